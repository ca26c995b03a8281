/*
 * Binds an ActiveVideoViewModel to a live-training video tab. The tab shows the active user's
 * name, avatar, audio status and heart-rate, calorie and upps figures, plus a pinned marker and
 * the local user's audio icon. The view model is the only observed object, and each of its ten
 * recognised properties sets one bit in mDirtyFlags. executeBindings re-reads only the getters
 * whose bits are set, then pushes the values to TextViews, ImageViews and two static avatar
 * helpers on ActiveVideoViewModel. The video views, user layout and data layout are found by id
 * and passed to the base class, but they receive no bound values here.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentActiveVideoTabBindingImpl extends ContentActiveVideoTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have ids but no binding expressions, and they occupy indexes 10 to 14
        // of the bindings array.
        sViewsWithIds.put(R.id.live_active_video_layout, 10);
        sViewsWithIds.put(R.id.active_video_view, 11);
        sViewsWithIds.put(R.id.preview_video_view, 12);
        sViewsWithIds.put(R.id.live_active_user_layout, 13);
        sViewsWithIds.put(R.id.live_active_data_layout, 14);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isPinned
        flag 2 (0x4L): viewModel.myAudioStatusIcon
        flag 3 (0x8L): viewModel.activeUserName
        flag 4 (0x10L): viewModel.activeUserAudioStatusIcon
        flag 5 (0x20L): viewModel.activeUserTrainingZoneColor
        flag 6 (0x40L): viewModel.activeUserTrainingHr
        flag 7 (0x80L): viewModel.activeUserTrainingCal
        flag 8 (0x100L): viewModel.activeUserTrainingUpps
        flag 9 (0x200L): viewModel.activeUserImageUrl
        flag 10 (0x400L): all bindings
        flag 11 (0x800L): viewModel.isPinned ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isPinned ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ContentActiveVideoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 sizes the bindings array for view indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ContentActiveVideoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed by position and must follow the base class constructor's parameter
        // order. For example, index 11 is the active video view and index 12 the preview video
        // view, matching their sViewsWithIds entries.
        super(bindingComponent, root, 1, (us.zoom.sdk.MobileRTCVideoView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (us.zoom.sdk.MobileRTCVideoView) bindings[12]
            );
        this.liveActiveLayout.setTag(null);
        this.liveActiveUserDataCal.setTag(null);
        this.liveActiveUserDataHr.setTag(null);
        this.liveActiveUserDataUpps.setTag(null);
        this.liveActiveUserHrImage.setTag(null);
        this.liveActiveUserImage.setTag(null);
        // Indexes 1, 3 and 4 have no id, so they are kept in private fields. They are the image
        // whose visibility follows isPinned, the TextView showing the active user's name and the
        // image showing the active user's audio icon.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.previewAudioStatusImage.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so every view shows the view model's state, or default values
        // while the view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit alone is enough to refresh every view, because every update
                // mask below includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The only variable accepted is the view model; any other id leaves variableSet false.
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel ViewModel) {
        // Moves observation from the old view model to the new one under local field 0, the only
        // slot this binding has.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its view-model variable changed. This is
        // separate from the rebind requested next.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the view model to its dirty bit and returns true, so the base class
     * schedules a rebind; unknown ids return false. Field id 0 sets bit 0x1, which is part of
     * every update mask, so every value is re-read.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isPinned
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // myAudioStatusIcon
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // activeUserName
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // activeUserAudioStatusIcon
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // activeUserTrainingZoneColor
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // activeUserTrainingHr
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // activeUserTrainingCal
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // activeUserTrainingUpps
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // activeUserImageUrl
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsPinned = false;
        int viewModelIsPinnedVisibility = 0;
        java.lang.String viewModelActiveUserName = null;
        android.graphics.drawable.Drawable viewModelMyAudioStatusIcon = null;
        int viewModelActiveUserTrainingZoneColor = 0;
        android.graphics.drawable.Drawable viewModelActiveUserAudioStatusIcon = null;
        android.text.SpannableString viewModelActiveUserTrainingHr = null;
        android.text.SpannableString viewModelActiveUserTrainingCal = null;
        android.text.SpannableString viewModelActiveUserTrainingUpps = null;
        String viewModelActiveUserImageUrl = null;
        fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10, so the getter section is skipped when only the derived
        // visibility bits are present.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The name and image URL are read together because the avatar helper needs both.
            // Example: a change to activeUserImageUrl alone gives 0x200, which passes this 0x609
            // test, so the name is re-read as well. The name TextView below tests 0x409, though,
            // so it is not rewritten.
            if (((dirtyFlags & 0x609L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserName
                        viewModelActiveUserName = viewModel.getActiveUserName();
                        // read viewModel.activeUserImageUrl
                        viewModelActiveUserImageUrl = viewModel.getActiveUserImageUrl();
                    }
            }
            if (((dirtyFlags & 0x403L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isPinned
                        viewModelIsPinned = viewModel.getIsPinned();
                    }
                // With a null view model isPinned stays false, so the pinned marker is GONE.
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelIsPinned) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isPinned ? View.VISIBLE : View.GONE
                    viewModelIsPinnedVisibility = viewModelIsPinned ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserTrainingHr
                        viewModelActiveUserTrainingHr = viewModel.getActiveUserTrainingHr();
                    }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserTrainingCal
                        viewModelActiveUserTrainingCal = viewModel.getActiveUserTrainingCal();
                    }
            }
            if (((dirtyFlags & 0x501L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserTrainingUpps
                        viewModelActiveUserTrainingUpps = viewModel.getActiveUserTrainingUpps();
                    }
            }
            if (((dirtyFlags & 0x405L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.myAudioStatusIcon
                        viewModelMyAudioStatusIcon = viewModel.getMyAudioStatusIcon();
                    }
            }
            if (((dirtyFlags & 0x421L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserTrainingZoneColor
                        viewModelActiveUserTrainingZoneColor = viewModel.getActiveUserTrainingZoneColor();
                    }
            }
            if (((dirtyFlags & 0x411L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.activeUserAudioStatusIcon
                        viewModelActiveUserAudioStatusIcon = viewModel.getActiveUserAudioStatusIcon();
                    }
            }
        }
        // Each view is updated only when its own property bit, the view-model bit 0x1 or the
        // full-rebind bit 0x400 is set. With a null view model the texts and drawables are set to
        // null.
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveActiveUserDataCal, viewModelActiveUserTrainingCal);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveActiveUserDataHr, viewModelActiveUserTrainingHr);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveActiveUserDataUpps, viewModelActiveUserTrainingUpps);
        }
        // The zone color drives both the heart-rate icon tint and the avatar color, so both are
        // refreshed from the same 0x421 test.
        if ((dirtyFlags & 0x421L) != 0) {
            // image tint needs API 21
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the single color int in a ColorStateList, which
                // setImageTintList requires.
                this.liveActiveUserHrImage.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelActiveUserTrainingZoneColor));
            }
            // This runs at any API level, so devices below 21 still get the avatar color without
            // the icon tint.
            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel.setActiveUserAvatarColor(this.liveActiveUserImage, viewModelActiveUserTrainingZoneColor);
        }
        if ((dirtyFlags & 0x609L) != 0) {
            // Both the URL and the name are passed; what is shown when the URL is null is decided
            // inside ActiveVideoViewModel.
            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.ActiveVideoViewModel.setActiveUserAvatarImage(this.liveActiveUserImage, viewModelActiveUserImageUrl, viewModelActiveUserName);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView1.setVisibility(viewModelIsPinnedVisibility);
        }
        // This tests 0x409 rather than 0x609, so only name changes, view-model swaps or full
        // rebinds rewrite this text.
        if ((dirtyFlags & 0x409L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelActiveUserName);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelActiveUserAudioStatusIcon);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // previewAudioStatusImage shows the local user's icon, while mboundView4 above shows
            // the active user's.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.previewAudioStatusImage, viewModelMyAudioStatusIcon);
        }
    }
}
