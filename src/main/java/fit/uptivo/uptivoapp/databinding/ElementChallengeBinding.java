/*
 * Abstract binding for the element_challenge layout that holds a ChallengeItemViewModel, which a
 * concrete subclass applies to the row's views in setViewModel. The inflate overloads create the
 * view tree from R.layout.element_challenge, and the bind overloads wrap a view already inflated
 * from it. The overloads without a component argument delegate to the ones that take one, passing
 * DataBindingUtil's default component. There are no public view fields, so callers reach the row
 * only through the binding's root and its model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeItemViewModel;

public abstract class ElementChallengeBinding extends ViewDataBinding {

    @Bindable
    protected ChallengeItemViewModel mViewModel;

    /**
     * _localFieldCount reserves observable slots in the base class for the model.
     */
    protected ElementChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChallengeItemViewModel viewModel);

    @Nullable
    public ChallengeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed; attachToRoot decides whether the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElementChallengeBinding>inflateInternal(inflater, R.layout.element_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ElementChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false attach flag: the caller receives a detached root to place itself.
        return ViewDataBinding.<ElementChallengeBinding>inflateInternal(inflater, R.layout.element_challenge, null, false, component);
    }

    public static ElementChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type; the cast holds only for views from
        // element_challenge.
        return (ElementChallengeBinding)bind(component, view, R.layout.element_challenge);
    }
}
