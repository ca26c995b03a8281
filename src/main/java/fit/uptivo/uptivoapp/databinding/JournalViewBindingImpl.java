/*
 * Binds the journal screen, a drawer root holding a relative layout, a text view, an included
 * journal app bar and a navigation view. Setting the view model, or a whole-object change on it,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, passes the view model to the included app bar binding and, on a full invalidation, writes
 * the version text. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one, so the two stay in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;

public class JournalViewBindingImpl extends JournalViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The included app_bar_journal layout sits inside the view in slot 1,
        // and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_journal"},
            new int[] {3},
            new int[] {R.layout.app_bar_journal});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is found by its id and goes into slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final fit.uptivo.uptivoapp.databinding.AppBarJournalBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    public JournalViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree: 0 is the drawer root, 1 the
        // relative layout, 2 the text view, 3 the app bar binding and 4 the navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JournalViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, holds the view model observer registered in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (fit.uptivo.uptivoapp.databinding.AppBarJournalBinding) bindings[3];
        // Links the included app bar binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only bit 2 (0x4), the invalidate-all bit, is left set,
                // and executeBindings treats it as a reason to redo every binding.
                mDirtyFlags = 0x4L;
        }
        // The included app bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included app bar also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves every variable untouched, and the method returns false.
        boolean variableSet = true;
        // 418: viewModel, 58: config
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journal.JournalViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journal.JournalViewModel ViewModel) {
        // Moves the observer in slot 0 to the new view model. Passing null leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 makes the next pass hand the view model to the app bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable BuildConfig Config) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mConfig.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed here. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journal.JournalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journal.JournalViewModel ViewModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            // A single-property change on the view model sets no bit here, so it causes no rebind
            // of this layout.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Bits set by changes that arrive mid-pass then
        // wait for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journal.JournalViewModel viewModel = mViewModel;

        // 0x5 is bit 0 (view model) plus bit 2 (invalidate all). A null view model is passed on as
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            // pass viewModel to the included app bar
            this.mboundView11.setViewModel(viewModel);
        }
        // Only a full invalidation rewrites the text. The string resource is joined to a fixed
        // literal, not to a value read from mConfig.
        if ((dirtyFlags & 0x4L) != 0) {
            // read @string/app_version + version name
            java.lang.String StringAppVersionBuildConfigVERSION_NAME = this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StringAppVersionBuildConfigVERSION_NAME);
        }
        // Runs the app bar's own pending bindings after it has received the view model above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
