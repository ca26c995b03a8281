/*
 * RecyclerView adapter base that wraps each model in a view model at construction and binds it to
 * an inflated row under the viewModel variable. Holders are inflated from _layoutId with the
 * activity context from ContextProvider. When doubleColoured is set, holders of the grey view type
 * get a light grey background once, at creation. Because RecyclerView reuses holders only within
 * the same view type, recycled rows keep the colour that matches their position's parity.
 */
package fit.uptivo.uptivocore.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.uptivocore.BR;
import fit.uptivo.uptivocore.R;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public abstract class BaseRecyclerViewAdapter<ViewModel extends IBaseViewModel, Model extends IBaseModel> extends RecyclerView.Adapter<IBaseViewHolder> {
    // View types for odd (ITEM_GREY) and even (ITEM) positions; both differ from the header type 0
    // used by the header subclass.
    protected static final int ITEM_GREY = 2;
    protected static final int ITEM = 1;

    protected List<ViewModel> viewModels;
    // Separate list filled with the same view models at construction, so later changes to the
    // viewModels list do not alter it.
    protected List<ViewModel> originalViewModels;
    protected int _layoutId;
    protected boolean doubleColoured;

    public BaseRecyclerViewAdapter(List<Model> models, int layoutId, boolean doubleColoured) {
        _layoutId = layoutId;
        this.doubleColoured = doubleColoured;
        viewModels = new ArrayList<>();
        // createViewModel runs inside the constructor, before any subclass field is assigned.
        models.forEach(e -> viewModels.add(createViewModel(e)));

        originalViewModels = new ArrayList<>();
        originalViewModels.addAll(viewModels);
    }

    @Override
    public IBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil
                .inflate(
                        LayoutInflater
                                .from(ContextProvider
                                        .getInstance()
                                        .getActivityContext()),
                        _layoutId,
                        parent,
                        false);
        if (doubleColoured && viewType == ITEM_GREY) {
            viewDataBinding.getRoot().setBackgroundColor(
                    ContextCompat.getColor(
                            ContextProvider.getInstance().getApplicationContext(),
                            R.color.light_grey));
        }
        return new IBaseViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull IBaseViewHolder holder, int position) {
        holder.getViewDataBinding().setVariable(BR.viewModel, viewModels.get(position));
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    // Odd rows use the grey item type so lists can alternate row colours.
    @Override
    public int getItemViewType(int position) {
        int itemViewType;

        // For example, position 3 gives ITEM_GREY and position 4 gives ITEM.
        if (position % 2 == 1) {
            itemViewType = ITEM_GREY;
        } else {
            itemViewType = ITEM;
        }

        return itemViewType;
    }

    protected abstract ViewModel createViewModel(Model model);
}
