/*
 * Keeps scheduled course items sorted by start time and returns them, optionally narrowed by a
 * case-insensitive name filter set through setFilter.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ScheduledCoursesModel extends BaseModel {

    private List<ScheduledActivityItemModel> activities;
    String filter = null;

    public ScheduledCoursesModel()
    {
        super();
        activities = new ArrayList<>();
    }

    /**
     * With a filter set, items whose name contains it are copied to a new list, and an empty
     * filter matches all. Otherwise the internal list itself is returned, so edits by the caller
     * reach the model.
     */
    public List<ScheduledActivityItemModel> getActivities() {
        if (filter != null)
            return activities.stream().filter(a -> a.getName().toLowerCase().contains(filter.toLowerCase())).collect(Collectors.toList());
        else
            return activities;
    }

    public void setActivities(List<ActivitySummaryDTO> activitiesDTOs) {
        if (activitiesDTOs != null) {
            // A null argument empties the current list; otherwise a newly built list replaces it.
            activities = activitiesDTOs.stream().map(ScheduledActivityItemModel::new).collect(Collectors.toList());
            activities.sort(new SortByBegin());
        }
        else
            activities.clear();
    }

    public void setFilter(String filter)
    {
        this.filter = filter;
    }

    /**
     * Every item must have a non-null begin here, since begins are compared directly.
     */
    static class SortByBegin implements Comparator<ScheduledActivityItemModel> {
        @Override
        public int compare(ScheduledActivityItemModel left, ScheduledActivityItemModel right) {
            return left.getBegin().compareTo(right.getBegin());
        }
    }

}
