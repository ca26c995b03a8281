/*
 * Holds scheduled live classes, one entry per class (its earliest occurrence), sorted by start
 * time, and returns them optionally narrowed by a case-insensitive name filter.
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

public class ScheduledLivesModel extends BaseModel {

    public ScheduledLivesModel() {
        super();
    }

    private final List<ScheduledActivityItemModel> activities = new ArrayList<>();

    String filter = null;

    public List<ScheduledActivityItemModel> getActivities() {
        // Only null disables the filter; an empty string matches every item.
        if(filter != null) {
            return activities.stream()
                    .filter(a -> a.getName().toLowerCase().contains(filter.toLowerCase()))
                    .collect(Collectors.toList());
        } else{
            return activities;
        }
    }

    public void setActivities(List<ActivitySummaryDTO> activitiesDTOs ) {
        activities.clear();
        if (activitiesDTOs != null) {
            // Occurrences are grouped by classId, and only the one with the smallest begin date in
            // each group is kept; for example, occurrences of class 7 on Monday, Wednesday and
            // Friday reduce to the Monday one. The grouping map has no defined order, so the final
            // sort sets the order.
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
