/*
 * Binds a RankingsViewModel to the rankings header: two image buttons call the model's
 * previousMonth and nextMonth, and a text view shows getMonth(). setViewModel and the model's
 * property changes only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the lock and updates only the views whose bits are set. The tab
 * layout and the pager are found by id and handed to the superclass but get no values here. A
 * month change rewrites the text only, while a new model also rebuilds both click listeners.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the rankings content: the month selector, whose label follows month (283). The tabs and the
 * pager are set up by RankingsView.
 */
public class ContentRankingsBindingImpl extends ContentRankingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tab layout and the pager are located by id; they land in slots 4 and 5 of the
        // bindings array, which the private constructor casts and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rankings_tab_layout, 4);
        sViewsWithIds.put(R.id.rankings_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // variables
    private ContentRankingsBindingImpl.OnClickListenerImpl mViewModelPreviousMonthAndroidViewViewOnClickListener;
    private ContentRankingsBindingImpl.OnClickListenerImpl1 mViewModelNextMonthAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentRankingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slots 0 to 3 hold the root layout, the two buttons
        // and the month text, and slots 4 and 5 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentRankingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 2 (0x4), which lies inside both
                // masks of executeBindings: 0x4 & 0x7 = 0x4 and 0x4 & 0x5 = 0x4, so the next pass
                // rebinds the text and both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts; the field starts as all ones and the constructor's
            // invalidateAll narrows it to 0x4, so a fresh binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model's variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.rankings.RankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.rankings.RankingsViewModel ViewModel) {
        // Registering the model in local slot 0 makes its property changes arrive in onFieldChange
        // with localFieldId 0; passing a new model replaces the previous registration in that
        // slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) falls in both masks 0x7 and 0x5, so a new model rereads the month and
            // rebuilds both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.rankings.RankingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.rankings.RankingsViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change to every property, so it marks the whole model dirty; a
        // true return asks the base class for a rebind, while unknown ids return false and cause
        // none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    // Flag 1 (0x2) is inside mask 0x7 but not 0x5 (0x2 & 0x5 = 0), so a month
                    // change resets only the text and keeps the listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a change
            // arriving during this pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass works against one instance even if setViewModel
        // runs meanwhile.
        fit.uptivo.uptivoapp.components.rankings.RankingsViewModel viewModel = mViewModel;
        java.lang.String viewModelMonth = null;
        android.view.View.OnClickListener viewModelPreviousMonthAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNextMonthAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model the month stays null and both listeners stay null, so the
                    // text is set to null and the buttons lose their click handlers.
                    if (viewModel != null) {
                        // read viewModel.getMonth()
                        viewModelMonth = viewModel.getMonth();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // Each listener object is created on first use and then reused; setValue only
                    // repoints it at the current model.
                    if (viewModel != null) {
                        // read viewModel::previousMonth
                        viewModelPreviousMonthAndroidViewViewOnClickListener = (((mViewModelPreviousMonthAndroidViewViewOnClickListener) == (null)) ? (mViewModelPreviousMonthAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelPreviousMonthAndroidViewViewOnClickListener)).setValue(viewModel);
                        // read viewModel::nextMonth
                        viewModelNextMonthAndroidViewViewOnClickListener = (((mViewModelNextMonthAndroidViewViewOnClickListener) == (null)) ? (mViewModelNextMonthAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mViewModelNextMonthAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners are reassigned only when the model itself changes or on a full
            // invalidation, never for a month-only change.
            this.mboundView1.setOnClickListener(viewModelPreviousMonthAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelNextMonthAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 covers a new model, a month change and a full invalidation, so any of them
            // rewrites the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonth);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; it is whatever the last setValue stored.
         */
        private fit.uptivo.uptivoapp.components.rankings.RankingsViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.rankings.RankingsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one that would call a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model's previousMonth.
            this.value.previousMonth(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click calls the model's nextMonth.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.rankings.RankingsViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.rankings.RankingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextMonth(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.month
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
