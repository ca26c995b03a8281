/*
 * Keeps the views of a workout timer screen in step with a WorkoutTimerViewModel. setViewModel or
 * an observed property change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits, then rewrites only the views whose bits are set. Each
 * view-model property has its own bit, 0x1 marks a new view model and 0x100 marks a full refresh,
 * and every update mask includes 0x1 and 0x100, so either one redraws every view. Three reusable
 * click listeners forward taps to the view model's pause, stop and resume methods.
 */
package fit.uptivo.uptivoapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import fit.uptivo.uptivoapp.components.workoutTimer.WorkoutTimerFragment;
import fit.uptivo.uptivoapp.components.workoutTimer.WorkoutTimerViewModel;

public class WorkoutTimerFragmentBindingImpl extends WorkoutTimerFragmentBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-mapped views
     * to collect.
     */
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
    private final ConstraintLayout timerContainer;
    @NonNull
    private final TextView exerciseLabelView;
    @NonNull
    private final TextView roundLabelView;
    @NonNull
    private final ImageButton stopButton;
    // listeners
    @Nullable
    private OnClickListenerImpl pauseClickListener;
    @Nullable
    private OnClickListenerImpl2 resumeClickListener;
    @Nullable
    private OnClickListenerImpl1 stopClickListener;
    /**
     * Bit set of pending view updates, guarded by this object's lock. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public WorkoutTimerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the eight tagged views under root into an array whose indexes the private
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkoutTimerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable slot: the view model, registered as
        // local field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[5]
            , (TextView) bindings[3]
            );
        // Each captured view has its tag cleared once it is held in a field or passed to the base
        // class.
        this.timerContainer = (ConstraintLayout) bindings[0];
        this.timerContainer.setTag(null);
        this.exerciseLabelView = (TextView) bindings[1];
        this.exerciseLabelView.setTag(null);
        this.roundLabelView = (TextView) bindings[2];
        this.roundLabelView.setTag(null);
        this.stopButton = (ImageButton) bindings[6];
        this.stopButton.setTag(null);
        this.pausedTimerText.setTag(null);
        this.timerControls.setTag(null);
        this.timerStartButton.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // Queues a full refresh, so the first binding pass writes every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x100 is in every mask
                // executeBindings tests, so smaller bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change waits for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id this code labels viewModel is accepted. Any other id returns false, telling
        // the caller this layout has no such variable.
        boolean variableSet = true;
            // viewModel
            if (418 == variableId) {
                setViewModel((WorkoutTimerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkoutTimerViewModel ViewModel) {
        // Moves property-change observation from the old view model to the new one, so later
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new view model rewrites all views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registration, the one made in setViewModel, so any
                // other id is ignored.
                return onChangeViewModel((WorkoutTimerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id the view model reports to its own dirty bit and returns true to ask
     * for a rebind. For example, a timerColor change sets 0x4, which only the 0x105 background
     * mask matches. fieldId 0, meaning all properties, sets 0x1. Unknown ids return false and
     * change nothing.
     */
    private boolean onChangeViewModel(WorkoutTimerViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isTimerRunning
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // timerColor
        else if (fieldId == 379) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // exerciseLabel
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // roundLabel
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isTimerControlsVisible
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // timerLabel
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // countDownValue
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isTimerControlsVisibleViewVISIBLEViewINVISIBLE = 0;
        int timerColor = 0;
        String exerciseLabel = null;
        SpannableString timerLabel = null;
        int isTimerRunningViewVISIBLEViewGONE = 0;
        int isTimerControlsVisibleViewINVISIBLEViewVISIBLE = 0;
        OnClickListenerImpl viewModelTimerPauseListener = null;
        String roundLabel = null;
        OnClickListenerImpl1 viewModelTimerStopListener = null;
        OnClickListenerImpl2 viewModelTimerResumeListener = null;
        boolean isTimerControlsVisible = false;
        WorkoutTimerViewModel viewModel = mViewModel;
        Drawable convertColorToDrawableTimerColor = null;
        int countDownValue = 0;
        boolean isTimerRunning = false;

        // Each block reads a value only when its own bit, 0x1 or 0x100 is set. A lone
        // exerciseLabel change gives 0x8, which matches 0x109 but not 0x121, so only
        // exerciseLabelView is rewritten.
        if ((dirtyFlags & 0x121L) != 0) {
            // read viewModel != null ? viewModel.getIsTimerControlsVisible() : false
            isTimerControlsVisible = viewModel != null && viewModel.getIsTimerControlsVisible();
            if ((dirtyFlags & 0x121L) != 0) {
                if (isTimerControlsVisible) {
                    dirtyFlags |= 0x400;
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x800;
                }
            }

            // read isTimerControlsVisible ? View.VISIBLE : View.INVISIBLE
            isTimerControlsVisibleViewVISIBLEViewINVISIBLE = ((isTimerControlsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
            // read isTimerControlsVisible ? View.INVISIBLE : View.VISIBLE
            isTimerControlsVisibleViewINVISIBLEViewVISIBLE = ((isTimerControlsVisible) ? (View.INVISIBLE) : (View.VISIBLE));
        } 
        // Without a view model the count-down value falls back to 0 and is still passed on below.
        if ((dirtyFlags & 0x181L) != 0) {
            // read viewModel != null ? viewModel.getCountDownValue() : 0
            countDownValue = viewModel != null ? viewModel.getCountDownValue() : 0;
        } 
        if ((dirtyFlags & 0x111L) != 0) {
            // read viewModel != null ? viewModel.getRoundLabel() : null
            roundLabel = viewModel != null ? viewModel.getRoundLabel() : null;
        } 
        // With no view model the three listener locals stay null, so the setOnClickListener calls
        // below clear every click handler.
        if ((dirtyFlags & 0x101L) != 0) {
            if (viewModel != null) {
                if (pauseClickListener == null) {
                    pauseClickListener = new OnClickListenerImpl();
                }
                viewModelTimerPauseListener = pauseClickListener.setValue(viewModel);
                if (stopClickListener == null) {
                    stopClickListener = new OnClickListenerImpl1();
                }
                viewModelTimerStopListener = stopClickListener.setValue(viewModel);
                if (resumeClickListener == null) {
                    resumeClickListener = new OnClickListenerImpl2();
                }
                viewModelTimerResumeListener = resumeClickListener.setValue(viewModel);
            }
        } 
        if ((dirtyFlags & 0x109L) != 0) {
            // read viewModel != null ? viewModel.getExerciseLabel() : null
            exerciseLabel = viewModel != null ? viewModel.getExerciseLabel() : null;
        } 
        // A null view model gives color 0, which Converters turns into a fully transparent
        // ColorDrawable background.
        if ((dirtyFlags & 0x105L) != 0) {
            // read viewModel != null ? viewModel.getTimerColor() : 0
            timerColor = viewModel != null ? viewModel.getTimerColor() : 0;

            // read Converters.convertColorToDrawable(timerColor)
            convertColorToDrawableTimerColor = Converters.convertColorToDrawable(timerColor);
        } 
        if ((dirtyFlags & 0x141L) != 0) {
            // read viewModel != null ? viewModel.getTimerLabel() : null
            timerLabel = viewModel != null ? viewModel.getTimerLabel() : null;
        } 
        // safeUnbox turns a null Boolean, whether from the getter or from a missing view model,
        // into false instead of throwing. The container is then hidden with GONE.
        if ((dirtyFlags & 0x103L) != 0) {
            // read viewModel != null ? viewModel.getIsTimerRunning() : null
            isTimerRunning = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getIsTimerRunning() : null);
            if ((dirtyFlags & 0x103L) != 0) {
                if (isTimerRunning) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }

            // read isTimerRunning ? View.VISIBLE : View.GONE
            isTimerRunningViewVISIBLEViewGONE = ((isTimerRunning) ? (View.VISIBLE) : (View.GONE));
        } 
        if ((dirtyFlags & 0x103L) != 0) {
            // GONE takes the whole timer container out of layout while the timer is not running.
            this.timerContainer.setVisibility(isTimerRunningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Tapping either the container or timerText pauses, timerStartButton resumes and
            // stopButton stops. All three listeners point at the same view model.
            this.timerContainer.setOnClickListener(viewModelTimerPauseListener);
            this.stopButton.setOnClickListener(viewModelTimerStopListener);
            this.timerStartButton.setOnClickListener(viewModelTimerResumeListener);
            this.timerText.setOnClickListener(viewModelTimerPauseListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            ViewBindingAdapter.setBackground(this.timerContainer, convertColorToDrawableTimerColor);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.exerciseLabelView, exerciseLabel);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.roundLabelView, roundLabel);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The two visibilities are opposite. When controls show, pausedTimerText and
            // timerControls are VISIBLE and timerText is INVISIBLE, otherwise the reverse.
            // INVISIBLE keeps each view's space reserved, so the layout does not shift.
            this.pausedTimerText.setVisibility(isTimerControlsVisibleViewVISIBLEViewINVISIBLE);
            this.timerControls.setVisibility(isTimerControlsVisibleViewVISIBLEViewINVISIBLE);
            this.timerText.setVisibility(isTimerControlsVisibleViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Both text views receive the same timerLabel spannable, so whichever one is visible
            // shows the same label.
            TextViewBindingAdapter.setText(this.pausedTimerText, timerLabel);
            TextViewBindingAdapter.setText(this.timerText, timerLabel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The count-down value goes, together with timerText, to WorkoutTimerFragment's static
            // setIsAnimationRunning, driven by its own bit 0x80.
            WorkoutTimerFragment.setIsAnimationRunning(this.timerText, countDownValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WorkoutTimerViewModel value;
        /**
         * Points the shared listener at the current view model and returns it, or returns null
         * when given null so the view gets no listener.
         */
        public OnClickListenerImpl setValue(WorkoutTimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.timerPause(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards taps to timerStop. It is bound only to
     * stopButton.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private WorkoutTimerViewModel value;
        public OnClickListenerImpl1 setValue(WorkoutTimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.timerStop(arg0);
        }
    }
    /**
     * Same pattern again, forwarding taps to timerResume. It is bound only to timerStartButton.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private WorkoutTimerViewModel value;
        public OnClickListenerImpl2 setValue(WorkoutTimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.timerResume(arg0);
        }
    }
}
