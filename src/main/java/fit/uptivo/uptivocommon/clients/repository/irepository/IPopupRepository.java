/*
 * Binds IBaseRepository to PopupData and adds no methods of its own.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

public interface IPopupRepository extends IBaseRepository<PopupData> {

}
