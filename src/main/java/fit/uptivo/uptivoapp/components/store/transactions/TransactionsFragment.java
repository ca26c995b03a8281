/*
 * Hosts the credit transactions tab. It creates its TransactionsViewModel, and once the view
 * exists it colours the pull-to-refresh spinner and gives the transaction list a vertical layout
 * manager.
 */
package fit.uptivo.uptivoapp.components.store.transactions;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentStoreTransactionsTabBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class TransactionsFragment extends BaseFragment<TransactionsViewModel, ContentStoreTransactionsTabBinding> {
    private RecyclerView recyclerView;

    public TransactionsFragment() {
        super(R.layout.content_store_transactions_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new TransactionsViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base fragment finishes its own view setup before these views are
        // looked up.
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.credits_transactions_tab_swipe_refresh_layout);
        // The spinner colour is read from application context resources through ContextProvider,
        // not from the fragment's own context.
        swipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        recyclerView = view.findViewById(R.id.credits_transactions_tab_recycler_view);
        // A RecyclerView lays out no rows until it has a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }
}
