/*
 * Backs a ViewPager2 with a changeable, ordered list of journal tab kinds and builds one fragment
 * per entry. Each entry's item id is its enum ordinal, and containsItem maps an id back to the
 * enum, so the pager can keep fragments whose kind is still listed and drop the rest. Every add or
 * remove calls notifyDataSetChanged so the pager and any attached tab mediator re-read the list.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTab;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTab;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTab;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTab;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTab;

import java.util.ArrayList;

public class JournalPageAdapter extends FragmentStateAdapter {
    enum JournalFragmentEnum{
        SUMMARY,
        HEART,
        MAP,
        BOXING,
        BIKING
    }
    /**
     * List order is pager order: index 0 is the first tab.
     */
    private final ArrayList<JournalFragmentEnum> fragmentList;
    public JournalPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentList = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // SUMMARY has no case of its own and reaches the default branch, so it gets a DataTab.
        switch (fragmentList.get(position)){
            case HEART:
                return new ChartTab();
            case MAP:
                return new MapTab();
            case BOXING:
                return new BoxingTab();
            case BIKING:
                return new BikingTab();
            default:
                return new DataTab();
        }
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids come from getItemId, so the id is cast back to an enum index (id 2 gives MAP). An id
        // outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        JournalFragmentEnum jfe = JournalFragmentEnum.values()[(int)itemId];
        return fragmentList.contains(jfe);
    }

    @Override
    public long getItemId(int position) {
        // The ordinal is the same for a kind wherever it sits in the list, so an id stays tied to
        // its kind after entries move.
        return fragmentList.get(position).ordinal();
    }

    public void add(JournalFragmentEnum jfe){
        fragmentList.add(jfe);
        notifyDataSetChanged();
    }

    public void add(int index,JournalFragmentEnum jfe){
        fragmentList.add(index,jfe);
        notifyDataSetChanged();
    }

    public void remove(int index){
        fragmentList.remove(index);
        notifyDataSetChanged();
    }

    public void remove(JournalFragmentEnum jfe){
        // Removes only the first matching entry and does nothing when the kind is absent. An enum
        // argument picks this overload, not remove(int).
        fragmentList.remove(jfe);
        notifyDataSetChanged();
    }
}
