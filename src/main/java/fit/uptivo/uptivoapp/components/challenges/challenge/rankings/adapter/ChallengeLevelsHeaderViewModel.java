/*
 * Drives the levels header above a goal challenge's rankings. It supplies the current level's
 * picture and name, the next level's picture, a row of per-level markers colored along a ten-step
 * accent scale, and a progress value toward the next level. Each value is derived from the shared
 * ChallengeRankingsModel, its level thresholds and the user's totals, for whichever ranking
 * criterion the challenge uses. Progress is measured within the current level: the amount above
 * the current threshold, out of the gap to the next level, or out of the gap from the previous
 * level at the top.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeRankingsModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

public class ChallengeLevelsHeaderViewModel extends BaseViewModel<ChallengeRankingsModel> {
    Resources resources = ContextProvider.getInstance().getResources();

    /**
     * Ten accent shades, scale0 to scale9; getColor takes a 1-based index into this array, so
     * valid indexes run from 1 to 10.
     */
    static int[] colorArray = {
            R.color.accent_color_scale0,
            R.color.accent_color_scale1,
            R.color.accent_color_scale2,
            R.color.accent_color_scale3,
            R.color.accent_color_scale4,
            R.color.accent_color_scale5,
            R.color.accent_color_scale6,
            R.color.accent_color_scale7,
            R.color.accent_color_scale8,
            R.color.accent_color_scale9,
    };

    ChallengeLevelsHeaderViewModel(ChallengeRankingsModel model) {
        super(model);
    }

    private static int getColor(int index) {
        // Index 1 picks colorArray[0]; an index of 0 or above 10 would throw, which is why callers
        // clamp the low end with Math.max(1, ...).
        return ContextCompat.getColor(ContextProvider.getInstance().getActivityContext(), colorArray[index - 1]);
    }

    @Bindable
    public boolean getIsVisible() {
        return this._model.isGoalChallenge();
    }

    @Bindable
    public boolean getHasLevel() {
        return _model.getCurrentLevel() != null;
    }

    @Bindable
    public String getCurrentLevelPictureUri() {
        return _model.getCurrentLevel() != null ? _model.getCurrentLevel().pictureUri : null;
    }

    @Bindable
    public String getNextLevelPictureUri() {
        return _model.getNextLevel() != null ? _model.getNextLevel().pictureUri : null;
    }

    @Bindable
    public String getCurrentLevelName() {
        // goalStep is zero-based, so goalStep 0 shows as level 1 in the challenge_level_x text;
        // without a current level the name is empty.
        return _model.getCurrentLevel() != null ?
                String.format(Locale.getDefault(), resources.getString(R.string.challenge_level_x), _model.getCurrentLevel().goalStep + 1) :
                "";
    }

    /**
     * Static for data binding. A marker whose level is past requiredGoal is hidden, one up to goal
     * takes a scale color, and the rest are grey. Example: requiredGoal 5 and level 2 give 10 / 5
     * * 2 = 4.0, which rounds to 4 and picks accent_color_scale3. The first check keeps level at
     * most requiredGoal, so the index never exceeds 10.
     */
    @BindingAdapter({"android:setLevelGoalData", "goals", "requiredGoal"})
    public static void setLevelGoalData(ImageView img, int level, int goal, int requiredGoal) {
        if (level > requiredGoal) {
            img.setVisibility(View.INVISIBLE);
        } else {
            img.setVisibility(View.VISIBLE);

            if (level <= goal) {
                // With requiredGoal 20 and level 1 the product is 0.5, which Math.round lifts to
                // 1; Math.max keeps any result of 0 at 1.
                int index = Math.max(1, (int) Math.round((double) colorArray.length / requiredGoal * level));
                img.setColorFilter(getColor(index), PorterDuff.Mode.SRC_IN);
            } else {
                img.setColorFilter(ContextCompat.getColor(ContextProvider.getInstance().getActivityContext(), R.color.grey), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Bindable
    public int getProgressColor() {
        // Uses the same scale as the markers, placed by the next level number out of
        // getLevelCount(). Example: 4 levels with next level 3 give 10 / 4 * 3 = 7.5, which rounds
        // to 8 and picks accent_color_scale7. Plain challenges get 0.
        if (_model.isGoalChallenge()) {
            int nextLevelGoal = getNextLevelGoal();
            int index = Math.max(1, (int) Math.round((double) colorArray.length / _model.getLevelCount() * nextLevelGoal));
            return getColor(index);
        }
        return 0;
    }

    @Bindable
    public int getCurrentLevelGoal() {
        // The current level as a 1-based number, or 0 for plain challenges and before the first
        // level is reached.
        return _model.isGoalChallenge() && _model.getCurrentLevel() != null ? _model.getCurrentLevel().goalStep + 1 : 0;
    }

    @Bindable
    public int getNextLevelGoal() {
        if (_model.isGoalChallenge()) {
            // At the top level there is no next level, so the current level's number is used
            // instead.
            return (_model.getNextLevel() != null ? _model.getNextLevel() : _model.getCurrentLevel()).goalStep + 1;
        }
        return 0;
    }

    @Bindable
    public int getRequiredLevelGoal() {
        return _model.getLevelCount();
    }

    @Bindable
    public int getCurrentGoalValue() {
        // Progress inside the current level for the challenge's criterion: the user's total minus
        // the current level's threshold, or the whole total before any level is reached. Example
        // with points: a total of 250, current level at 200 and next at 400 give 50, which stays
        // 50 under the cap of 200. A criterion without a case here, such as UNKNOWN, leaves 0.
        if (_model.isGoalChallenge()) {
            int value = 0;
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    if (getHasLevel()) {
                        value = _model.getChallengeUserTotalsDTO().points - _model.getCurrentLevel().points;
                    } else {
                        value = _model.getChallengeUserTotalsDTO().points;
                    }
                    break;
                }
                case TRAININGS: {
                    if (getHasLevel()) {
                        value = _model.getChallengeUserTotalsDTO().trainings - _model.getCurrentLevel().trainings;
                    } else {
                        value = _model.getChallengeUserTotalsDTO().trainings;
                    }
                    break;
                }
                case CALORIES: {
                    if (getHasLevel()) {
                        value = _model.getChallengeUserTotalsDTO().calories - _model.getCurrentLevel().calories;
                    } else {
                        value = _model.getChallengeUserTotalsDTO().calories;
                    }
                    break;
                }
                case VALID_ZONES_POINTS: {
                    if (getHasLevel()) {
                        value = _model.getChallengeUserTotalsDTO().validZonesPoints - _model.getCurrentLevel().validZonesPoints;
                    } else {
                        value = _model.getChallengeUserTotalsDTO().validZonesPoints;
                    }
                    break;
                }
            }
            // With neither a next nor a previous level the required value is 0, so the cap brings
            // non-negative progress down to 0.
            value = Math.min(value, getRequiredGoalValue());
            return value;
        }
        return 0;
    }

    @Bindable
    public int getRequiredGoalValue() {
        // Size of the step being worked on. With a next level it is the next threshold minus the
        // current one, or the next threshold alone before the first level. At the top level it is
        // the last step, current minus previous. Example: next at 400 and current at 200 give 200.
        int value = 0;
        if (_model.getNextLevel() != null) {
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    value = getHasLevel() ?
                            _model.getNextLevel().points - _model.getCurrentLevel().points :
                            _model.getNextLevel().points;
                    break;
                }
                case TRAININGS: {
                    value = getHasLevel() ?
                            _model.getNextLevel().trainings - _model.getCurrentLevel().trainings :
                            _model.getNextLevel().trainings;
                    break;
                }
                case CALORIES: {
                    value = getHasLevel() ?
                            _model.getNextLevel().calories - _model.getCurrentLevel().calories :
                            _model.getNextLevel().calories;
                    break;
                }
                case VALID_ZONES_POINTS: {
                    value = getHasLevel() ?
                            _model.getNextLevel().validZonesPoints - _model.getCurrentLevel().validZonesPoints :
                            _model.getNextLevel().validZonesPoints;
                    break;
                }
            }
        } else if (_model.getPreviousLevel() != null) {
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    value = _model.getCurrentLevel().points - _model.getPreviousLevel().points;
                    break;
                }
                case TRAININGS: {
                    value = _model.getCurrentLevel().trainings - _model.getPreviousLevel().trainings;
                    break;
                }
                case CALORIES: {
                    value = _model.getCurrentLevel().calories - _model.getPreviousLevel().calories;
                    break;
                }
                case VALID_ZONES_POINTS: {
                    value = _model.getCurrentLevel().validZonesPoints - _model.getPreviousLevel().validZonesPoints;
                    break;
                }
            }
        }

        return value;
    }

    @Bindable
    public String getGoalValue() {
        if (_model.isGoalChallenge()) {
            // Builds the next_level_values label followed by " total/target", where the target is
            // formatted from the next level's threshold, or from the current one's at the top.
            // Example with points: a total of 250 and a next level at 400 append " 250/" plus
            // challenge_target_points filled with 400.
            String value = resources.getString(R.string.next_level_values);
            int points = (_model.getNextLevel() != null ? _model.getNextLevel() : _model.getCurrentLevel()).points;
            int trainings = (_model.getNextLevel() != null ? _model.getNextLevel() : _model.getCurrentLevel()).trainings;
            int calories = (_model.getNextLevel() != null ? _model.getNextLevel() : _model.getCurrentLevel()).calories;
            int validZonesPoints = (_model.getNextLevel() != null ? _model.getNextLevel() : _model.getCurrentLevel()).validZonesPoints;
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    value += " " + _model.getChallengeUserTotalsDTO().points + "/" +
                            String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_points), points);
                    break;
                }
                case TRAININGS: {
                    value += " " + _model.getChallengeUserTotalsDTO().trainings + "/" +
                            String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_trainings), trainings);
                    break;
                }
                case CALORIES: {
                    value += " " + _model.getChallengeUserTotalsDTO().calories + "/" +
                            String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_calories), calories);
                    break;
                }
                case VALID_ZONES_POINTS: {
                    value += " " + _model.getChallengeUserTotalsDTO().validZonesPoints + "/" +
                            String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_points), validZonesPoints);
                    break;
                }
                case UNKNOWN: {
                    // UNKNOWN criteria show nothing, not even the label.
                    return "";
                }
            }
            return value;
        }
        return "";
    }
}
