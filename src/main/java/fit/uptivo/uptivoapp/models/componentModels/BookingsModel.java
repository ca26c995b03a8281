/*
 * Holds the booked activities sorted by begin time, plus an optional name filter applied on every
 * read.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class BookingsModel extends BaseModel {
    private List<BookedActivityItemModel> activities = new ArrayList<>();
    String filter = null;

    public List<BookedActivityItemModel> getActivities() {
        if (filter != null) {
            // Case-insensitive substring match on the name, returned as a new list; with no filter
            // the stored list itself is returned.
            return activities.stream().filter(item -> item.getName().toLowerCase().contains(filter.toLowerCase())).collect(Collectors.toList());
        } else {
            return activities;
        }
    }

    public void setActivities(List<ActivitySummaryDTO> activities) {
        if (activities != null) {
            this.activities = activities.stream().map(BookedActivityItemModel::new).collect(Collectors.toList());
            this.activities.sort(new SortByBegin());
        } else {
            // Null input empties the current list instead of replacing it.
            this.activities.clear();
        }
    }

    public void setFilter(String searchTerm) {
        this.filter = searchTerm;
    }

    static class SortByBegin implements Comparator<BookedActivityItemModel> {
        @Override
        public int compare(BookedActivityItemModel a, BookedActivityItemModel b) {
            // When exactly one begin is null, that item sorts first. Example: begins null, 10:00,
            // 09:00 sort to null, 09:00, 10:00; two null begins fall back to name order.
            if (a.getBegin() == null ^ b.getBegin() == null) {
                return (a.getBegin() == null) ? -1 : 1;
            }

            if (a.getBegin() == null && b.getBegin() == null) {
                return a.getName().compareTo(b.getName());
            }

            return a.getBegin().compareTo(b.getBegin());
        }
    }
}
