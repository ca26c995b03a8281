/*
 * Base for fragments that inflate a data-binding layout, attach a view model to it and release
 * both when destroyed. onCreateView works in a fixed order: the subclass creates _viewModel, the
 * view model is registered, and then the layout is inflated and bound to it. onDestroy unregisters
 * the view model, detaches drawable callbacks through the view tree and posts an
 * ActivityDestroyedEvent on the default EventBus.
 */
package fit.uptivo.uptivocore.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import fit.uptivo.uptivocore.BR;
import fit.uptivo.uptivocore.model.event.activity.ActivityDestroyedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<ViewModel extends IBaseViewModel, DataBinding extends ViewDataBinding> extends Fragment {
    protected ViewModel _viewModel;
    protected DataBinding _dataBinding;

    protected View _currentView;
    protected int _layoutId;

    public BaseFragment(int layoutId){
        this._layoutId = layoutId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses must assign _viewModel here, because the next two steps call it and bind it.
        this.initViewModel();
        this._viewModel.register();
        this.setBindings();

        this._currentView = this._dataBinding.getRoot();
        return this._currentView;
    }

    private void setBindings() {
        // Inflates with the activity's inflater from ContextProvider and with no parent, ignoring
        // the inflater and container passed in; the framework attaches the returned root.
        this._dataBinding = DataBindingUtil.inflate(
                this.getViewInflater(),
                this._layoutId,
                null,
                false
        );
        // The view model is exposed under the layout variable named viewModel, so every layout
        // used here declares that name.
        this._dataBinding.setVariable(BR.viewModel, this._viewModel);
    }

    protected abstract void initViewModel();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment destroyed before onCreateView ever ran.
        if (this._viewModel != null)
            this._viewModel.unregister();

        this.unbindDrawables(this._currentView);

        EventBus.getDefault().post(new ActivityDestroyedEvent(null));
    }

    protected LayoutInflater getViewInflater() {
        return (LayoutInflater) ContextProvider
                .getInstance()
                .getActivityContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Works depth-first: it clears each background's callback, visits the children, then removes
     * them. AdapterView is skipped because its children belong to its adapter and removeAllViews
     * is not supported on it.
     */
    private void unbindDrawables(View view)
    {
        if (view == null)
            return;

        if (view.getBackground() != null)
            view.getBackground().setCallback(null);

        if (view instanceof ViewGroup && !(view instanceof AdapterView))
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                this.unbindDrawables(((ViewGroup) view).getChildAt(i));

            ((ViewGroup) view).removeAllViews();
        }
    }
}
