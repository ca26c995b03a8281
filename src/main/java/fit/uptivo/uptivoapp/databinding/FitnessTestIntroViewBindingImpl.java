/*
 * Binds the fitness test intro screen: a drawer root, a RelativeLayout that contains the included
 * app bar, a version text and a navigation view. Two observables are tracked, the app bar binding
 * at local field 0 and the view model at field 1. The view model is handed down to the app bar.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to that nested
 * binding so the two stay in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;

public class FitnessTestIntroViewBindingImpl extends FitnessTestIntroViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 the drawer root, 1 the RelativeLayout, 2 the version text, 3 the app bar
    // included inside slot 1, and 4 the navigation view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"app_bar_fitness_test_intro"},
            new int[] {3},
            new int[] {R.layout.app_bar_fitness_test_intro});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_view, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Bits: 0x1 app bar change, 0x2 view model, 0x8 full refresh. The initial -1 lasts until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FitnessTestIntroViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FitnessTestIntroViewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (fit.uptivo.uptivoapp.databinding.AppBarFitnessTestIntroBinding) bindings[3],
            (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.google.android.material.navigation.NavigationView) bindings[4]);
    // Makes this binding the parent of the included app bar binding.
    setContainedBinding(this.appBar);
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidates the nested binding too, so a full refresh also rewrites the app bar's views.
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
    // Also reports work that is queued only in the app bar.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 418 and 58 are the ones commented as viewModel and config. Any other id returns false.
    switch (variableId) {
        // viewModel
        case 418 :
            setViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) variable);
            return true;
        // config
        case 58 :
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
            return true;
        default :
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
    // Local field 1 is the view model, and field 0 belongs to the app bar.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(418);
    super.requestRebind();
  }

  @Override
  public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
    this.mConfig = Config;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the app bar observes with the same lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarFitnessTestIntroBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarFitnessTestIntroBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole model changed. Ids of specific properties are ignored here.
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
    fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;
    // 0xa covers a new model (0x2) or a full refresh (0x8). In either case the app bar receives
    // the same model.
    if ((dirtyFlags & 0xaL) != 0) {
      appBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on a full refresh, as a string resource followed by a fixed literal.
      TextViewBindingAdapter.setText(this.mboundView2,
          this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
    }
    // Runs the app bar's pending bindings now, in the same pass as this layout.
    ViewDataBinding.executeBindingsOn(appBar);
  }
}
