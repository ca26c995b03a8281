/*
 * Binds an accolade details view model to an image, a name label, a swipe-refresh container and a
 * list. The model occupies the single observed slot, and each property change it reports sets its
 * own dirty bit. executeBindings reads and writes only the properties whose own bit, the
 * whole-model bit or the full-rebind bit is set. Pulling to refresh reaches
 * _internalCallbackOnRefresh through a stored callback object, which then calls onRefresh on the
 * current model if one is set.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentAccoladeDetailsBindingImpl extends ContentAccoladeDetailsBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views mapped by id, so all five slots come from the
        // bound views of the layout itself.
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
    @NonNull
    private final android.widget.ListView mboundView4;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback73;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentAccoladeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentAccoladeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, which setViewModel fills with the model and
        // onFieldChange dispatches on. bindings[3] is the swipe container.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.accoladeDetailsSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ListView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every write mask below includes it, so a full pass
                // rewrites all views, and it is the only bit that installs the refresh listener.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false and leaves this binding unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel) {
        // Re-registering slot 0 stops observing the previous model, so its later property changes
        // no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model makes all four properties be
            // re-read and rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel, int fieldId) {
        // _all maps to the same 0x1 bit as replacing the model, while each named property maps to
        // one bit of its own.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.pictureUri) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when no model is set: a null picture and name,
        // setRefreshing(false) and a null adapter.
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryAdapter viewModelAdapter = null;
        fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits and guards only the reads; each write further down
        // tests its own mask again.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 = 0x1 model | 0x2 pictureUri | 0x20 full rebind. Example: dirty 0x4 after a
            // name change fails this test and leaves the image alone, while 0x25 passes and only
            // the label is rewritten.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureUri
                        viewModelPictureUri = viewModel.getPictureUri();
                    }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }

            // 0x29 joins the isLoading bit 0x8 to the model and full-rebind bits, and the value
            // drives setRefreshing on the swipe container.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }

            // 0x31 joins the adapter bit 0x10, and the list receives the adapter through
            // DataBindingHelpersCore.bindAdapter.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel.setAccoladeDetailsImage(this.mboundView1, viewModelPictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.accoladeDetailsSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.accoladeDetailsSwipeRefreshLayout.setOnRefreshListener(mCallback73);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView4, viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy lets the null check and the onRefresh call see one instance even if the
        // model is replaced meanwhile. sourceId is not read, and with no model set the pull does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pictureUri
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.adapter
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
