/*
 * Keeps the views of one workout sheet row in step with a WorkoutSheetItemViewModel. setViewModel
 * stores the model, observes it in slot 0 and marks flag bit 0, and each later property change
 * reaches onChangeViewModel, which sets one bit in mDirtyFlags. executeBindings then copies and
 * clears those bits under the object lock, reads only the getters whose mask matches, and pushes
 * the values into text, visibility, tint and click-listener calls. mDirtyFlags is the only state
 * these methods share, and every access to it is synchronized. The first bind comes from
 * invalidateAll in the constructor, so every view is filled before any model property changes.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ElementWorkoutSheetBindingImpl extends ElementWorkoutSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id image_sheet_type has no binding expression, so it is found by id and
        // placed at binding index 16, where the constructor picks it up as bindings[16].
        sViewsWithIds.put(R.id.image_sheet_type, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelFileTappedAndroidViewViewOnClickListener;

    public ElementWorkoutSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 slots: indices 0 to 15 come from the tagged views of
        // the layout and index 16 from the id entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ElementWorkoutSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, in slot 0, is
        // observed. The other four views go to the base class, which is how imageThumb,
        // textActivityType and textDuration become available below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the layout's
        // own tag values do not stay on the bound views.
        this.imageThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textActivityType.setTag(null);
        this.textDuration.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find
        // this instance.
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings, so the views are
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 14 (0x4000). Every mask in executeBindings includes
                // this bit, so the next pass refreshes all views, and the all-ones starting value
                // of the field is replaced.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 418 belongs to this layout. Any other id returns false, so the caller can tell
        // the variable was not applied here, and a null value is passed on to setViewModel.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so replacing the model makes the
            // next pass re-read every property.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the viewModel variable itself changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so every other localFieldId returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to its own flag bit and returns true so that a rebind follows.
     * Field id 0 means the whole model changed. For example, id 373 (text) sets 0x4, which matches
     * only the 0x4005 mask, so the next pass updates just the two text views that show text.
     * Unknown ids return false.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isWorkoutSheet
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // text
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // owner
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // sharedAt
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // hasActivityTypes
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // activityTypes
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // duration
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // hasIntensity
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // level1Color
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // level2Color
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // level3Color
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // level4Color
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // level5Color
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a change that arrives while
            // views are being set adds a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        java.lang.String viewModelOwner = null;
        fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel viewModel = mViewModel;
        boolean viewModelHasIntensity = false;
        int viewModelLevel1Color = 0;
        int viewModelHasIntensityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSharedAt = null;
        int viewModelLevel2Color = 0;
        java.lang.String viewModelGetPictureUri = null;
        OnClickListenerImpl viewModelsFileTappedAndroidViewViewOnClickListener__1 = null;
        int viewModelLevel5Color = 0;
        int viewModelLevel4Color = 0;
        java.lang.String viewModelDuration = null;
        int viewModelLevel3Color = 0;
        boolean viewModelIsWorkoutSheet = false;
        int viewModelIsWorkoutSheetMBoundView1AndroidVisibilityViewGONEViewVISIBLE = 0;
        int viewModelIsWorkoutSheetMBoundView5AndroidVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelActivityTypes = null;
        boolean viewModelHasActivityTypes = false;
        int viewModelHasActivityTypesViewGONEViewVISIBLE = 0;

        // 0x7fff covers flag bits 0 to 14. When none of them is set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask joins one property bit with bit 0 (new model) and bit 14 (invalidate all).
            // Here 0x4201 adds 0x200 for level1Color.
            if ((dirtyFlags & 0x4201L) != 0) {
                    // With a null model every local keeps its default: colours 0, strings null,
                    // booleans false. In that case hasIntensity false hides mboundView10, and
                    // isWorkoutSheet false shows mboundView1 and hides mboundView5.
                    if (viewModel != null) {
                        // read viewModel.level1Color
                        viewModelLevel1Color = viewModel.getLevel1Color();
                    }
            }
            // The picture URI and the click listener have no property bit of their own, so they
            // are refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x4001L) != 0) {

                    // One OnClickListenerImpl is created on first use and then reused, with only
                    // its target model swapped. When the model is null this block is skipped and
                    // the local stays null, so the views below get a null listener.
                    if (viewModel != null) {
                        // read viewModel::fileTapped
                        viewModelsFileTappedAndroidViewViewOnClickListener__1 = (((mViewModelFileTappedAndroidViewViewOnClickListener == null) ? (mViewModelFileTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFileTappedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.getPictureUri()
                        viewModelGetPictureUri = viewModel.getPictureUri();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityTypes
                        viewModelActivityTypes = viewModel.getActivityTypes();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level2Color
                        viewModelLevel2Color = viewModel.getLevel2Color();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasActivityTypes
                        viewModelHasActivityTypes = viewModel.getHasActivityTypes();
                    }
                if((dirtyFlags & 0x4021L) != 0) {
                    if(viewModelHasActivityTypes) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // viewModel.hasActivityTypes ? VISIBLE : GONE
                viewModelHasActivityTypesViewGONEViewVISIBLE = ((viewModelHasActivityTypes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level4Color
                        viewModelLevel4Color = viewModel.getLevel4Color();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level3Color
                        viewModelLevel3Color = viewModel.getLevel3Color();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level5Color
                        viewModelLevel5Color = viewModel.getLevel5Color();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasIntensity
                        viewModelHasIntensity = viewModel.getHasIntensity();
                    }
                if((dirtyFlags & 0x4101L) != 0) {
                    if(viewModelHasIntensity) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // viewModel.hasIntensity ? VISIBLE : GONE
                    viewModelHasIntensityViewVISIBLEViewGONE = ((viewModelHasIntensity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sharedAt
                        viewModelSharedAt = viewModel.getSharedAt();
                    }
            }
            // isWorkoutSheet drives two opposite visibilities: mboundView1 is shown only when it
            // is false, and mboundView5 only when it is true. The row therefore shows exactly one
            // of the two containers.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWorkoutSheet
                        viewModelIsWorkoutSheet = viewModel.getIsWorkoutSheet();
                    }
                if((dirtyFlags & 0x4003L) != 0) {
                    if(viewModelIsWorkoutSheet) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // viewModel.isWorkoutSheet ? GONE : VISIBLE
                viewModelIsWorkoutSheetMBoundView1AndroidVisibilityViewGONEViewVISIBLE = ((viewModelIsWorkoutSheet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // viewModel.isWorkoutSheet ? VISIBLE : GONE
            viewModelIsWorkoutSheetMBoundView5AndroidVisibilityViewVISIBLEViewGONE = ((viewModelIsWorkoutSheet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The picture is loaded through the model's static loader into imageThumb. Both containers
        // get the same listener, so a tap on whichever container is visible calls fileTapped.
        if ((dirtyFlags & 0x4001L) != 0) {

            fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel.loadWorkoutSheetPictureFromUri(this.imageThumb, viewModelGetPictureUri);
            this.mboundView1.setOnClickListener(viewModelsFileTappedAndroidViewViewOnClickListener__1);
            this.mboundView5.setOnClickListener(viewModelsFileTappedAndroidViewViewOnClickListener__1);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            this.mboundView1.setVisibility(viewModelIsWorkoutSheetMBoundView1AndroidVisibilityViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelIsWorkoutSheetMBoundView5AndroidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView10.setVisibility(viewModelHasIntensityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // setImageTintList only exists from API 21, so on older builds the five level icons
            // keep their untinted images.
            if (getBuildSdkInt() >= 21) {
                // The level colour is an int, which is wrapped in a ColorStateList so the icon has
                // the same tint in every state.
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLevel1Color));
            }
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView12.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLevel2Color));
            }
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView13.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLevel3Color));
            }
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView14.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLevel4Color));
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView15.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelLevel5Color));
            }
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // The same text goes into two text views. Because both share one mask, they are always
            // refreshed together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelText);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // Owner and sharedAt each have their own flag bit, so a change to one does not rewrite
            // the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOwner);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSharedAt);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            // The visibility and the text of textActivityType follow separate flags
            // (hasActivityTypes and activityTypes), so each can change without the other.
            this.textActivityType.setVisibility(viewModelHasActivityTypesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActivityType, viewModelActivityTypes);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            // Duration text is set as returned by the model. A null model leaves it null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelDuration);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. It is replaced on each rebind that matches
         * the 0x4001 mask.
         */
        private fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model. value is always non-null here, because the
            // listener is only handed out by setValue with a non-null model.
            this.value.fileTapped(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isWorkoutSheet
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.owner
        flag 4 (0x10L): viewModel.sharedAt
        flag 5 (0x20L): viewModel.hasActivityTypes
        flag 6 (0x40L): viewModel.activityTypes
        flag 7 (0x80L): viewModel.duration
        flag 8 (0x100L): viewModel.hasIntensity
        flag 9 (0x200L): viewModel.level1Color
        flag 10 (0x400L): viewModel.level2Color
        flag 11 (0x800L): viewModel.level3Color
        flag 12 (0x1000L): viewModel.level4Color
        flag 13 (0x2000L): viewModel.level5Color
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
