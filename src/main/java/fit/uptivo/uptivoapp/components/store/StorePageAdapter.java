/*
 * Gives the store's ViewPager2 three pages and builds a new fragment each time one is requested;
 * it is bound to StoreView, whose fragment manager and lifecycle the FragmentStateAdapter uses.
 */
package fit.uptivo.uptivoapp.components.store;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fit.uptivo.uptivoapp.components.store.credits.BuyCreditsFragment;
import fit.uptivo.uptivoapp.components.store.subscriptions.BuySubscriptionsFragment;
import fit.uptivo.uptivoapp.components.store.transactions.TransactionsFragment;

/**
 * The store pages in the order of the tabs: subscriptions, credits, transactions.
 */
public class StorePageAdapter extends FragmentStateAdapter {

    public StorePageAdapter(@NonNull StoreView storeView) {
        super(storeView);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new BuyCreditsFragment();
            case 2:
                return new TransactionsFragment();
            // Position 0, and any position outside 1 to 2, gives the subscriptions page.
            default:
                return new BuySubscriptionsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases in createFragment; a fourth page needs both changed.
        return 3;
    }
}
