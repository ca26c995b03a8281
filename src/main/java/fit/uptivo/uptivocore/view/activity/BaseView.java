/*
 * Base activity that inflates a data-binding layout, gives it the view model under the viewModel
 * variable, and reports lifecycle, activity-result and permission callbacks as EventBus events.
 * onCreate runs the chain initView, bindData, initViewModels, so a subclass's initViewModels runs
 * before inflation and must assign _viewModel. On create and on resume the activity registers
 * itself with ContextProvider as the current activity. On destroy the view model is unregistered
 * and the view tree is stripped of drawable callbacks and children.
 */
package fit.uptivo.uptivocore.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivocore.BR;
import fit.uptivo.uptivocore.model.event.PermissionGrantedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityCreatedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityDestroyedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityResultEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityResumeEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseView<ViewBinding extends ViewDataBinding, DataBinding extends IBaseViewModel> extends AppCompatActivity {
    protected int _layoutId;
    protected ViewBinding _dataBinding;
    protected DataBinding _viewModel;
    protected View _view;

    protected BaseView(int layoutId) {
        _layoutId = layoutId;
    }

    protected abstract void initViewModels();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both steps run before super.onCreate, so ContextProvider and event subscribers see this
        // activity before the framework's own creation work.
        ContextProvider.getInstance().setActivity(this);
        EventBus.getDefault().post(new ActivityCreatedEvent(this));
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView, so _viewModel must be non-null by now; if initViewModels leaves it
        // null this throws NullPointerException.
        _viewModel.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Setting the activity again on each resume makes a returning activity current after
        // another one replaced it in ContextProvider.
        ContextProvider.getInstance().setActivity(this);
        EventBus.getDefault().post(new ActivityResumeEvent(this));
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _viewModel.unregister();
        unbindDrawables(_view);
        EventBus.getDefault().post(new ActivityDestroyedEvent(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event takes resultCode before requestCode.
        EventBus.getDefault().post(new ActivityResultEvent(resultCode, requestCode, data));
    }

    protected void initView() {
        bindData();
    }

    protected void bindData() {
        // Must run first, because setVariable below hands the binding whatever _viewModel holds at
        // this point.
        initViewModels();

        // Inflated with no parent and not attached; the root then becomes the whole content view.
        _dataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                _layoutId,
                null,
                false);

        _dataBinding.setVariable(BR.viewModel, _viewModel);

        _view = _dataBinding.getRoot();

        setContentView(_view);
    }

    // Releases drawable callbacks and detaches child views so the view tree can be collected.
    private void unbindDrawables(View view) {
        if (view == null) {
            return;
        }

        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        // AdapterView is excluded because its removeAllViews throws UnsupportedOperationException.
        // Children are recursed into before removeAllViews, since afterwards getChildCount is
        // zero.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }

    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    protected void enableEditing(View view, boolean enabled) {
        // Returning on a Toolbar also skips every view inside it.
        if (view == null || view instanceof Toolbar) {
            return;
        }

        // Any clickable view is toggled, not only buttons, and recursion into a ViewGroup happens
        // whether or not the group itself was toggled.
        if (view instanceof Button || view instanceof ImageButton || view.isClickable()) {
            view.setEnabled(enabled);
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                enableEditing(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Posted for every result, including denials, so listeners must read grantResults.
        EventBus.getDefault().post(new PermissionGrantedEvent(permissions, grantResults));
    }
}
