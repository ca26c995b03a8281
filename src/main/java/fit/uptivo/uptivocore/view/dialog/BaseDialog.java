package fit.uptivo.uptivocore.view.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivocore.BR;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

/**
 * Dialog whose whole content is _layoutId, inflated through data binding with the view model from
 * initViewModel as the viewModel variable. The layout brings its own buttons.
 */
public abstract class BaseDialog extends DialogFragment {
    protected final int _layoutId;
    protected final Class<? extends IBaseViewModel> _viewModelClass;
    protected IBaseViewModel _viewModel;
    protected ViewDataBinding _dataBinding;

    protected IEventBus eventBus = EventBusWrapper.getInstance();

    protected BaseDialog(int layoutId, Class<? extends IBaseViewModel> viewModelClass) {
        _layoutId = layoutId;
        _viewModelClass = viewModelClass;
    }

    /**
     * Runs when the dialog is created, so values a subclass sets before show() are available. The
     * result must be an instance of the class given to the constructor.
     */
    protected abstract IBaseViewModel initViewModel();

    /**
     * Whether the values initViewModel reads are set. They are set before show() and are gone when
     * the system recreates the dialog (rotation, restored process).
     */
    protected boolean hasData() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without its data the dialog closes before any view model is built.
        if (!hasData()) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        _viewModel = _viewModelClass.cast(initViewModel());
        _viewModel.register();

        _dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                _layoutId,
                null,
                false);
        _dataBinding.setVariable(BR.viewModel, _viewModel);

        Dialog dialog = new Dialog(getActivity(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(_dataBinding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroy can run without the dialog having been created.
        if (_viewModel != null) {
            _viewModel.unregister();
        }
    }
}
