/*
 * Binds the training_view layout by mapping the inflated tree into five slots, keeping the
 * included app-bar binding in step with this one, and pushing values into views in batches.
 * Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later swaps the flags to zero under the lock and does the work those bits
 * select. Bit 0x1 marks an app-bar change, 0x2 a view-model change and 0x8 a full refresh set by
 * invalidateAll. Each pass ends by running the app bar's own pending bindings, so the child
 * follows its parent.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;

public class TrainingViewBindingImpl extends TrainingViewBinding {

    /**
     * The five-slot layout puts an include of app_bar_training inside the view in slot 1, and that
     * include's binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar_training"},
                new int[]{3}, new int[]{R.layout.app_bar_training});
        // nav_view is found by its id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }

    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout boundView1;
    /**
     * The text view in slot 2 shows the app version line written by executeBindings.
     */
    @NonNull
    private final TextView boundView2;

    public TrainingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a five-element array indexed by the slot
        // numbers above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TrainingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the app bar and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarTrainingBinding) bindings[3]
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[4]
        );
        // This links the included app-bar binding to this binding as its container.
        this.setContainedBinding(this.appBar);
        // The tags that mapBindings used to find these views are cleared now that the views are
        // held in fields.
        this.drawerLayout.setTag(null);
        this.boundView1 = (RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        // The binding is stored on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // This schedules the first full pass, which fills in the version text and hands the view
        // model to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, because 0x8 alone makes executeBindings redo
            // everything it handles. That includes the view-model branch, since 0x8 & 0xa is not
            // 0.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the app bar is asked only when nothing
            // is queued here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 418 selects the view model and id 58 the config. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (418 == variableId) {
            setViewModel((TrainingViewModel) variable);
        } else if (58 == variableId) {
            setConfig((BuildConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingViewModel ViewModel) {
        // This moves the change listener to the new view model at local field 1, so its later
        // changes arrive through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are told its view-model property changed; the views themselves
        // update only in the rebind requested next.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable BuildConfig Config) {
        // The value is only stored; no dirty bit is set and executeBindings does not read mConfig.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so any LiveData it binds follows the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was registered for the observed object. Unknown indexes
        // return false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarTrainingBinding) object, fieldId);
            case 1:
                return onChangeViewModel((TrainingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarTrainingBinding AppBar, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit; other property ids are
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TrainingViewModel ViewModel, int fieldId) {
        // As with the app bar, only field id 0 dirties the view-model bit; the other ids return
        // false.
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
            // Copying the flags and clearing them under the same lock means a bit set while this
            // pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with one view model.
        TrainingViewModel viewModel = mViewModel;
        String androidStringAppVersion1362528 = null;

        // 0xa is 0x8 | 0x2, so either a full refresh or a new view model passes the view model
        // down. For example, after setViewModel alone dirtyFlags is 0x2: 0x2 & 0xa is 0x2, so the
        // app bar is updated, while 0x2 & 0x8 is 0, so the version text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text depends on no variable, so only the full-refresh bit rebuilds it: the
            // app_version string resource followed by a fixed literal suffix.
            androidStringAppVersion1362528 = boundView2.getResources().getString(R.string.app_version) + "1.36.52.28";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.boundView2, androidStringAppVersion1362528);
        }
        // This runs after the view model is handed down, so the app bar's pass already sees the
        // new value.
        executeBindingsOn(appBar);
    }
}
