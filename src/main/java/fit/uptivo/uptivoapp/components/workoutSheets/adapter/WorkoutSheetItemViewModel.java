/*
 * Turns one WorkoutSheetFileModel into the text, colors and picture a list row binds to, and
 * decides what a tap opens. The text getters format the name, the duration with its exercise
 * count, sorted activity-type labels and the owner. An intensity from 1 to 5 picks a zone color
 * shared by the first intensity level bars, and the remaining bars are grey. A static binding
 * adapter loads the row picture with Coil. fileTapped routes to the workout-sheet screen, the
 * in-app file viewer or an external app.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerView;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetView;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetFileModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Comparator;
import java.util.stream.Collectors;

public class WorkoutSheetItemViewModel extends BaseViewModel<WorkoutSheetFileModel> {

    /**
     * Resolved from whichever activity is current when the row view model is created.
     */
    private final Resources resources = ContextProvider.getInstance()
            .getActivity().getResources();

    WorkoutSheetItemViewModel(WorkoutSheetFileModel workoutSheetFileModel) {
        super(workoutSheetFileModel);
    }

    @Bindable
    public String getText() {
        return _model.getName();
    }

    @Bindable
    public String getDuration() {
        // Appends the exercise count and the localized word in parentheses. With 8 exercises, the
        // formatted duration is followed by " (8 ", the exercises string and ")".
        return CalendarHelper.formattedDuration(_model.getDuration()) + " ("
                + _model.getExercisesNum() + " "
                + resources.getString(R.string.exercises)
                + ")";
    }

    @Bindable
    public boolean getHasIntensity() {
        return _model.getIntensity() != null;
    }

    @Bindable
    public boolean getHasActivityTypes() {
        // A null list and an empty list both count as none, so the row can hide the field either
        // way.
        return _model.getActivityTypes() != null && !_model.getActivityTypes().isEmpty();
    }

    @Bindable
    public String getActivityTypes() {
        if (_model.getActivityTypes() != null) {
            // Maps each type to its localized display name, sorts by plain String natural order
            // rather than locale collation, and joins with ", ". For example, labels Run and Bike
            // become "Bike, Run".
            return _model.getActivityTypes().stream()
                    .map(wsate -> resources.getString(wsate.getDisplayName()))
                    .sorted(Comparator.naturalOrder())
                    .collect(Collectors.joining(", "));
        } else
            return "";
    }

    /**
     * Intensities 1 to 5 each pick a zone color. Null or any other value, such as 0 or 6, falls
     * back to the accent color.
     */
    private int getColorLevel() {
        if (_model.getIntensity() != null) {
            if (_model.getIntensity() == 1)
                return ResourcesCompat.getColor(resources, R.color.firstZone, null);
            else if (_model.getIntensity() == 2)
                return ResourcesCompat.getColor(resources, R.color.secondZone, null);
            else if (_model.getIntensity() == 3)
                return ResourcesCompat.getColor(resources, R.color.thirdZone, null);
            else if (_model.getIntensity() == 4)
                return ResourcesCompat.getColor(resources, R.color.fourthZone, null);
            else if (_model.getIntensity() == 5)
                return ResourcesCompat.getColor(resources, R.color.fifthZone, null);
        }
        return ResourcesCompat.getColor(resources, R.color.accent_color, null);
    }

    @Bindable
    public int getLevel1Color() {
        // Bar n uses the zone color when intensity is at least n, otherwise grey. Intensity 3
        // gives bars 1 to 3 the third-zone color and bars 4 and 5 grey. Intensity 7 lights all
        // five bars in the accent color, because getColorLevel has no zone for it.
        if (_model.getIntensity() != null && _model.getIntensity() >= 1)
            return getColorLevel();
        return ResourcesCompat.getColor(resources, R.color.grey, null);
    }

    @Bindable
    public int getLevel2Color() {
        if (_model.getIntensity() != null && _model.getIntensity() >= 2)
            return getColorLevel();
        return ResourcesCompat.getColor(resources, R.color.grey, null);
    }

    @Bindable
    public int getLevel3Color() {
        if (_model.getIntensity() != null && _model.getIntensity() >= 3)
            return getColorLevel();
        return ResourcesCompat.getColor(resources, R.color.grey, null);
    }

    @Bindable
    public int getLevel4Color() {
        if (_model.getIntensity() != null && _model.getIntensity() >= 4)
            return getColorLevel();
        return ResourcesCompat.getColor(resources, R.color.grey, null);
    }

    @Bindable
    public int getLevel5Color() {
        if (_model.getIntensity() != null && _model.getIntensity() >= 5)
            return getColorLevel();
        return ResourcesCompat.getColor(resources, R.color.grey, null);
    }

    @Bindable
    public String getOwner() {
        if (_model.getOwner() != null) {
            // own_by is a format pattern that receives the owner. A null owner yields an empty
            // string.
            return String.format(resources.getString(R.string.own_by), _model.getOwner());
        }

        return "";
    }

    @Bindable
    public boolean getIsWorkoutSheet() {
        return _model.getIsWorkoutSheet();
    }

    @Bindable
    public String getSharedAt() {
        return _model.getSharedAt();
    }

    public static Drawable getFileTypeIcon(ImageView view) {
        // Returns the program icon tinted with the accent color, wrapped by DrawableCompat so the
        // tint applies on older platforms. It returns null if the resource lookup gives none.
        Drawable drawable = ResourcesCompat.getDrawable(
                ContextProvider.getInstance().getActivity().getResources(),
                R.drawable.ic_program,
                null
        );
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, ResourcesCompat.getColor(
                    ContextProvider.getInstance().getActivity().getResources(),
                    R.color.accent_color,
                    null)
            );
            return drawable;
        }
        return null;
    }

    public String getPictureUri(){
        // Both empty and null become null, so callers see one case for a missing picture.
        if(_model.getPictureUri() != null && !_model.getPictureUri().isEmpty())
            return _model.getPictureUri();
        else
            return null;
    }

    @BindingAdapter({"loadWorkoutSheetPictureFromUri"})
    public static void loadWorkoutSheetPictureFromUri(ImageView view, String pictureUri) {
        // A non-empty uri is loaded asynchronously into the view, with the placeholder shown until
        // Coil delivers the image.
        if(pictureUri != null && !pictureUri.isEmpty()) {
            ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(pictureUri)
                    .target(view)
                    .placeholder(ResourcesCompat.getDrawable(
                            ContextProvider.getInstance().getResources(),
                            R.drawable.image_placeholder,
                            null))
                    .build();
            imageLoader.enqueue(request);
        }
        else{
            // Setting the placeholder explicitly keeps a row without a picture from showing
            // whatever image the view held before.
            view.setImageDrawable(ResourcesCompat.getDrawable(
                    ContextProvider.getInstance().getResources(),
                    R.drawable.image_placeholder,
                    null));
        }
    }

    public void fileTapped(View v) {
        // The checks run in order. A workout sheet always opens the in-app sheet screen whatever
        // its file type, supported files open the file viewer, and anything else goes to an
        // external app.
        if (_model.getIsWorkoutSheet()) {
            Bundle extras = new Bundle();
            // Extras are keyed by literal strings, so a key renamed here has to be renamed
            // wherever the target screen reads it.
            extras.putString("workoutSheetUri", _model.getUri());
            NavigationHelper.getInstance().startActivityWithExtras(WorkoutSheetView.class, extras, true);
        } else if (_model.getIsFileTypeSupported()) {
            Bundle extras = new Bundle();
            extras.putString("fileUri", _model.getUri());
            extras.putString("fileName", _model.getName());
            NavigationHelper.getInstance().startActivityWithExtras(FileViewerView.class, extras, true);
        } else {
            String file_url = _model.getUri();
            // ACTION_VIEW with the raw uri leaves the choice of viewer to whatever app claims it.
            Intent openFileIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(file_url));
            // If no app matches, the exception is swallowed and the tap has no visible effect.
            try {
                ContextProvider.getInstance().getActivity().startActivity(openFileIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app can view this file type.
            }
        }
    }
}
