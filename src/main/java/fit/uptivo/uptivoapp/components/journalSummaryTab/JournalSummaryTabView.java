/*
 * Shows one training's journal as pager tabs: a summary tab always comes first, and heart, boxing,
 * biking and map tabs appear only when the view model's static flags are set. onCreate builds the
 * adapter from those flags, ties it to the tab strip and registers for EventBus events; onDestroy
 * unregisters. Menu actions go to the view model. A ChangeTrainingEvent refreshes the date
 * subtitle and, when it marks data invalid, adds or removes tabs to match the flags again. Each
 * tab's icon and label come from the enum behind its position's item id.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentJournalSummaryTabBinding;
import fit.uptivo.uptivoapp.databinding.JournalSummaryTabViewBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JournalSummaryTabView extends
        BaseViewWithToolbar<JournalSummaryTabViewBinding,JournalSummaryTabViewModel> {
    /**
     * Set in onCreate before the mediator attaches. onChangeTrainingEvent and the tab icon and
     * label lookups read it.
     */
    JournalPageAdapter adapter;

    public JournalSummaryTabView() {
        super(R.layout.journal_summary_tab_view);
    }
    private ContentJournalSummaryTabBinding getContentBinding(){
        // The pager and tab layout sit under appBar.content in this screen's binding, so the base
        // class's binding is cast to that type.
        return ((JournalSummaryTabViewBinding)super._dataBinding).appBar.content;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppBar();

        ViewPager2 journalPager = getContentBinding().journalPager;
        // Keeps one page on each side of the current one alive instead of letting the pager
        // choose.
        journalPager.setOffscreenPageLimit(1);

        adapter = createJournalAdapter();

        journalPager.setAdapter(adapter);

        // The lambda runs for every position when attached. It runs again when the adapter reports
        // a change, so tab labels follow later add and remove calls.
        new TabLayoutMediator(getContentBinding().journalTabLayout, journalPager,
                (tab, position) -> {
                    tab.setIcon(getTabIcon(position)); // Set the icon
                    tab.setText(getTabText(position)); // Set the text
                }
        ).attach();

        journalPager.setCurrentItem(0);
        // Registered only after the adapter exists, because onChangeTrainingEvent reads it.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void initViewModels() {
        _viewModel = new JournalSummaryTabViewModel();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.journal_summary_menu, menu);
        return true;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the inflated menu lacks the item, hence the null checks.
        MenuItem deleteAction = menu.findItem(R.id.delete);
        if (deleteAction != null) {
            deleteAction.setEnabled(JournalSummaryTabViewModel.getUptivoId() > 0); // Activa o desactiva el botón
        }
        MenuItem changeTypeAction = menu.findItem(R.id.change_type);
        if (changeTypeAction != null) {
            changeTypeAction.setEnabled(JournalSummaryTabViewModel.getUptivoId() > 0); // Activa o desactiva el botón
        }
        return true; // Asegura que se sigan mostrando las demás acciones
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A handled id returns true to consume the click. Any other id falls through to the base
        // class.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.previous) {
            _viewModel.previous();
            return true;
        }
        if (id == R.id.next) {
            _viewModel.next();
            return true;
        }
        if( id == R.id.delete){
            _viewModel.deleteTraining();
            return true;
        }
        if (id ==  R.id.change_type ){
            _viewModel.changeTrainingType();
            return true;
        }
        if (id == R.id.share){
            _viewModel.shareTrainingSummary();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent event) {
        ActionBar appbar = getSupportActionBar();
        if(appbar != null){
            appbar.setSubtitle(_viewModel.getTrainingDateString());
        }
        // The subtitle is refreshed on every event. The tab set changes only when the event marks
        // the data invalid.
        if (event.getInvalidateData()) {

            updateJournalAdapter();

        }
    }

    /**
     * For each optional kind, it adds the kind when its flag is true and the kind is absent, and
     * removes it when the flag is false and the kind is present. SUMMARY is never touched. Added
     * tabs go to the end, so order can differ from createJournalAdapter's order: with SUMMARY and
     * MAP shown, setting the heart flag gives SUMMARY, MAP, HEART.
     */
    private void updateJournalAdapter(){
        if (JournalSummaryTabViewModel.getHasHeart()){
            if (!adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.HEART.ordinal()))
                adapter.add(JournalPageAdapter.JournalFragmentEnum.HEART);
        }
        else {
            if (adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.HEART.ordinal()))
                adapter.remove(JournalPageAdapter.JournalFragmentEnum.HEART);
        }

        if (JournalSummaryTabViewModel.getHasBoxing()){
            if (!adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.BOXING.ordinal()))
                adapter.add(JournalPageAdapter.JournalFragmentEnum.BOXING);
        }
        else {
            if (adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.BOXING.ordinal()))
                adapter.remove(JournalPageAdapter.JournalFragmentEnum.BOXING);
        }

        if (JournalSummaryTabViewModel.getHasBiking()){
            if (!adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.BIKING.ordinal()))
                adapter.add(JournalPageAdapter.JournalFragmentEnum.BIKING);
        }
        else {
            if (adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.BIKING.ordinal()))
                adapter.remove(JournalPageAdapter.JournalFragmentEnum.BIKING);
        }

        if (JournalSummaryTabViewModel.getHasMap()){
            if (!adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.MAP.ordinal()))
                adapter.add(JournalPageAdapter.JournalFragmentEnum.MAP);
        }
        else {
            if (adapter.containsItem(JournalPageAdapter.JournalFragmentEnum.MAP.ordinal()))
                adapter.remove(JournalPageAdapter.JournalFragmentEnum.MAP);
        }

    }

    private Drawable getTabIcon(int position){
        // getItemId returns the ordinal, which indexes back into values(). The default branch is
        // not reached for the five current kinds.
        switch (JournalPageAdapter.JournalFragmentEnum.values()[(int)adapter.getItemId(position)]) {
            case SUMMARY:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_text_data_selected, null);
            case HEART:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cardiogram_selected, null);
            case MAP:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_map_selected, null);
            case BOXING:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_boxe_hits, null);
            case BIKING:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cadence, null);
            default:
                return null;
        }

    }

    private String getTabText(int position){
        // Uses the same ordinal lookup as getTabIcon, so a tab's icon and label always describe
        // the same kind.
        switch (JournalPageAdapter.JournalFragmentEnum.values()[(int)adapter.getItemId(position)]) {
            case SUMMARY:
                return getString(R.string.summary);
            case HEART:
                return getString(R.string.heart);
            case MAP:
                return getString(R.string.map);
            case BOXING:
                return getString(R.string.boxing);
            case BIKING:
                return getString(R.string.biking);
            default:
                return null;
        }

    }

    /**
     * The initial order is SUMMARY, HEART, BOXING, BIKING, MAP, keeping only the kinds whose flags
     * are set. With only heart and map set, positions 0 to 2 are SUMMARY, HEART, MAP.
     */
    private JournalPageAdapter createJournalAdapter() {
        JournalPageAdapter adapter = new JournalPageAdapter(this);
        adapter.add(JournalPageAdapter.JournalFragmentEnum.SUMMARY);

        if (JournalSummaryTabViewModel.getHasHeart()){
            adapter.add(JournalPageAdapter.JournalFragmentEnum.HEART);
        }
        if (JournalSummaryTabViewModel.getHasBoxing()){
            adapter.add(JournalPageAdapter.JournalFragmentEnum.BOXING);
        }
        if ((JournalSummaryTabViewModel.getHasBiking())){
            adapter.add(JournalPageAdapter.JournalFragmentEnum.BIKING);
        }
        if (JournalSummaryTabViewModel.getHasMap()){
            adapter.add(JournalPageAdapter.JournalFragmentEnum.MAP);
        }
        return adapter;
    }

    /**
     * The title is empty, so the toolbar shows only the training date subtitle. The up arrow
     * arrives as android.R.id.home and leads to onBackPressed.
     */
    private void setAppBar(){
        ActionBar appbar = getSupportActionBar();
        if(appbar != null){
            appbar.setDisplayHomeAsUpEnabled(true);
            appbar.setDisplayShowHomeEnabled(true);
            appbar.setTitle("");
            appbar.setSubtitle(_viewModel.getTrainingDateString());
        }
    }
}
