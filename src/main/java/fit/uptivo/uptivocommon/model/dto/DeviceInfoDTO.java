package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Sent when a trainer's device registers with a registration code. The app sets none of its
 * fields.
 */
public class DeviceInfoDTO extends BaseModel {
}
