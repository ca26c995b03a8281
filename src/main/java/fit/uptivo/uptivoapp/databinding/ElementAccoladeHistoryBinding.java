/*
 * Abstract binding for the element_accolade_history layout that exposes its RelativeLayout and
 * TextView as ready-made fields and holds an AccoladeHistoryViewModel for a concrete subclass to
 * push into those views through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The shorter overloads fill in
 * the default binding component from DataBindingUtil. inflate builds a new view tree, while bind
 * wraps a view already inflated from this layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryViewModel;

public abstract class ElementAccoladeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout dayLayout;

    @NonNull
    public final TextView textView;

    @Bindable
    protected AccoladeHistoryViewModel mViewModel;

    /**
     * Views arrive already located, so the fields are final and never null; _localFieldCount is
     * the number of observable slots the base class reserves.
     */
    protected ElementAccoladeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout dayLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLayout = dayLayout;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable AccoladeHistoryViewModel viewModel);

    @Nullable
    public AccoladeHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementAccoladeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; a null root means no parent
        // layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementAccoladeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElementAccoladeHistoryBinding>inflateInternal(inflater, R.layout.element_accolade_history, root, attachToRoot, component);
    }

    @NonNull
    public static ElementAccoladeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementAccoladeHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a container.
        return ViewDataBinding.<ElementAccoladeHistoryBinding>inflateInternal(inflater, R.layout.element_accolade_history, null, false, component);
    }

    public static ElementAccoladeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAccoladeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding type to build; the cast assumes
        // view came from element_accolade_history.
        return (ElementAccoladeHistoryBinding)bind(component, view, R.layout.element_accolade_history);
    }
}
