package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * What a participant needs to join a live training. The app reads none of its fields.
 */
public class LiveTrainingJoinDataDTO extends BaseModel {
}
