/*
 * Keeps the dashboard views in step with one DashboardViewModel through a 29-bit dirty mask.
 * setViewModel registers the model in observer slot 0. Each property change arrives in
 * onChangeViewModel, which sets that property's bit. The library later calls executeBindings,
 * which takes and clears the mask, calls only the getters whose bits are set and writes only the
 * views that read them. Bit 0 (the model itself) and bit 28 (full invalidation) belong to every
 * mask, so a new model or invalidateAll rewrites every view, while clicks and pull to refresh are
 * forwarded to whichever model is current.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the dashboard content: pull to refresh with the loading state, the user's avatar, level and
 * period progress, the month selector, the month's totals and charts, the links to the journal and
 * the awards, and the club rankings. Every property the view model notifies has its own bit, so a
 * stats reply only rewrites the views that read the stats.
 */
public class ContentDashboardBindingImpl extends ContentDashboardBinding  implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener{

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every view through its numbered tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The digit in each view field name is the view's index in the bindings array. mboundView2
     * receives the user name text and mboundView3 the level text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 shows the level icon and is set to GONE when isLevelVisible is false.
     * mboundView5 to mboundView10 are the six level period markers, passed indexes 1 to 6 in
     * setLevelPeriodData.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView12 and mboundView14 are the previous and next month buttons around the month label
     * in mboundView13, and mboundView15 to mboundView18 hold the month's four totals.
     */
    @NonNull
    private final android.widget.ImageButton mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * mboundView19 and mboundView20 each take both a text and a click listener: the last training
     * text opens the journal and the accolades count opens the awards.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Container handed to bindAdapter together with the club rankings adapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Each holder is created the first time a model is bound and then reused; later rebinds only
     * swap the model it forwards to.
     */
    private ContentDashboardBindingImpl.OnClickListenerImpl mViewModelPreviousMonthAndroidViewViewOnClickListener;
    private ContentDashboardBindingImpl.OnClickListenerImpl1 mViewModelNextMonthAndroidViewViewOnClickListener;
    private ContentDashboardBindingImpl.OnClickListenerImpl2 mViewModelNavigateToJournalAndroidViewViewOnClickListener;
    private ContentDashboardBindingImpl.OnClickListenerImpl3 mViewModelNavigateToAccoladesAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array: the root at index 0 plus tagged views 1 to 31,
        // matching the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ContentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model. The root and the four
        // charts come from fixed indexes 0, 22, 25, 28 and 21.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.github.mikephil.charting.charts.BarChart) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            );
        // Each tag that marked a view for lookup is cleared once the view is cached in a field.
        this.dashboardSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.trainingBarChart.setTag(null);
        this.trainingCaloriesLineChart.setTag(null);
        this.trainingUppsLineChart.setTag(null);
        this.zonePieChart.setTag(null);
        // Stores this binding on the root, so a later bind on the same root returns this instance
        // rather than building another.
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Must stay last: it schedules the first executeBindings, which attaches the refresh
        // listener and writes every view, so all fields must already be set. It also replaces the
        // all-ones value the mask field starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 28 alone already matches every check in
                // executeBindings.
                mDirtyFlags = 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change notification until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only variable id this binding accepts, the same id setViewModel announces.
        // Any other id leaves the binding untouched and returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel) {
        // Moves observer slot 0 from the old model to the new one before storing it, so the old
        // model's changes stop marking bits here. Passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every read mask, so a new model rereads every property. With null, every
            // view gets its default: no spinner, empty texts, hidden level icon, no click
            // listeners and null chart data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        // Only requests a pass; several setter calls before the next frame still produce one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so events from any other slot return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel, int fieldId) {
        // fieldId 0 is the event that notifyChange sends for every property at once, so it marks
        // the model dirty the same way setViewModel does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 410) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 408) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 394) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 402) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        // An id this binding never reads returns false, telling the base class that no rebind is
        // needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the same lock the setters use, so a change that
            // arrives while views are being written sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works against one model.
        fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel viewModel = mViewModel;
        // These defaults reach a view only when its bit is set. A getter left unread because its
        // bit is clear therefore never overwrites the view with a default.
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivocommon.model.ThumbnailData viewModelImageUrl = null;
        java.lang.String viewModelUserName = null;
        android.text.SpannableString viewModelLevel = null;
        android.graphics.drawable.Drawable viewModelLevelIcon = null;
        boolean viewModelIsLevelVisible = false;
        int viewModelCurrentLevelPeriods = 0;
        int viewModelRequiredNextLevelPeriods = 0;
        android.text.SpannableString viewModelMonthlyUpps = null;
        java.lang.String viewModelMonth = null;
        android.text.SpannableString viewModelSessionsTotal = null;
        android.text.SpannableString viewModelDurationTotal = null;
        android.text.SpannableString viewModelCaloriesTotal = null;
        android.text.SpannableString viewModelUppsTotal = null;
        java.lang.String viewModelLastTraining = null;
        java.lang.String viewModelTotalAccolades = null;
        com.github.mikephil.charting.data.PieData viewModelSessionsZonesData = null;
        com.github.mikephil.charting.data.BarData viewModelTrainingBarData = null;
        android.text.SpannableString viewModelCalories = null;
        android.text.SpannableString viewModelAvgCalories = null;
        com.github.mikephil.charting.data.LineData viewModelTrainingCaloriesData = null;
        android.text.SpannableString viewModelUpps = null;
        android.text.SpannableString viewModelAvgUpps = null;
        com.github.mikephil.charting.data.LineData viewModelTrainingUppsData = null;
        android.text.SpannableString viewModelAvgHr = null;
        android.text.SpannableString viewModelMaxHr = null;
        fit.uptivo.uptivoapp.components.dashboard.rankings.ClubRankingsAdapter viewModelClubRankings = null;
        android.view.View.OnClickListener viewModelPreviousMonthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNextMonthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToJournalAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNavigateToAccoladesAndroidViewViewOnClickListener = null;

