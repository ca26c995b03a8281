/*
 * Hosts the summary's data page. BaseFragment inflates the layout and binds DataTabViewModel,
 * which initViewModel creates; this class adds only the refresh spinner's colour and two EventBus
 * handlers. The fragment stays registered on the default bus from onCreate to onDestroy. A
 * ChangeTrainingEvent that asks for invalidation calls refreshData, and a TrainingTypeUpdatedEvent
 * calls onRefresh. Because the handlers can run while the view is gone, they touch only the view
 * model and never _dataBinding.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.TrainingTypeUpdatedEvent;
import fit.uptivo.uptivoapp.databinding.ContentTrainingDataTabBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Summary tab of the training journal: the training's type, date and figures, grouped by heart
 * rate, location, biking and boxing. Every value is bound from the view model; this tab only
 * reloads it when another training is selected.
 */
public class DataTab extends BaseFragment<DataTabViewModel, ContentTrainingDataTabBinding> {

    public DataTab() {
        super(R.layout.content_training_data_tab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered until onDestroy, like the other summary tabs, so a change of training made
        // while this page is off screen is still picked up.
        EventBus.getDefault().register(this);
        // EventBus rejects registering the same object twice, which is why the matching unregister
        // sits in onDestroy and not in a view callback.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // If the base returns no view, _dataBinding is left untouched.
        if (view != null) {
            // The swipe refresh spinner uses the accent colour, read with a null theme.
            _dataBinding.dataTabSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(),
                    R.color.accent_color, null));
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so the handlers can still fire while the base tears
        // down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new DataTabViewModel();
    }

    /**
     * Only events asking for invalidation reload. The other tabs' view models post with false once
     * their own load is done, and those need nothing here: this tab's bindings follow its view
     * model.
     */
    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent event) {
        // Events carrying false end here with no work.
        if (event.getInvalidateData()) {
            _viewModel.refreshData();
        }
    }

    /**
     * The training's type was changed on the server. The ids stay the same, so refreshData would
     * skip the reload; onRefresh loads the training again to show its new type.
     */
    @Subscribe
    public void onTrainingTypeUpdatedEvent(TrainingTypeUpdatedEvent event) {
        _viewModel.onRefresh();
    }
}
