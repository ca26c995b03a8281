/*
 * Holds scheduled lesson items sorted by start time and returns them through one of two exclusive
 * filters: a non-empty case-insensitive name filter or a start-time interval. setActivities
 * rebuilds the list in place, while setFilter and setInterval only change what getActivities
 * returns.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class ScheduledLessonsModel extends BaseModel {

    public ScheduledLessonsModel() {
        super();
    }

    private final List<ScheduledActivityItemModel> activities = new ArrayList<>();

    String filter = null;
    Date from = null;
    Date to = null;

    /**
     * The name filter takes precedence, so while it is non-empty the interval is ignored. The
     * interval applies only when both bounds are set, and it includes items starting exactly at
     * either bound. With neither, the internal list itself is returned.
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
            activities.addAll(activitiesDTOs.stream().map(item ->
                    new ScheduledActivityItemModel(item)).collect(Collectors.toList()));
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
     * Reports only the name filter, not whether an interval is set.
     */
    public boolean isFiltered() {
        return (filter != null && !filter.isEmpty());
    }
    /**
     * Items without a start date are treated as starting at the epoch, so they sort first.
     */
    static class SortByBegin implements Comparator<ScheduledActivityItemModel> {
        @Override
        public int compare(ScheduledActivityItemModel left, ScheduledActivityItemModel right) {
            return (left.getBegin() != null ? left.getBegin() : new Date(0))
                    .compareTo(right.getBegin() != null ? right.getBegin() : new Date(0));
        }
    }

}
