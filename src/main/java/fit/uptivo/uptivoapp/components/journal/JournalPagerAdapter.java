/*
 * Maps the journal pager's two positions to new list or calendar fragments for ViewPager2.
 */
package fit.uptivo.uptivoapp.components.journal;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.journal.tabs.CalendarTab;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalList;

/**
 * The journal's two pages: the month's trainings as a list, then as a calendar.
 */
public class JournalPagerAdapter extends FragmentStateAdapter {
    /**
     * Page positions, which JournalView also reads to pick the starting page and the tab labels.
     * They must match the order that createFragment follows.
     */
    static final int LIST_PAGE = 0;
    static final int CALENDAR_PAGE = 1;
    private static final int PAGE_COUNT = 2;

    public JournalPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than CALENDAR_PAGE falls back to the list, including one out of
        // range.
        if (position == CALENDAR_PAGE) {
            return new CalendarTab();
        }
        return new JournalList();
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so the pager never asks for a position past CALENDAR_PAGE.
        return PAGE_COUNT;
    }
}
