/*
 * Runs the scheduled-activities screen, which has a club selector, filter and credits menu
 * actions, and a tab pager. The tabs follow the availability flags of the view model. onCreate
 * registers with the event bus and fills the club spinner from the view model. It then attaches an
 * empty pager adapter to the tab layout and syncs the tabs once. Later, ActivitiesDataChangedEvent
 * re-syncs the tabs and ActivitiesFilterByEvent retints the filter icon. The adapter field is
 * shared by the sync code and by the tab icon and text callbacks. onDestroy undoes the bus
 * registration.
 */
package fit.uptivo.uptivoapp.components.activities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenuWithServices;
import fit.uptivo.uptivoapp.databinding.ActivitiesViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentActivitiesBinding;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.Subscribe;

public class ActivitiesView extends NavigationMenuWithServices<ActivitiesViewBinding, ActivitiesViewModel> {

    /**
     * Set in onCreateOptionsMenu and null until then; onActivitiesFilterByEvent reads it to retint
     * the filter item.
     */
    public Menu menu;
    Spinner spinner;
    /**
     * Must be assigned before the tab mediator attaches, because getTabIcon and getTabText read it
     * for every tab.
     */
    ActivitiesPageAdapter adapter;
    protected IEventBus eventBus;

    public ActivitiesView() {
        super(R.layout.activities_view);
    }

    private ContentActivitiesBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ActivitiesViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy; the guard avoids registering the same
        // subscriber twice.
        eventBus = EventBusWrapper.getInstance();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        spinner = findViewById(R.id.app_bar_spinner);

