/*
 * Binds one trainer row: the profile picture, the nickname, six award tokens, and two buttons that
 * call UntipTrainer and TipTrainer on the TrainerViewModel. It tracks pictureUri, nickname and
 * points separately. onChangeViewModel sets one dirty bit per property, and executeBindings uses
 * masks so that each change rereads and rebinds only its own views. Setting a new view model or
 * calling invalidateAll sets a bit that every mask includes, so everything is rebound. The click
 * listeners are rebuilt only in those two cases, because they depend on the view model object
 * alone.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class TrainerAwardsElementBindingImpl extends TrainerAwardsElementBinding  {

    /**
     * Null: the layout includes no other layouts, and all eleven bound views are reached through
     * mapBindings' indices.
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
    /**
     * The profile image, loaded through TrainerViewModel.loadProfileImageFromUrl whenever a bit in
     * 0x13 is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * The nickname text, rewritten only when a bit in 0x15 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The button at index 9, wired to UntipTrainer; mboundView10 is wired to TipTrainer.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelUntipTrainerAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and kept. On later passes each one is
     * retargeted at the current view model.
     */
    private OnClickListenerImpl1 mViewModelTipTrainerAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public TrainerAwardsElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 the profile image, 2 the nickname text, 3 to
        // 8 the tokens, 9 the UntipTrainer button and 10 the TipTrainer button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrainerAwardsElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local field 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.assignedToken1.setTag(null);
        this.assignedToken2.setTag(null);
        this.assignedToken3.setTag(null);
        this.assignedToken4.setTag(null);
        this.assignedToken5.setTag(null);
        this.assignedToken6.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests (0x1f, 0x13, 0x15, 0x19 and
                // 0x11), so a full invalidate rebinds every view and listener.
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
        // 418 is the only variable id this binding accepts; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel ViewModel) {
        // Observing the view model in slot 0 is what lets its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is also in every mask, so replacing the view model rebinds everything, including
            // the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel ViewModel, int fieldId) {
        // Example: a pictureUri notification sets 0x2. In executeBindings, 0x2 & 0x13 is nonzero,
        // but 0x2 & 0x15, 0x2 & 0x19 and 0x2 & 0x11 are all zero, so only the profile image
        // reloads. A field id outside these four returns false and nothing is rebound.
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
        else if (fieldId == fit.uptivo.uptivoapp.BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.points) {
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
            // Taken and cleared under the lock, so bits set while binding runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPictureUri = null;
        java.lang.String viewModelNickname = null;
        fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.Points viewModelPoints = null;
        android.view.View.OnClickListener viewModelUntipTrainerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelTipTrainerAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pictureUri
                        viewModelPictureUri = viewModel.getPictureUri();
                    }
            }

            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
            }

            // A points change (0x8) rereads only the points, as do the view-model and full-refresh
            // bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        viewModelPoints = viewModel.getPoints();
                    }
            }
            // 0x11 leaves out the three property bits. The listeners depend only on which view
            // model is set, so property changes never touch them.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null view model both listeners stay null, and the buttons end up with
                    // no click handler.
                    if (viewModel != null) {
                        // read viewModel::UntipTrainer
                        viewModelUntipTrainerAndroidViewViewOnClickListener = (((mViewModelUntipTrainerAndroidViewViewOnClickListener == null) ? (mViewModelUntipTrainerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUntipTrainerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::TipTrainer
                        viewModelTipTrainerAndroidViewViewOnClickListener = (((mViewModelTipTrainerAndroidViewViewOnClickListener == null) ? (mViewModelTipTrainerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelTipTrainerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.loadProfileImageFromUrl(this.mboundView1, viewModelPictureUri);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickname);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken1, viewModelPoints);
            // All six tokens get the same Points value. Each token view is passed separately, and
            // how it reads that value is left to setTokenStatus.
            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken2, viewModelPoints);
            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken3, viewModelPoints);
            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken4, viewModelPoints);
            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken5, viewModelPoints);
            fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel.setTokenStatus(this.assignedToken6, viewModelPoints);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.mboundView9.setOnClickListener(viewModelUntipTrainerAndroidViewViewOnClickListener);
            // Set in the same pass as the UntipTrainer listener, so both buttons always target the
            // same view model.
            this.mboundView10.setOnClickListener(viewModelTipTrainerAndroidViewViewOnClickListener);
        }
    }
    /**
     * Sends a click to UntipTrainer on the stored view model. The instance is reused and
     * retargeted by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings set no listener at all,
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to UntipTrainer.
            this.value.UntipTrainer(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to TipTrainer. A separate class
     * is used because each target method needs its own onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.TipTrainer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.pictureUri
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.points
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
