/*
 * Turns a flat list of measure value DTOs into a list of MeasureModel groups, one group per
 * measure type id. setMeasures clears the shared measures list, collects the input into one
 * filtered list per recognised type id, then appends a MeasureModel for each non-empty list in a
 * fixed order that starts with type 9. Type 9 gets a group even when the input has none, so after
 * any successful call the list holds at least one entry. getMeasures hands out that same list, so
 * readers see the result of the latest setMeasures call.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the grouped measures; both methods read or rewrite the single measures list below.
 */
public class BiometricsModel extends BaseModel {
    /**
     * Final and created once, so each setMeasures call refills this same list rather than
     * replacing it. Its order is the one chosen by the add statements in setMeasures, not input
     * order or numeric id order.
     */
    private final List<MeasureModel> measures = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so a caller holding it sees later setMeasures calls clear
     * and refill it, and changes made through it affect this model.
     */
    public List<MeasureModel> getMeasures() {
        return measures;
    }

    /**
     * Precondition: measuresDtos is non-null with non-null elements; a null list throws
     * NullPointerException at the first stream, after the clear below has already emptied
     * measures. Example: an input of two type-2 values, one type-11 value and one type-7 value
     * gives [type 9 placeholder group, type-2 group of two, type-11 group]. The type-7 value is
     * dropped because no filter collects id 7, as with ids 1, 33, 35, 37, 45 and any id above 56.
     */
    public void setMeasures(List<MeasureValueDTO> measuresDtos) {
        // Emptied first so repeated calls never accumulate groups from earlier input.
        measures.clear();

        // Each line scans the whole input once and keeps the values of one type id in input order.
        // The ids are all distinct, so a value matches at most one filter and never lands in two
        // groups.
        List<MeasureValueDTO> hrs = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 2).collect(Collectors.toList());
        List<MeasureValueDTO> sbps = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 3).collect(Collectors.toList());
        List<MeasureValueDTO> dbps = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 4).collect(Collectors.toList());
        List<MeasureValueDTO> srpo2s = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 5).collect(Collectors.toList());
        List<MeasureValueDTO> rpo2s = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 6).collect(Collectors.toList());
        List<MeasureValueDTO> heights = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 8).collect(Collectors.toList());
        List<MeasureValueDTO> weights = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 9).collect(Collectors.toList());
        List<MeasureValueDTO> bmis = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 10).collect(Collectors.toList());
        List<MeasureValueDTO> fat_percentages = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 11).collect(Collectors.toList());
        List<MeasureValueDTO> fat_mass = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 12).collect(Collectors.toList());
        List<MeasureValueDTO> fat_free_masses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 13).collect(Collectors.toList());
        List<MeasureValueDTO> muscle_masses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 14).collect(Collectors.toList());
        List<MeasureValueDTO> measuresOfType15 = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 15).collect(Collectors.toList());
        List<MeasureValueDTO> bmrs = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 16).collect(Collectors.toList());
        List<MeasureValueDTO> fluids = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 31).collect(Collectors.toList());
        List<MeasureValueDTO> bone_masses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 32).collect(Collectors.toList());
        List<MeasureValueDTO> protein_percentages = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 34).collect(Collectors.toList());
        List<MeasureValueDTO> visceral_fats = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 36).collect(Collectors.toList());
        List<MeasureValueDTO> shouldersies = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 17).collect(Collectors.toList());
        List<MeasureValueDTO> chests = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 18).collect(Collectors.toList());
        List<MeasureValueDTO> bicepss = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 19).collect(Collectors.toList());
        List<MeasureValueDTO> underarmses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 20).collect(Collectors.toList());
        List<MeasureValueDTO> measuresOfType21 = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 21).collect(Collectors.toList());
        List<MeasureValueDTO> opstats = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 38).collect(Collectors.toList());
        List<MeasureValueDTO> subs = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 39).collect(Collectors.toList());
        List<MeasureValueDTO> caves = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 40).collect(Collectors.toList());
        List<MeasureValueDTO> bacs = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 41).collect(Collectors.toList());
        List<MeasureValueDTO> motions = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 42).collect(Collectors.toList());
        List<MeasureValueDTO> listlenings = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 43).collect(Collectors.toList());
        List<MeasureValueDTO> grasssss = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 44).collect(Collectors.toList());
        List<MeasureValueDTO> thongsies = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 46).collect(Collectors.toList());
        // Ids 22 to 24 are collected here but placed in the output at other points: 22 after bmrs,
        // 23 and 24 after fat_mass.
        List<MeasureValueDTO> measuresOfType22 = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 22).collect(Collectors.toList());
        List<MeasureValueDTO> measuresOfType23 = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 23).collect(Collectors.toList());
        List<MeasureValueDTO> measuresOfType24 = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 24).collect(Collectors.toList());
        List<MeasureValueDTO> weeksluls = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 47).collect(Collectors.toList());
        List<MeasureValueDTO> deadlifits = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 48).collect(Collectors.toList());
        List<MeasureValueDTO> bodies = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 49).collect(Collectors.toList());
        List<MeasureValueDTO> bentos = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 50).collect(Collectors.toList());
        List<MeasureValueDTO> capitals = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 51).collect(Collectors.toList());
        List<MeasureValueDTO> deficits = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 52).collect(Collectors.toList());
        List<MeasureValueDTO> volumes = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 53).collect(Collectors.toList());
        List<MeasureValueDTO> ones = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 54).collect(Collectors.toList());
        List<MeasureValueDTO> loadses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 55).collect(Collectors.toList());
        List<MeasureValueDTO> phases = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 56).collect(Collectors.toList());
        // Ids 25 to 30 are collected last and also appended last, in ascending id order.
        List<MeasureValueDTO> respirations = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 25).collect(Collectors.toList());
        List<MeasureValueDTO> happens = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 26).collect(Collectors.toList());
        List<MeasureValueDTO> performanceses = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 27).collect(Collectors.toList());
        List<MeasureValueDTO> bad_things = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 28).collect(Collectors.toList());
        List<MeasureValueDTO> future_things = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 29).collect(Collectors.toList());
        List<MeasureValueDTO> respiratory_rates = measuresDtos.stream().filter(item -> item.getMeasureTypeId() == 30).collect(Collectors.toList());

        // Type 9 is always shown; a placeholder entry is added when there is no value
        if (weights.size() > 0) measures.add(new MeasureModel(weights));
        else {
            // The placeholder goes into the filtered weights list, not into measuresDtos, so the
            // caller's list is left unchanged. The type-9 group then holds exactly one entry
            // stamped with the current time as an ISO string; with an empty input this is the only
            // group produced.
            weights.add(new MeasureValueDTO(null, CalendarHelper.convertToIsoString(new Date()), -1, 9));
            measures.add(new MeasureModel(weights));
        }

        // From here each non-empty list adds one group and empty lists add nothing, so the output
        // has one group for type 9 plus one per other collected id present. Example: input ids 2,
        // 2 and 8 yield three groups: type 9, type 2 with two values, type 8.
        if (hrs.size() > 0) measures.add(new MeasureModel(hrs));
        if (sbps.size() > 0) measures.add(new MeasureModel(sbps));
        if (dbps.size() > 0) measures.add(new MeasureModel(dbps));
        if (srpo2s.size() > 0) measures.add(new MeasureModel(srpo2s));
        if (rpo2s.size() > 0) measures.add(new MeasureModel(rpo2s));
        if (heights.size() > 0) measures.add(new MeasureModel(heights));
        if (bmis.size() > 0) measures.add(new MeasureModel(bmis));
        // Ids 11 and 12 are skipped at this point. The adds follow statement order, so moving
        // these lines changes the order of the groups.
        if (fat_free_masses.size() > 0) measures.add(new MeasureModel(fat_free_masses));
        if (muscle_masses.size() > 0) measures.add(new MeasureModel(muscle_masses));
        if (measuresOfType15.size() > 0) measures.add(new MeasureModel(measuresOfType15));
        if (bmrs.size() > 0) measures.add(new MeasureModel(bmrs));
        if (measuresOfType22.size() > 0) measures.add(new MeasureModel(measuresOfType22));
        if (fluids.size() > 0) measures.add(new MeasureModel(fluids));
        if (bone_masses.size() > 0) measures.add(new MeasureModel(bone_masses));
        if (protein_percentages.size() > 0) measures.add(new MeasureModel(protein_percentages));
        if (visceral_fats.size() > 0) measures.add(new MeasureModel(visceral_fats));
        // Ids 17 to 21 follow id 36 here, and ids 38 to 46 follow them, ahead of ids 11 and 12.
        if (shouldersies.size() > 0) measures.add(new MeasureModel(shouldersies));
        if (chests.size() > 0) measures.add(new MeasureModel(chests));
        if (bicepss.size() > 0) measures.add(new MeasureModel(bicepss));
        if (underarmses.size() > 0) measures.add(new MeasureModel(underarmses));
        if (measuresOfType21.size() > 0) measures.add(new MeasureModel(measuresOfType21));
        if (opstats.size() > 0) measures.add(new MeasureModel(opstats));
        if (subs.size() > 0) measures.add(new MeasureModel(subs));
        if (caves.size() > 0) measures.add(new MeasureModel(caves));
        if (bacs.size() > 0) measures.add(new MeasureModel(bacs));
        if (motions.size() > 0) measures.add(new MeasureModel(motions));
        if (listlenings.size() > 0) measures.add(new MeasureModel(listlenings));
        if (grasssss.size() > 0) measures.add(new MeasureModel(grasssss));
        if (thongsies.size() > 0) measures.add(new MeasureModel(thongsies));
        // Ids 11 and 12 are appended only now, after id 46, even though they are collected near
        // the top.
        if (fat_percentages.size() > 0) measures.add(new MeasureModel(fat_percentages));
        if (fat_mass.size() > 0) measures.add(new MeasureModel(fat_mass));
        if (measuresOfType23.size() > 0) measures.add(new MeasureModel(measuresOfType23));
        if (measuresOfType24.size() > 0) measures.add(new MeasureModel(measuresOfType24));
        // Ids 47 to 56 follow ids 23 and 24 in ascending order.
        if (weeksluls.size() > 0) measures.add(new MeasureModel(weeksluls));
        if (deadlifits.size() > 0) measures.add(new MeasureModel(deadlifits));
        if (bodies.size() > 0) measures.add(new MeasureModel(bodies));
        if (bentos.size() > 0) measures.add(new MeasureModel(bentos));
        if (capitals.size() > 0) measures.add(new MeasureModel(capitals));
        if (deficits.size() > 0) measures.add(new MeasureModel(deficits));
        if (volumes.size() > 0) measures.add(new MeasureModel(volumes));
        if (ones.size() > 0) measures.add(new MeasureModel(ones));
        if (loadses.size() > 0) measures.add(new MeasureModel(loadses));
        if (phases.size() > 0) measures.add(new MeasureModel(phases));
        if (respirations.size() > 0) measures.add(new MeasureModel(respirations));
        if (happens.size() > 0) measures.add(new MeasureModel(happens));
        if (performanceses.size() > 0) measures.add(new MeasureModel(performanceses));
        if (bad_things.size() > 0) measures.add(new MeasureModel(bad_things));
        if (future_things.size() > 0) measures.add(new MeasureModel(future_things));
        // Last id in the group order. A new type id needs both a filter line above and an add line
        // at the wanted position, or its values are dropped.
        if (respiratory_rates.size() > 0) measures.add(new MeasureModel(respiratory_rates));
    }
}
