/*
 * Turns JournalItemModel entries into content_journal_list_item rows for the journal list, with
 * each entry wrapped in a JournalItemViewModel and bound to its row. JournalListViewModel builds a
 * new adapter for each month it loads.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.list;

import android.view.View;
import android.view.ViewGroup;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.JournalItemModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class JournalAdapter extends BaseListAdapter<JournalItemModel, JournalItemViewModel> {
    /**
     * Rows come from the collection as given; the list view model passes its model's journals
     * straight in.
     */
    JournalAdapter(final Collection<JournalItemModel> journalItemViewModels) {
        super(ContextProvider.getInstance(), journalItemViewModels, R.layout.content_journal_list_item);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // Only delegates to the base adapter, which does the inflating and binding.
        return super.getView(position, convertView, parent);
    }

    @Override
    protected void bindData(final JournalItemViewModel viewModel) {
        // Binds the view model under BR.viewModel, the same id the calendar popup rows use.
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected JournalItemViewModel parseModelToViewModel(final JournalItemModel model) {
        return new JournalItemViewModel(model);
    }
}
