/*
 * Shows credit transactions in a recycler list: each CreditItemModel becomes a
 * CreditsTransactionViewModel, laid out with element_credit, through the base adapter's
 * createViewModel hook.
 */
package fit.uptivo.uptivoapp.components.store.transactions.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.CreditItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class CreditsTransactionAdapter extends BaseRecyclerViewAdapter<CreditsTransactionViewModel, CreditItemModel> {

    public CreditsTransactionAdapter(List<CreditItemModel> data){
        super(data, R.layout.element_credit, false);
    }

    @Override
    protected CreditsTransactionViewModel createViewModel(CreditItemModel data) {
        return new CreditsTransactionViewModel(data);
    }

}
