/*
 * A RecyclerView row holder built from a data-binding object: the binding's root becomes the row's
 * item view, and the binding is kept so the adapter can fill it.
 */
package fit.uptivo.uptivocore.view.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's binding, so adapters can set the row's view model on it.
 */
public class IBaseViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding viewDataBinding;

    public IBaseViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }
}
