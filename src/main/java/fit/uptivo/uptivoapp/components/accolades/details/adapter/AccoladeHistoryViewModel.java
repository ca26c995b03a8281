/*
 * Formats one entry of a badge's win history for data binding. It shows the challenge name, with
 * smaller lines for the awarding club and the score with its unit. It also builds a stacked day,
 * month and year label for the win date. The club name is looked up through the injected club
 * repository, and text resources come from the current activity.
 */
package fit.uptivo.uptivoapp.components.accolades.details.adapter;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.AccoladeHistoryItemModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AccoladeHistoryViewModel extends BaseViewModel<AccoladeHistoryItemModel> {

    @Inject
    protected IClubRepository clubRepository;

    private final Resources resources;

    AccoladeHistoryViewModel(AccoladeHistoryItemModel _model){
        super(_model);
        // Injection runs in the constructor because getText reads clubRepository whenever the
        // entry has a club id.
        initialiseInjections();

        this.resources = ContextProvider.getInstance().getActivity().getResources();
    }

    private void initialiseInjections(){
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Bindable
    public SpannableString getText(){
        String initStr = String.valueOf(this._model.getChallengeName());
        String str = "";

        if(this._model.getClubId() != null){
            str = "\n" + String.format(resources.getString(R.string.by_club), clubRepository.getClubName(this._model.getClubId()));
        }

        String addition = null;
        if(this._model.getScore() != null){
            // Points and valid-zone points share the same unit string. Any other ranking criterion
            // leaves addition null, so no score line is added even when a score exists.
            switch (this._model.getRankingCriteria()) {
                case POINTS:
                    addition = this._model.getScore() + " " + resources.getString(R.string.upps);
                    break;
                case TRAININGS:
                    addition = this._model.getScore() + " " + resources.getString(R.string.trainings);
                    break;
                case CALORIES:
                    addition = this._model.getScore() + " " + resources.getString(R.string.kcal);
                    break;
                case VALID_ZONES_POINTS:
                    addition = this._model.getScore() + " " + resources.getString(R.string.upps);
                    break;
            }

            if (addition != null) {
                str += "\n" + addition;
            }
        }

        SpannableString result = new SpannableString(initStr + str);
        // Everything after the challenge name shrinks to two thirds. For example, a score of 120
        // with CALORIES appends "\n120 " plus the kcal string, and the span covers only that tail
        // and any club line before it.
        result.setSpan(new RelativeSizeSpan(0.66f), initStr.length(), initStr.length()+str.length(), 0);

        return result;
    }

    @Bindable
    public String getPictureUri(){ return this._model.getPictureUri(); }


    /**
     * Per-instance formatters for the parts of the win date. The patterns dd, MMM and yyyy give a
     * two-digit day, short month text and the year.
     */
    DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("dd");
    DateTimeFormatter shortMonthFormatter = DateTimeFormat.forPattern("MMM");
    DateTimeFormatter yearFormatter = DateTimeFormat.forPattern("yyyy");

    @Bindable
    public SpannableString getDay() {
        DateTime time = new DateTime(CalendarHelper.convertFromIsoString(this._model.getWinDate()));
        String day = dayFormatter.print(time) + "\n" ;
        String month = shortMonthFormatter.print(time);
        String year = "\n" + yearFormatter.print(time);
        String finalStr = day + month + year;
        SpannableString result = new SpannableString(finalStr);

        // The day and the year shrink while the month keeps full size. With a three-letter month,
        // "dd\n" is 3 characters, so the first span covers 0 to 3. The year, a newline plus four
        // digits, then covers 6 to 11.
        result.setSpan(new RelativeSizeSpan(0.66f), 0, day.length(), 0);
        result.setSpan(new RelativeSizeSpan(0.66f), day.length() + month.length(), day.length() + month.length() + year.length(), 0);

        return result;
    }
}
