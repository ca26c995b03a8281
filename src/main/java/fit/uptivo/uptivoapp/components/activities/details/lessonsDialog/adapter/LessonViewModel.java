/*
 * Formats one lesson's start time and length for a list row.
 */
package fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.adapter;

import androidx.databinding.Bindable;

import fit.uptivo.uptivocommon.model.dto.ActivityLessonDTO;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class LessonViewModel extends BaseViewModel<ActivityLessonDTO> {

    LessonViewModel(ActivityLessonDTO data) {
        super(data);
    }

    @Bindable
    public String getDateAndDuration() {
        DateTime begin = new DateTime(CalendarHelper.convertFromIsoString(this._model.begin));
        return begin.toString(DateTimeFormat.fullDate()) + " - " + begin.toString(DateTimeFormat.shortTime()) + " - " + this._model.durationMins + "'";
    }
}
