/*
 * Shows a WorkoutExerciseViewModel in the exercise layout: video and image visibility and loading,
 * name, description and notes texts, and an equipment label and grid that appear together. A
 * single long dirty mask, initially all-ones, records what changed. setViewModel and
 * onChangeViewModel set bits, and invalidateAll sets the full-rebind bit 0x400. executeBindings
 * clears the mask under the lock, reads only the view model properties whose masks match and
 * applies them to the matching views. Every mask includes 0x1 (new view model or all properties
 * changed) and 0x400.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentWorkoutExerciseBindingImpl extends ContentWorkoutExerciseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so no view here is reached only by id; all 8 slots passed to
        // mapBindings hold views this binding sets.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ContentWorkoutExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentWorkoutExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the base class as exoplayerView and imageView, while the text views
        // and the grid stay private here. The 1 is the single observable local field, the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.media3.ui.PlayerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the placeholder tags that mapBindings used to find each bound view.
        this.exoplayerView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // First full bind; with no view model the player, image and equipment views get GONE and
        // the texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is the bit above the ten property bits 0x1 to 0x200; every mask tested in
            // executeBindings contains it, so this alone forces a full rebind.
            mDirtyFlags = 0x400L;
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
        // 418 is the viewModel variable id; other ids return false.
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel) {
        // Re-registers observation at local field 0 so the new view model's changes reach
        // onChangeViewModel; 0x1 then marks every property stale.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one bit: hasVideo 0x2, video 0x4, hasImage 0x8, image 0x10, name
     * 0x20, hasEquipment 0x40, equipmentAdapter 0x80, description 0x100, notes 0x200. Id 0 (all
     * properties) shares 0x1 with a new view model. Unknown ids return false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasVideo
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // video
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasImage
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // image
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasEquipment
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // equipmentAdapter
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // description
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // notes
        else if (fieldId == 293) {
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
        java.lang.String viewModelVideo = null;
        boolean viewModelHasVideo = false;
        int viewModelHasVideovisibilityEXOPlayerViewAndroidVisibilityGone = 0;
        boolean viewModelHasImage = false;
        android.text.SpannableString viewModelDescription = null;
        int viewModelHasImagevisibilityImageViewAndroidVisibilityGone = 0;
        java.lang.String viewModelName = null;
        android.text.SpannableString viewModelNotes = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentAdapter viewModelEquipmentAdapter = null;
        java.lang.String viewModelImage = null;
        boolean viewModelHasEquipment = false;
        int viewModelHasEquipmentvisibilityTVEquipmentAndroidVisibilityGone = 0;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel viewModel = mViewModel;

        // Snapshots and clears the mask under the lock, so a change during this pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7ff covers all eleven bits. As a trace, a notes change sets 0x200; of the masks below
        // only 0x601 shares that bit, so only getNotes runs and only the notes text view is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x403 reacts to the full-rebind bit, a new view model or hasVideo. The flag stays
            // false with no view model, so the player view gets GONE.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasVideo
                        viewModelHasVideo = viewModel.getHasVideo();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelHasVideo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.hasVideo ? View.VISIBLE : View.GONE
                viewModelHasVideovisibilityEXOPlayerViewAndroidVisibilityGone = (viewModelHasVideo) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The video string has its own bit outside 0x403, so a hasVideo change alone does not
            // reload the video.
            if ((dirtyFlags & 0x405L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.getVideo();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.equipmentAdapter
                        viewModelEquipmentAdapter = viewModel.getEquipmentAdapter();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasEquipment
                        viewModelHasEquipment = viewModel.getHasEquipment();
                    }
                if((dirtyFlags & 0x441L) != 0) {
                    if(viewModelHasEquipment) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.hasEquipment ? View.VISIBLE : View.GONE
                viewModelHasEquipmentvisibilityTVEquipmentAndroidVisibilityGone = (viewModelHasEquipment) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x601L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.notes
                        viewModelNotes = viewModel.getNotes();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
            }
            // hasImage drives only imageView visibility, apart from the image string at 0x411, so
            // a visibility change does not reload the picture.
            if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelHasImage = viewModel.getHasImage();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                    if(viewModelHasImage) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.hasImage ? View.VISIBLE : View.GONE
                viewModelHasImagevisibilityImageViewAndroidVisibilityGone = (viewModelHasImage) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x421L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.exoplayerView.setVisibility(viewModelHasVideovisibilityEXOPlayerViewAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // loadWorkoutExerciseVideoFromUri, a static method on the view model class, receives
            // the player view and the video string, which is null when no view model is bound.
            fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel.loadWorkoutExerciseVideoFromUri(this.exoplayerView, viewModelVideo);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.imageView.setVisibility(viewModelHasImagevisibilityImageViewAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // Loads the picture the same way, passing the image view and the image string.
            fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel.loadWorkoutExercisePictureFromUri(this.imageView, viewModelImage);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Both views share the value derived from hasEquipment, so the equipment label and
            // grid show or hide together.
            this.mboundView4.setVisibility(viewModelHasEquipmentvisibilityTVEquipmentAndroidVisibilityGone);
            this.mboundView5.setVisibility(viewModelHasEquipmentvisibilityTVEquipmentAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // DataBindingHelpersCore.bindAdapterWithGridView receives the grid and the equipment
            // adapter, which is null when no view model is bound.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView5, viewModelEquipmentAdapter);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescription);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
