/*
 * Keeps the live-training dialog's two checkboxes and its join and cancel buttons in step with a
 * LiveTrainingOpenDialogViewModel, redoing only what changed. setViewModel and onChangeViewModel
 * OR bits into mDirtyFlags under the object's lock. executeBindings takes and clears those bits,
 * reads the matching getters and applies checked states and listeners. Checkbox changes reach the
 * view model only through the change listeners it supplies, because no inverse binding is
 * installed. Click listeners are cached objects re-pointed at the current view model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogOpenLiveTrainingBindingImpl extends DialogOpenLiveTrainingBinding  {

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
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelJoinAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;

    public DialogOpenLiveTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped in layout order: root, the audio and video checkboxes, then the
        // join and cancel buttons, as the bindings below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenLiveTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, for the observed view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings (0x9, 0xb, 0xd), so this one bit
                // redoes every read and view update.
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
        // Only variable id 418 is accepted, matching the id setViewModel notifies. Other ids
        // return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel ViewModel) {
        // Moves slot 0's observation to the new view model, so its property changes arrive in
        // onFieldChange as localFieldId 0.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel ViewModel, int fieldId) {
        // Id 0 means the whole object changed and marks the same flag as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 200) {
            // Id 200 marks the audio flag. Example: dirtyFlags 0x2 gives 0x2 & 0xb = 0x2, so only
            // the audio checkbox is reread and set, while 0x2 & 0x9 = 0 keeps all listeners.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 201) {
            // Id 201 marks the video flag, which is checked through mask 0xd.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other ids return false, which does not lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes that arrive mid-pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel viewModel = mViewModel;
        boolean viewModelIsJoinWithAudioEnabled = false;
        boolean viewModelIsJoinWithVideoEnabled = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnJoinWithAudioChangeListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnJoinWithVideoChangeListener = null;
        android.view.View.OnClickListener viewModelJoinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The two change listeners and both click listeners are reread only on 0x9, that is, a
            // new view model, a whole-object change or invalidateAll.
            if ((dirtyFlags & 0x9L) != 0) {
                // A null view model leaves both checkboxes unchecked and all four listeners null.
                if (viewModel != null) {
                    // read viewModel.onJoinWithAudioChangeListener
                    viewModelOnJoinWithAudioChangeListener = viewModel.getOnJoinWithAudioChangeListener();
                    // read viewModel.onJoinWithVideoChangeListener
                    viewModelOnJoinWithVideoChangeListener = viewModel.getOnJoinWithVideoChangeListener();
                    // read viewModel::join
                    viewModelJoinAndroidViewViewOnClickListener = (((mViewModelJoinAndroidViewViewOnClickListener == null) ? (mViewModelJoinAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelJoinAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cancel
                    viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJoinWithAudioEnabled
                    viewModelIsJoinWithAudioEnabled = viewModel.getIsJoinWithAudioEnabled();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJoinWithVideoEnabled
                    viewModelIsJoinWithVideoEnabled = viewModel.getIsJoinWithVideoEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches.
            // On the first pass it runs before the listeners below are set, so the initial state
            // does not call the view model's change listeners; on later passes a real change does.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsJoinWithAudioEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsJoinWithVideoEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The inverse listener is null, so a tap reaches the view model only through the
            // change listener it supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, viewModelOnJoinWithAudioChangeListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, viewModelOnJoinWithVideoChangeListener, (androidx.databinding.InverseBindingListener)null);
            // The join and cancel listeners are null when no view model is set, so the buttons
            // then have no click action.
            this.mboundView3.setOnClickListener(viewModelJoinAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no listener. The same
            // instance is reused for each new view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls join on the view model from the last setValue, passing the clicked view.
            this.value.join(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern for cancel.
            this.value.cancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isJoinWithAudioEnabled
        flag 2 (0x4L): viewModel.isJoinWithVideoEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
