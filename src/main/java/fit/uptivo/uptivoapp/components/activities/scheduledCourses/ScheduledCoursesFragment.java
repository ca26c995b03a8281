/*
 * Hosts the scheduled-courses tab: it inflates content_scheduled_courses_tab and creates a
 * ScheduledCoursesViewModel with no arguments. Once the view exists, it gives the list a vertical
 * layout manager.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledCourses;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentScheduledCoursesTabBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class ScheduledCoursesFragment extends BaseFragment<ScheduledCoursesViewModel, ContentScheduledCoursesTabBinding> {

    public ScheduledCoursesFragment() {
        super(R.layout.content_scheduled_courses_tab);
    }

    @Override
    protected void initViewModel() {
        this._viewModel = new ScheduledCoursesViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView activitiesRecyclerView = view.findViewById(R.id.activities_schedules_tab_recycler_view);
        activitiesRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }
}
