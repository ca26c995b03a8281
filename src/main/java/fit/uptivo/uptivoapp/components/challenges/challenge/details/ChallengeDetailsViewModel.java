/*
 * Loads one challenge's details and turns them into data-binding values for the challenge details
 * screen. The constructor injects dependencies and starts an asynchronous fetch through
 * ChallengeManager. On success, the fetched details are stored in the model, a goals adapter is
 * built, and every bindable is refreshed. The getters then derive icons, colours, formatted
 * multi-line spans and flags from that model. A counter of requests still in flight drives the
 * loading indicator, and a failed fetch shows a snackbar whose retry action runs the same fetch
 * again.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.details;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.details.goals.GoalsAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeDetailsModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocommon.providers.ChallengeManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class ChallengeDetailsViewModel extends BaseViewModel<ChallengeDetailsModel> {

    /**
     * Filled by initialiseInjections. getName reaches it through getClubName whenever the bindings
     * are read.
     */
    @Inject
    IClubRepository clubRepository;

    /**
     * Taken once, when the view model is built, from whatever activity ContextProvider holds then,
     * so an activity must already be available.
     */
    private final Resources resources = ContextProvider.getInstance().getActivity().getResources();

    /**
     * Number of fetches that have started and not yet finished. Refresh and retry can overlap, so
     * a single boolean would hide the spinner as soon as the first one finished.
     */
    private int loadingActivityCounter;
    private GoalsAdapter goalsAdapter;

    public ChallengeDetailsViewModel() {
        super(new ChallengeDetailsModel());
        // Injection must come before getData, because the success path calls notifyChange and the
        // bindings then read clubRepository through getName.
        initialiseInjections();
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Each increment is paired with exactly one decrement, in either the success callback or the
     * error callback of getData.
     */
    private void incLoadingActivityCounter() {
        loadingActivityCounter += 1;
        // property id of isLoading
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The guard keeps the counter from dropping below zero if decrements ever outnumber
        // increments, so isLoading cannot get stuck at an odd value.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter -= 1;
        }
        // property id of isLoading
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    /**
     * Prefers the "challengeId" intent extra and falls back to "goalChallengeId" only when the
     * first is missing or negative. The result is -1 when neither is present, and that -1 is
     * passed to the fetch unchanged.
     */
    private int getChallengeId() {
        int id = ContextProvider.getInstance().getActivity().getIntent().getIntExtra("challengeId", -1);
        if (id < 0) id = ContextProvider.getInstance().getActivity().getIntent().getIntExtra("goalChallengeId", -1);
        return id;
    }

    private void getData() {
        incLoadingActivityCounter();

        // The subscription goes into compositeDisposable, so it is released together with the base
        // view model's other subscriptions.
        compositeDisposable.add(ChallengeManager.getInstance().getChallengeDetails(getChallengeId())
                .subscribe((challengeDetailsDTO) -> {
                    _model.setChallengeDetails(challengeDetailsDTO);
                    // The adapter is rebuilt before notifyChange, so the binding for getGoals sees
                    // the new goals list in the same refresh.
                    createGoalsAdapter();
                    decLoadingActivityCounter();
                    // notifyChange refreshes every bindable at once, because almost all the
                    // getters below derive their values from the newly set model.
                    notifyChange();
                }, (error) -> {
                    decLoadingActivityCounter();
                    // The loading counter is lowered before the snackbar appears, so the spinner
                    // does not stay visible next to the retry prompt.
                    errorRetrievingData();
                    Timber.e(error, "Failed get challenge details");
                }));
    }

    private String getClubName() {
        // A null, zero or negative owner club id means there is no owning club. The method then
        // returns null without querying the repository.
        if (_model.getOwnerClubId() == null || _model.getOwnerClubId() <= 0) return null;

        return clubRepository.getClubName(_model.getOwnerClubId());
    }

    private void errorRetrievingData() {
        // The snackbar lives in a static field of ChallengeViewModel, so this screen shares that
        // snackbar state. Tapping retry calls getData again, which raises the loading counter once
        // more.
        ChallengeViewModel.snackBar
                .newState(ContextProvider.getInstance().getResources().getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(ContextProvider.getInstance().getResources().getString(R.string.retry), view -> getData())
                .commit();
    }

    public void onRefresh() {
        getData();
    }

    /**
     * Goal challenges use the badge icon set and other challenges use the medal set. In both sets
     * POINTS and VALID_ZONES_POINTS share one icon, and any criterion not listed falls back to the
     * star.
     */
    @Bindable
    public Drawable getChallengeTypeIcon() {
        Drawable icon;

        if (_model.getIsGoalChallenge()) {
            switch (_model.getRankingCriteria()) {
                case POINTS:
                case VALID_ZONES_POINTS:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_badge_upps, null);
                    break;
                case TRAININGS:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_badge_training, null);
                    break;
                case CALORIES:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_badge_flame, null);
                    break;
                default:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_badge_star, null);
                    break;
            }
        } else {
            switch (_model.getRankingCriteria()) {
                case POINTS:
                case VALID_ZONES_POINTS:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_medal_points, null);
                    break;
                case TRAININGS:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_medal_training, null);
                    break;
                case CALORIES:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_medal_calories, null);
                    break;
                default:
                    icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_medal_star, null);
                    break;
            }
        }

        return icon;
    }

    @Bindable
    public Drawable getTypeIcon() {
        Drawable icon;

        switch (_model.getRankingCriteria()) {
            case POINTS:
            case VALID_ZONES_POINTS:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_upps, null);
                break;
            case TRAININGS:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_training_bis, null);
                break;
            case CALORIES:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_fire, null);
                break;
            default:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_star, null);
                break;
        }

        return icon;
    }

    @Bindable
    public String getTypeDescription() {
        // Any ranking criterion other than the four listed yields an empty string rather than
        // null, so the bound text view just shows nothing.
        switch (_model.getRankingCriteria()) {
            case POINTS:
                return resources.getString(R.string.challenge_earn_upps);
            case VALID_ZONES_POINTS:
                return resources.getString(R.string.challenges_valid_zones_upps);
            case TRAININGS:
                return resources.getString(R.string.challenge_number_of_trainings);
            case CALORIES:
                return resources.getString(R.string.challenge_burn_calories);
            default:
                return "";
        }
    }

    @Bindable
    public int getColor() {
        try {
            if (_model.getColor() != null) {
                // The colour is read as a hex string with its leading "#" swapped for "ff", which
                // adds a fully opaque alpha byte. For example, "#3366CC" becomes "ff3366CC". That
                // is parsed as a long and cast to an int ARGB value. Text that is not valid hex
                // falls into the catch and uses the accent colour.
                String colorHex = _model.getColor().replaceFirst("#", "ff");
                return (int) Long.parseLong(colorHex, 16);
            } else {
                return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.accent_color, null);
            }
        } catch (NumberFormatException nfe) {
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.accent_color, null);
        }
    }

    @Bindable
    public SpannableString getBegin() {
        DateTime begin = new DateTime(_model.getFrom());
        // The year is cut out of the locale's long date form, and any trailing comma left behind
        // is removed. The year is then put back on its own line, so the date and the year fill two
        // lines. The year text is used as a regular expression, which works here because it is
        // made of digits.
        String dateEnd = begin.toString(DateTimeFormat.longDate()).replaceAll(begin.year().getAsText(), "").trim();
        if (dateEnd.endsWith(",")) dateEnd = dateEnd.substring(0, dateEnd.length() - 1);
        dateEnd += "\n" + begin.year().getAsText();
        String label = resources.getString(R.string.begin_activity) + "\n";
        SpannableString spannable = new SpannableString(label + dateEnd);
        // The label line is drawn at 60% of the text size and the date lines at 80%. The spans
        // meet at label.length(), which includes the label's newline.
        spannable.setSpan(new RelativeSizeSpan(0.6f), 0, label.length(), 0);
        spannable.setSpan(new RelativeSizeSpan(0.8f), label.length(), label.length() + dateEnd.length(), 0);
        return spannable;
    }

    @Bindable
    public SpannableString getEnd() {
        DateTime end = new DateTime(_model.getTo());
        String dateEnd;
        // An end year of 2099 or later is shown as the never-ending text instead of a date.
        if (end.year().get() >= 2099) {
            dateEnd = resources.getString(R.string.never_ending);
        } else {
            dateEnd = end.toString(DateTimeFormat.longDate()).replaceAll(end.year().getAsText(), "").trim();
            if (dateEnd.endsWith(",")) dateEnd = dateEnd.substring(0, dateEnd.length() - 1);
            dateEnd += "\n" + end.year().getAsText();
        }

        String label = resources.getString(R.string.end_activity) + "\n";
        SpannableString spannable = new SpannableString(label + dateEnd);
        spannable.setSpan(new RelativeSizeSpan(0.6f), 0, label.length(), 0);
        spannable.setSpan(new RelativeSizeSpan(0.8f), label.length(), label.length() + dateEnd.length(), 0);
        return spannable;
    }

    @Bindable
    public String getDescription() {
        return _model.getDescription();
    }

    @Bindable
    public SpannableString getName() {
        String name = _model.getName() != null ? _model.getName(): "";

        String club = getClubName();
        // When there is a club name, it is added on a new line after the "by" string, and only
        // that suffix is shrunk to 66%. With no club, the span covers an empty range and the name
        // keeps its full size.
        if (club == null || club.isEmpty()) club = ""; else club = "\n" + resources.getString(R.string.by) + " " + club;

        SpannableString spannable = new SpannableString(name + club);
        spannable.setSpan(new RelativeSizeSpan(0.66f), name.length(), name.length() + club.length(), 0);
        return spannable;
    }

    @Bindable
    public SpannableString getParticipants() {
        String value = String.valueOf(_model.getParticipantsCount());
        String label = "";
        // A gender value that none of the three cases match leaves the label empty, so only the
        // blank lines and the count remain.
        switch (_model.getGender()) {
            case MALE:
                label = resources.getString(R.string.participants_male);
                break;
            case FEMALE:
                label = resources.getString(R.string.participants_female);
                break;
            case UNKNOWN:
                label = resources.getString(R.string.participants);
                break;
        }

        label += "\n\n";

        SpannableString spannable = new SpannableString(label + value + "\n ");
        spannable.setSpan(new RelativeSizeSpan(0.66f), 0, label.length(), 0);
        // The second span covers the two characters "\n " after the count. It shrinks that
        // trailing line to 66%, as it does the label, so the number stands out at full size.
        spannable.setSpan(new RelativeSizeSpan(0.66f), label.length() + value.length(), label.length() + value.length() + 2, 0);

        return spannable;
    }

    @Bindable
    public SpannableString getValidTrainings() {
        String first = resources.getString(R.string.valid_trainings) + "\n\n";
        String origin = "";
        // If the origin matches no case, origin stays empty and the two small spans sit next to
        // each other, with nothing at full size between them.
        switch(_model.getOrigin()) {
            case ANY:
                origin = resources.getString(R.string.all);
                break;
            case PERSONAL:
                origin = resources.getString(R.string.personal);
                break;
            case CLUB:
                origin = resources.getString(R.string.club);
                break;
        }
        // A positive rank-trainings limit is formatted into the top-trainings text. Otherwise the
        // second line holds a single space, so the span keeps the same three-line layout.
        String second = "\n" + (_model.getRankTrainings() != null && _model.getRankTrainings() > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.top_trainings_only), _model.getRankTrainings()) : " ");

        SpannableString spannable = new SpannableString(first + origin + second);
        spannable.setSpan(new RelativeSizeSpan(0.66f), 0, first.length(), 0);
        spannable.setSpan(new RelativeSizeSpan(0.66f), first.length() + origin.length(), first.length() + origin.length() + second.length(), 0);
        return spannable;
    }

    @Bindable
    public boolean getHasZonesValidation() {
        return _model.getRankingCriteria() == RankingCriteriaEnum.VALID_ZONES_POINTS;
    }

    @Bindable
    public boolean getHasTargetValidation() {
        // Target-zone validation applies only to challenges ranked by trainings that also have a
        // positive minimum target-zone percentage.
        return _model.getRankingCriteria() == RankingCriteriaEnum.TRAININGS && _model.getMinTargetZonePrc() > 0;
    }

    @Bindable
    public String getTargetValidationDescription() {
        // Formats the minimum target-zone percentage into the localised text. Its display is meant
        // to be controlled by getHasTargetValidation.
        return String.format(Locale.getDefault(), resources.getString(R.string.challange_min_target_zone_prc), _model.getMinTargetZonePrc());
    }

    /**
     * The five zone flags are passed straight through from the model. They matter to the layout
     * only when getHasZonesValidation is true.
     */
    @Bindable
    public boolean getIsZone1Valid() {
        return _model.getIsZone1Valid();
    }

    @Bindable
    public boolean getIsZone2Valid() {
        return _model.getIsZone2Valid();
    }

    @Bindable
    public boolean getIsZone3Valid() {
        return _model.getIsZone3Valid();
    }

    @Bindable
    public boolean getIsZone4Valid() {
        return _model.getIsZone4Valid();
    }

    @Bindable
    public boolean getIsZone5Valid() {
        return _model.getIsZone5Valid();
    }

    /**
     * The four prize descriptions and picture URIs below are plain pass-throughs. Their display
     * depends on the matching getHas…Prize flag.
     */
    @Bindable
    public String getFirstPrizeDescription() {
        return _model.getFirstPrizeRule();
    }

    @Bindable
    public String getSecondPrizeDescription() {
        return _model.getSecondPrizeRule();
    }

    @Bindable
    public String getThirdPrizeDescription() {
        return _model.getThirdPrizeRule();
    }

    @Bindable
    public String getFourthPrizeDescription() {
        return _model.getFourthPrizeRule();
    }

    @Bindable
    public String getFirstPrizePictureUri() {
        return _model.getFirstPrizePictureUri();
    }

    @Bindable
    public String getSecondPrizePictureUri() {
        return _model.getSecondPrizePictureUri();
    }

    @Bindable
    public String getThirdPrizePictureUri() {
        return _model.getThirdPrizePictureUri();
    }

    @Bindable
    public String getFourthPrizePictureUri() {
        return _model.getFourthPrizePictureUri();
    }

    /**
     * A static binding adapter for the "prizeImage" layout attribute. It loads the URI into the
     * view through Coil's image loader for the current activity context. A null or empty URI still
     * enqueues a request for the same view, with null data, instead of skipping the view.
     */
    @BindingAdapter("prizeImage")
    public static void setPrizeImage(ImageView imageView, String pictureUri) {
        if (pictureUri != null && !pictureUri.isEmpty()) {
            Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(
                    new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                            .data(pictureUri)
                            .target(imageView)
                            .build()
            );
        } else {
            Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(
                    new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                            .data(null)
                            .target(imageView)
                            .build()
            );
        }
    }

    /**
     * These flags come straight from the model and decide which prize rows are shown.
     */
    @Bindable
    public boolean getHasFirstPrize() {
        return _model.getHasFirstPrize();
    }

    @Bindable
    public boolean getHasSecondPrize() {
        return _model.getHasSecondPrize();
    }

    @Bindable
    public boolean getHasThirdPrize() {
        return _model.getHasThirdPrize();
    }

    @Bindable
    public boolean getHasFourthPrize() {
        return _model.getHasFourthPrize();
    }

    private void createGoalsAdapter() {
        // A fresh adapter is made on each successful fetch, so a refresh replaces the previous
        // goals list instead of changing it in place.
        this.goalsAdapter = new GoalsAdapter(_model.getGoals());
    }

    @Bindable
    public GoalsAdapter getGoals() {
        return goalsAdapter;
    }

    @Bindable
    public boolean getHasGoals() {
        // Goal sections are shown according to whether this is a goal challenge, not according to
        // how many goals the model holds.
        return _model.getIsGoalChallenge();
    }
}
