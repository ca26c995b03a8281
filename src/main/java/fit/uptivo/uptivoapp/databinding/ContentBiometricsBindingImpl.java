/*
 * Keeps the biometrics content in step with a BiometricsViewModel. setViewModel and the model's
 * property notifications set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits so that only the changed values are pushed into the views. The loading flag drives the
 * refresh spinner and the measure adapter is handed to the list. The refresh listener is installed
 * only on a full invalidation. A pull calls back _internalCallbackOnRefresh, which forwards to the
 * current model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the measures list to the view model's adapter and the refresh spinner to its loading state.
 * A pull reloads the measures.
 */
public class ContentBiometricsBindingImpl extends ContentBiometricsBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the refresh layout at the root and 1 the list of measures.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // OnRefreshListener callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ContentBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the two tagged views into an array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The views were found through their tags, which are cleared once the references are held;
        // setRootTag then links the root view to this binding.
        this.biometricsSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first pass, which among other things installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask used in executeBindings includes it, so a
                // full invalidation rereads both properties and reinstalls the listener.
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
        boolean variableSet = true;
        // 418 is the same id that setViewModel notifies; any other id leaves the binding unchanged
        // and returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel) {
        // Registers the model as observed field 0 so its property changes reach onFieldChange, and
        // the previous model is dropped from that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls in both the 0xb and 0xd masks, so a new model refreshes the spinner
            // and the adapter but does not reinstall the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for the three ids it handles so that a rebind is scheduled; going by the bits
     * they set, 205 marks isLoading and 278 marks measureAdapter.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change notified during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureAdapter viewModelMeasureAdapter = null;
        fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel = mViewModel;

        // Example: a change to isLoading alone sets 0x2. Since 0x2 & 0xb is nonzero and 0x2 & 0xd
        // is zero, only the spinner is updated and the adapter is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no model the defaults stand: isLoading stays false, which stops the
                    // spinner, and a null adapter is passed on.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measureAdapter
                        viewModelMeasureAdapter = viewModel.getMeasureAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.biometricsSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelMeasureAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The refresh listener is installed once; it reads mViewModel when the user pulls.
            this.biometricsSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A pull to refresh with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.measureAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
