/*
 * Hands a JournalSummaryTabViewModel from the training summary app bar down to the included
 * content binding. Changes never bind immediately: setViewModel and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes the bits and forwards the model
 * when bit 0x2 or 0x4 is set. It then executes the content binding, which shares this binding's
 * invalidation, pending state and lifecycle owner.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;

/**
 * Binds the training summary app bar. Dirty bits are 0x1 content, 0x2 viewModel and 0x4 full invalidate.
 * The app bar binds nothing of its own; it hands the view model to the included content.
 */
public class AppBarJournalSummaryTabBindingImpl extends AppBarJournalSummaryTabBinding {

    /**
     * Read by mapBindings: the content_journal_summary_tab include sits under root slot 0, and its
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included content, 2 toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_journal_summary_tab"},
            new int[] {1},
            new int[] {R.layout.content_journal_summary_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public AppBarJournalSummaryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is indexed by slot, which is why the private
        // constructor casts bindings[1] and bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarJournalSummaryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed local fields: 0 content, 1 view model. These match the onFieldChange cases.
        super(bindingComponent, root, 2
            , (ContentJournalSummaryTabBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Parents the included binding so its rebind requests are executed through this one.
        setContainedBinding(this.content);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the inflation tag and then calling setRootTag marks the root as belonging to
        // this binding for later bind lookups.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts dirty with 0x4, so the first executeBindings forwards the model to content even
        // when none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too and rebinds in the same pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock; the included binding keeps separate
            // flags and is asked next.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 418 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 418 is the viewModel variable id. Other ids return false.
        if (418 == variableId) {
            setViewModel((JournalSummaryTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JournalSummaryTabViewModel ViewModel) {
        // Unregisters the previous model from local field 1 and registers this one, so its
        // whole-object changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentJournalSummaryTabBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((JournalSummaryTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentJournalSummaryTabBinding Content, int fieldId) {
        // Example: a notification with fieldId 0 sets bit 0x1 and returns true, so a rebind is
        // scheduled; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(JournalSummaryTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a change during the pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JournalSummaryTabViewModel viewModel = mViewModel;

        // 0x6 is viewModel 0x2 plus invalidate 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
            // model is forwarded. With only 0x1 from a content change, the test is zero and
            // forwarding is skipped.
            this.content.setViewModel(viewModel);
        }
        // Runs after content.setViewModel, so the included layout binds the current model.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
