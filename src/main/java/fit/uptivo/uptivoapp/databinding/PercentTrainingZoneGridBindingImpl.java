/*
 * Keeps one grid cell's LinearLayout background, alpha and TextView text in step with a
 * TrainingGridViewModel. setViewModel and change callbacks from the model set bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. Each of them then requests a rebind.
 * executeBindings takes and clears the flags under a lock, and when either bit is set it reads
 * zoneColor, trainingPercent and selected from the model. It then writes them to the views, so a
 * pass always rewrites all three values together.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one zone cell of the training grid: the zone colour as background, the share of time in
 * the zone as text, and full opacity only for the zone the training is in. The cell's view model
 * only reports whole changes, so every update rewrites all three.
 */
public class PercentTrainingZoneGridBindingImpl extends PercentTrainingZoneGridBinding  {

    /**
     * Both lookup tables are null because mapBindings needs no included layouts or extra id
     * lookups to find the two views of this cell.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PercentTrainingZoneGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 2: index 0 is the root LinearLayout and index 1 is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PercentTrainingZoneGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives ViewDataBinding exactly one observable slot, slot 0,
        // which setViewModel fills.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, so the view holds no stale binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind happens only after both view fields are assigned; it
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 mask and forces a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as executeBindings means a flag set just before binding
            // is still reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel ViewModel) {
        // Registers the new model in slot 0 so its change callbacks reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable accepts is announced here, so observers of the binding
        // learn the view model was replaced.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the cell dirty; a change reported under any other field id returns
        // false and schedules no rebind.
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
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // binding sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel viewModel = mViewModel;
        int viewModelZoneColor = 0;
        java.lang.String viewModelTrainingPercent = null;
        boolean viewModelSelected = false;
        float viewModelSelectedFloat10fFloat05f = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay in place: colour 0, null text and selected
                // false, which gives an alpha of 0.5.
                if (viewModel != null) {
                    // read viewModel.zoneColor
                    viewModelZoneColor = viewModel.getZoneColor();
                    // read viewModel.trainingPercent
                    viewModelTrainingPercent = viewModel.getTrainingPercent();
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.selected ? 1.0f : 0.5f
                viewModelSelectedFloat10fFloat05f = ((viewModelSelected) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
            // The selected cell is drawn at alpha 1.0 and every other cell at 0.5; for example a
            // model with selected true and trainingPercent "40%" shows "40%" at full opacity.
            this.mboundView0.setAlpha(viewModelSelectedFloat10fFloat05f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTrainingPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected ? 1.0f : 0.5f
        flag 3 (0x8L): viewModel.selected ? 1.0f : 0.5f
    flag mapping end*/
}
