/*
 * Passes a FitnessTestViewModel down to the included fitness test content binding; this layout
 * binds no other value. Dirty bits record what changed: 0x1 is the content binding, 0x2 a new view
 * model and 0x4 a full invalidation. executeBindings writes the view model into the content
 * binding whenever 0x2 or 0x4 is set, and then always lets the content binding run its own pending
 * work. Local field 0 observes the content binding and local field 1 the view model.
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

public class AppBarFitnessTestBindingImpl extends AppBarFitnessTestBinding {

  // Includes, ViewsWithIds, and Binding Location on Layout
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, includes content_fitness_test at slot 1; three slots match the count
    // passed to mapBindings.
    sIncludes.setIncludes(0, new String[]{"content_fitness_test"}, new int[]{1}, new int[]{R.layout.content_fitness_test});
    sViewsWithIds = new android.util.SparseIntArray();
    // The toolbar is located by its id and placed in slot 2.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  // Fields
  @Nullable
  private final CoordinatorLayout boundView0;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  // Constructor
  public AppBarFitnessTestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AppBarFitnessTestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of local observable fields: 0 for the content binding and 1 for the view
    // model.
    super(bindingComponent, root, 2
    , (fit.uptivo.uptivoapp.databinding.ContentFitnessTestBinding) bindings[1]
    , (androidx.appcompat.widget.Toolbar) bindings[2]
    );
    setContainedBinding(this.content);
    this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's binding tag was needed only for mapping, so it is cleared.
    this.boundView0.setTag(null);
    // Tags the root with this binding, so a later lookup on the root view returns this instance.
    setRootTag(root);
    // Makes the first executeBindings pass the view model, possibly null, to the content binding.
    invalidateAll();
  }

  // Marks every binding dirty, then requests a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 falls inside the 0x6 mask, so the next pass rebinds the content view model.
        mDirtyFlags = 0x4L;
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
    // 418 is the only variable id accepted; any other id returns false, so callers can tell the
    // value was ignored.
    if (418 == variableId) {
      setViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Setters
  @Override
  public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
    // Moves the observer on local field 1 to the new view model, or drops it when the argument is
    // null.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners that variable 418 changed, then schedules executeBindings.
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
    // Returning true marks this binding dirty so the base class schedules a rebind; any other
    // local field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentFitnessTestBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentFitnessTestBinding Content, int fieldId) {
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
  private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
    // Only whole-object changes (field 0) of the view model mark it dirty.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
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
      // Copied and cleared under the lock, so changes that arrive during binding set bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;

    // 0x6 is 0x4 | 0x2: a new view model gives 0x2 & 0x6, which is non-zero, so the model is
    // passed on, while a content-only change (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {

      this.content.setViewModel(viewModel);
    }
    // Always runs, so the included binding applies its own pending changes after receiving the
    // view model.
    executeBindingsOn(content);
  }
}
