/*
 * Pushes a VideoPlayerViewModel's workout icon, zone color, training state and four metric texts
 * into the video player layout, and wires two click handlers that forward taps back to the view
 * model. Changes are tracked as bits in one long dirty mask, which starts all-ones so a rebind is
 * pending from the start. setViewModel and onChangeViewModel set bits, and invalidateAll sets the
 * full-rebind bit. executeBindings copies and clears the mask under the lock, then reads and
 * applies only the properties whose masks match. Bit 0x1 (view model replaced or all its
 * properties changed) and bit 0x100 (full rebind) are part of every property mask.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentVideoPlayerBindingImpl extends ContentVideoPlayerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots in the bindings array for views reached only by id, with no bound expression:
     * slots 8 to 11 here, while 0 to 7 hold the bound views, hence the 12 slots passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_training_layout, 8);
        sViewsWithIds.put(R.id.back_button, 9);
        sViewsWithIds.put(R.id.youtube_player_container_layout, 10);
        sViewsWithIds.put(R.id.youtube_player_view, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelTogglePlayStopAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelChooseWorkoutAndroidViewViewOnClickListener;

    public ContentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the view model, registered as local
        // field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.nikartm.button.FitButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the placeholder tags that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.trainingTypeIcon.setTag(null);
        this.videoMyDataCal.setTag(null);
        this.videoMyDataHr.setTag(null);
        this.videoMyDataLayout.setTag(null);
        this.videoMyDataPlayStopButton.setTag(null);
        this.videoMyDataTime.setTag(null);
        this.videoMyDataUpps.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // First full bind; with no view model yet, views get defaults such as null text, color 0
        // and a false training flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 sits above the eight property bits 0x1 to 0x80 and is in every mask
            // executeBindings tests, so it alone forces every read and update. Assigning instead
            // of OR-ing loses nothing, because a full rebind covers any pending bits.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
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
        // 418 is the viewModel variable id; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel ViewModel) {
        // Moves observation from the old view model to this one at local field 0, so its change
        // events reach onFieldChange; null only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model rereads every property and retargets both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; true tells the base class a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed and shares 0x1 with a new view model. The other ids
     * map as zoneColor 0x2, isInTraining 0x4, hrPrc 0x8, cal 0x10, upps 0x20, dur 0x40 and
     * workoutTypeIcon 0x80. Unknown ids return false, so no rebind follows.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // zoneColor
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isInTraining
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hrPrc
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // cal
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // upps
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // dur
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // workoutTypeIcon
        else if (fieldId == 425) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelZoneColor = 0;
        android.graphics.drawable.Drawable viewModelWorkoutTypeIcon = null;
        boolean viewModelIsInTraining = false;
        android.text.SpannableString viewModelHrPrc = null;
        android.text.SpannableString viewModelCal = null;
        android.text.SpannableString viewModelDur = null;
        fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelUpps = null;
        OnClickListenerImpl viewModelTogglePlayStopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelChooseWorkoutAndroidViewViewOnClickListener = null;

        // Copies and clears in one locked step, so a change arriving while views update sets fresh
        // bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100 | 0x1 | the property's own bit. With dirtyFlags 0x80 (icon
            // changed) only 0x181 matches, so only getWorkoutTypeIcon runs and only the icon
            // drawable is set again.
            if ((dirtyFlags & 0x181L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.workoutTypeIcon
                        viewModelWorkoutTypeIcon = viewModel.getWorkoutTypeIcon();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.zoneColor
                        viewModelZoneColor = viewModel.getZoneColor();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dur
                        viewModelDur = viewModel.getDur();
                    }
            }
            // The listeners depend only on which view model is bound, so this mask has no property
            // bit; with no view model both stay null and the views get null listeners.
            if ((dirtyFlags & 0x101L) != 0) {



                        if (viewModel != null) {
                            // read (viewModel::togglePlayStop)
                            if (mViewModelTogglePlayStopAndroidViewViewOnClickListener == null) {
                                mViewModelTogglePlayStopAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelTogglePlayStopAndroidViewViewOnClickListener = mViewModelTogglePlayStopAndroidViewViewOnClickListener.setValue(viewModel);
                            // read (viewModel::chooseWorkout)
                            if (mViewModelChooseWorkoutAndroidViewViewOnClickListener == null) {
                                mViewModelChooseWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelChooseWorkoutAndroidViewViewOnClickListener = mViewModelChooseWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            }
            if ((dirtyFlags & 0x121L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.upps
                        viewModelUpps = viewModel.getUpps();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isInTraining
                        viewModelIsInTraining = viewModel.getIsInTraining();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.hrPrc
                        viewModelHrPrc = viewModel.getHrPrc();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cal
                        viewModelCal = viewModel.getCal();
                    }
            }
        }
        // The apply phase repeats the read masks, so each view is touched only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x101L) != 0) {

            this.trainingTypeIcon.setOnClickListener(viewModelChooseWorkoutAndroidViewViewOnClickListener);
            this.videoMyDataPlayStopButton.setOnClickListener(viewModelTogglePlayStopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trainingTypeIcon, viewModelWorkoutTypeIcon);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoMyDataCal, viewModelCal);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoMyDataHr, viewModelHrPrc);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The zone color int becomes a ColorDrawable background; color 0, used when no view
            // model is bound, is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoMyDataLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // VideoPlayerView.setStartStopButtonStatus receives the play/stop button and the
            // training flag.
            fit.uptivo.uptivoapp.components.videos.VideoPlayerView.setStartStopButtonStatus(this.videoMyDataPlayStopButton, viewModelIsInTraining);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoMyDataTime, viewModelDur);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoMyDataUpps, viewModelUpps);
        }
    }
    /**
     * Forwards clicks to togglePlayStop on the view model last passed to setValue. setValue
     * returns null for a null view model, so the button then gets no listener; otherwise the same
     * instance is reused across view models.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.togglePlayStop(arg0); 
        }
    }
    /**
     * Follows the same pattern for chooseWorkout, attached to the training type icon.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseWorkout(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
