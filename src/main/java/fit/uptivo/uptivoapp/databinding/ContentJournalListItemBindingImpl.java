/*
 * Binds one journal list row to a JournalItemViewModel: start date, duration, training-type icon
 * and a click action on the row. Only two dirty bits exist, 0x1 for a new model or an all-fields
 * report and 0x2 for invalidateAll. Any change therefore re-reads every getter. The click action
 * goes through one cached OnClickListenerImpl, which each pass points at the current model instead
 * of creating a new one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel;

@SuppressWarnings("deprecation")
public class ContentJournalListItemBindingImpl extends ContentJournalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // timeIcon has no binding expression. It is mapped by id to index 4 only so that it can be
        // passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ContentJournalListItemBindingImpl.OnClickListenerImpl mViewModelStartJournalSummaryAndroidViewViewOnClickListener;

    public ContentJournalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentJournalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root layout, stays private. Indexes 1 to 4 go to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.durationText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.runningIcon.setTag(null);
        this.runningValue.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass writes null texts and a null drawable and clears the
        // row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel ViewModel) {
        // Registering in slot 0 makes property reports from the item model reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel ViewModel, int fieldId) {
        // Only field id 0 is acted on. Any other property id returns false, and the row stays as
        // it is until a new model or an all-fields report arrives.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a change reported during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartDate = null;
        java.lang.String viewModelDuration = null;
        android.graphics.drawable.Drawable viewModelTrainingTypeIcon = null;
        fit.uptivo.uptivoapp.components.journal.tabs.list.JournalItemViewModel viewModel = mViewModel;
        ContentJournalListItemBindingImpl.OnClickListenerImpl viewModelStartJournalSummaryAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals stay null, and the apply step writes those
                // nulls, which clears the row.
                if (viewModel != null) {
                    // read viewModel.getStartDate()
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.getDuration()
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.getTrainingTypeIcon()
                    viewModelTrainingTypeIcon = viewModel.getTrainingTypeIcon();

                    // The listener is created for the first non-null model and reused afterwards.
                    // setValue points it at the current model and returns it, so no object is
                    // allocated per rebind.
                    viewModelStartJournalSummaryAndroidViewViewOnClickListener = ((mViewModelStartJournalSummaryAndroidViewViewOnClickListener == null) ? (mViewModelStartJournalSummaryAndroidViewViewOnClickListener = new ContentJournalListItemBindingImpl.OnClickListenerImpl()) : mViewModelStartJournalSummaryAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // Same 0x3 mask as the read block, so texts, icon and click listener are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDuration);
            this.mboundView0.setOnClickListener(viewModelStartJournalSummaryAndroidViewViewOnClickListener);
            ImageViewBindingAdapter.setImageDrawable(this.runningIcon, viewModelTrainingTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runningValue, viewModelStartDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private JournalItemViewModel value;
        /**
         * Returning null for a null model means the row gets no click handler at all, rather than
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(JournalItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // When the row calls this, value is set, because executeBindings installs this
            // instance only after setValue received a non-null model.
            this.value.startJournalSummary(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
