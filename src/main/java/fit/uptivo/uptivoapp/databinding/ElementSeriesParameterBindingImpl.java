/*
 * Fills the key and value texts of a series parameter row from a SeriesParameterViewModel observed
 * in slot 0. Changes to value (id 412) and key (id 256) set bits 0x2 and 0x4, and a new or wholly
 * changed model sets 0x1. executeBindings takes and clears the bits under the lock, re-reads only
 * the getters they select, and writes those results to the two TextViews.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ElementSeriesParameterBindingImpl extends ElementSeriesParameterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so all three views are located purely by their binding tags.
        sViewsWithIds = null;
    }

    public ElementSeriesParameterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ConstraintLayout root, 1 the value text, 2 the key text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElementSeriesParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.parameterKeyText.setTag(null);
        this.parameterLayout.setTag(null);
        this.parameterValueText.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit so both texts are filled on the first pass, before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, just above the three model bits, and it appears in
                // both masks, so both texts are rewritten.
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

    /**
     * 418 is the viewModel variable id; every other id is reported as not set by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel ViewModel) {
        // Moves the slot 0 observer to the new model, then bit 0x1 ensures both texts are re-read.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, a value change (412) sets only 0x2; then 0x2 & 0xd is 0 and 0x2 & 0xb is
     * nonzero, so only the value text is updated.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // whole view model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 412: {
                // value
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 256: {
                // key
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
            // Taking and clearing in one locked step keeps a change raised mid-pass from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value is a CharSequence, so styled text can reach parameterValueText; key is a plain
        // String.
        java.lang.CharSequence viewModelValue = null;
        java.lang.String viewModelKey = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so with nothing dirty no getter is called.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = 0x8 | 0x4 | 0x1, which is full rebind, key, and whole model.
                if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        // With a null viewModel the locals stay null, so both TextViews are cleared rather than
        // keeping the previous row's text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parameterKeyText, viewModelKey);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parameterValueText, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.value
        flag 2 (0x4L): viewModel.key
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