        SwipeRefreshLayout refreshLayout = findViewById(R.id.activities_swipe_refresh_layout);
        // Tints the pull-to-refresh indicator with the accent colour, resolved through the
        // application context.
        refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(),
                R.color.accent_color, null));


        // An AtomicReference lets the lambda below store the found index, because lambdas may only
        // capture effectively final locals. It stays 0, the first club, when nothing is selected
        // or no id matches.
        AtomicReference<Integer> selectedClub = new AtomicReference<>(0);
        final List<ClubDTO> clubs = _viewModel.getClubList();

        // Checks every club and keeps the last index whose id equals the selected club's id. For
        // example, ids [4, 7, 9] with club 7 selected give index 1. Objects.equals also handles
        // null ids.
        IntStream.range(0, clubs.size()).forEach((idx) -> {
            final Integer id = clubs.get(idx).getClubId();
            if (ActivitiesViewModel.getSelectedClub() != null && Objects.equals(id, ActivitiesViewModel.getSelectedClub().getClubId())) {
                selectedClub.set(idx);
            }
        });

        String[] clubNames = clubs.stream().map(ClubDTO::getName).toArray(String[]::new);
        // With zero or one club there is nothing to choose, so the selector is hidden; two or more
        // clubs show it.
        if (clubNames.length > 1) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.GONE);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, clubNames);
        spinner.setAdapter(adapter);

        spinner.setSelection(selectedClub.get());

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice in the view model's static selection, which the index scan
                // above reads the next time this screen is created.
                ActivitiesViewModel.setSelectedClub(clubs.get(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        this.adapter = createActivitiesAdapter();
        final ViewPager2 viewPager = getContentBinding().activitiesPager;
        // Keeps the pages up to two positions on either side of the current one created, so nearby
        // tabs are not rebuilt on every switch.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(this.adapter);

        // The adapter is still empty here. The mediator builds a tab for each page the adapter
        // later reports, asking for its icon and text by position.
        new TabLayoutMediator(getContentBinding().activitiesTabLayout, viewPager, (tab, position) -> {
            tab.setIcon(getTabIcon(position));
            tab.setText(getTabText(position));
        }).attach();
        // Swiping is disabled, so pages change only by selecting a tab.
        viewPager.setUserInputEnabled(false);

        // The first sync must run after the adapter is set and the mediator attached, so the tabs
        // are created for the inserted pages.
        updateActivitiesAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.activities_menu, menu);
        // Both icons are wrapped and tinted white; if a drawable fails to load, that item keeps
        // its inflated icon.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter, null);
        if (drawable != null) {
            Drawable drawableCompat = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawableCompat, Color.WHITE);
            menu.findItem(R.id.activity_filter).setIcon(drawableCompat);
        }

        drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_shopping, null);
        if (drawable != null) {
            Drawable drawableCompat = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawableCompat, Color.WHITE);
            menu.findItem(R.id.activity_credits).setIcon(drawableCompat);
        }

        // Stored so that filter events can retint the filter item later.
        this.menu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        final int itemId = item.getItemId();

        if (itemId == R.id.activity_filter) {
            _viewModel.openFilter(_view);
            return true;
        } else if (itemId == R.id.activity_credits) {
            _viewModel.openCredits();
            return true;
        } else {
            // Any other item is left to the base class.
            return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onActivitiesFilterByEvent(final ActivitiesFilterByEvent event) {
        // An empty filter text means no filter is active, so the icon is white; any other text
        // uses the accent colour. The menu must already be created, because it is read below.
        int color = event.getText().isEmpty() ? Color.WHITE : ResourcesCompat.getColor(getResources(), R.color.accent_color, null);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_filter, null);
        if (drawable != null) {
            Drawable drawableCompat = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawableCompat, color);
            menu.findItem(R.id.activity_filter).setIcon(drawableCompat);

        }
    }

    @Subscribe
    public void onActivitiesDataChangedEvent(final ActivitiesDataChangedEvent event) {
        // Makes the tabs match the view model's current availability flags.
        updateActivitiesAdapter();
    }

    private Drawable getTabIcon(int position) {
        // Looks up the category from the item id (the ordinal), not the position. When CLUB is
        // removed, position 0 then resolves to PT and gets the PT icon.
        switch (ActivitiesPageAdapter.ActivitiesFragmentEnum.values()[(int) adapter.getItemId(position)]) {
            case CLUB:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_event_lesson, null);
            case PT:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_event_pt_lesson, null);
            case SERVICES:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_event_service, null);
            case COURSES:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_event_course, null);
            case LIVES:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_event_live, null);
            default:
                return null;
        }
    }

    private String getTabText(int position) {
        // Uses the same position-to-category lookup as getTabIcon, so each tab's label matches its
        // icon.
        switch (ActivitiesPageAdapter.ActivitiesFragmentEnum.values()[(int) adapter.getItemId(position)]) {
            case CLUB:
                return getString(R.string.scheduled_lessons);
            case PT:
                return getString(R.string.pt_lessons);
            case SERVICES:
                return getString(R.string.services);
            case COURSES:
                return getString(R.string.scheduled_courses);
            case LIVES:
                return getString(R.string.lives);
            default:
                return null;
        }
    }

    /**
     * For each category in enum order, this adds the tab if the view model reports content and the
     * tab is missing, and removes it if there is no content and the tab is present. The checks
     * make repeated calls change nothing once the tabs match. add() inserts by ordinal, so the
     * tabs always read CLUB, PT, SERVICES, COURSES, LIVES from left to right, whatever the order
     * of changes.
     */
    private void updateActivitiesAdapter() {
        if (_viewModel.getHasClubLessons()) {
            if (!adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.CLUB.ordinal())) {
                adapter.add(ActivitiesPageAdapter.ActivitiesFragmentEnum.CLUB);
            }
        } else {
            if (adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.CLUB.ordinal())) {
                adapter.remove(ActivitiesPageAdapter.ActivitiesFragmentEnum.CLUB);
            }
        }

        if (_viewModel.getHasPtLessons()) {
            if (!adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.PT.ordinal()))
                adapter.add(ActivitiesPageAdapter.ActivitiesFragmentEnum.PT);
        } else {
            if (adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.PT.ordinal()))
                adapter.remove(ActivitiesPageAdapter.ActivitiesFragmentEnum.PT);
        }


        if (_viewModel.getHasServices()) {
            if (!adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.SERVICES.ordinal()))
                adapter.add(ActivitiesPageAdapter.ActivitiesFragmentEnum.SERVICES);
        } else {
            if (adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.SERVICES.ordinal()))
                adapter.remove(ActivitiesPageAdapter.ActivitiesFragmentEnum.SERVICES);
        }

        if (_viewModel.getHasCourses()) {
            if (!adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.COURSES.ordinal()))
                adapter.add(ActivitiesPageAdapter.ActivitiesFragmentEnum.COURSES);
        } else {
            if (adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.COURSES.ordinal()))
                adapter.remove(ActivitiesPageAdapter.ActivitiesFragmentEnum.COURSES);
        }

        if (_viewModel.getHasLives()) {
            if (!adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.LIVES.ordinal()))
                adapter.add(ActivitiesPageAdapter.ActivitiesFragmentEnum.LIVES);
        } else {
            if (adapter.containsItem(ActivitiesPageAdapter.ActivitiesFragmentEnum.LIVES.ordinal()))
                adapter.remove(ActivitiesPageAdapter.ActivitiesFragmentEnum.LIVES);
        }
    }

    private ActivitiesPageAdapter createActivitiesAdapter() {
        // This activity is passed as the FragmentActivity that hosts the page fragments.
        return new ActivitiesPageAdapter(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base class tears down, so bus events stop reaching this activity
        // once it is destroyed.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
