/*
 * Binds a GridVideoViewModel to a four-slot video grid. Each slot has a MobileRTCVideoView, a
 * container whose background is a colour, two text views and an audio-status image. The view model
 * is observed through one registration slot, local field 0. Its property changes arrive in
 * onFieldChange and onChangeViewModel, which OR one bit per property into mDirtyFlags. The rebind
 * that requestRebind schedules then runs executeBindings, which reads only the getters whose bits
 * are set and writes only the matching views. Construction maps all 21 views and clears their tags
 * before invalidateAll, so the first pass finds every view field assigned and writes all of them.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentAttendeesVideoTabBindingImpl extends ContentAttendeesVideoTabBinding {

    /**
     * Both tables are null, so mapBindings finds every view from the layout tags alone: there are
     * no included layouts and no views looked up only by id.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot views by bindings index: 2–5 are the top-left container, prc text, name text and audio
     * icon; 7–10 are the same for top-right; 12–15 for bottom-left; 17–20 for bottom-right. Index
     * 0 is the root, and indices 1, 6, 11 and 16 are the video views held by the superclass.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ContentAttendeesVideoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the length of the bindings array, one entry for each tagged view at indices 0 to
        // 20; every index is cast and dereferenced in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentAttendeesVideoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot used by
        // updateRegistration(0, …) and handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (us.zoom.sdk.MobileRTCVideoView) bindings[11]
            , (us.zoom.sdk.MobileRTCVideoView) bindings[16]
            , (us.zoom.sdk.MobileRTCVideoView) bindings[1]
            , (us.zoom.sdk.MobileRTCVideoView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate each view, once that view is held in a
        // field.
        this.bottomLeftVideoView.setTag(null);
        this.bottomRightVideoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topLeftVideoView.setTag(null);
        this.topRightVideoView.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules dereferences all
        // the view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: bit 21 (0x200000) appears in
                // every mask in executeBindings, so it alone causes every getter to be read and
                // every view to be written.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bits added by a property change that has not been applied yet,
        // counts as pending. This layout has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 418 (viewModel) is accepted; for any other id the method returns false and
        // stores nothing, which tells the caller the variable is not part of this layout.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel ViewModel) {
        // Moves the property listener from the old model to the new one, or drops it when the
        // model is null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every read and write mask, so a new model, even the same instance,
            // re-reads all 20 properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its viewModel property changed; this is
        // separate from the view refresh that follows.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the view model) is registered, so any other slot returns false and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the model to one dirty bit and returns true so a rebind follows.
     * Unknown ids return false and change nothing. Bits accumulate by OR until executeBindings
     * clears them. For example, two quick changes to ids 384 and 385 leave 0x12 set, and the next
     * pass reads only getTopLeftUser and getTopLeftUserName.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // fieldId 0 means every property may have changed, so it sets the same bit 0 as
            // swapping the model, which refreshes all views.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // topLeftUser
        else if (fieldId == 384) {
            // Bits 1–5 cover the top-left slot: user, zone, prc, name, audio icon.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // topLeftUserZone
        else if (fieldId == 387) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // topLeftUserPrc
        else if (fieldId == 386) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // topLeftUserName
        else if (fieldId == 385) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // topLeftAudioStatusIcon
        else if (fieldId == 382) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // topRightUser
        else if (fieldId == 390) {
            // Bits 6–10 cover the top-right slot in the same order.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // topRightUserZone
        else if (fieldId == 393) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // topRightUserPrc
        else if (fieldId == 392) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // topRightUserName
        else if (fieldId == 391) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // topRightAudioStatusIcon
        else if (fieldId == 388) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // bottomLeftUser
        else if (fieldId == 33) {
            // Bits 11–15 cover the bottom-left slot; its property ids (31–36) fall in a different
            // range from the top slots, so only the bit order, not the id order, follows the
            // slots.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // bottomLeftUserZone
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // bottomLeftUserPrc
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bottomLeftUserName
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // bottomLeftAudioStatusIcon
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // bottomRightUser
        else if (fieldId == 39) {
            // Bits 16–20 cover the bottom-right slot; bit 20 is the highest property bit, just
            // below the invalidate-all bit 21.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // bottomRightUserZone
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // bottomRightUserPrc
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // bottomRightUserName
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // bottomRightAudioStatusIcon
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when the model is null or a value was not read. In that case texts
        // and drawables are set to null, a zone of 0 becomes a fully transparent ColorDrawable,
        // and each video view gets a null Long.
        android.text.SpannableString viewModelTopRightUserPrc = null;
        android.graphics.drawable.Drawable viewModelBottomRightAudioStatusIcon = null;
        android.text.SpannableString viewModelBottomRightUserPrc = null;
        java.lang.String viewModelBottomLeftUserName = null;
        android.graphics.drawable.Drawable viewModelTopRightAudioStatusIcon = null;
        int viewModelTopRightUserZone = 0;
        java.lang.String viewModelTopLeftUserName = null;
        android.text.SpannableString viewModelTopLeftUserPrc = null;
        java.lang.String viewModelBottomRightUserName = null;
        java.lang.Long viewModelTopRightUser = null;
        java.lang.Long viewModelBottomRightUser = null;
        java.lang.Long viewModelTopLeftUser = null;
        int viewModelBottomLeftUserZone = 0;
        int viewModelTopLeftUserZone = 0;
        java.lang.String viewModelTopRightUserName = null;
        android.graphics.drawable.Drawable viewModelTopLeftAudioStatusIcon = null;
        android.text.SpannableString viewModelBottomLeftUserPrc = null;
        java.lang.Long viewModelBottomLeftUser = null;
        android.graphics.drawable.Drawable viewModelBottomLeftAudioStatusIcon = null;
        int viewModelBottomRightUserZone = 0;
        // Reading mViewModel once keeps every getter in this pass on the same instance, even if
        // setViewModel runs during the pass.
        fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel viewModel = mViewModel;

        // 0x3fffff covers bits 0–21, so the read block runs when any bit at all is set.
        if ((dirtyFlags & 0x3fffffL) != 0) {

            // Each mask is bit 21 (invalidate all), bit 0 (model) and one property bit. For
            // example, 0x200101 = 0x200000 + 0x100 (bit 8, topRightUserPrc) + 0x1.
            if ((dirtyFlags & 0x200101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topRightUserPrc
                    viewModelTopRightUserPrc = viewModel.getTopRightUserPrc();
                }
            }
            // 0x300001 is bit 21 + bit 20 (bottomRightAudioStatusIcon) + bit 0; it shares the
            // leading 0x3 digit only because bit 20 sits next to bit 21.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomRightAudioStatusIcon
                    viewModelBottomRightAudioStatusIcon = viewModel.getBottomRightAudioStatusIcon();
                }
            }
            if ((dirtyFlags & 0x240001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomRightUserPrc
                    viewModelBottomRightUserPrc = viewModel.getBottomRightUserPrc();
                }
            }
            if ((dirtyFlags & 0x204001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomLeftUserName
                    viewModelBottomLeftUserName = viewModel.getBottomLeftUserName();
                }
            }
            if ((dirtyFlags & 0x200401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topRightAudioStatusIcon
                    viewModelTopRightAudioStatusIcon = viewModel.getTopRightAudioStatusIcon();
                }
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topRightUserZone
                    viewModelTopRightUserZone = viewModel.getTopRightUserZone();
                }
            }
            if ((dirtyFlags & 0x200011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topLeftUserName
                    viewModelTopLeftUserName = viewModel.getTopLeftUserName();
                }
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topLeftUserPrc
                    viewModelTopLeftUserPrc = viewModel.getTopLeftUserPrc();
                }
            }
            if ((dirtyFlags & 0x280001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomRightUserName
                    viewModelBottomRightUserName = viewModel.getBottomRightUserName();
                }
            }
            if ((dirtyFlags & 0x200041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topRightUser
                    viewModelTopRightUser = viewModel.getTopRightUser();
                }
            }
            if ((dirtyFlags & 0x210001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomRightUser
                    viewModelBottomRightUser = viewModel.getBottomRightUser();
                }
            }
            if ((dirtyFlags & 0x200003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topLeftUser
                    viewModelTopLeftUser = viewModel.getTopLeftUser();
                }
            }
            if ((dirtyFlags & 0x201001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomLeftUserZone
                    viewModelBottomLeftUserZone = viewModel.getBottomLeftUserZone();
                }
            }
            if ((dirtyFlags & 0x200005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topLeftUserZone
                    viewModelTopLeftUserZone = viewModel.getTopLeftUserZone();
                }
            }
            if ((dirtyFlags & 0x200201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topRightUserName
                    viewModelTopRightUserName = viewModel.getTopRightUserName();
                }
            }
            if ((dirtyFlags & 0x200021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topLeftAudioStatusIcon
                    viewModelTopLeftAudioStatusIcon = viewModel.getTopLeftAudioStatusIcon();
                }
            }
            if ((dirtyFlags & 0x202001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomLeftUserPrc
                    viewModelBottomLeftUserPrc = viewModel.getBottomLeftUserPrc();
                }
            }
            if ((dirtyFlags & 0x200801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomLeftUser
                    viewModelBottomLeftUser = viewModel.getBottomLeftUser();
                }
            }
            if ((dirtyFlags & 0x208001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomLeftAudioStatusIcon
                    viewModelBottomLeftAudioStatusIcon = viewModel.getBottomLeftAudioStatusIcon();
                }
            }
            if ((dirtyFlags & 0x220001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomRightUserZone
                    viewModelBottomRightUserZone = viewModel.getBottomRightUserZone();
                }
            }
        }
        // Each write uses the same mask as the read of its value, so a view is written only in a
        // pass that just read its value; 0x200801 carries bit 11 (bottomLeftUser).
        if ((dirtyFlags & 0x200801L) != 0) {

            // The slot's Long user value, possibly null, goes to the static setVideoUnit together
            // with the video view it applies to.
            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoFragment.setVideoUnit(this.bottomLeftVideoView, viewModelBottomLeftUser);
        }
        if ((dirtyFlags & 0x210001L) != 0) {

            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoFragment.setVideoUnit(this.bottomRightVideoView, viewModelBottomRightUser);
        }
        if ((dirtyFlags & 0x200401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelTopRightAudioStatusIcon);
        }
        if ((dirtyFlags & 0x201001L) != 0) {

            // The zone int is used as an ARGB colour; it is wrapped in a ColorDrawable and set as
            // the background of the bottom-left container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBottomLeftUserZone));
        }
        if ((dirtyFlags & 0x202001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBottomLeftUserPrc);
        }
        if ((dirtyFlags & 0x204001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelBottomLeftUserName);
        }
        if ((dirtyFlags & 0x208001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, viewModelBottomLeftAudioStatusIcon);
        }
        if ((dirtyFlags & 0x220001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView17, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBottomRightUserZone));
        }
        if ((dirtyFlags & 0x240001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBottomRightUserPrc);
        }
        if ((dirtyFlags & 0x280001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelBottomRightUserName);
        }
        if ((dirtyFlags & 0x200005L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTopLeftUserZone));
        }
        // Writes run in view-index order rather than slot order, so the bottom-right icon at index
        // 20 comes before the top-left texts.
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView20, viewModelBottomRightAudioStatusIcon);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTopLeftUserPrc);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTopLeftUserName);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelTopLeftAudioStatusIcon);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTopRightUserZone));
        }
        if ((dirtyFlags & 0x200101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTopRightUserPrc);
        }
        if ((dirtyFlags & 0x200201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTopRightUserName);
        }
        // The top-left and top-right video units are written last, after all text, icon and
        // background updates of the same pass.
        if ((dirtyFlags & 0x200003L) != 0) {

            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoFragment.setVideoUnit(this.topLeftVideoView, viewModelTopLeftUser);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

            fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoFragment.setVideoUnit(this.topRightVideoView, viewModelTopRightUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.topLeftUser
        flag 2 (0x4L): viewModel.topLeftUserZone
        flag 3 (0x8L): viewModel.topLeftUserPrc
        flag 4 (0x10L): viewModel.topLeftUserName
        flag 5 (0x20L): viewModel.topLeftAudioStatusIcon
        flag 6 (0x40L): viewModel.topRightUser
        flag 7 (0x80L): viewModel.topRightUserZone
        flag 8 (0x100L): viewModel.topRightUserPrc
        flag 9 (0x200L): viewModel.topRightUserName
        flag 10 (0x400L): viewModel.topRightAudioStatusIcon
        flag 11 (0x800L): viewModel.bottomLeftUser
        flag 12 (0x1000L): viewModel.bottomLeftUserZone
        flag 13 (0x2000L): viewModel.bottomLeftUserPrc
        flag 14 (0x4000L): viewModel.bottomLeftUserName
        flag 15 (0x8000L): viewModel.bottomLeftAudioStatusIcon
        flag 16 (0x10000L): viewModel.bottomRightUser
        flag 17 (0x20000L): viewModel.bottomRightUserZone
        flag 18 (0x40000L): viewModel.bottomRightUserPrc
        flag 19 (0x80000L): viewModel.bottomRightUserName
        flag 20 (0x100000L): viewModel.bottomRightAudioStatusIcon
        flag 21 (0x200000L): invalidate all
    flag mapping end*/
}
