/*
 * Keeps one training type row, a clickable layout with an icon and a name, in step with a
 * TypeViewModel. setViewModel observes the model as local field 0 and sets a dirty bit, and
 * property changes set one bit per property through onFieldChange and onChangeViewModel.
 * executeBindings takes those bits under the lock and writes the icon, the name and the click
 * listener only where their masks match. Clicks on the root go to the model's typeTapped through
 * one reused OnClickListenerImpl.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ElementTrainingTypeBindingImpl extends ElementTrainingTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout has a binding expression, so no id-only views need extra
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelTypeTappedAndroidViewViewOnClickListener;

    public ElementTrainingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, the root, icon and name, all kept in fields of this class rather than
        // passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElementTrainingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each view was found by, once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 only; the listener (0x9), icon (0xb) and name (0xd) masks all
     * contain 0x8, so the next pass rewrites each of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any variable id other than the model's returns false and changes nothing.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel ViewModel) {
        // Moves the observation from any previous model to this one, or drops it for null; the 0x1
        // bit set next is in all three masks, so a new model refreshes every binding.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets the model bit and so refreshes all three bindings; 167 sets the icon bit 0x2 and
     * 287 the name bit 0x4. Other ids return false and schedule no rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // After a name-only change dirtyFlags is 0x4: 0xd & 0x4 is nonzero, so getName is read and
        // written, while 0xb & 0x4 and 0x9 & 0x4 are zero, so the icon and listener are left
        // untouched. The flags are zeroed under the lock so changes during the pass set fresh
        // bits.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelTypeTappedAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel.icon
                viewModelIcon = ((dirtyFlags & 0xbL) != 0) && (viewModel != null) ? viewModel.getIcon() : null;
                // read viewModel.name
                viewModelName = ((dirtyFlags & 0xdL) != 0) && (viewModel != null) ? viewModel.getName() : null;
            // The listener mask 0x9 holds no property bit, so the click target changes only when
            // the model itself is replaced or on invalidateAll.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                // read viewModel::typeTapped
                viewModelTypeTappedAndroidViewViewOnClickListener = (((mViewModelTypeTappedAndroidViewViewOnClickListener == null) ? (mViewModelTypeTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTypeTappedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model leaves the listener null, which removes the click handler from the row.
            this.mboundView0.setOnClickListener(viewModelTypeTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model gives a null icon and name, clearing both views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel value;
        /**
         * Returns null for a null model so no listener is installed, though the field is still
         * overwritten.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns this
            // object only for a non-null model.
            this.value.typeTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
