package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The registration a trainer's device receives. It is cached as it came and sent back
 * unchanged to get an access token, so the app reads none of its fields.
 */
public class TrainerInfoDTO extends BaseModel {
}
