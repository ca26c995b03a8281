/*
 * Keeps three dirty bits and turns them into work in executeBindings. setViewModel, and
 * whole-object changes on content or the view model, set a bit and request a rebind.
 * executeBindings takes and clears the bits under the lock and passes the view model to content
 * only when the view model bit or the full-rebind bit is set. It then always applies content's
 * pending bindings. invalidateAll and setLifecycleOwner are forwarded to content.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the choose-workout app bar. It passes the view model down to the included grids and runs
 * their pending work in the same pass.
 */
public class AppBarChooseWorkoutBindingImpl extends AppBarChooseWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root CoordinatorLayout, 1 the included content and 2 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 places the include inside the root, and its binding goes to slot 1.
        sIncludes.setIncludes(0,
                new String[]{"content_choose_workout"},
                new int[]{1},
                new int[]{R.layout.content_choose_workout});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is bound by id only, into slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Dirty bits are 0x1 for a content change, 0x2 for the view model and 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AppBarChooseWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the three slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarChooseWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is content and id 1 is the view model.
        super(bindingComponent, root, 2,
                (fit.uptivo.uptivoapp.databinding.ContentChooseWorkoutBinding) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[2]);
        // Makes this binding the parent of content, so content is bound within this binding's
        // pass.
        setContainedBinding(this.content);
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Just bit 0x4: executeBindings tests 0x6, and 4 & 6 = 4, so content gets the view
            // model again on the next pass.
            mDirtyFlags = 4;
        }
        // Content keeps its own bits, so it is reset separately.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or content has bits set.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 418 is accepted and routed to setViewModel; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel ViewModel) {
        // Local field 1 now observes the new view model and drops the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the view model property changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so content observes with the same lifecycle as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 content, 1 view model; any other id changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentChooseWorkoutBinding) object, fieldId);
            case 1:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentChooseWorkoutBinding Content, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one view model even if setViewModel runs meanwhile.
        fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel viewModel = mViewModel;
        // 0x6 means the view model changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {
            // After setViewModel alone dirtyFlags is 2, and 2 & 6 = 2, so content gets the view
            // model; after only a content change it is 1, 1 & 6 = 0, and content is not given it
            // again.
            content.setViewModel(viewModel);
        }
        // Runs regardless of the bits, so content's own pending work is done in this pass.
        executeBindingsOn(content);
    }
}
