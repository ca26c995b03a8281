/*
 * Keeps the views of one workout-sheet element row in step with a WorkoutSheetElementViewModel.
 * setViewModel registers the model as observable slot 0 and sets bit 0x1. Later property changes
 * arrive through onFieldChange, which maps each field id to its own bit in mDirtyFlags.
 * executeBindings, run by the base class after requestRebind, takes and clears those bits. It
 * re-reads only the getters whose own bit, 0x1 or the full-refresh bit 0x4000 is set, then writes
 * text, visibility, adapters, the picture and click listeners to the matching views. After
 * construction, every change to mDirtyFlags happens under the instance lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementWorkoutExerciseBindingImpl extends ElementWorkoutExerciseBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression, mapped to slots 18 to 21 of the 22-slot
        // bindings array so the superclass still receives them as fields; slots 0 to 17 hold the
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbLayout, 18);
        sViewsWithIds.put(R.id.textLayout, 19);
        sViewsWithIds.put(R.id.pauseImageLayout, 20);
        sViewsWithIds.put(R.id.groupTextLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is a view with bound expressions but no public field, where N is its slot
     * in the bindings array; for example mboundView16 is the grid fed by groupParameters and
     * mboundView5 shows the picture.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelTimerStartAndroidViewViewOnClickListener;
    /**
     * One cached instance per listener kind, created on first use and then re-pointed at the
     * current view model on each rebind instead of being reallocated.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOpenExerciseAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts as all ones, but the chained constructor ends with invalidateAll, which
     * replaces it with the single full-refresh bit.
     */
    public ElementWorkoutExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slots 0 to 17 for views with expressions plus the
        // four id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ElementWorkoutExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the view model in slot 0; the
        // casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The tags only served to locate the views during mapBindings, so they are cleared to
        // leave each view's tag free.
        this.durationLayout.setTag(null);
        this.durationText.setTag(null);
        this.groupNotesText.setTag(null);
        this.groupTimerButton.setTag(null);
        this.groupTypeText.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.notesText.setTag(null);
        this.timerButton.setTag(null);
        this.titleText.setTag(null);
        // The root is tagged before invalidateAll so the first rebind sees a fully set-up binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so older bits are dropped; 0x4000 is included in every
                // mask in executeBindings, so the next pass refreshes every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a property change, a new view model or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the same id setViewModel passes to notifyPropertyChanged; any other id is left
        // unset and reported as false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel ViewModel) {
        // Moves the property-change listener from the previous model to this one in slot 0; a null
        // model just unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model re-reads every getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        // Called on super so the rebind is scheduled even where a subclass overrides
        // requestRebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so other slot ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of every property, handled like a new model by setting 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    // Bit 0x2 is tested only in mask 0x4003, so this change re-reads
                    // isGroupElement alone and updates mboundView1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 373) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    // For example, id 132 sets 0x40, and mask 0x4041 then re-reads hasNotes and
                    // updates the visibility of both notes views.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 293) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 352) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    // Bit 0x2000 reaches only mask 0x6001, which re-reads hasGroupDuration and
                    // sets the visibility of groupTimerButton.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Returning false tells the base class this change needs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock; a change that arrives during the
        // rest of the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isExercise = false;
        boolean isGroupElement = false;
        java.lang.String text = null;
        java.lang.String notes = null;
        int viewModelIsGroupHeaderViewGoneViewVisible = 0;
        boolean hasNotes = false;
        int viewModelHasGroupDurationViewVisible = 0;
        boolean hasDuration = false;
        java.lang.String duration = null;
        boolean isRest = false;
        java.lang.String pictureUri = null;
        boolean hasGroupDuration = false;
        int viewModelIsGroupElementViewVisible = 0;
        int viewModelHasNotesViewGoneViewVisible = 0;
        int viewModelIsRestViewGoneViewVisible = 0;
        int viewModelHasDurationViewGoneViewVisible = 0;
        boolean viewModelIsGroupHeader = false;
        int viewModelIsExerciseViewGoneViewVisible = 0;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterAdapter groupParameters = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesAdapter seriesAdapter = null;
        // The model is read once into a local so every getter in this pass reads the same object
        // even if setViewModel runs concurrently.
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelTimerStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOpenExerciseAndroidViewViewOnClickListener = null;


        // 0x7fff covers bits 0x1 through 0x4000; with no bit set, all reads are skipped and every
        // write below is skipped too.
        if ((dirtyFlags & 0x7fffL) != 0) {



                // With a null model this block is skipped and both listeners stay null, so the
                // setOnClickListener calls below clear any earlier listener.
                if (((dirtyFlags & 0x4001L) != 0) && viewModel != null) {
                    // read viewModel::timerStart
                    viewModelTimerStartAndroidViewViewOnClickListener = mViewModelTimerStartAndroidViewViewOnClickListener;
                    if (viewModelTimerStartAndroidViewViewOnClickListener == null) {
                        viewModelTimerStartAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelTimerStartAndroidViewViewOnClickListener = viewModelTimerStartAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself for a non-null model, so the cached
                    // instance now calls into the current model.
                    viewModelTimerStartAndroidViewViewOnClickListener = viewModelTimerStartAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::openExercise
                    viewModelOpenExerciseAndroidViewViewOnClickListener = mViewModelOpenExerciseAndroidViewViewOnClickListener;
                    if (viewModelOpenExerciseAndroidViewViewOnClickListener == null) {
                        viewModelOpenExerciseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewModelOpenExerciseAndroidViewViewOnClickListener = viewModelOpenExerciseAndroidViewViewOnClickListener;
                    }
                    viewModelOpenExerciseAndroidViewViewOnClickListener = viewModelOpenExerciseAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (((dirtyFlags & 0x4081L) != 0) && viewModel != null) {
                    // read viewModel::notes
                    notes = viewModel.getNotes();
                }

                // If the model is null, hasNotes keeps its default false and the notes views
                // become GONE; the same fallback holds for every visibility flag below.
                if (((dirtyFlags & 0x4041L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::hasNotes
                        hasNotes = viewModel.getHasNotes();
                    }
                    if((dirtyFlags & 0x4041L) != 0) {
                        if(hasNotes) {
                                // Records the chosen branch in the local copy of the flags;
                                // mDirtyFlags is not touched.
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read viewModel.hasNotes ? View.VISIBLE : View.GONE
                        viewModelHasNotesViewGoneViewVisible = ((hasNotes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x4009L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::isExercise
                        isExercise = viewModel.getIsExercise();
                    }
                    if((dirtyFlags & 0x4009L) != 0) {
                        if(isExercise) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read viewModel.isExercise ? View.VISIBLE : View.GONE
                        viewModelIsExerciseViewGoneViewVisible = ((isExercise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Gated by 0x2000 rather than 0x400, so hasGroupDuration and hasDuration update
                // separately even though both concern durations.
                if (((dirtyFlags & 0x6001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::hasGroupDuration
                        hasGroupDuration = viewModel.getHasGroupDuration();
                    }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(hasGroupDuration) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read viewModel.hasGroupDuration ? View.VISIBLE : View.GONE
                        viewModelHasGroupDurationViewVisible = ((hasGroupDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x4003L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::isGroupElement
                        isGroupElement = viewModel.getIsGroupElement();
                    }
                    if((dirtyFlags & 0x4003L) != 0) {
                        if(isGroupElement) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        // read viewModel.isGroupElement ? View.VISIBLE : View.GONE
                        viewModelIsGroupElementViewVisible = ((isGroupElement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x4801L) != 0) && viewModel != null) {
                    // read viewModel::duration
                    duration = viewModel.getDuration();
                }

                if (((dirtyFlags & 0x4021L) != 0) && viewModel != null) {
                    // read viewModel::text
                    text = viewModel.getText();
                }

                if (((dirtyFlags & 0x4011L) != 0) && viewModel != null) {
                    // read viewModel::pictureUri
                    pictureUri = viewModel.getPictureUri();
                }

                // Only 0x1000 or a full refresh re-reads groupParameters, so the grid adapter is
                // not rebound when other properties change.
                if (((dirtyFlags & 0x5001L) != 0) && viewModel != null) {
                    // read viewModel::groupParameters
                    groupParameters = viewModel.getGroupParameters();
                }

                if (((dirtyFlags & 0x4101L) != 0) && viewModel != null) {
                    // read viewModel::seriesAdapter
                    seriesAdapter = viewModel.getSeriesAdapter();
                }

                if (((dirtyFlags & 0x4201L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::isRest
                        isRest = viewModel.getIsRest();
                    }
                    if((dirtyFlags & 0x4201L) != 0) {
                        if(isRest) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                        // read viewModel.isRest ? View.VISIBLE : View.GONE
                        viewModelIsRestViewGoneViewVisible = ((isRest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if (((dirtyFlags & 0x4005L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::isGroupHeader
                        viewModelIsGroupHeader = viewModel.getIsGroupHeader();
                    }
                    if((dirtyFlags & 0x4005L) != 0) {
                        if(viewModelIsGroupHeader) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read viewModel.isGroupHeader ? View.VISIBLE : View.GONE
                        viewModelIsGroupHeaderViewGoneViewVisible = ((viewModelIsGroupHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // hasDuration drives durationLayout while duration itself has its own bit 0x800,
                // so text and visibility can change separately.
                if (((dirtyFlags & 0x4401L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel::hasDuration
                            hasDuration = viewModel.getHasDuration();
                        }
                    if((dirtyFlags & 0x4401L) != 0) {
                        if(hasDuration) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read viewModel.hasDuration ? View.VISIBLE : View.GONE
                        viewModelHasDurationViewGoneViewVisible = ((hasDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4801L) != 0) {
            // Each write below tests the same mask as the read that produced its value, so a view
            // is touched only when its source was re-read; with a null model, duration is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            // groupNotesText and notesText share one visibility flag and, below, one notes string.
            this.groupNotesText.setVisibility(viewModelHasNotesViewGoneViewVisible);
            this.notesText.setVisibility(viewModelHasNotesViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNotesText, notes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, notes);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Both timer buttons get the same listener, so either one calls timerStart on the
            // model; the header opens the exercise.
            this.groupTimerButton.setOnClickListener(viewModelTimerStartAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(viewModelOpenExerciseAndroidViewViewOnClickListener);
            this.timerButton.setOnClickListener(viewModelTimerStartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Only groupTimerButton depends on hasGroupDuration; timerButton's visibility is never
            // set here.
            this.groupTimerButton.setVisibility(viewModelHasGroupDurationViewVisible);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.durationLayout.setVisibility(viewModelHasDurationViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // The same text fills both the group type label and the exercise title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTypeText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            this.mboundView1.setVisibility(viewModelIsGroupElementViewVisible);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // mboundView13 and mboundView2 both follow isGroupHeader, shown or hidden together.
            this.mboundView13.setVisibility(viewModelIsGroupHeaderViewGoneViewVisible);
            this.mboundView2.setVisibility(viewModelIsGroupHeaderViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            // groupParameters may be null when the model is null or returns none; the helper
            // receives it as is.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView16, groupParameters);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            this.mboundView3.setVisibility(viewModelIsExerciseViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // The picture is loaded through WorkoutSheetItemViewModel's static helper with the URI
            // read from this element's model.
            fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel.loadWorkoutSheetPictureFromUri(this.mboundView5, pictureUri);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            // The series adapter is handed to the LinearLayout mboundView8 through the core
            // helper, which receives null when the model is null.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView8, seriesAdapter);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // mboundView9 is shown only for rest elements, per isRest.
            this.mboundView9.setVisibility(viewModelIsRestViewGoneViewVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel value) {
            this.value = value;
            // Returns null for a null model so the caller clears the view's listener instead of
            // attaching one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's timerStart.
            this.value.timerStart(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's openExercise.
            this.value.openExercise(arg0); 
        }
    }
}
