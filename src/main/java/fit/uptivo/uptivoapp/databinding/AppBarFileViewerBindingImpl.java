/*
 * Keeps the file viewer app bar in step with a FileViewerViewModel. It passes the model to the
 * included content binding, wires the share button to the model's shareWorkoutProgram, and shows
 * the model's snackbar configuration on the root. Dirty bits record what changed: 0x1 is the
 * content binding, 0x2 a new view model, 0x4 the snackbar and 0x8 a full invalidation.
 * setViewModel and the observer callbacks set these bits, and executeBindings consumes them. Local
 * field ids 0, 1 and 2 route observer callbacks from the content binding, the view model and its
 * snackbar field back to those bits.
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

public class AppBarFileViewerBindingImpl extends AppBarFileViewerBinding {

  // Includes, ViewsWithIds, and Binding Location on Layout
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The root includes content_file_viewer at slot 2; slot 1, the share ImageButton, is found by
    // its binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"content_file_viewer"}, new int[]{2}, new int[]{R.layout.content_file_viewer});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    // The toolbar and the title view are located only by id, in slots 3 and 4; no value is ever
    // written to the title view here.
    sViewsWithIds.put(R.id.app_bar_id, 4);
  }

  // Fields
  @Nullable
  private final CoordinatorLayout boundView0;
  @Nullable
  private final android.widget.ImageButton boundView1;
  /**
   * Created on first use and then reused across rebinds; only the view model inside it is
   * replaced.
   */
  private OnClickListenerImpl shareWorkoutProgramListener;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  // Constructor
  public AppBarFileViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AppBarFileViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of local observable fields, ids 0 to 2; the title view comes from slot 4, not
    // slot 1.
    super(bindingComponent, root, 3
    , (android.widget.TextView) bindings[4]
    , (fit.uptivo.uptivoapp.databinding.ContentFileViewerBinding) bindings[2]
    , (androidx.appcompat.widget.Toolbar) bindings[3]
    );
    setContainedBinding(this.content);
    this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView1 = (android.widget.ImageButton) bindings[1];
    // The button's binding tag was needed only for mapping, so it is cleared.
    this.boundView1.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings write the click listener, the content view model and the
    // snackbar.
    invalidateAll();
  }

  // Marks every binding dirty, then requests a rebind
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x8 falls inside both masks tested in executeBindings, so every target is rebound.
        mDirtyFlags = 0x8L;
    }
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
        if (content.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 418 is the only variable id accepted; any other id returns false.
    if (418 == variableId) {
      setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Setters
  @Override
  public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel ViewModel) {
    // Moves the observer on local field 1 to the new view model, or drops it when the argument is
    // null.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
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
    switch (localFieldId) {
      case 0 :
        return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentFileViewerBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelSnackbar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentFileViewerBinding Content, int fieldId) {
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
  private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel ViewModel, int fieldId) {
    // Only whole-object changes (field 0) of the view model mark it dirty; property-level changes
    // are ignored.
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
  private boolean onChangeViewModelSnackbar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackbar, int fieldId) {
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
      // Copied and cleared under the lock, so changes that arrive during binding are kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel viewModel = mViewModel;
    fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackbar = null;
    OnClickListenerImpl viewModelShareWorkoutProgramAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xeL) != 0) {



        // The listener depends on a new view model or a full invalidation: 0xa is 0x8 | 0x2, so a
        // snackbar-only change (0x4) leaves the click listener as it is.
        if ((dirtyFlags & 0xaL) != 0) {
          // With a null view model the listener stays null, which clears the button's click
          // handler below.
          if (viewModel != null) {
            // read viewModel::shareWorkoutProgram
            viewModelShareWorkoutProgramAndroidViewViewOnClickListener = (((shareWorkoutProgramListener == null) ? (shareWorkoutProgramListener = new OnClickListenerImpl()) : shareWorkoutProgramListener).setValue(viewModel));
          }
        }
        if (((dirtyFlags & 0xeL) != 0)) {

          if (viewModel != null) {
            // read viewModel.snackbar
            viewModelSnackbar = viewModel.snackbar;
          }
          // Re-registers the snackbar observer on whichever object the current view model holds,
          // or on null.
          updateRegistration(2, viewModelSnackbar);
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.content.setViewModel(viewModel);
      // Also writes a null listener, which removes the click handler when there is no view model.
      this.boundView1.setOnClickListener(viewModelShareWorkoutProgramAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Runs for 0x2, 0x4 or 0x8; the helper receives null when no view model is set.
      DataBindingHelpersCore.bindSnackBarText(this.boundView0, viewModelSnackbar);
    }
    // Runs last so the included binding applies the view model it was just given.
    executeBindingsOn(content);
  }
  /**
   * Adapts a view click to a call on the held view model, so one listener instance can follow view
   * model changes.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel value;
    /**
     * Returns null for a null model, so the caller sets a null listener instead of one that would
     * call through null.
     */
    public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the clicked view to the model currently held.
      this.value.shareWorkoutProgram(view);
    }
  }
}
