/*
 * Builds journal, calendar, chart and map view models from a Training entity, each through a
 * stateless static conversion. Most methods copy fields directly, and the three tab-model methods
 * hand the whole entity to a constructor. The map summary also merges heart rate samples with
 * positions by time through joinHeartRateWithLocation.
 */
package fit.uptivo.uptivoapp.core.mappings;

import fit.uptivo.uptivoapp.models.MapSummaryFullScreenModel;
import fit.uptivo.uptivoapp.models.componentModels.HeartRateFullScreenChartModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalItemModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryBikingTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryBoxingTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryChartTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryDataTabModel;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.LocationHeartRateData;
import fit.uptivo.uptivocommon.model.PositionData;
import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TrainingMapper {

    /**
     * The type name is resolved through TrainingTypeEnum. The four booleans mark which data the
     * training holds (distance, A hits, cadence or power, and heart rate), each true only when its
     * value is above zero.
     */
    public static TrainingCalendarDay mapEntityToCalendarDay (Training entity) {
        return new TrainingCalendarDay(entity.getId(),
                entity.getTrainingId(),
                entity.getGrossDuration(),
                entity.getStartDate(),
                TrainingTypeEnum.getTypeByName(entity.getTrainingType()),
                entity.getDistance() > 0,
                entity.getHitsACount() > 0,
                entity.getAvgCadence() > 0 || entity.getAvgPower() > 0,
                entity.getAvgBpm() > 0);
    }

    /**
     * Uses the same four availability flags as the calendar day, plus begin, end and the gross
     * duration as a long.
     */
    public static JournalItemModel mapEntityToJournalItemModel (Training entity) {
        return new JournalItemModel(entity.getId(),
                entity.getTrainingId(),
                entity.getStartDate(),
                entity.getGrossDurationLong(),
                entity.getBegin(),
                entity.getEnd(),
                TrainingTypeEnum.getTypeByName(entity.getTrainingType()),
                entity.getDistance() > 0,
                entity.getHitsACount() > 0,
                entity.getAvgCadence() > 0 || entity.getAvgPower() > 0,
                entity.getAvgBpm() > 0);
    }

    /**
     * The chart's maximum is taken from the zone 5 value, not from the training's recorded max
     * bpm.
     */
    public static HeartRateFullScreenChartModel mapEntityToHeartRateFullScreenChartModel(Training training) {
        HeartRateFullScreenChartModel model = new HeartRateFullScreenChartModel();
        model.setMaxHeartRate(training.getZone5Bpm());
        return model;
    }

    /**
     * Unlike the full-screen chart, the map takes the recorded max bpm.
     */
    public static MapSummaryFullScreenModel mapEntityToMapSummaryFullScreenModel(Training training, List<HeartRateChartData> heartRateChartData,
                                                                                 List<PositionData> positionData) {
        MapSummaryFullScreenModel model = new MapSummaryFullScreenModel();
        model.setMaxBpm(training.getMaxBpm());
        model.setData(joinHeartRateWithLocation(heartRateChartData, positionData));
        return model;
    }

    /**
     * Zone times are stored as time-span strings and are parsed by CalendarHelper, in zone order 0
     * to 5, before reaching the model.
     */
    public static JournalSummaryChartTabModel mapEntityToJournalSummaryChartTabModel (Training training) {
        return new JournalSummaryChartTabModel(
                training.getId(),
                training.getTrainingId(),
                training.getAvgBpm(),
                training.getMaxBpm(),
                training.getMinBpm(),
                training.getZone5Bpm(),
                CalendarHelper.fromTimeSpanString(training.getZone0Time()),
                CalendarHelper.fromTimeSpanString(training.getZone1Time()),
                CalendarHelper.fromTimeSpanString(training.getZone2Time()),
                CalendarHelper.fromTimeSpanString(training.getZone3Time()),
                CalendarHelper.fromTimeSpanString(training.getZone4Time()),
                CalendarHelper.fromTimeSpanString(training.getZone5Time()),
                training.getDurationLong(),
                training.getStartDate()
        );
    }

    /**
     * This mapper and the next two pass the whole entity on, leaving field selection to the model
     * constructors.
     */
    public static JournalSummaryBoxingTabModel mapEntityToJournalSummaryBoxingTabModel (Training training) {
        return new JournalSummaryBoxingTabModel(training);
    }

    public static JournalSummaryBikingTabModel mapEntityToJournalSummaryBikingTabModel (Training training) {
        return new JournalSummaryBikingTabModel(training);
    }

    public static JournalSummaryDataTabModel mapEntityToJournalSummaryDataTabModel (Training training) {
        return new JournalSummaryDataTabModel(training);
    }

    /**
     * Pairs each position with the first heart rate sample whose timestamp is at or after the
     * position's time. The two values are compared directly, so both lists must use the same time
     * scale, and the forward-only scan relies on both being in ascending time order.
     */
    public static List<LocationHeartRateData> joinHeartRateWithLocation(List<HeartRateChartData> heartRateData, List<PositionData> positionData) {
        List<LocationHeartRateData> joinedLocationHeartRateList = new ArrayList<>();
        // Without heart rate data, every position, the last included, is returned with only its
        // location, time and altitude.
        if (heartRateData.size() == 0) {
            return positionData.stream()
                    .map(position -> new LocationHeartRateData(position.getLatLng(), position.getTime(), position.getAltitude()))
                    .collect(Collectors.toList());
        }
        // the heart rate index is kept between positions, so each search resumes at the last match
        int hrIndex = 0;
        // The last position is never paired, and the scan stops before the last heart rate sample.
        // For example, samples at 10, 20, 30, 40 and positions at 5, 15, 25, 50 yield pairs with
        // 10, 20 and 30, and nothing for 50.
        for (int i = 0; i < positionData.size() - 1; i++) {
            for (; hrIndex < heartRateData.size() - 1; hrIndex++) {
                if (heartRateData.get(hrIndex).getTimestamp() >= positionData.get(i).getTime()) {
                    // The joined record takes the heart rate sample's timestamp, not the
                    // position's time.
                    joinedLocationHeartRateList.add(new LocationHeartRateData(
                            positionData.get(i).getLatLng(),
                            heartRateData.get(hrIndex).getHR(),
                            heartRateData.get(hrIndex).getTimestamp(),
                            heartRateData.get(hrIndex).getZone(),
                            positionData.get(i).getAltitude()));
                    // Breaking leaves hrIndex on the match, so the next position can reuse the
                    // same sample if it is still late enough; a position with no later sample adds
                    // nothing.
                    break;
                }
            }
        }
        return joinedLocationHeartRateList;
    }
}
