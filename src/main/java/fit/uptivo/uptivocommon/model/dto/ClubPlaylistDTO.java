package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * A club's default music playlist. The app reads none of its fields.
 */
public class ClubPlaylistDTO extends BaseModel {
}
