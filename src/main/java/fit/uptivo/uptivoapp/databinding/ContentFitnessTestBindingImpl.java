/*
 * Observes a FitnessTestViewModel and pushes its properties to the overview views. setViewModel
 * registers the model as local field 0, so its property change notices arrive in onFieldChange,
 * which sets one dirty bit per property. executeBindings then reads and applies only the
 * properties whose own bit, the whole-model bit or the full-bind bit is set. The start button
 * reaches startTest through a reused OnClickListenerImpl. A pull to refresh goes through the
 * OnRefreshListener callback into _internalCallbackOnRefresh, which calls queryFitnessTestData.
 * All flag reads and writes happen under the binding's own lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the fitness test overview. Either the first-test invitation or the last score is shown,
 * once the scores are loaded; a pull loads them again. The chart is filled by the screen when the
 * scores arrive.
 */
public class ContentFitnessTestBindingImpl extends ContentFitnessTestBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the refresh layout at the root, 1 the first-test panel, 2 the score panel,
        // 3 the gauge, 4 the rating, 5 the test date, 6 the start button, 7 the first-test image
        // and 8 the chart, the last two found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 7);
        sViewsWithIds.put(R.id.fitness_test_rating_chart, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelStartTestAndroidViewViewOnClickListener;
    // OnRefreshListener callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ContentFitnessTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: seven through layout binding tags and two through the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentFitnessTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because only the view model is observed, registered as field
        // 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.anastr.speedviewlib.SpeedView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Each bound view's tag is reset to null once it is held in a field.
        this.fitnessTestSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.fitnessTestRatingSpeedView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // The refresh callback is created first, so the full bind scheduled here attaches a
        // listener that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x80 is the full-bind flag. Every mask tested in executeBindings includes
                // it, so all properties are read and all views are set, and only this flag
                // attaches the refresh listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
        // Moves observation from the previous model to the new one as local field 0. Passing null
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask. A new model therefore rereads all
            // properties, not just the changed ones.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(418);
        // Only schedules a bind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered object, so all other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change signal, so it sets 0x1 and every property is
        // reread.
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
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, which does not request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A notification that arrives during the bind sets
            // fresh bits in mDirtyFlags and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied whenever the model is null. Refreshing stops, both panels
        // become GONE, the gauge goes to 0, both texts are cleared and the button loses its
        // listener.
        boolean viewModelIsLoading = false;
        boolean viewModelShowFirstFitnessTest = false;
        boolean viewModelShowFitnessTestScore = false;
        float viewModelScore = 0f;
        java.lang.String viewModelRating = null;
        java.lang.String viewModelTestDate = null;
        int viewModelShowFirstFitnessTestViewVISIBLEViewGONE = 0;
        int viewModelShowFitnessTestScoreViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelStartTestAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;

        // 0xff covers flags 0 to 7, so the read phase is skipped when only the branch bits 8 to 11
        // are set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                    // A single OnClickListenerImpl is created lazily and reused, with only its
                    // target model replaced on each bind.
                    if (viewModel != null) {
                        // read viewModel::startTest
                        viewModelStartTestAndroidViewViewOnClickListener = (((mViewModelStartTestAndroidViewViewOnClickListener == null) ? (mViewModelStartTestAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartTestAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFirstFitnessTest
                        viewModelShowFirstFitnessTest = viewModel.getShowFirstFitnessTest();
                    }
                // Records in the local snapshot which branch the visibility took, flag 9 for true
                // and flag 8 for false. mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x85L) != 0) {
                    if(viewModelShowFirstFitnessTest) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showFirstFitnessTest ? View.VISIBLE : View.GONE
                    viewModelShowFirstFitnessTestViewVISIBLEViewGONE = ((viewModelShowFirstFitnessTest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFitnessTestScore
                        viewModelShowFitnessTestScore = viewModel.getShowFitnessTestScore();
                    }
                // Same branch record for the score panel, flag 11 for true and flag 10 for false.
                if((dirtyFlags & 0x89L) != 0) {
                    if(viewModelShowFitnessTestScore) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showFitnessTestScore ? View.VISIBLE : View.GONE
                    viewModelShowFitnessTestScoreViewVISIBLEViewGONE = ((viewModelShowFitnessTestScore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x91 is the score bit plus the whole-model and full-bind bits.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.testDate
                        viewModelTestDate = viewModel.getTestDate();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            // The apply phase uses the same masks as the read phase, so a view is set only when
            // its value was freshly read. For example, a rating change sets 0x20, matches only
            // 0xa1, and updates only the rating text.
            this.fitnessTestSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The first-test panel and the score panel get their visibility from two separate
            // flags, so both can be visible or both hidden at once.
            this.mboundView1.setVisibility(viewModelShowFirstFitnessTestViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView2.setVisibility(viewModelShowFitnessTestScoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The gauge moves to the score, and to 0 when no model is set.
            this.fitnessTestRatingSpeedView.speedTo(viewModelScore);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRating);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTestDate);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // When no model is set the listener is null, which clears any click listener set
            // before.
            this.mboundView6.setOnClickListener(viewModelStartTestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on the full bind. The callback reads mViewModel when the pull happens,
            // so replacing the model does not require attaching it again.
            this.fitnessTestSwipeRefreshLayout.setOnRefreshListener(mCallback2);
        }
    }
    /**
     * Receives the pull-to-refresh event through mCallback2. sourceId is always 1 here and is not
     * checked, because that callback is the only one.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : queryFitnessTestData()
        fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A pull to refresh with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.queryFitnessTestData();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel value;
        /**
         * Returns null for a null model, so a caller using the return value attaches no listener
         * rather than one with no target.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null whenever executeBindings has attached this listener, because it
            // only calls setValue with a model that is not null.
            this.value.startTest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.showFirstFitnessTest
        flag 3 (0x8L): viewModel.showFitnessTestScore
        flag 4 (0x10L): viewModel.score
        flag 5 (0x20L): viewModel.rating
        flag 6 (0x40L): viewModel.testDate
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.showFirstFitnessTest
        flag 9 (0x200L): viewModel.showFirstFitnessTest
        flag 10 (0x400L): !viewModel.showFitnessTestScore
        flag 11 (0x800L): viewModel.showFitnessTestScore
    flag mapping end*/
}
