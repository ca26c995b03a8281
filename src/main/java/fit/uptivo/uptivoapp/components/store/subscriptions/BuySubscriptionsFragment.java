/*
 * Hosts the subscriptions purchase tab. The base fragment is given the subscriptions tab layout,
 * and initViewModel supplies a BuySubscriptionsViewModel. onViewCreated only tints the
 * pull-to-refresh spinner and gives the subscription list a vertical linear layout.
 */
package fit.uptivo.uptivoapp.components.store.subscriptions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentStoreSubscriptionsTabBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class BuySubscriptionsFragment extends BaseFragment<BuySubscriptionsViewModel, ContentStoreSubscriptionsTabBinding> {
    private RecyclerView recyclerView;

    public BuySubscriptionsFragment() {
        super(R.layout.content_store_subscriptions_tab);
    }

    @Override
    protected void initViewModel() {
        // Building the view model already starts its first data load, because its constructor
        // calls getData.
        _viewModel = new BuySubscriptionsViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.subscription_buy_tab_swipe_refresh_layout);
        // ResourcesCompat.getColor is given a null theme, so the accent colour is read from the
        // application resources without any theme attributes.
        swipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));

        recyclerView = view.findViewById(R.id.subscription_buy_tab_recycler_view);
        // A RecyclerView shows nothing until it has a layout manager; LinearLayoutManager stacks
        // the subscriptions in one vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }
}
