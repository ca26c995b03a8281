/*
 * Hosts the scheduled live sessions tab: the constructor hands the tab layout to BaseFragment,
 * initViewModel supplies a new ScheduledLivesViewModel, and onViewCreated gives the list its
 * layout manager.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLives;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentScheduledLivesTabBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class ScheduledLivesFragment extends BaseFragment<ScheduledLivesViewModel, ContentScheduledLivesTabBinding> {
    public ScheduledLivesFragment() { super(R.layout.content_scheduled_lives_tab);  }

    @Override
    protected void initViewModel() {
        // Each fragment instance gets its own view model, whose constructor already fills the list
        // from the shared lives data.
        _viewModel = new ScheduledLivesViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A RecyclerView lays out no items until it has a layout manager; this one stacks them
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        ((RecyclerView) view.findViewById(R.id.activities_schedules_tab_recycler_view)).setLayoutManager(layoutManager);
    }
}
