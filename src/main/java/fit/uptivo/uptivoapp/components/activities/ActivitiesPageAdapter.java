/*
 * Supplies the activities pager with one fragment per available category. Its only state is a list
 * of category values, which is the page list. Callers add or remove categories, and every change
 * notifies the pager at the index it touched. The sorted add keeps entries in enum declaration
 * order. Each item id is the category's ordinal, so the pager and the tab callbacks can map any
 * position back to its category. The same ordinal is how the pager decides whether a page still
 * exists.
 */
package fit.uptivo.uptivoapp.components.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.activities.scheduledCourses.ScheduledCoursesFragment;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.ScheduledLessonsFragment;
import fit.uptivo.uptivoapp.components.activities.scheduledLives.ScheduledLivesFragment;
import fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsFragment;
import fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesFragment;

import java.util.ArrayList;

public class ActivitiesPageAdapter extends FragmentStateAdapter {

    // Ordinals serve as item ids and as the tab order
    enum ActivitiesFragmentEnum {
        CLUB,
        PT,
        SERVICES,
        COURSES,
        LIVES,
    }

    /**
     * Page list in display order; position i shows the fragment for fragmentList.get(i).
     */
    private final ArrayList<ActivitiesFragmentEnum> fragmentList = new ArrayList<>();

    public ActivitiesPageAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (fragmentList.get(position)) {
            case LIVES:
                return new ScheduledLivesFragment();
            case COURSES:
                return new ScheduledCoursesFragment();
            case SERVICES:
                return new ScheduledServicesFragment();
            case PT:
                return new ScheduledPtLessonsFragment();
            default:
            case CLUB:
                return new ScheduledLessonsFragment();
        }
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public boolean containsItem(long itemId) {
        // The id is used as an ordinal, so it must lie in 0..4; any other value throws
        // ArrayIndexOutOfBoundsException.
        ActivitiesFragmentEnum fragment = ActivitiesFragmentEnum.values()[(int) itemId];
        return fragmentList.contains(fragment);
    }

    @Override
    public long getItemId(int position) {
        return fragmentList.get(position).ordinal();
    }

    public void add(ActivitiesFragmentEnum fragment) {
        // Finds the first entry with a larger ordinal so the list stays sorted. Adding SERVICES
        // (2) to [CLUB, COURSES] passes CLUB (0), stops at COURSES (3) and inserts at index 1. An
        // equal ordinal does not stop the loop, so a duplicate lands after its twin.
        int index = 0;
        for (ActivitiesFragmentEnum data : fragmentList) {
            if (fragment.ordinal() < data.ordinal()) {
                break;
            }
            index++;
        }

        fragmentList.add(index, fragment);
        notifyItemInserted(index);
    }

    /**
     * Places the value exactly at index, with no ordering, so index must be between 0 and the
     * current size.
     */
    public void add(int index, ActivitiesFragmentEnum fragment) {
        fragmentList.add(index, fragment);
        notifyItemInserted(index);
    }

    public void remove(int index) {
        fragmentList.remove(index);
        notifyItemRemoved(index);
    }

    public void remove(ActivitiesFragmentEnum fragment) {
        // The index is read before removal so the pager is told which position disappeared.
        int index = fragmentList.indexOf(fragment);
        fragmentList.remove(fragment);
        notifyItemRemoved(index);
    }
}
