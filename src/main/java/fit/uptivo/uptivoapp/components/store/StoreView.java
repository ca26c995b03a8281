/*
 * Builds the store screen, a tabbed pager whose pages come from StorePageAdapter, with a toolbar
 * back arrow that closes the activity. In onCreate the pager's offscreen limit and adapter are set
 * before TabLayoutMediator is attached. The mediator then labels each tab through getTabIcon and
 * getTabText. The first visible tab comes from the "selectedTab" intent extra. The activity
 * registers itself on the shared event bus in onCreate and unregisters in onDestroy, so the bus
 * reference is only valid between those two calls.
 */
package fit.uptivo.uptivoapp.components.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayoutMediator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentStoreBinding;
import fit.uptivo.uptivoapp.databinding.StoreViewBinding;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

public class StoreView extends BaseViewWithToolbar<StoreViewBinding, StoreViewModel> {

    /**
     * Assigned in onCreate, so onDestroy relies on onCreate having run before it.
     */
    protected IEventBus eventBus;

    public StoreView() {
        super(R.layout.store_view);
    }

    @Override
    protected void initViewModels() {
        this._viewModel = new StoreViewModel();
    }

    private ContentStoreBinding getContentBinding() {
        return ((StoreViewBinding) this._dataBinding).appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.eventBus = EventBusWrapper.getInstance();

        // The isRegistered check keeps a second onCreate on the same instance from registering the
        // activity twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Show back button
        ActionBar actionBar = this.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // For the three positions the tab helpers cover, a limit of 2 keeps every page alive
        // whichever one is shown, so switching tabs does not rebuild pages.
        this.getContentBinding().storePager.setOffscreenPageLimit(2);
        this.getContentBinding().storePager.setAdapter(createCreditsAdapter());

        // The mediator reads the pager's adapter when attached, which is why the adapter is set
        // first; the lambda runs once per page position to fill in that tab's icon and label.
        new TabLayoutMediator(
                this.getContentBinding().storeTabLayout,
                this.getContentBinding().storePager,
                (tab, position) -> {
                    tab.setIcon(getTabIcon(position));
                    tab.setText(getTabText(position));
                }
        ).attach();
        // Runs after attach so the tab strip follows the pager to the requested page.
        this.getContentBinding().storePager.setCurrentItem(getSelectedTab());
    }

    /**
     * Only "credits", in any letter case, selects position 1, for example "CREDITS" gives 1. A
     * missing extra or any other value, such as "transactions", gives 0, so the transactions tab
     * at position 2 is never chosen from here.
     */
    private int getSelectedTab() {
        String tab = getIntent().getStringExtra("selectedTab");
        if (tab != null && tab.compareToIgnoreCase("credits") == 0)
            return 1;
        return 0;
    }

    @Override
    protected void onDestroy() {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate is handled by simply finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Positions outside 0 to 2 return null, which leaves that tab without an icon.
     */
    private Drawable getTabIcon(int position) {
        switch (position) {
            case 0:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_subscription, null);
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_piggy_credits, null);
            case 2:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.ic_credits, null);
            default:
                return null;
        }
    }

    /**
     * Positions outside 0 to 2 return null, which leaves that tab without a label.
     */
    private String getTabText(int position) {
        switch (position) {
            case 0:
                return getString(R.string.subscriptions);
            case 1:
                return getString(R.string.credits);
            case 2:
                return getString(R.string.transactions);
            default:
                return null;
        }
    }

    private StorePageAdapter createCreditsAdapter() {
        return new StorePageAdapter(this);
    }

}
