/*
 * Exposes one trainer award item to data binding: its nickname, its picture URI, and a Points
 * snapshot of assigned and assigning points. Two static binding adapters turn these values into
 * the UI. One loads the profile picture through Coil, and the other shows, hides and tints the six
 * token images of a row. Tip and untip clicks change the model first and then notify BR.points.
 * Binding then reads getPoints again and re-runs setTokenStatus for the views bound to points.
 */
package fit.uptivo.uptivoapp.components.trainerAwards.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.TrainerAwardsItemModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class TrainerViewModel extends BaseViewModel<TrainerAwardsItemModel> {
    TrainerViewModel(TrainerAwardsItemModel itemModel){
        super(itemModel);
        // Registers this view model's handler as the model's available-points callback, so the
        // model and this view model are linked from construction on.
        itemModel.setOnAvailablePointsChanged(this::OnAvailablePointsChanged);
    }
    /**
     * A plain value pair: assigned comes from the model's getPoints and assigning from
     * getAssigningPoints. setTokenStatus adds the two together to decide which tokens show.
     */
    public static class Points {
        int assigned = 0;
        int assigning = 0;
    }

    @Bindable
    public String getNickname() {
        return _model.getNickname();
    }

    @Bindable()
    public String getPictureUri() {
        return _model.getPictureUri();
    }

    @BindingAdapter("loadProfileImageFromUrl")
    public static void loadProfileImageFromUrl(ImageView image, String url) {
        // The loader and the request both take the activity context from ContextProvider. The
        // placeholder mipmap shows until Coil delivers the image into the ImageView.
        coil.Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                .data(url)
                .placeholder(R.mipmap.placeholder)
                .target(image)
                .build());
    }

    @Bindable()
    public Points getPoints() {
        // A new Points is built on every call, so each notify of BR.points hands binding the
        // model's current values.
        Points points = new Points();
        points.assigned = _model.getPoints();
        points.assigning = _model.getAssigningPoints();
        return points;
    }

    @BindingAdapter("setTokenStatus")
    public static void setTokenStatus(ImageView view, Points points) {
        // With null points the total stays 0, so every token is hidden and points is never
        // dereferenced in the branches below.
        int points_total = 0;
        if(points != null) {
            points_total = points.assigned + points.assigning;
        }

        Resources resources = ContextProvider.getInstance().getActivity().getResources();

        // The token drawable is set again on every call, before visibility and tint are chosen.
        view.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_trainer_token, null));

        // Token n is visible when assigned plus assigning is at least n. It gets the accent colour
        // when assigned alone reaches n, and the darker accent otherwise. Example: assigned 3 and
        // assigning 2 give a total of 5, so tokens 1 to 3 are accent, 4 and 5 are darker, and 6 is
        // invisible. A view with any other ID only gets the drawable.
        if (view.getId() == R.id.assigned_token_6) {
            if (points_total >= 6) {
                view.setVisibility(View.VISIBLE);
                if(points.assigned >= 6)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                // INVISIBLE rather than GONE keeps the token's space in the layout, so the other
                // tokens do not shift.
                view.setVisibility(View.INVISIBLE);
            }
        }
        else if(view.getId() == R.id.assigned_token_5) {
            if(points_total >= 5) {
                view.setVisibility(View.VISIBLE);
                if (points.assigned >= 5)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        else if(view.getId() == R.id.assigned_token_4) {
            if(points_total >= 4) {
                view.setVisibility(View.VISIBLE);
                if(points.assigned >= 4)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        else if(view.getId() == R.id.assigned_token_3) {
            if(points_total >= 3) {
                view.setVisibility(View.VISIBLE);
                if(points.assigned >= 3)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        else if(view.getId() == R.id.assigned_token_2) {
            if(points_total >= 2) {
                view.setVisibility(View.VISIBLE);
                if(points.assigned >= 2)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
        else if(view.getId() == R.id.assigned_token_1) {
            if(points_total >= 1) {
                view.setVisibility(View.VISIBLE);
                if(points.assigned >= 1)
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
                else
                    view.setColorFilter(ResourcesCompat.getColor(resources, R.color.darker_accent_color, null), PorterDuff.Mode.SRC_IN);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The clicked view is not used. The model changes first, then BR.points is notified so that
     * binding rereads getPoints and redraws the tokens.
     */
    public void UntipTrainer(View v) {
        _model.untipTrainer();
        notifyPropertyChanged(BR.points);
    }
    /**
     * Same order as UntipTrainer, with the model's tip action instead.
     */
    public void TipTrainer(View v) {
        _model.tipTrainer();
        notifyPropertyChanged(BR.points);
    }

    private void OnAvailablePointsChanged(TrainerAwardsItemModel trainer) {

    }
}
