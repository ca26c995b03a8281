/*
 * Binds one Bluetooth device row. The item view model supplies a name for the device text, an icon
 * for the type image and a Connect handler for the pair button. setViewModel observes the model
 * and marks it dirty; a whole-model change or a change reported for field id 287 also sets a bit.
 * executeBindings re-reads only the values those bits cover. The click handler is a reusable
 * listener object whose target is swapped on each bind.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BluetoothItemBindingImpl extends BluetoothItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every bound view is found from its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelConnectAndroidViewViewOnClickListener;

    public BluetoothItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four view slots: 0 the row layout, 1 the type icon, 2 the pair button and 3
        // the device name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BluetoothItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.device.setTag(null);
        this.deviceTypeIcon.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.pairDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both masks, 0x7 and 0x5, so the name, icon and listener are all
                // rebound.
                mDirtyFlags = 0x4L;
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
            setViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel ViewModel) {
        // Registers the view model as local field 0 and drops the observer on any previous model.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model (0x1). Field id 287 sets 0x2, the name bit, so only the
        // name is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so changes during the pass set bits for
            // a later one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelConnectAndroidViewViewOnClickListener = null;

        // Mask 0x7 includes the name-only bit, so any pending change re-reads the name. A null
        // view model leaves the name null, and null is passed to the text view.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // Mask 0x5 leaves out the name bit. With flags 0x2 only, 0x2 & 0x5 is zero, so the
            // icon and listener keep their current values.
            if ((dirtyFlags & 0x5L) != 0) {

                    // Reuses the cached listener and points it at the current model.
                    if (viewModel != null) {
                        // read viewModel::Connect
                        viewModelConnectAndroidViewViewOnClickListener = (((mViewModelConnectAndroidViewViewOnClickListener == null) ? (mViewModelConnectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConnectAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.device, viewModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deviceTypeIcon, viewModelIcon);
            // With a null view model the listener is null, which clears the button's click
            // handler.
            this.pairDevice.setOnClickListener(viewModelConnectAndroidViewViewOnClickListener);
        }
    }
    /**
     * A click adapter that forwards to the current view model's Connect method; the binding keeps
     * one instance.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick never
            // runs without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.Connect(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
