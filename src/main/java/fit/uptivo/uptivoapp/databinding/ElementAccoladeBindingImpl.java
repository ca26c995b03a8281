/*
 * Fills one accolade row from an AccoladeViewModel: the picture URI goes through
 * AccoladeViewModel.setAccoladeImage into the ImageView, the SpannableString text goes into the
 * TextView, and a click on the root LinearLayout calls accoladeTapped. The model is observed per
 * property, so a pictureUri or text notification marks only its own bit and executeBindings redoes
 * just that view, while a new model or invalidateAll redoes all three. Setters and callbacks only
 * set bits and request a rebind; executeBindings consumes the bits under the object lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementAccoladeBindingImpl extends ElementAccoladeBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelAccoladeTappedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ElementAccoladeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ElementAccoladeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside all three masks used in executeBindings (0x9, 0xb and 0xd),
                // so the first pass sets the click listener, the image and the text.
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
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel ViewModel) {
        // Registers the new model in slot 0 so its property notifications reach onFieldChange; the
        // previous model stops being observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a replaced model rebinds all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel ViewModel, int fieldId) {
        // A whole-object notification sets bit 0x1, pictureUri sets 0x2 and text sets 0x4; any
        // other field id returns false and nothing is rebound.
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
        else if (fieldId == fit.uptivo.uptivoapp.BR.text) {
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
            // Taking and clearing the bits together under the lock lets a change during binding
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPictureUri = null;
        android.text.SpannableString viewModelText = null;
        android.view.View.OnClickListener viewModelAccoladeTappedAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers bits 0, 1 and 3. For example, a text-only change leaves 0x4: 0x4 & 0xb is
            // 0, so the picture is not reread, while 0x4 & 0xd is 4, so only the text is.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureUri
                        viewModelPictureUri = viewModel.getPictureUri();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            // 0x9 includes no property bit, because the tap handler depends only on which model is
            // bound, not on its values.
            if ((dirtyFlags & 0x9L) != 0) {

                    // One OnClickListenerImpl is created on first use and then reused, with
                    // setValue pointing it at the current model; if the model is null the listener
                    // stays null and the root loses its click handler.
                    if (viewModel != null) {
                        // read viewModel::accoladeTapped
                        viewModelAccoladeTappedAndroidViewViewOnClickListener = (((mViewModelAccoladeTappedAndroidViewViewOnClickListener == null) ? (mViewModelAccoladeTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAccoladeTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelAccoladeTappedAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel.setAccoladeImage(this.mboundView1, viewModelPictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
    }
    /**
     * Forwards a click to accoladeTapped on whichever model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is the installed one, because setValue
            // hands back the listener only for a non-null model.
            this.value.accoladeTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pictureUri
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
