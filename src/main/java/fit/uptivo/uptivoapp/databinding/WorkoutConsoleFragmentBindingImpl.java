/*
 * Binds one WorkoutConsoleViewModel to the console layout by observing the model, recording which
 * properties changed as bits in mDirtyFlags, and on each rebind copying only the affected values
 * into the views. setViewModel and onChangeViewModel set bits under a lock, requestRebind
 * schedules executeBindings, and executeBindings takes and clears the bits before reading the
 * model. Bit 0x1 marks a replaced model, 0x2 to 0x80 mark single properties, and 0x100 marks full
 * invalidation, so each view update tests its own bit together with 0x101. Six small listener
 * classes forward clicks to the current model and are reused across rebinds.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WorkoutConsoleFragmentBindingImpl extends WorkoutConsoleFragmentBinding {

    /**
     * Both are passed as null to mapBindings, so the bindings array is filled only from the
     * layout's own tagged views, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These four image buttons come from array indices 1 to 4, and executeBindings wires them to
     * start, pause, resume and stop and toggles their visibility.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelStopWorkoutAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these caches hold one listener per action, each created on
     * first need and reused afterwards.
     */
    private OnClickListenerImpl1 mViewModelStartWorkoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelChooseWorkoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelResumeWorkoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSwitchMetricAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelPauseWorkoutAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkoutConsoleFragmentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 8 views indexed by binding
        // position, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WorkoutConsoleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // The count 1 matches the single observed object, the view model registered in slot 0, and
        // array indices 5 to 7 become the base class's public fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageButton) bindings[7]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.bpmText.setTag(null);
        this.extraText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.trainingTypeButton.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view is filled once before any property change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x100 alone already passes every mask tested in
            // executeBindings, so earlier property bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even a single property bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel ViewModel) {
        // Moves the slot 0 subscription from the previous model to the new one, so later property
        // changes on it arrive through onFieldChange, and passing null just drops the old
        // subscription.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 forces every view update on the next pass, since every mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same bit as a model swap, and each other branch sets the one bit
        // whose masked check in executeBindings refreshes that property's view. Returning true
        // lets the base class schedule a rebind, while an unknown field id returns false and
        // leaves the views untouched.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 214) {
            // isPlayButtonVisible
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 210) {
            // isPauseButtonVisible
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 226) {
            // isResumeButtonVisible
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 235) {
            // isStopButtonVisible
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 147) {
            // hr
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 80) {
            // dur
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 425) {
            // workoutTypeIcon
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a change that lands while views
            // are being updated sets fresh bits and is handled by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString hrViewModelGetHr = null;
        int viewModelIsResumeButtonVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsPauseButtonVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsStopButtonVisible = false;
        boolean viewModelIsPauseButtonVisible = false;
        int viewModelIsPlayButtonVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsStopButtonVisibleViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelDur = null;
        boolean viewModelIsResumeButtonVisible = false;
        android.graphics.drawable.Drawable viewModelWorkoutTypeIcon = null;
        boolean viewModelIsPlayButtonVisible = false;
        OnClickListenerImpl viewModelStopWorkoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelStartWorkoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelChooseWorkoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelResumeWorkoutAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelSwitchMetricAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelPauseWorkoutAndroidViewViewOnClickListener = null;
        // Reads the field once so the whole pass uses one model. Each property below is read only
        // when its bit or the 0x101 bits are set, and a null model yields false for the button
        // flags and null for the texts and icon.
        fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel viewModel = mViewModel;

        // Listeners are refreshed only when the model was swapped or everything was invalidated.
        // With a null model this block is skipped, the locals stay null, and the click handlers
        // below are cleared.
        if ((dirtyFlags & 0x101L) != 0 && viewModel != null) {
            // reuse the cached listeners, pointing them at the current view model
            if (mViewModelStopWorkoutAndroidViewViewOnClickListener == null) {
                mViewModelStopWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the same cached object, so each view keeps one listener instance
            // that now calls into the current model.
            viewModelStopWorkoutAndroidViewViewOnClickListener = mViewModelStopWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelStartWorkoutAndroidViewViewOnClickListener == null) {
                mViewModelStartWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            viewModelStartWorkoutAndroidViewViewOnClickListener = mViewModelStartWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelChooseWorkoutAndroidViewViewOnClickListener == null) {
                mViewModelChooseWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            viewModelChooseWorkoutAndroidViewViewOnClickListener = mViewModelChooseWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelResumeWorkoutAndroidViewViewOnClickListener == null) {
                mViewModelResumeWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            viewModelResumeWorkoutAndroidViewViewOnClickListener = mViewModelResumeWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelSwitchMetricAndroidViewViewOnClickListener == null) {
                mViewModelSwitchMetricAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            viewModelSwitchMetricAndroidViewViewOnClickListener = mViewModelSwitchMetricAndroidViewViewOnClickListener.setValue(viewModel);
            if (mViewModelPauseWorkoutAndroidViewViewOnClickListener == null) {
                mViewModelPauseWorkoutAndroidViewViewOnClickListener = new OnClickListenerImpl5();
            }
            viewModelPauseWorkoutAndroidViewViewOnClickListener = mViewModelPauseWorkoutAndroidViewViewOnClickListener.setValue(viewModel);
        }
        // read viewModel.isPlayButtonVisible
        viewModelIsPlayButtonVisible = ((dirtyFlags & 0x103L) != 0) ? (viewModel != null) ? viewModel.getIsPlayButtonVisible() : false : false;
        // read viewModel.isPauseButtonVisible
        viewModelIsPauseButtonVisible = ((dirtyFlags & 0x105L) != 0) ? (viewModel != null) ? viewModel.getIsPauseButtonVisible() : false : false;
        // read viewModel.isResumeButtonVisible
        viewModelIsResumeButtonVisible = ((dirtyFlags & 0x109L) != 0) ? (viewModel != null) ? viewModel.getIsResumeButtonVisible() : false : false;
        // read viewModel.isStopButtonVisible
        viewModelIsStopButtonVisible = ((dirtyFlags & 0x111L) != 0) ? (viewModel != null) ? viewModel.getIsStopButtonVisible() : false : false;
        // read viewModel.dur
        viewModelDur = ((dirtyFlags & 0x141L) != 0) ? (viewModel != null) ? viewModel.getDur() : null : null;
        // read viewModel.hr
        hrViewModelGetHr = ((dirtyFlags & 0x121L) != 0) ? (viewModel != null) ? viewModel.getHr() : null : null;
        // read viewModel.workoutTypeIcon
        viewModelWorkoutTypeIcon = ((dirtyFlags & 0x181L) != 0) ? (viewModel != null) ? viewModel.getWorkoutTypeIcon() : null : null;

        // buttons that are not visible are GONE
        if ((dirtyFlags & 0x103L) != 0) {
            // Example: when only isPauseButtonVisible changes, the flags are 0x4, so 0x105 passes
            // while 0x103 does not, and only the pause button's visibility is recomputed and
            // applied.
            dirtyFlags |= viewModelIsPlayButtonVisible ? 0x10000L : 0x8000L;
            // A hidden button becomes GONE rather than INVISIBLE, so it takes no layout space.
            viewModelIsPlayButtonVisibleViewGONEViewVISIBLE = viewModelIsPlayButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x105L) != 0) {
            dirtyFlags |= viewModelIsPauseButtonVisible ? 0x400L : 0x200L;
            viewModelIsPauseButtonVisibleViewGONEViewVISIBLE = viewModelIsPauseButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x109L) != 0) {
            dirtyFlags |= viewModelIsResumeButtonVisible ? 0x1000L : 0x800L;
            viewModelIsResumeButtonVisibleViewGONEViewVISIBLE = viewModelIsResumeButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x111L) != 0) {
            dirtyFlags |= viewModelIsStopButtonVisible ? 0x4000L : 0x2000L;
            viewModelIsStopButtonVisibleViewGONEViewVISIBLE = viewModelIsStopButtonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Example: a new heart rate sets only 0x20, so 0x121 passes here while 0x103, 0x105,
        // 0x109, 0x111, 0x141 and 0x181 all fail, leaving bpmText as the only view touched.
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpmText, hrViewModelGetHr);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // bpmText also acts as the switchMetric button, and all six handlers are set together
            // because they depend only on which model is bound.
            this.bpmText.setOnClickListener(viewModelSwitchMetricAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelStartWorkoutAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelPauseWorkoutAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelResumeWorkoutAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelStopWorkoutAndroidViewViewOnClickListener);
            this.trainingTypeButton.setOnClickListener(viewModelChooseWorkoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelDur);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView1.setVisibility(viewModelIsPlayButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView2.setVisibility(viewModelIsPauseButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView3.setVisibility(viewModelIsResumeButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView4.setVisibility(viewModelIsStopButtonVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The training type button shows the model's icon as its background, so a null icon
            // clears the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.trainingTypeButton, viewModelWorkoutTypeIcon);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model this listener calls, and setValue replaces it on each rebind.
         */
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no listener, so onClick runs
            // only while value is set.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by the fourth image button and forwards the tapped view to the model.
            this.value.stopWorkout(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            // Follows the same rule as the stop listener: with no model, the view gets no
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by the first image button.
            this.value.startWorkout(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by trainingTypeButton.
            this.value.chooseWorkout(view);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by the third image button.
            this.value.resumeWorkout(view);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by bpmText.
            this.value.switchMetric(view);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value;

        public OnClickListenerImpl5 setValue(fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Fired by the second image button.
            this.value.pauseWorkout(view);
        }
    }
}
