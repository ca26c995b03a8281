/*
 * Declares one Observable query, taking no arguments, for the list of fitness test measure values.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IFitnessTestProvider {
    Observable<List<MeasureValueDTO>> getFitnessTestMeasures();
}
