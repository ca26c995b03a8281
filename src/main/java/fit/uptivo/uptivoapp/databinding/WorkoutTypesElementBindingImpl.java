/*
 * Binds one workout-type row to a WorkoutTypeViewModel: the row's icon, its name text, and a click
 * on the whole row that calls the view model's onWorkoutChosen. Setting the view model, or a
 * notification that all its properties changed, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags. When either bit is set,
 * it reads the name, icon and listener together and writes all three views in one step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fit.uptivo.uptivoapp.components.chooseWorkout.adapter.WorkoutTypeViewModel;

public class WorkoutTypesElementBindingImpl extends WorkoutTypesElementBinding {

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
    private final LinearLayout workoutTypeRoot;
    @NonNull
    private final ImageView workoutTypeIconView;
    @NonNull
    private final TextView workoutTypeNameView;
    // listeners
    @Nullable
    private OnClickListenerImpl workoutChosenClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WorkoutTypesElementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: the root row, its icon and its name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkoutTypesElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by the view model in setViewModel.
        super(bindingComponent, root, 1
            );
        this.workoutTypeRoot = (LinearLayout) bindings[0];
        this.workoutTypeRoot.setTag(null);
        this.workoutTypeIconView = (ImageView) bindings[1];
        this.workoutTypeIconView.setTag(null);
        this.workoutTypeNameView = (TextView) bindings[2];
        this.workoutTypeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the single 0x3 mask, so this forces the next pass to write all
                // three views.
                mDirtyFlags = 0x2L;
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
            // viewModel
            if (418 == variableId) {
                // Only the viewModel id is accepted. Any other id returns false.
                setViewModel((WorkoutTypeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkoutTypeViewModel ViewModel) {
        // Moves observation to the new view model, so its change notifications arrive at
        // onFieldChange as local field 0.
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
                return onChangeViewModel((WorkoutTypeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice that all properties changed, marks the binding dirty. A change to
     * a single named property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(WorkoutTypeViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock keeps a change that arrives during binding for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String workoutTypeName = null;
        OnClickListenerImpl viewModelOnWorkoutChosenListener = null;
        WorkoutTypeViewModel viewModel = mViewModel;
        Drawable workoutTypeIcon = null;

        // With a null view model the locals stay null. The row loses its click listener, the icon
        // gets a null drawable and the name gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.workoutTypeName
                workoutTypeName = viewModel.getWorkoutTypeName();
                // read viewModel.workoutTypeIcon
                workoutTypeIcon = viewModel.getWorkoutTypeIcon();
                // read viewModel::onWorkoutChosen
                if (workoutChosenClickListener == null) {
                    // The listener is made once and reused, and each pass only re-points it at the
                    // current view model.
                    workoutChosenClickListener = new OnClickListenerImpl();
                }
                viewModelOnWorkoutChosenListener = workoutChosenClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.workoutTypeRoot.setOnClickListener(viewModelOnWorkoutChosenListener);
            ImageViewBindingAdapter.setImageDrawable(this.workoutTypeIconView, workoutTypeIcon);
            TextViewBindingAdapter.setText(this.workoutTypeNameView, workoutTypeName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WorkoutTypeViewModel value;
        /**
         * Returns null when given a null view model, so the row would be left without a listener.
         */
        public OnClickListenerImpl setValue(WorkoutTypeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onWorkoutChosen(arg0);
        }
    }
}