        // 0x1fffffff covers bits 0 to 28, so the getter phase is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fffffffL) != 0) {

            // Every read mask has the form 0x10000000 plus bit 0 plus the property's own bit. Here
            // 0x10000003 means invalidation, a new model, or isLoading.
            if ((dirtyFlags & 0x10000003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            // 0x1000000d is bits 0, 2 and 3. The avatar needs both imageUrl and userName, so a
            // change to either reads both. The name text below checks 0x10000009 and is left alone
            // when only the image changes.
            if ((dirtyFlags & 0x1000000dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.getUserName()
                        viewModelUserName = viewModel.getUserName();
                    }
            }
            if ((dirtyFlags & 0x10000011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLevel()
                        viewModelLevel = viewModel.getLevel();
                    }
            }
            // Level text (bit 4), icon (bit 5) and icon visibility (bit 6) each have a separate
            // mask, so one of them can change without the others being rewritten.
            if ((dirtyFlags & 0x10000021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLevelIcon()
                        viewModelLevelIcon = viewModel.getLevelIcon();
                    }
            }
            if ((dirtyFlags & 0x10000041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLevelVisible()
                        viewModelIsLevelVisible = viewModel.getIsLevelVisible();
                    }
            }
            // Bits 7 and 8 are read together because every period marker needs both counts. A
            // change to currentLevelPeriods alone sets 0x80, which matches 0x10000181 and
            // refreshes all six markers.
            if ((dirtyFlags & 0x10000181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentLevelPeriods()
                        viewModelCurrentLevelPeriods = viewModel.getCurrentLevelPeriods();
                        // read viewModel.getRequiredNextLevelPeriods()
                        viewModelRequiredNextLevelPeriods = viewModel.getRequiredNextLevelPeriods();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMonthlyUpps()
                        viewModelMonthlyUpps = viewModel.getMonthlyUpps();
                    }
            }
            // The month label has its own bit, so after a previous or next month click it can
            // update before or apart from the stats that follow.
            if ((dirtyFlags & 0x10000401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMonth()
                        viewModelMonth = viewModel.getMonth();
                    }
            }
            if ((dirtyFlags & 0x10000801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSessionsTotal()
                        viewModelSessionsTotal = viewModel.getSessionsTotal();
                    }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDurationTotal()
                        viewModelDurationTotal = viewModel.getDurationTotal();
                    }
            }
            if ((dirtyFlags & 0x10002001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCaloriesTotal()
                        viewModelCaloriesTotal = viewModel.getCaloriesTotal();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUppsTotal()
                        viewModelUppsTotal = viewModel.getUppsTotal();
                    }
            }
            if ((dirtyFlags & 0x10008001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastTraining()
                        viewModelLastTraining = viewModel.getLastTraining();
                    }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTotalAccolades()
                        viewModelTotalAccolades = viewModel.getTotalAccolades();
                    }
            }
            // Each chart's data object has its own bit (17, 18, 21 and 24), so replacing one
            // chart's data leaves the other charts and their texts untouched.
            if ((dirtyFlags & 0x10020001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSessionsZonesData()
                        viewModelSessionsZonesData = viewModel.getSessionsZonesData();
                    }
            }
            if ((dirtyFlags & 0x10040001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTrainingBarData()
                        viewModelTrainingBarData = viewModel.getTrainingBarData();
                    }
            }
            if ((dirtyFlags & 0x10080001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCalories()
                        viewModelCalories = viewModel.getCalories();
                    }
            }
            if ((dirtyFlags & 0x10100001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAvgCalories()
                        viewModelAvgCalories = viewModel.getAvgCalories();
                    }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTrainingCaloriesData()
                        viewModelTrainingCaloriesData = viewModel.getTrainingCaloriesData();
                    }
            }
            if ((dirtyFlags & 0x10400001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUpps()
                        viewModelUpps = viewModel.getUpps();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAvgUpps()
                        viewModelAvgUpps = viewModel.getAvgUpps();
                    }
            }
            if ((dirtyFlags & 0x11000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTrainingUppsData()
                        viewModelTrainingUppsData = viewModel.getTrainingUppsData();
                    }
            }
            if ((dirtyFlags & 0x12000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAvgHr()
                        viewModelAvgHr = viewModel.getAvgHr();
                    }
            }
            if ((dirtyFlags & 0x14000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaxHr()
                        viewModelMaxHr = viewModel.getMaxHr();
                    }
            }
            // Bit 27 is the last property bit; 0x18000001 adds it to bits 0 and 28.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClubRankings()
                        viewModelClubRankings = viewModel.getClubRankings();
                    }
            }
            // The click listeners depend only on which model is bound, so they are rebuilt for bit
            // 0 or bit 28 and never for a property change.
            if ((dirtyFlags & 0x10000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::previousMonth
                        viewModelPreviousMonthAndroidViewViewOnClickListener = (((mViewModelPreviousMonthAndroidViewViewOnClickListener) == (null)) ? (mViewModelPreviousMonthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelPreviousMonthAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::nextMonth
                        viewModelNextMonthAndroidViewViewOnClickListener = (((mViewModelNextMonthAndroidViewViewOnClickListener) == (null)) ? (mViewModelNextMonthAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelNextMonthAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::navigateToJournal
                        viewModelNavigateToJournalAndroidViewViewOnClickListener = (((mViewModelNavigateToJournalAndroidViewViewOnClickListener) == (null)) ? (mViewModelNavigateToJournalAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mViewModelNavigateToJournalAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::navigateToAccolades
                        viewModelNavigateToAccoladesAndroidViewViewOnClickListener = (((mViewModelNavigateToAccoladesAndroidViewViewOnClickListener) == (null)) ? (mViewModelNavigateToAccoladesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mViewModelNavigateToAccoladesAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // The refresh callback object never changes, so it is attached only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.dashboardSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        // With a null model the four listener locals stay null, so the buttons and the two linked
        // texts lose their listeners.
        if ((dirtyFlags & 0x10000001L) != 0) {

            this.mboundView12.setOnClickListener(viewModelPreviousMonthAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelNextMonthAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelNavigateToJournalAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelNavigateToAccoladesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10000003L) != 0) {

            // The spinner follows isLoading alone, so it keeps turning until the model reports
            // isLoading as false.
            this.dashboardSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {

            // The avatar call at the end also reads the user name, but under a separate mask, so
            // this text write and the avatar update can happen in different passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLevel);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelLevelIcon);
        }
        if ((dirtyFlags & 0x10000041L) != 0) {

            // Visibility uses bit 6 and the drawable bit 5, so showing or hiding the icon does not
            // reassign its drawable.
            this.mboundView4.setVisibility((viewModelIsLevelVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMonthlyUpps);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMonth);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSessionsTotal);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDurationTotal);
        }
        if ((dirtyFlags & 0x10002001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCaloriesTotal);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelUppsTotal);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelLastTraining);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelTotalAccolades);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {

            // Chart data goes to static helpers on DashboardViewModel together with the chart
            // view. When the model is null, the helpers receive null data.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setPieData(this.zonePieChart, viewModelSessionsZonesData);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {

            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setTrainingBarData(this.trainingBarChart, viewModelTrainingBarData);
        }
        if ((dirtyFlags & 0x10080001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelCalories);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelAvgCalories);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {

            // The same setLineData helper serves both line charts; only the chart and its data
            // object differ between this call and the one for UPPs.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLineData(this.trainingCaloriesLineChart, viewModelTrainingCaloriesData);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelUpps);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelAvgUpps);
        }
        if ((dirtyFlags & 0x11000001L) != 0) {

            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLineData(this.trainingUppsLineChart, viewModelTrainingUppsData);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelAvgHr);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelMaxHr);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            // bindAdapter receives the LinearLayout and the rankings adapter, or null when no
            // model is bound.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView31, viewModelClubRankings);
        }
        if ((dirtyFlags & 0x1000000dL) != 0) {

            // Placed after the text writes, but its inputs were read under the combined 0x1000000d
            // mask, so an imageUrl or userName change alone still reaches the avatar.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setActiveUserAvatarImage(this.mboundView1, viewModelImageUrl, viewModelUserName);
        }
        if ((dirtyFlags & 0x10000181L) != 0) {

            // The second argument numbers the marker from 1 to 6. All six calls get the same two
            // counts, so only that index distinguishes them.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView5, 1, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView6, 2, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView7, 3, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView8, 4, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView9, 5, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setLevelPeriodData(this.mboundView10, 6, viewModelCurrentLevelPeriods, viewModelRequiredNextLevelPeriods);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads the model at the moment of the gesture, so the one callback built in the
        // constructor follows later setViewModel calls. With no model bound, the pull does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; it is overwritten on each rebind instead of a new
         * listener being made.
         */
        private fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view ends up with no listener and onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the model's previousMonth.
            this.value.previousMonth(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder scheme as OnClickListenerImpl, here forwarding to nextMonth.
         */
        private fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextMonth(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same holder scheme, forwarding clicks on the last training text to navigateToJournal.
         */
        private fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToJournal(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same holder scheme, forwarding clicks on the accolades count to navigateToAccolades.
         */
        private fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateToAccolades(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): viewModel.level
        flag 5 (0x20L): viewModel.levelIcon
        flag 6 (0x40L): viewModel.isLevelVisible
        flag 7 (0x80L): viewModel.currentLevelPeriods
        flag 8 (0x100L): viewModel.requiredNextLevelPeriods
        flag 9 (0x200L): viewModel.monthlyUpps
        flag 10 (0x400L): viewModel.month
        flag 11 (0x800L): viewModel.sessionsTotal
        flag 12 (0x1000L): viewModel.durationTotal
        flag 13 (0x2000L): viewModel.caloriesTotal
        flag 14 (0x4000L): viewModel.uppsTotal
        flag 15 (0x8000L): viewModel.lastTraining
        flag 16 (0x10000L): viewModel.totalAccolades
        flag 17 (0x20000L): viewModel.sessionsZonesData
        flag 18 (0x40000L): viewModel.trainingBarData
        flag 19 (0x80000L): viewModel.calories
        flag 20 (0x100000L): viewModel.avgCalories
        flag 21 (0x200000L): viewModel.trainingCaloriesData
        flag 22 (0x400000L): viewModel.upps
        flag 23 (0x800000L): viewModel.avgUpps
        flag 24 (0x1000000L): viewModel.trainingUppsData
        flag 25 (0x2000000L): viewModel.avgHr
        flag 26 (0x4000000L): viewModel.maxHr
        flag 27 (0x8000000L): viewModel.clubRankings
        flag 28 (0x10000000L): null
    flag mapping end*/
    //end
}
