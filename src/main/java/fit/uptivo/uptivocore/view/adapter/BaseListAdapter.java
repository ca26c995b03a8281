/*
 * ListView adapter base that turns a collection of models into view models once, at construction,
 * through the subclass's parseModelToViewModel, and serves them by index. Each getView call
 * inflates a fresh binding into _dataBinding and then calls the subclass's bindData, which reads
 * that field to fill the row.
 */
package fit.uptivo.uptivocore.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<DataModel extends IBaseModel, DataViewModel extends BaseViewModel> extends BaseAdapter {
    protected final int _layoutId;

    @SuppressWarnings({"unused", "RedundantSuppression"})
    protected final IContextProvider contextProvider;

    protected List<DataViewModel> _list;
    protected ViewDataBinding _dataBinding;

    protected BaseListAdapter(
            final IContextProvider contextProvider,
            final Collection<DataModel> dataModels,
            final int layoutId) {
        this.contextProvider = contextProvider;

        // This runs inside the constructor, so parseModelToViewModel executes before any subclass
        // field is assigned. A null dataModels collection throws NullPointerException in the
        // for-each, and an empty one gives a count of zero.
        _list = parseToListViewModel(dataModels);
        _layoutId = layoutId;
    }

    protected List<DataViewModel> parseToListViewModel(Collection<DataModel> dataModels) {
        ArrayList<DataViewModel> result = new ArrayList<>();

        for (DataModel dataModel : dataModels) {
            DataViewModel dataVM = parseModelToViewModel(dataModel);
            result.add(dataVM);
        }

        return result;
    }

    protected abstract DataViewModel parseModelToViewModel(DataModel dataModel);

    @Override
    public int getCount() {
        return _list.size();
    }

    @Override
    public DataViewModel getItem(final int index) {
        return _list.get(index);
    }

    @Override
    public long getItemId(final int index) {
        // The row id is simply its position.
        return index;
    }

    @Override
    public View getView(final int index, final View convertView, final ViewGroup parent) {
        // Assigned before bindData because subclasses reach the new row through this field, not a
        // parameter. convertView is not reused, so every call inflates anew.
        _dataBinding = inflateView();

        DataViewModel viewModel = _list.get(index);

        bindData(viewModel);

        return _dataBinding.getRoot();
    }

    protected ViewDataBinding inflateView() {
        // Uses the application context from contextProvider; the row is inflated with no parent
        // and not attached.
        LayoutInflater inflater = (LayoutInflater) contextProvider.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return DataBindingUtil.inflate(inflater, _layoutId, null, false);
    }

    protected abstract void bindData(DataViewModel viewModel);
}
