/*
 * Builds one row of a flattened workout sheet list from the matching DTO; the row is an exercise,
 * a group header or a rest. The exercise constructor expands its series into series rows with rest
 * rows between them. The group constructor resolves a localized title and a list of displayable
 * group parameters, and the rest constructor keeps only the rest text. getGroupTimer later turns
 * the stored group DTO into the ordered timer sequence for that group, so it applies only to rows
 * built from a WorkoutGroupDTO. Every row reads string resources through the ContextProvider
 * singleton, which must be available before any row is created.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import android.content.res.Resources;

import com.google.gson.Gson;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.trainingTimer.TimerTypeEnum;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimer;
import fit.uptivo.uptivocommon.model.dto.WorkoutExerciseDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutGroupDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutRestDTO;
import fit.uptivo.uptivocommon.model.enums.WorkoutGroupTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkoutSheetItemModel extends BaseModel {
    private final String name;

    private final boolean isRest;

    final boolean isGroupElement;
    final String pictureUri;
    private final String rest;
    final boolean isGroupHeader;
    final boolean hasGroupDuration;
    private final List<WorkoutExerciseSeriesModel> series;
    private final List<SeriesParameterModel> groupParameters;
    private final String notes;
    private WorkoutExerciseDTO workoutExerciseDTO;
    private WorkoutGroupDTO workoutGroupDTO;

    /**
     * A field initializer runs before any constructor body, which is why the group constructor can
     * already use resources in its switch.
     */
    final Resources resources = ContextProvider.getInstance().getResources();

    WorkoutSheetItemModel(WorkoutExerciseDTO exercise, boolean isGroupElement) {
        this.workoutExerciseDTO = exercise;
        this.name = exercise.name;
        this.isGroupElement = isGroupElement;
        this.pictureUri = exercise.pictureUri;
        this.isGroupHeader = false;
        this.hasGroupDuration = false;
        this.isRest = false;
        this.rest = null;
        this.series =  new ArrayList<>();
        this.groupParameters =  new ArrayList<>();
        this.notes = exercise.notes;
        // Rows are appended in series order, and each series is followed by its own rest row only
        // when its rest span parses to a positive value. For two series where only the first has
        // rest, the list becomes series, rest, series.
        exercise.series.forEach(s -> {
            // The second argument is the series' position in exercise.series as found by indexOf,
            // starting at 0.
            this.series.add(new WorkoutExerciseSeriesModel(s, exercise.series.indexOf(s)));
            if (CalendarHelper.fromTimeSpanString(s.rest) > 0) {
                this.series.add(new WorkoutExerciseSeriesModel(s.rest));
            }
        });
    }

    WorkoutSheetItemModel(WorkoutGroupDTO group) {
        // Known group types get a localized title from the string resources; any other value shows
        // the raw type text from the DTO.
        switch (WorkoutGroupTypeEnum.of(group.type)) {
            case SUPERSET: name = resources.getString(R.string.superset); break;
            case EMOM: name = resources.getString(R.string.emom); break;
            case AMRAP: name = resources.getString(R.string.amrap); break;
            case INTERVAL: name = resources.getString(R.string.interval); break;
            case AFAP: name = resources.getString(R.string.afap); break;
            default: name = group.type; break;
        }
        this.workoutGroupDTO = group;
        this.pictureUri = null;
        this.isGroupHeader = true;
        this.isGroupElement = false;
        this.isRest = false;
        this.rest = null;
        this.series =  new ArrayList<>();
        this.groupParameters = new ArrayList<>();
        //group parameters
        if(group.rounds != null){
            this.groupParameters.add(new SeriesParameterModel(resources.getString(R.string.rounds),
                    group.rounds.toString()));
        }
        // Set when at least one of the four time spans is positive; a group with only a round
        // count leaves it false.
        boolean hasGroupDuration = false;
        if (CalendarHelper.fromTimeSpanString(group.exerciseDuration) > 0) {
            this.groupParameters.add(new SeriesParameterModel(resources.getString(R.string.exercise),
                    CalendarHelper.formattedDuration(CalendarHelper.fromTimeSpanString(group.exerciseDuration))));
            hasGroupDuration |= true;
        }
        if (CalendarHelper.fromTimeSpanString(group.exerciseRest) > 0) {
            this.groupParameters.add(new SeriesParameterModel(resources.getString(R.string.rest),
                    CalendarHelper.formattedDuration(CalendarHelper.fromTimeSpanString(group.exerciseRest))));
            hasGroupDuration |= true;
        }
        if (CalendarHelper.fromTimeSpanString(group.roundDuration) > 0) {
            this.groupParameters.add(new SeriesParameterModel(resources.getString(R.string.round_duration),
                    CalendarHelper.formattedDuration(CalendarHelper.fromTimeSpanString(group.roundDuration))));
            hasGroupDuration |= true;
        }
        if (CalendarHelper.fromTimeSpanString(group.roundRest) > 0) {
            this.groupParameters.add(new SeriesParameterModel(resources.getString(R.string.round_rest),
                    CalendarHelper.formattedDuration(CalendarHelper.fromTimeSpanString(group.roundRest))));
            hasGroupDuration |= true;
        }
        this.hasGroupDuration = hasGroupDuration;

        this.notes = group.notes;
    }

    WorkoutSheetItemModel(WorkoutRestDTO rest, boolean isGroupElement) {
        this.name = null;
        this.isGroupElement = isGroupElement;
        this.pictureUri = null;
        this.isGroupHeader = false;
        this.hasGroupDuration = false;
        this.isRest = true;
        this.notes = null;
        this.rest = rest.rest;
        this.series =  new ArrayList<>();
        this.groupParameters = new ArrayList<>();
    }

    public String getName() { return name; }
    public String getRest() { return rest; }
    public String getPictureUri() { return pictureUri; }
    /**
     * Gson writes null as the text "null", which is what group and rest rows return because only
     * the exercise constructor sets this DTO.
     */
    public String getSerializedWorkoutExerciseDTO() { return new Gson().toJson(workoutExerciseDTO);}
    public List<WorkoutExerciseSeriesModel> getSeries() { return series; }
    public boolean isRest() { return isRest; }
    /**
     * Rest rows and group headers are excluded, so this is true exactly for rows built from an
     * exercise, whether grouped or not.
     */
    public boolean isExercise() { return !isRest && !isGroupHeader; }
    public boolean isGroup() { return isGroupElement || isGroupHeader; }
    public boolean isGroupHeader() { return isGroupHeader; }
    public boolean isGroupElement() { return isGroupElement; }
    public String getNotes() { return notes; }
    public List<SeriesParameterModel> getGroupParameters() { return groupParameters; }
    public boolean getHasGroupDuration() { return hasGroupDuration; }

    /**
     * Produces timers in playback order from the stored group DTO and marks the final one with
     * isLastTimer; a type without a case below yields an empty list. The timer created here
     * becomes the warm-up entry for EMOM, AMRAP and INTERVAL. SUPERSET and AFAP replace it with a
     * single round-rest timer.
     */
    public List<TrainingTimer> getGroupTimer() {
        List<TrainingTimer> timers = new ArrayList<>();
        TrainingTimer t = new TrainingTimer();
        switch (WorkoutGroupTypeEnum.of(workoutGroupDTO.type)) {
            case SUPERSET:
                t =  new TrainingTimer();
                t.type = TimerTypeEnum.REST;
                t.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.roundRest);
                t.isLastTimer = true;
                timers.add(t);
                break;
            case EMOM:
                t.type = TimerTypeEnum.WARMUP;
                // The same fixed warm-up duration is used by EMOM, AMRAP and INTERVAL.
                t.duration = 3000L;
                timers.add(t);
                // Adds one exercise timer per round, labelled round/total. With 3 rounds the
                // labels are 1/3, 2/3 and 3/3, and only the third is flagged last. rounds must be
                // non-null because it is unboxed in the loop test.
                for(int round = 1; round <= workoutGroupDTO.rounds; round++) {
                    t =  new TrainingTimer();
                    t.round = String.format(Locale.getDefault(), "%d/%d", round, workoutGroupDTO.rounds);
                    t.type = TimerTypeEnum.EXERCISE;
                    t.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.roundDuration);
                    t.isLastTimer = round == workoutGroupDTO.rounds;
                    timers.add(t);
                }
                break;
            case AMRAP:
                t.type = TimerTypeEnum.WARMUP;
                t.duration = 3000L;
                timers.add(t);

                // AMRAP needs only one exercise timer after the warm-up, covering the whole round
                // duration.
                t =  new TrainingTimer();
                t.type = TimerTypeEnum.EXERCISE;
                t.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.roundDuration);
                t.isLastTimer = true;
                timers.add(t);
                break;
            case INTERVAL:
                t.type = TimerTypeEnum.WARMUP;
                t.duration = 3000L;
                timers.add(t);

                // For 2 rounds and 2 exercises the order is: warm-up, E1, rest, E2, round rest,
                // E1, rest, E2 (last). No exercise rest follows the final exercise, and no round
                // rest follows the final round.
                for(int round = 1; round <= workoutGroupDTO.rounds; round++) {
                    String roundAt = String.format(Locale.getDefault(), "%d/%d", round, workoutGroupDTO.rounds);
                    boolean isLastRound = round == workoutGroupDTO.rounds;

                    workoutGroupDTO.elements.forEach(element -> {
                        if (element.exercise != null) {
                            // The position counts every element, rests included, and the label
                            // divides by the full element count. For elements exercise, rest,
                            // exercise the labels are 1/3 and 3/3.
                            int exerciseAt = workoutGroupDTO.elements.indexOf(element) + 1;
                            // An exercise is last when no later element in the group is an
                            // exercise, so trailing rest elements do not prevent the flag.
                            boolean isLastExercise = workoutGroupDTO.elements.subList(exerciseAt, workoutGroupDTO.elements.size()).stream().noneMatch(e -> e.exercise != null);

                            TrainingTimer exerciseTimer =  new TrainingTimer();
                            exerciseTimer.type = TimerTypeEnum.EXERCISE;
                            exerciseTimer.round = roundAt;
                            exerciseTimer.exercise = String.format(Locale.getDefault(), "%d/%d", exerciseAt, workoutGroupDTO.elements.size());
                            exerciseTimer.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.exerciseDuration);
                            exerciseTimer.isLastTimer = isLastRound && isLastExercise;
                            timers.add(exerciseTimer);

                            if(!isLastExercise) {
                                TrainingTimer restTimer = new TrainingTimer();
                                restTimer.type = TimerTypeEnum.REST;
                                restTimer.round = roundAt;
                                // The rest timer carries the same exercise label as the exercise
                                // it follows.
                                restTimer.exercise = String.format(Locale.getDefault(), "%d/%d", exerciseAt, workoutGroupDTO.elements.size());
                                restTimer.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.exerciseRest);
                                timers.add(restTimer);
                            }
                        }
                    });
                    // Round rest is skipped after the final round, so a single-round interval ends
                    // on its last exercise timer.
                    if(round < workoutGroupDTO.rounds) {
                        t = new TrainingTimer();
                        t.round = roundAt;
                        t.type = TimerTypeEnum.REST;
                        t.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.roundRest);
                        timers.add(t);
                    }
                }
                break;
            // AFAP builds the same single timer as SUPERSET from the round rest span, flagged as
            // last.
            case AFAP:
                t = new TrainingTimer();
                t.type = TimerTypeEnum.REST;
                t.duration = CalendarHelper.fromTimeSpanString(workoutGroupDTO.roundRest);
                t.isLastTimer = true;
                timers.add(t);

                break;
        }
        return timers;
    }
}
