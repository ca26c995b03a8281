/*
 * Adds one header row at position 0 to the recycler adapter, inflated from its own layout and
 * never bound to a view model. Item count and binding positions are shifted so adapter position n
 * shows viewModels entry n - 1, while item row creation and colouring still go through the parent.
 */
package fit.uptivo.uptivocore.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import java.util.List;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class BaseRecyclerViewWithHeaderAdapter<ViewModel extends IBaseViewModel, Model extends IBaseModel> extends BaseRecyclerViewAdapter<ViewModel, Model> {
    // Equals 0, unlike ITEM and ITEM_GREY, so the parent never receives the header type.
    private static final int HEADER = 0;
    protected int _headerLayoutId;

    public BaseRecyclerViewWithHeaderAdapter(
            List<Model> models,
            int adapterLayoutId,
            int headerLayoutId,
            boolean doubleColoured) {
        super(models, adapterLayoutId, doubleColoured);
        _headerLayoutId = headerLayoutId;
    }

    @Override
    public IBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            ViewDataBinding viewDataBinding = DataBindingUtil
                    .inflate(
                            LayoutInflater
                                    .from(ContextProvider
                                            .getInstance()
                                            .getActivityContext()),
                            _headerLayoutId,
                            parent,
                            false);
            // The header binding gets no view model, since onBindViewHolder returns early for
            // position 0.
            return new IBaseViewHolder(viewDataBinding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    // Position 0 is the header; item positions are shifted by one.
    @Override
    public void onBindViewHolder(@NonNull IBaseViewHolder holder, int position) {
        if (position == HEADER) {
            return;
        }
        super.onBindViewHolder(holder, position - 1);

    }

    @Override
    public int getItemViewType(int position) {
        if (position == HEADER) {
            return HEADER;
        }
        // The unshifted position is passed on, so colouring follows adapter positions: the first
        // item, at position 1, is ITEM_GREY and the second, at position 2, is ITEM.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty model list still shows the header alone.
        return super.getItemCount() + 1;
    }
}
