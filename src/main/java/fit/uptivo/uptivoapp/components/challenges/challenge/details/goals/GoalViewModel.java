/*
 * Exposes one challenge goal's description and picture address to data binding, and loads that
 * picture into an image view with Coil through the goalImage binding adapter; GoalsAdapter creates
 * one instance per goal row.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.details.goals;

import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.models.componentModels.GoalModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class GoalViewModel extends BaseViewModel<GoalModel> {

    /**
     * Package-private, so rows are created by GoalsAdapter in this package.
     */
    GoalViewModel(GoalModel model) {
        super(model);
    }

    @Bindable
    public String getDescription() {
        return _model.description;
    }

    @Bindable
    public String getGoalUri() {
        return _model.uri;
    }

    /**
     * Static, as data binding requires, so it has no view model; the loader and the requests use
     * the activity context from ContextProvider.
     */
    @BindingAdapter("goalImage")
    public static void setGoalImage(ImageView imageView, String url) {
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request = null;
        if (url != null && !url.isEmpty()) {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(url)
                    .target(imageView)
                    .build();
        } else {
            // A null or empty url still enqueues a request, with null data, aimed at the same
            // view.
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(null)
                    .target(imageView)
                    .build();
        }
        imageLoader.enqueue(request);
    }
}
