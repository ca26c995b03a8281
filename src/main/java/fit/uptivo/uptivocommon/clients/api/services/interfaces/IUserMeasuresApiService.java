/*
 * Reads a measures group by its int id, or posts a new group and emits the group back.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IUserMeasuresApiService {
    Observable<MeasuresGroupDTO> getMeasuresGroup(int groupId);
    Observable<MeasuresGroupDTO> addMeasuresGroup(MeasuresGroupDTO userMeasuresGroup);
}
