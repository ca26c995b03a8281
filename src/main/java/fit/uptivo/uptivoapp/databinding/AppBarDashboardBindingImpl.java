/*
 * Keeps the dashboard app bar's views in step with a DashboardViewModel through a bit set of dirty
 * flags. setViewModel and the observable callbacks set bits, and executeBindings clears them and
 * writes only the affected values into the views. Bit 0x2 marks a new view model, 0x4 a changed
 * snackbar configuration, 0x8 a change to view model property 381, 0x1 a change in the included
 * content binding, and 0x10 a full invalidation. Local field ids tie each observer to its bit: 0
 * is the content binding, 1 the view model and 2 its snackBar field.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class AppBarDashboardBindingImpl extends AppBarDashboardBinding {

  // Includes, ViewsWithIds, and Binding Location on Layout
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes content_dashboard at slot 2; the four slots match the count that
    // is passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"content_dashboard"}, new int[]{2}, new int[]{R.layout.content_dashboard});
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar is located by its id and lands in slot 3, while slot 1, the title view, is
    // located by its binding tag.
    sViewsWithIds.put(R.id.toolbar, 3);
  }

  // Fields
  @Nullable
  private final CoordinatorLayout boundView0;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x10.
   */
  private long mDirtyFlags = -1L;

  // Constructor
  public AppBarDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root hierarchy and returns the views and the included binding ordered
    // by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AppBarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of local observable fields, ids 0 to 2, that onFieldChange dispatches on.
    super(bindingComponent, root, 3
    , (android.widget.TextView) bindings[1]
    , (fit.uptivo.uptivoapp.databinding.ContentDashboardBinding) bindings[2]
    , (androidx.appcompat.widget.Toolbar) bindings[3]
    );
    // The binding tag has done its job of locating the view during mapping, so it is cleared.
    this.appBarId.setTag(null);
    setContainedBinding(this.content);
    this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.boundView0.setTag(null);
    // Tags the root with this binding, so a later lookup on the root view returns this instance.
    setRootTag(root);
    // Makes the first executeBindings write every bound value even though no setter has run yet.
    invalidateAll();
  }

  // Marks every binding dirty, then requests a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x10 is part of every mask tested in executeBindings, so all three targets are rebound
        // on the next pass.
        mDirtyFlags = 0x10L;
    }
    // The included layout is invalidated as well, so it also rebinds in full.
    content.invalidateAll();
    requestRebind();
  }

  // Reports whether this binding or the included one has pending bindings
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
        // Checked outside this binding's lock; the included binding guards its own flags.
        if (content.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 418 is the only variable id this layout accepts; any other id returns false, so callers can
    // tell that the value was ignored.
    if (418 == variableId) {
      setViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Setters
  @Override
  public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel) {
    // Moves the observer on local field 1 from the previous view model to this one, or drops it
    // when the argument is null.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
        // Setting 0x2 is enough because it falls inside the masks for the title, the snackbar and
        // the content view model.
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that variable 418 changed, then schedules executeBindings.
    notifyPropertyChanged(418);
    super.requestRebind();
  }

  // Set lifecycle owner
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    content.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true marks this binding dirty so the base class schedules a rebind; unknown ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentDashboardBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentDashboardBinding Content, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      // Only whole-object changes (0) and property 381 of the view model set bits; changes to
      // other properties are ignored here.
      case 381: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  // Binds views with listeners, and run binding
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel viewModel = mViewModel;
    fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;

    // 0x1e gathers every bit that needs a value read from the view model.
    if ((dirtyFlags & 0x1eL) != 0) {



      // The title depends on a new view model (0x2), property 381 (0x8) or a full invalidation
      // (0x10). For example, a change to 381 leaves dirtyFlags at 0x8: 0x8 & 0x1a is non-zero, but
      // 0x8 & 0x16 and 0x8 & 0x12 are zero, so only the title is read and set.
      if (((dirtyFlags & 0x1aL) != 0)) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
      }
      if (((dirtyFlags & 0x16L) != 0)) {

        if (viewModel != null) {
          // read viewModel.snackBar
          viewModelSnackBar = viewModel.snackBar;
        }
        // Re-registers observation on the current snackBar object, so swapping view models also
        // moves the snackbar observer; a null view model registers null.
        updateRegistration(2, viewModelSnackBar);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // A null view model leaves viewModelTitle null, and that null is written to the text view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarId, viewModelTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.content.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Runs on a snackbar change, a new view model or a full invalidation; the helper receives
      // null when no view model is set.
      DataBindingHelpersCore.bindSnackBarText(this.boundView0, viewModelSnackBar);
    }
    // Runs last so the included content binding applies its own pending changes, including the
    // view model just passed to it.
    executeBindingsOn(content);
  }
}
