/*
 * Shows a BookedActivityViewModel as a booked-activity row. Text, icons and visibilities come from
 * the model's properties, and a badge is tinted from its color. A live-training button takes the
 * place of the participant state icon and label when it is visible. The model is observed in local
 * slot 0. onChangeViewModel turns each property id it knows into one bit of mDirtyFlags,
 * setViewModel sets 0x1 and invalidateAll sets 0x4000. executeBindings takes and clears these bits
 * once per pass, reads only the properties whose masks they hit, and writes only the matching
 * views. Two reusable listener classes forward clicks on the row and on the button to the model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ElementActivityBookedBindingImpl extends ElementActivityBookedBinding  {

    /**
     * mapBindings places activity_info_layout and activity_status_layout by id into slots 11 and
     * 12, after the tagged slots 0 to 10. They reach the base class as its two LinearLayouts, and
     * no property is bound to them here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_info_layout, 11);
        sViewsWithIds.put(R.id.activity_status_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each listener object is created on the first bind with a non-null model and reused
     * afterwards; a rebind only swaps the model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mViewModelActivityTappedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener;

    public ElementActivityBookedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: 0 to 10 hold the bound views and 11 and 12 the id-only layouts. The
        // private constructor casts each slot to its expected type, so a mismatching layout fails
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ElementActivityBookedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 become the base class's activityTypeLayout and imageView4, which
        // executeBindings tints and fills; the one local field is the observed model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.activityTypeLayout.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4000 and schedules the first
        // bind, so every view gets its default state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask in executeBindings, so a full invalidation rewrites
                // every view; the assignment drops any bits already pending.
                mDirtyFlags = 0x4000L;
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
            // Only variable id 418 is handled, the same id that is notified after a new model is
            // set; any other id returns false and the value is ignored.
            if (418 == variableId) {
                setViewModel((fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel ViewModel) {
        // Observes the new model in slot 0 in place of the old one, so property changes of a
        // replaced model no longer mark this row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every read and write mask, so a new model refreshes the whole row,
            // listeners included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel ViewModel, int fieldId) {
        // Each listed id sets one bit from 0x2 to 0x2000, and each of those bits sits in exactly
        // one mask of executeBindings. For example, id 10 sets 0x2, which only 0x4003 matches, so
        // just activityTypeIcon is re-read and only imageView4 changes. Id 0 means every property
        // changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unlisted id leaves the flags alone and returns false, reporting that the change does
        // not affect this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a change that arrives while the views are
            // being written adds bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel viewModel = mViewModel;
        // These locals start at null, false or 0; a skipped read or a null model leaves them
        // there, and that default is what gets written.
        java.lang.String viewModelParticipantState = null;
        android.graphics.drawable.Drawable viewModelParticipantStateBackground = null;
        java.lang.String viewModelLiveButtonText = null;
        boolean viewModelIsLiveButtonVisible = false;
        android.graphics.drawable.Drawable viewModelTypeIcon = null;
        android.graphics.drawable.Drawable viewModelActivityTypeIcon = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelActivityTappedAndroidViewViewOnClickListener = null;
        int viewModelIsLiveButtonVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDate = null;
        boolean viewModelIsStarted = false;
        int viewModelIsLiveButtonVisibleViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener = null;
        int viewModelColor = 0;
        boolean viewModelHasTrainer = false;
        android.graphics.drawable.Drawable viewModelParticipantStateIcon = null;
        int viewModelIsStartedViewVISIBLEViewGONE = 0;
        int viewModelHasTrainerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTrainerName = null;

        // 0x7fff covers bits 0 to 14, every bit that can be set outside this method. Every write
        // mask below lies within it, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // The listeners depend only on the model itself (0x1) or a full invalidation (0x4000).
            // With a null model the locals stay null, so the row and the button lose their click
            // listeners.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (viewModel != null) {
                    // read viewModel::activityTapped
                    viewModelActivityTappedAndroidViewViewOnClickListener = (((mViewModelActivityTappedAndroidViewViewOnClickListener == null) ? (mViewModelActivityTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelActivityTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::liveTrainingButtonTapped
                    viewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener = (((mViewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener == null) ? (mViewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // The button text is re-read on a new model, on invalidation, or on a liveButtonText
            // change (0x2000).
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.liveButtonText
                    viewModelLiveButtonText = viewModel.getLiveButtonText();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                }
            }
            // Converts hasTrainer into mboundView7's visibility: true gives VISIBLE, and false,
            // which is also the result for a null model, gives GONE.
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasTrainer
                    viewModelHasTrainer = viewModel.getHasTrainer();
                }
                if((dirtyFlags & 0x4081L) != 0) {
                    if(viewModelHasTrainer) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.hasTrainer ? View.VISIBLE : View.GONE
                viewModelHasTrainerViewVISIBLEViewGONE = ((viewModelHasTrainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeIcon
                    viewModelTypeIcon = viewModel.getTypeIcon();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
            }
            // One flag drives two opposite visibilities. When true, the button is VISIBLE and
            // mboundView8 and mboundView9 are GONE. When false, as with a null model, the button
            // is GONE and those two views are VISIBLE.
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLiveButtonVisible
                    viewModelIsLiveButtonVisible = viewModel.getIsLiveButtonVisible();
                }
                if((dirtyFlags & 0x4201L) != 0) {
                    if(viewModelIsLiveButtonVisible) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.isLiveButtonVisible ? View.VISIBLE : View.GONE
                viewModelIsLiveButtonVisibleViewVISIBLEViewGONE = ((viewModelIsLiveButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLiveButtonVisible ? View.GONE : View.VISIBLE
                viewModelIsLiveButtonVisibleViewGONEViewVISIBLE = ((viewModelIsLiveButtonVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewModel != null) {
                    // read viewModel.participantStateBackground
                    viewModelParticipantStateBackground = viewModel.getParticipantStateBackground();
                }
            }
            // isStarted becomes mboundView2's visibility; false or a null model hides it with
            // GONE.
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStarted
                    viewModelIsStarted = viewModel.getIsStarted();
                }
                if((dirtyFlags & 0x4005L) != 0) {
                    if(viewModelIsStarted) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.isStarted ? View.VISIBLE : View.GONE
                viewModelIsStartedViewVISIBLEViewGONE = ((viewModelIsStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainerName
                    viewModelTrainerName = viewModel.getTrainerName();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.participantState
                    viewModelParticipantState = viewModel.getParticipantState();
                }
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activityTypeIcon
                    viewModelActivityTypeIcon = viewModel.getActivityTypeIcon();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.participantStateIcon
                    viewModelParticipantStateIcon = viewModel.getParticipantStateIcon();
                }
            }
        }
        // Each write block uses the same mask as its read, so a view is touched only when its
        // value was just re-read or reset to its default.
        if ((dirtyFlags & 0x4011L) != 0) {

            // setBackgroundTintList exists from API level 21, so older builds skip the tint. The
            // int color becomes a single-color ColorStateList, and a null model gives color 0.
            if (getBuildSdkInt() >= 21) { activityTypeLayout.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColor)); }
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView4, viewModelActivityTypeIcon);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The row root and the live button share the 0x4001 mask; a null listener removes any
            // earlier one.
            this.mboundView0.setOnClickListener(viewModelActivityTappedAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelLiveTrainingButtonTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // The button and the two participant-state views always get opposite visibilities from
            // the same flag.
            this.mboundView10.setVisibility(viewModelIsLiveButtonVisibleViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsLiveButtonVisibleViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsLiveButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Text and visibility of mboundView10 are written in separate blocks, so a text change
            // leaves its visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLiveButtonText);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            this.mboundView2.setVisibility(viewModelIsStartedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelTypeIcon);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelName);
        }
        // mboundView7 is shown by hasTrainer and filled by trainerName independently, so a name
        // change alone keeps its visibility, and a hidden view still receives the name.
        if ((dirtyFlags & 0x4081L) != 0) {

            this.mboundView7.setVisibility(viewModelHasTrainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTrainerName);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // mboundView8 takes its background and its image from two properties and its
            // visibility from isLiveButtonVisible, each updated on its own bit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelParticipantStateBackground);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelParticipantStateIcon);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelParticipantState);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks go to; it is replaced on each bind with a non-null model.
         */
        private fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel value;
        /**
         * Returns null for a null model, so no listener gets installed and onClick never runs with
         * a null value.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the model from the latest bind, so a click after a model swap goes to the
            // new model.
            this.value.activityTapped(view);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to liveTrainingButtonTapped;
     * each listener field holds its own instance and its own model reference.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.liveTrainingButtonTapped(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.activityTypeIcon
        flag 2 (0x4L): viewModel.isStarted
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.color
        flag 5 (0x20L): viewModel.typeIcon
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.hasTrainer
        flag 8 (0x100L): viewModel.trainerName
        flag 9 (0x200L): viewModel.isLiveButtonVisible
        flag 10 (0x400L): viewModel.participantStateBackground
        flag 11 (0x800L): viewModel.participantStateIcon
        flag 12 (0x1000L): viewModel.participantState
        flag 13 (0x2000L): viewModel.liveButtonText
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.isStarted ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isStarted ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.isLiveButtonVisible ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isLiveButtonVisible ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isLiveButtonVisible ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.isLiveButtonVisible ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): viewModel.hasTrainer ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.hasTrainer ? View.VISIBLE : View.GONE
    flag mapping end*/
}
