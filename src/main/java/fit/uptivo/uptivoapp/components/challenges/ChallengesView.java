/*
 * Shows the challenges screen inside the navigation menu shell as a ViewPager2 whose tabs are
 * labelled and given icons by position. initViewModels creates the screen and navigation view
 * models. onCreate first calls super.onCreate and only then reads the pager and tab layout through
 * _dataBinding. It then attaches ChallengesPageAdapter and links pager and tabs with
 * TabLayoutMediator, so tab 0 shows Active and tab 1 shows Completed.
 */
package fit.uptivo.uptivoapp.components.challenges;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ChallengesViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentChallengesBinding;

public class ChallengesView extends NavigationMenu<ChallengesViewBinding, ChallengesViewModel> {

    public ChallengesView() {
        super(R.layout.challenges_view);
    }

    /**
     * The pager and the tab layout sit in the content layout nested under the app bar binding.
     */
    private ContentChallengesBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ChallengesViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager2 challengesViewPager = getContentBinding().challengesPager;
        // With a limit of 1 the neighbouring page is built alongside the current one, which for
        // two tabs keeps both pages alive.
        challengesViewPager.setOffscreenPageLimit(1);
        challengesViewPager.setAdapter(createChallengesAdapter());
        // TabLayoutMediator requires the pager to have an adapter when attach runs, so the adapter
        // must be set first. The lambda then sets the icon and text for each tab position.
        new TabLayoutMediator(getContentBinding().challengesTabLayout, challengesViewPager, (tab, position) -> {
            tab.setIcon(getTabIcon(position));
            tab.setText(getTabText(position));
        }).attach();
        challengesViewPager.setCurrentItem(0);
    }

    /**
     * Positions other than 0 and 1 get no icon.
     */
    private Drawable getTabIcon(int position) {
        switch (position) {
            case 0:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_running_challenge, null);
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_finished_challenge, null);
            default:
                return null;
        }
    }

    private ChallengesPageAdapter createChallengesAdapter() {
        return new ChallengesPageAdapter(this);
    }

    /**
     * Positions other than 0 and 1 get a null label.
     */
    private String getTabText(int position) {
        switch (position) {
            case 0:
                return "Active";
            case 1:
                return "Completed";
            default:
                return null;
        }
    }
}
