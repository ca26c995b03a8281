/*
 * Fragment that shows the journal list layout, backed by a JournalListViewModel that is created
 * when the base fragment asks for its view model.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.list;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentJournalListBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class JournalList extends BaseFragment<JournalListViewModel, ContentJournalListBinding> {

    public JournalList() {
        super(R.layout.content_journal_list);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new JournalListViewModel();
    }
}
