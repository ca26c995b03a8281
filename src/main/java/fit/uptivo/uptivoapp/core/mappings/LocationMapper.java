/*
 * Splits a route of location points into consecutive segments that each end on the next whole
 * distance unit, attaches the average heart rate measured during each segment, and returns the
 * segments in route order. One LocationSummaryItemModel is built at a time: it starts from a pair
 * of points, takes further points through shift until it covers enough, then is closed and
 * replaced by a fresh one. The running total of closed distances decides where the next boundary
 * lies.
 */
package fit.uptivo.uptivoapp.core.mappings;

import fit.uptivo.uptivoapp.models.componentModels.LocationSummaryItemModel;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;
import java.util.stream.IntStream;

public class LocationMapper {

    public static List<LocationSummaryItemModel> calculateDistances(Training training,
                                                                    List<LocationTraining> locations,
                                                                    List<HeartRateChartData> submittedHeartRate) {
        List<LocationSummaryItemModel> model = new ArrayList<>();
        String unitsSystem = UserProfileProvider.getInstance().get().getUnitsSystem();
        LocationSummaryItemModel item = new LocationSummaryItemModel(unitsSystem);
        double cumulatedDistance = 0;
        for (int i = 0; i < locations.size() - 1; i++) {
            if (!item.isInitialized()) {
                item.init(locations.get(i), locations.get(i + 1));
            } else {
                item.shift(locations.get(i));
            }
            //nagrać ostatni ułamek jeśli mniejszy niż pełny km/mile pomiń punkt
            //i nagraj następny zapisując full km/mile
            if (item.getDistance() < 1 - (cumulatedDistance % 1) && i < locations.size() - 2) {
                continue;
            }

            cumulatedDistance += item.getDistance();
            final long start = item.getStartDate().getTime();
            final long end = item.getEndDate().getTime();
            // Heart rate timestamps are seconds from training start, so they are turned into epoch
            // milliseconds before the inclusive range test; when no sample falls in range, 0 is
            // passed on.
            OptionalDouble hrCandidate = submittedHeartRate.stream().filter(sh ->
                    training.getStartDate().getTime() + sh.getTimestamp() * 1000L >= start
                            && training.getStartDate().getTime() + sh.getTimestamp() * 1000L <= end)
                    .mapToDouble(HeartRateChartData::getBpm).average();
            item.calculateData(cumulatedDistance, hrCandidate.isPresent() ? (int) Math.round(hrCandidate.getAsDouble()) : 0);
            model.add(item);
            item = new LocationSummaryItemModel(unitsSystem);
            // Together with the loop's own increment, this moves the next segment's first point
            // two places on.
            i++;
        }
        // A lone zero-length segment gets zero pace and speed and skips the truncation below.
        if (model.size() == 1 && model.get(0).getDistance() == 0) {
            model.get(0).setPace(0L);
            model.get(0).setSpeed(0);
            return model;
        }
        // Every segment but the last has its distance cut to a whole number, so 1.04 becomes 1 and
        // only the final segment keeps its fraction. With fewer than two points the list is empty
        // and this range is empty too.
        IntStream.range(0, model.size() - 1).forEach(i -> {
            int dist = (int) model.get(i).getDistance();
            model.get(i).setDistance(dist);
        });
        return model;
    }
}
