/*
 * Carries an EquipmentViewModel's icon and name into the element_equipment views and keeps them
 * current. Changes arrive through setViewModel or, once the model is observed in slot 0, through
 * onFieldChange and onChangeViewModel. Each path only ORs bits into mDirtyFlags under the object
 * lock and then requests a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose mask they hit. Every writer must therefore go through the lock, and the
 * flag bits must stay in step with the masks 0xb and 0xd.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an EquipmentViewModel's icon and name to one ImageView and one TextView, guided by the flag
 * mapping at the end of the class.
 */
public class ElementEquipmentBindingImpl extends ElementEquipmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because all three bound views are reached through their tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ElementEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots. Slot 0 is the layout, slot 1 the icon and slot 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The super call reserves one observed local field, matching the single slot used by
     * updateRegistration.
     */
    private ElementEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root view; invalidateAll must come after the view
        // fields are set, since the rebind it requests writes to them.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. It is part of both view masks: 0xb is 8 plus 2 plus
                // 1 for the icon, and 0xd is 8 plus 4 plus 1 for the name.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; there are no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 418, the same id setViewModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing. A variable of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        // viewModel variable
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel ViewModel) {
        // Slot 0 is the localFieldId that onFieldChange switches on. The new model's changes are
        // observed from now on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear of the new model before the rebind is requested.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel ViewModel, int fieldId) {
        // Property ids map to single flags: icon sets 0x2 and name sets 0x4. Unknown ids return
        // false and trigger nothing.
        switch (fieldId) {
            // A change reported for the whole model sets 0x1, which is in both masks, so icon and
            // name are both read again.
            case 0: {
                // whole view model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 167: {
                // icon
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 287: {
                // name
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelName = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel viewModel = mViewModel;

        // 0xf covers every flag; with none set, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // With a null model, icon and name stay null, so both views are cleared.
                if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Example: a name change alone gives 0x4; 0x4 & 0xb is 0, so the icon is left alone here,
        // while 0x4 & 0xd is 4 and the name is set below.
        if ((dirtyFlags & 0xbL) != 0) {

            // The drawable is null when no model is set, and it is still passed on.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
