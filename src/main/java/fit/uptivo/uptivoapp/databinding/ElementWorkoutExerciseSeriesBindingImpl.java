/*
 * Binds one exercise series row to a WorkoutSheetElementSeriesViewModel, which supplies a title, a
 * rest state, an optional duration text, a parameter adapter for a grid and a timer-start click
 * handler. Setting the model or a change to one of its observed properties sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the properties whose bits are set, and pushes the values into the views. Every
 * read and write of mDirtyFlags synchronizes on this, so bits set while a pass runs are kept for
 * the next one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ElementWorkoutExerciseSeriesBindingImpl extends ElementWorkoutExerciseSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelTimerStartAndroidViewViewOnClickListener;

    public ElementWorkoutExerciseSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are collected from root; with no included layouts and no id-only views,
        // the array holds the bound views at the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElementWorkoutExerciseSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which setViewModel fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared so the layout's marker tags are not left on the views;
        // setRootTag then links root to this binding.
        this.durationLayout.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[6];
        this.mboundView6.setTag(null);
        this.timerButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass refreshes all views; assigning rather than OR-ing loses nothing
                // for that reason.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added by setViewModel or onChangeViewModel, means a pass
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel) variable);
        }
        else {
            // Returning false for other ids lets a caller that sets variables by id tell which
            // ones this layout accepts.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel ViewModel) {
        // Observing the new model in slot 0 routes its property-change callbacks through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is set, but every mask below includes 0x1, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered here; any other index returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        // isRest
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasDuration
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // duration
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property returns false and leaves the flags untouched, so changes this layout
        // does not display cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means bits set during this pass are not cleared
            // along with the ones being handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRestViewVISIBLEViewRESTVISIBLE = 0;
        int viewModelIsRestViewGONEViewRESTGONE = 0;
        java.lang.String viewModelDuration = null;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel viewModel = mViewModel;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterAdapter viewModelParameters = null;
        int viewModelHasDurationViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelTimerStartAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelHasDuration = false;
        boolean isRest = false;

        // 0x3f covers the six input bits and every mask below falls inside it; when none is set,
        // nothing is read and every view setter is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is viewModel, isRest or invalidate-all; for example an isRest change sets 0x2,
            // 0x2 & 0x23 is nonzero, so only the two rest visibilities are recomputed.
            if ((dirtyFlags & 0x23L) != 0) {

                // With a null model isRest stays false, giving the non-rest layout: image gone,
                // title visible.
                if (viewModel != null) {
                    // read viewModel.isRest
                    isRest = viewModel.getIsRest();
                }
                if(isRest) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read viewModel.isRest ? View.VISIBLE : View.GONE
                viewModelIsRestViewVISIBLEViewRESTVISIBLE = ((isRest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isRest ? View.GONE : View.VISIBLE
                viewModelIsRestViewGONEViewRESTGONE = ((isRest) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Parameters and the click listener are read only when the model itself is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    // A null model leaves both null, so the grid helper receives null and the
                    // timer button's listener is cleared; otherwise one OnClickListenerImpl is
                    // created once and repointed at the current model.
                    if (viewModel != null) {
                        // read viewModel.parameters
                        viewModelParameters = viewModel.getParameters();

                        // read (viewModel::timerStart)::View
                        viewModelTimerStartAndroidViewViewOnClickListener = (((mViewModelTimerStartAndroidViewViewOnClickListener == null) ? (mViewModelTimerStartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTimerStartAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null model leaves the duration text null.
                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
            }
            if((dirtyFlags & 0x29L) != 0) {

                    // A null model leaves hasDuration false, which hides the duration row.
                    if (viewModel != null) {
                        // read viewModel.hasDuration
                        viewModelHasDuration = viewModel.getHasDuration();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelHasDuration) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.hasDuration ? View.VISIBLE : View.GONE
                    viewModelHasDurationViewVISIBLEViewGONE = ((viewModelHasDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // A null model leaves the title null.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }

            if ((dirtyFlags & 0x29L) != 0) {
                // The duration row is shown only when hasDuration is true.
                this.durationLayout.setVisibility(viewModelHasDurationViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDuration);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // Image and title are exclusive: a rest series shows the image and hides the
                // title, any other series shows the title and hides the image.
                this.mboundView1.setVisibility(viewModelIsRestViewVISIBLEViewRESTVISIBLE);
                this.titleText.setVisibility(viewModelIsRestViewGONEViewRESTGONE);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // The parameter adapter is passed as is to the shared grid helper, including null.
                fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView6, viewModelParameters);
                this.timerButton.setOnClickListener(((android.view.View.OnClickListener)viewModelTimerStartAndroidViewViewOnClickListener));
            }
            if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose timerStart runs on click; it is replaced on each rebind that touches the
         * listener.
         */
        private fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the listener instead of
            // installing one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's timerStart.
            this.value.timerStart(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isRest
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.hasDuration
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L), flag 7 (0x80L): viewModel.hasDuration ? View.VISIBLE : View.GONE
        flag 8 (0x100L) to flag 11 (0x800L): viewModel.isRest visibility branches
    flag mapping end*/
}
