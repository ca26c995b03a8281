/*
 * Binds the journal summary tab: the root drawer, an inner RelativeLayout, and an included app bar
 * whose own binding receives the same view model. Two observable slots exist, slot 0 for the app
 * bar binding and slot 1 for the model, marked by bits 0x1 and 0x2, while 0x4 marks full
 * invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the app
 * bar binding. executeBindings passes the model down and then runs the child's bindings, so both
 * update in one pass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JournalSummaryTabViewBindingImpl extends JournalSummaryTabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots; setIncludes states that the view at index 1 holds an
        // include tagged "app_bar_journal_summary_tab", whose binding is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_journal_summary_tab"},
            new int[] {2},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_journal_summary_tab});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public JournalSummaryTabViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JournalSummaryTabViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots; bindings[2] becomes appBar and bindings[0], the root, becomes
        // drawerLayout.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarJournalSummaryTabBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Registers appBar as a contained binding of this one, which the child's own passes rely
        // on.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches mask 0x6, so the next pass hands the model to the app bar again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are fully redrawn as well and not only this
        // binding's.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel ViewModel) {
        // The model uses slot 1 because slot 0 belongs to the app bar in onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's binding is tied to the same lifecycle as
        // this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A notification in slot 0 with field id 0 sets 0x1; that bit is outside mask 0x6,
                // so the following pass does not call setViewModel again but still runs the
                // child's bindings.
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarJournalSummaryTabBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarJournalSummaryTabBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel viewModel = mViewModel;
        // 0x6 is the model bit 0x2 together with the invalidation bit 0x4, so the model is passed
        // down after setViewModel or invalidateAll, and that includes a null model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.appBar.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the child's pending changes are applied
        // within this binding's pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
