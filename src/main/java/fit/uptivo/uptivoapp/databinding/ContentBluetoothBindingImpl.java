/*
 * Drives the sensor search content from a BluetoothViewModel through dirty bits. setViewModel and
 * the model's property notifications set bits in mDirtyFlags. executeBindings then snapshots and
 * clears those bits, reads only the properties whose bits are set and updates just the matching
 * views. Two click listeners are kept across passes and are repointed at the current model, so the
 * two buttons call its openHelp and openUptivo. A pull on the layout reaches
 * _internalCallbackOnRefresh, which forwards to the model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sensor search content to a BluetoothViewModel: the refresh spinner follows the scan,
 * the list shows the found sensors and the empty state replaces it while nothing is found.
 */
public class ContentBluetoothBindingImpl extends ContentBluetoothBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOpenHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOpenUptivoAndroidViewViewOnClickListener;

    // OnRefreshListener callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ContentBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: 0 the refresh layout, 1 the list, 2 the empty state and 3, 4 its
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, for the view model, which setViewModel registers as field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The views were found through their tags, which are cleared once the references are held;
        // setRootTag then links the root view to this binding.
        this.bluetoothSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first pass, which installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask used in executeBindings. A full invalidation
                // therefore rereads all properties, reapplies every view and installs the refresh
                // listener.
                mDirtyFlags = 0x10L;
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
        // 418 is the id that setViewModel notifies; any other id leaves the binding unchanged and
        // returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel) {
        // Registers the model as observed field 0 so its notifications reach onFieldChange, and
        // the previous model is dropped from that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all four property masks but not of the lone 0x10 check. A new
            // model therefore rereads everything except reinstalling the refresh listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified property sets its own bit: 227 isSearchingForDevices, 12 adapter and 190
     * isEmpty. Field id 0 means the whole model changed.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, a notification arriving
            // during this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel viewModel = mViewModel;
        boolean viewModelIsSearchingForDevices = false;
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothDeviceAdapter viewModelAdapter = null;
        boolean viewModelIsEmpty = false;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOpenHelpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenUptivoAndroidViewViewOnClickListener = null;

        // 0x1f covers every bit that the change and invalidation paths set, so when none of them
        // is set all property reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change to isSearchingForDevices alone sets 0x2. Since 0x2 & 0x13 is
            // nonzero while 0x2 & 0x15, 0x19 and 0x11 are all zero, only the spinner is updated.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With no model each value keeps its default: the spinner stops, a null
                    // adapter is passed on and both listeners stay null.
                    if (viewModel != null) {
                        // read viewModel.isSearchingForDevices
                        viewModelIsSearchingForDevices = viewModel.getIsSearchingForDevices();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            // The two visibilities are always opposite, so exactly one of the list and the empty
            // state shows. Example: isEmpty true gives GONE for the list and VISIBLE for the empty
            // state. With no model, isEmpty stays false and the list shows.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isEmpty ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listeners depend only on which model is set, so they are rebuilt for a new model
            // or a full invalidation and never for a property change.
            if ((dirtyFlags & 0x11L) != 0) {

                    // Each listener object is created on first use and reused afterwards, with
                    // setValue pointing it at the current model.
                    if (viewModel != null) {
                        // read viewModel::openHelp
                        viewModelOpenHelpAndroidViewViewOnClickListener = (((mViewModelOpenHelpAndroidViewViewOnClickListener == null) ? (mViewModelOpenHelpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenHelpAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openUptivo
                        viewModelOpenUptivoAndroidViewViewOnClickListener = (((mViewModelOpenUptivoAndroidViewViewOnClickListener == null) ? (mViewModelOpenUptivoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOpenUptivoAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.bluetoothSwipeRefreshLayout.setRefreshing(viewModelIsSearchingForDevices);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.bluetoothSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        // Runs only when bit 0x1, 0x4 or 0x10 is set, so changes to scan state or isEmpty do not
        // hand the adapter to the list again.
        if ((dirtyFlags & 0x15L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Without a model both listeners are null, so taps on the two buttons call nothing.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setOnClickListener(viewModelOpenHelpAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOpenUptivoAndroidViewViewOnClickListener);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    /**
     * Forwards each click to the held model's openHelp, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel value;
        /**
         * Returns null for a null model, so a button never gets a listener whose value is null;
         * otherwise it returns itself so the call can be chained.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHelp(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to openUptivo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUptivo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isSearchingForDevices
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isEmpty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
