/*
 * Holds scheduled services, one entry per classId (its earliest occurrence), sorted by start time.
 * It returns them narrowed by either a non-empty case-insensitive name filter or a start-time
 * interval. It pairs the per-class reduction of the live-class model with the two filters of the
 * lesson model.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ScheduledServicesModel extends BaseModel {

    public ScheduledServicesModel() {
        super();
    }

    private final List<ScheduledActivityItemModel> activities = new ArrayList<>();

    String filter = null;
    Date from = null;
    Date to = null;


    /**
     * A non-empty name filter wins over the interval; the interval needs both bounds and includes
     * its endpoints. When neither applies, the internal list itself is returned, so callers can
     * alter the model through it.
     */
    public List<ScheduledActivityItemModel> getActivities() {
        if(filter != null && !filter.isEmpty() ) {
            return activities.stream()
                    .filter(a -> a.getName().toLowerCase().contains(filter.toLowerCase()))
                    .collect(Collectors.toList());
        } else if(from != null && to != null){
            return activities.stream()
                    .filter(a -> a.getBegin().compareTo(from) >= 0 && a.getBegin().compareTo(to) <= 0)
                    .collect(Collectors.toList());
        } else{
            return activities;
        }
    }

    public void setActivities(List<ActivitySummaryDTO> activitiesDTOs ) {
        activities.clear();
        if (activitiesDTOs != null) {
            // For each classId only the occurrence with the smallest begin date survives; the
            // final sort supplies the order that the grouping map lacks.
            Map<Integer, List<ActivitySummaryDTO>> groups =
                    activitiesDTOs.stream().collect(Collectors.groupingBy(w -> w.classId));


            groups.entrySet().stream()
                    .forEach(g ->
                            g.getValue().stream()
                                    .min(Comparator.comparing(ActivitySummaryDTO::getBeginDate))
                                    .ifPresent(m ->
                                            activities.add(new ScheduledActivityItemModel(m))
                                    )
                    );

            activities.sort(new SortByBegin());
        }
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
    public void setInterval(Date f, Date t) {
        from = f;
        to = t;
    }
    /**
     * True only for a non-empty name filter; an active interval does not count.
     */
    public boolean isFiltered() {
        return (filter != null && !filter.isEmpty());
    }
    /**
     * A null start date compares as the epoch, placing such items first.
     */
    static class SortByBegin implements Comparator<ScheduledActivityItemModel> {
        @Override
        public int compare(ScheduledActivityItemModel left, ScheduledActivityItemModel right) {
            return (left.getBegin() != null ? left.getBegin() : new Date(0))
                    .compareTo(right.getBegin() != null ? right.getBegin() : new Date(0));
        }
    }

}
