/*
 * Pushes a GenderGridViewModel's icon, name and selected state into one grid cell. setViewModel,
 * or a whole-object change from the view model, sets bit 0x1, and invalidateAll sets 0x2. Either
 * bit makes the next executeBindings read all three getters and write all three views. Only the
 * view model is observed, through local field 0, so nothing else triggers a rebind.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds a gender choice. The chosen one is drawn opaque and the others faded; the adapter redraws
 * every row when the choice changes.
 */
public class GenderGridBindingImpl extends GenderGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views found by id, so
        // mapBindings locates the three views by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GenderGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root LinearLayout, 1 for the icon ImageView and 2 for the name
        // TextView, so the array must have three entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenderGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds the three views
        // even if no viewModel is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; apart from a viewModel change, it is the only way to
                // reach the binding block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so the local flags alone decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false without touching the
        // binding.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel ViewModel) {
        // Moves local field 0 to the new viewModel, so the old one no longer reaches
        // onChangeViewModel; a null argument only stops observing.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel ViewModel, int fieldId) {
        // Only whole-object notifications mark the cell dirty, so a selection change is redrawn
        // only when the view model notifies for all properties.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelGenderIcon = null;
        java.lang.String viewModelGenderName = null;
        boolean viewModelSelected = false;
        // Copied once, so every getter below reads the same instance even if setViewModel runs
        // during the pass.
        fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With a null viewModel the defaults stay: no icon, no name and selected
                    // false, so the cell shows empty and faded.
                    if (viewModel != null) {
                        // read viewModel.genderIcon
                        viewModelGenderIcon = viewModel.getGenderIcon();
                        // read viewModel.genderName
                        viewModelGenderName = viewModel.getGenderName();
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Selected cells are drawn at alpha 1.0 and the rest at 0.4. For example, a viewModel
            // whose getSelected returns false leaves the whole LinearLayout at 40 percent opacity.
            this.mboundView0.setAlpha(((viewModelSelected) ? (1.0f) : (0.4f)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelGenderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
