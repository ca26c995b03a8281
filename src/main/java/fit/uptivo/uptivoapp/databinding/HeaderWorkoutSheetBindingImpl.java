/*
 * Binds a workout-sheet header view model to fifteen views: name, duration label and duration
 * texts, five ImageViews tinted by level colors, an equipment label and grid, and a description
 * label with an expandable text. Changes reach the binding through setViewModel or through
 * property notifications from the registered model, and each one sets a bit in mDirtyFlags.
 * executeBindings then takes and clears those flags under the lock, calls only the getters whose
 * bits are set, and writes the results to the matching views. Every mask also holds bit 0x1 (the
 * model itself) and bit 0x4000 (full invalidation), so a new model or an invalidateAll call
 * refreshes every view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeaderWorkoutSheetBindingImpl extends HeaderWorkoutSheetBinding  {

    /**
     * Both are null, so there are no included layouts and no views looked up by id; mapBindings
     * locates every view by its binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The number in each mboundView name is that view's slot in the bindings array; the
     * constructor depends on that match when it casts bindings[n] to the declared type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final io.github.glailton.expandabletextview.ExpandableTextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public HeaderWorkoutSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 15 slots, indices 0 to 14, before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderWorkoutSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; the only slot, 0, holds the view model,
        // matching updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it is captured; the root instead receives the binding
        // through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (io.github.glailton.expandabletextview.ExpandableTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs at the end so the first pass fills every view even with no model set: texts become
        // null, every visibility becomes GONE, and every tint takes color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any narrower bits, because 0x4000 alone
                // already matches every mask in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is accepted; any other id returns false and leaves the model
        // unchanged, and an object of the wrong type for 418 fails at the cast.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel ViewModel) {
        // Registers the model in observable slot 0, so its property notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so replacing the model rereads every getter on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole object and sets 0x1, which refreshes everything;
        // each later id sets one property bit, and returning true tells the base class that a
        // rebind is needed.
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
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unknown field id sets no bit and returns false, so the views stay as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the model is null but the matching bit is
        // set: null text, color 0 and false, which becomes GONE.
        int viewModelLevel3ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = 0;
        java.lang.String viewModelName = null;
        boolean viewModelHasIntesity = false;
        int viewModelHasIntesityViewVISIBLEViewGONE = 0;
        int viewModelLevel5ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = 0;
        java.lang.String viewModelDescription = null;
        boolean viewModelHasEquipment = false;
        int viewModelHasEquipmentViewVISIBLEViewGONE = 0;
        boolean viewModelHasDescription = false;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        int viewModelLevel2ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = 0;
        int viewModelLevel1ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = 0;
        java.lang.String viewModelDuration = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentAdapter viewModelEquipmentAdapter = null;
        java.lang.String viewModelDurationLabel = null;
        int viewModelLevel4ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = 0;

        // 0x7fff covers bits 0 through 14, which are every bit that the setters and the
        // notification handler can set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Every mask is 0x4000 | 0x1 | one property bit; for example, 0x4021 adds 0x20, so
            // level1Color is reread after invalidateAll, after a new model, or after its own
            // notification.
            if (((dirtyFlags & 0x4021L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.level1Color
                        viewModelLevel1ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = viewModel.getLevel1Color();
                    }
            }
            if (((dirtyFlags & 0x4041L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.level2Color
                        viewModelLevel2ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = viewModel.getLevel2Color();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasIntesity
                        viewModelHasIntesity = viewModel.getHasIntesity();
                    }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(viewModelHasIntesity) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.hasIntesity ? View.VISIBLE : View.GONE
                    viewModelHasIntesityViewVISIBLEViewGONE = viewModelHasIntesity ? View.VISIBLE : View.GONE;
            }
            // 0x4801 contains the equipmentAdapter bit 0x800, so the adapter is fetched
            // independently of hasEquipment (0x4401).
            if (((dirtyFlags & 0x4801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.equipmentAdapter
                        viewModelEquipmentAdapter = viewModel.getEquipmentAdapter();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.level4Color
                        viewModelLevel4ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = viewModel.getLevel4Color();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.level3Color
                        viewModelLevel3ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = viewModel.getLevel3Color();
                    }
            }
            if (((dirtyFlags & 0x4201L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.level5Color
                        viewModelLevel5ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger = viewModel.getLevel5Color();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasEquipment
                        viewModelHasEquipment = viewModel.getHasEquipment();
                    }
                if((dirtyFlags & 0x4401L) != 0) {
                    if(viewModelHasEquipment) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.hasEquipment ? View.VISIBLE : View.GONE
                    viewModelHasEquipmentViewVISIBLEViewGONE = viewModelHasEquipment ? View.VISIBLE : View.GONE;
            }
            // Description uses bit 0x2000, which makes its mask 0x6001 rather than the 0x4xxx form
            // of the others.
            if (((dirtyFlags & 0x6001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            // 0x4005 contains bit 0x4, so durationLabel is read separately from duration (0x4009)
            // even though both feed the duration row.
            if (((dirtyFlags & 0x4005L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.durationLabel
                        viewModelDurationLabel = viewModel.getDurationLabel();
                    }
            }
            // 0x5001 contains the hasDescription bit 0x1000, which controls the visibility of the
            // description label and text but not the text value itself.
            if (((dirtyFlags & 0x5001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                    }
                if((dirtyFlags & 0x5001L) != 0) {
                    if(viewModelHasDescription) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.hasDescription ? View.VISIBLE : View.GONE
                    viewModelHasDescriptionViewVISIBLEViewGONE = viewModelHasDescription ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x4003L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if (((dirtyFlags & 0x4009L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
            }
        }
        // Each write below is gated by the same mask as its read above, so a view is touched only
        // when its value was just read in this pass.
        if ((dirtyFlags & 0x4003L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // setImageTintList exists only from API 21; on older builds the tint step is skipped
            // and the icon keeps its own colors.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(viewModelLevel5ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger));
            }
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // The equipment label and the grid share one visibility value, so they are shown or
            // hidden together.
            this.mboundView11.setVisibility(viewModelHasEquipmentViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelHasEquipmentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The adapter is handed to the grid through a helper on every pass where 0x4801
            // matches, including with null when there is no model.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView12, viewModelEquipmentAdapter);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The description label and the expandable text are shown or hidden together from
            // hasDescription.
            this.mboundView13.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // ExpandableTextView accepts TextViewBindingAdapter.setText, so it is a TextView
            // subclass; its text is set apart from its visibility, which is gated by a different
            // mask.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDescription);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // The duration label (mboundView2) and the duration value (mboundView3) are two
            // separate text views fed by two separate getters.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDurationLabel);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDuration);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // mboundView4 and the LinearLayout mboundView5 share the hasIntesity visibility.
            this.mboundView4.setVisibility(viewModelHasIntesityViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelHasIntesityViewVISIBLEViewGONE);
        }
        // ImageViews 6, 7, 8 and 9 take level colors 1 to 4 in turn, and mboundView10 takes level
        // 5 above, each one gated by its own color bit.
        if ((dirtyFlags & 0x4021L) != 0) {

            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.mboundView6.setImageTintList(Converters.convertColorToColorStateList(viewModelLevel1ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger));
            }
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(viewModelLevel2ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger));
            }
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(viewModelLevel3ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger));
            }
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // api target 21
                this.mboundView9.setImageTintList(Converters.convertColorToColorStateList(viewModelLevel4ColorAndroidColorTransparentIntegerRGBIntegerRGBRGBInteger));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.durationLabel
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.hasIntesity
        flag 5 (0x20L): viewModel.level1Color
        flag 6 (0x40L): viewModel.level2Color
        flag 7 (0x80L): viewModel.level3Color
        flag 8 (0x100L): viewModel.level4Color
        flag 9 (0x200L): viewModel.level5Color
        flag 10 (0x400L): viewModel.hasEquipment
        flag 11 (0x800L): viewModel.equipmentAdapter
        flag 12 (0x1000L): viewModel.hasDescription
        flag 13 (0x2000L): viewModel.description
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.hasEquipment ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.hasEquipment ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.hasDescription ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.hasDescription ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.hasIntesity ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.hasIntesity ? View.VISIBLE : View.GONE
    flag mapping end*/
}
