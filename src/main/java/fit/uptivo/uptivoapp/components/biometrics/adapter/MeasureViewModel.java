/*
 * Turns one MeasureModel, a dated measurement identified by a numeric type code, into data-bound
 * display values: a label/value/unit text with relative sizing, a variation percentage with an
 * arrow, a tinted type icon, a line chart and, for type 9, a link to the fitness test screen. Each
 * getter switches on _model.getType(), so a new type must be added to getCurrentValue,
 * getMeasureUnit, getMeasureType, getMeasureTypeColor and getMeasureTypeIcon together. Unit
 * conversion reads the current user profile's units system on every call. The fitness test rating
 * also reads that profile's birth date and gender.
 */
package fit.uptivo.uptivoapp.components.biometrics.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestView;
import fit.uptivo.uptivoapp.models.componentModels.MeasureModel;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingFemaleEnum;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingMaleEnum;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

/**
 * The _model field comes from BaseViewModel. No derived value is cached here, so each binding read
 * recomputes from the model and the profile.
 */
public class MeasureViewModel extends BaseViewModel<MeasureModel> {

    /**
     * Captured once, at construction, from the activity held by ContextProvider. It serves every
     * label, drawable and color lookup for the lifetime of this view model.
     */
    private final Resources resources;
    /**
     * Not final and protected, so a subclass can swap the provider. Every call site calls get()
     * again rather than keeping a PersonDTO, so a profile change shows up on the next binding
     * read.
     */
    protected IUserProfileProvider userProfileProvider;

    /**
     * Package-private, so instances are built from within this adapter package. ContextProvider
     * must already hold an activity here, because its getResources() result is dereferenced
     * immediately.
     */
    MeasureViewModel(MeasureModel model) {
        super(model);
        this.resources = ContextProvider.getInstance().getActivity().getResources();
        this.userProfileProvider = UserProfileProvider.getInstance();
    }

    @Bindable
    public SpannableString getValue() {
        // The newline is part of the label, so the label sits on its own line and its length
        // covers the break when the spans are placed below.
        String measureType = getMeasureType() + "\n";
        String value;
        // A null current value shows "--" for every type, including type 9, and skips all
        // formatting and unit conversion.
        if (_model.getCurrentValue() != null) {
            // Type 9 is the fitness test, shown as score and rating
            if (_model.getType() == 9) {
                value = getFitnessTestScoreAndRating();
            } else {
                value = getCurrentValue();
            }
        } else {
            value = "--";
        }
        // The leading space separates number and unit. For types with no unit, measureUnit is a
        // single space, which still receives the 0.5 span.
        String measureUnit = " " + getMeasureUnit();
        SpannableString spannableString = new SpannableString(measureType + value + measureUnit);
        // Spans are placed by character offsets into the concatenated text. Example: a 6-letter
        // label gives "label\n" of length 7, a value "70.5" of length 4 and a unit part of length
        // 3. The label gets 0.75 over [0,7), the value keeps full size over [7,11), and the unit
        // gets 0.5 over [11,14).
        spannableString.setSpan(new RelativeSizeSpan(0.75f), 0, measureType.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), measureType.length() + value.length(), measureType.length() + value.length() + measureUnit.length(), 0);
        return spannableString;
    }

    @Bindable
    public String getVariation() {
        // The Number's own string form is used unchanged, with no rounding or sign added before
        // the percent sign.
        return _model.getVariation() + "%";
    }

    /**
     * Chooses the value's text format by type. Weight types go through the user's units system,
     * counts are rounded to integers, duration goes through CalendarHelper, lengths and speed are
     * converted, and anything else is printed with one decimal. Locale.getDefault() makes the
     * decimal separator follow the device locale.
     */
    private String getCurrentValue() {
        switch (_model.getType()) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 14:
            case 31:
            case 32:
            case 34:
                // These nine types plus the four below share one conversion, and getMeasureUnit
                // lists the same thirteen types for the weight unit.
                return UnitsConverter.displayWeightInUserUnitsSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem());
            case 47:
            case 49:
            case 51:
            case 55:
                return UnitsConverter.displayWeightInUserUnitsSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem());
            case 23:
            case 24:
                // Math.round on the Double gives a long, which "%d" prints without decimals, for
                // example 72.6 becomes "73" and 72.4 becomes "72".
                return String.format(Locale.getDefault(), "%d", Math.round(_model.getCurrentValue()));
            case 48:
            case 50:
            case 52:
            case 54:
                return String.format(Locale.getDefault(), "%d", Math.round(_model.getCurrentValue()));
            case 53:
                // The stored value is rounded and then multiplied by 1000L before formatting, for
                // example 45.4 becomes 45 and then 45000. The long literal keeps the
                // multiplication in long arithmetic.
                return CalendarHelper.formattedDuration(Math.round(_model.getCurrentValue()) * 1000L);
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return UnitsConverter.displayShortLengthInUserUnitsSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem());
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                return UnitsConverter.displayShorterLengthInUserUnitsSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem());
            case 46:
                return UnitsConverter.displayShorterLengthInUserUnitsSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem());
            case 36:
                return String.format(Locale.getDefault(), "%d", Math.round(_model.getCurrentValue()));
            case 56:
                // Only the speed type converts before formatting, so its one-decimal rounding
                // happens on the converted number.
                return String.format(Locale.getDefault(), "%.1f", UnitsConverter.convertSpeedInUserUnitSystem(_model.getCurrentValue(), userProfileProvider.get().getUnitsSystem()));
            default:
                // Unlisted types print the raw value to one decimal, for example 23.46 becomes
                // "23.5".
                return String.format(Locale.getDefault(), "%.1f", _model.getCurrentValue());
        }
    }

    /**
     * Must stay aligned with getCurrentValue. The weight, length and speed groups here are the same
     * type sets that are converted there.
     */
    private String getMeasureUnit() {
        switch (_model.getType()) {
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 14:
            case 31:
            case 32:
            case 34:
            case 47:
            case 49:
            case 51:
            case 55:
                return UnitsConverter.displayWeightUnitMeasure(userProfileProvider.get().getUnitsSystem());
            case 10:
            case 13:
            case 16:
            case 30:
                return "%";
            case 23:
            case 24:
                return "bpm";
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return "mg/dl";
            case 11:
            case 12:
                return "mmHg";
            case 56:
                return UnitsConverter.displaySpeedUnitMeasure(userProfileProvider.get().getUnitsSystem());
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return UnitsConverter.displayShortLengthUnitMeasure(userProfileProvider.get().getUnitsSystem());
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 46:
                return UnitsConverter.displayShorterLengthUnitMeasure(userProfileProvider.get().getUnitsSystem());
            case 36:
                return "kcal";
            // Types 3, 9, 15, 22, 48, 50, 52, 53 and 54 have a label but no case here, so they end
            // with no unit text.
            default:
                return "";
        }
    }

    /**
     * Maps each type to a localized string resource. An unknown type returns "", so getValue's
     * first line is then empty apart from its newline.
     */
    private String getMeasureType() {
        switch (_model.getType()) {
            case 2:
                return resources.getString(R.string.weight);
            case 3:
                return resources.getString(R.string.body_mass_index);
            case 4:
                return resources.getString(R.string.total_body_water);
            case 5:
                return resources.getString(R.string.fat_free_mass);
            case 6:
                return resources.getString(R.string.body_fat_mass);
            case 10:
                return resources.getString(R.string.percent_body_fat);
            case 8:
                return resources.getString(R.string.skeletal_muscle_mass);
            case 13:
                return resources.getString(R.string.percent_body_water);
            case 14:
                return resources.getString(R.string.bone_mass);
            case 15:
                return resources.getString(R.string.visceral_fat_level);
            case 16:
                return resources.getString(R.string.percent_bone_mass);
            case 23:
                return resources.getString(R.string.average_heart_rate);
            case 24:
                return resources.getString(R.string.rest_heart_rate);
            case 32:
                return resources.getString(R.string.intracellular_water);
            case 31:
                return resources.getString(R.string.extracellular_water);
            case 22:
                return resources.getString(R.string.ECW_TBW_ratio);
            case 11:
                return resources.getString(R.string.blood_pressure_min);
            case 12:
                return resources.getString(R.string.blood_pressure_max);
            case 34:
                return resources.getString(R.string.body_cell_mass);
            case 36:
                return resources.getString(R.string.basal_metabolic_rate);
            case 25:
                return resources.getString(R.string.blood_glucose);
            case 26:
                return resources.getString(R.string.blood_glucose_1);
            case 27:
                return resources.getString(R.string.blood_glucose_2);
            case 28:
                return resources.getString(R.string.blood_glucose_3);
            case 29:
                return resources.getString(R.string.blood_glucose_4);
            case 30:
                return resources.getString(R.string.sp02);
            case 17:
                return resources.getString(R.string.chest_circ);
            case 18:
                return resources.getString(R.string.waist_circ);
            case 19:
                return resources.getString(R.string.hip_circ);
            case 20:
                return resources.getString(R.string.thigh_circ);
            case 21:
                return resources.getString(R.string.arm_circ);
            case 38:
                return resources.getString(R.string.triceps_skinfold);
            case 39:
                return resources.getString(R.string.abdomen_skinfold);
            case 40:
                return resources.getString(R.string.suprailiac_skinfold);
            case 41:
                return resources.getString(R.string.subscapular_skinfold);
            case 42:
                return resources.getString(R.string.axillary_skinfold);
            case 43:
                return resources.getString(R.string.pectoral_skinfold);
            case 44:
                return resources.getString(R.string.thigh_skinfold);
            case 46:
                return resources.getString(R.string.calf_skinfold);
            case 47:
                return resources.getString(R.string.squat_max_weight);
            case 48:
                return resources.getString(R.string.squat_max_reps);
            case 49:
                return resources.getString(R.string.bench_press_max_weight);
            case 50:
                return resources.getString(R.string.bench_press_max_reps);
            case 51:
                return resources.getString(R.string.lat_pull_down_max_weight);
            case 52:
                return resources.getString(R.string.lat_pull_down_max_reps);
            case 53:
                return resources.getString(R.string.plank);
            case 54:
                return resources.getString(R.string.pull_up);
            case 55:
                return resources.getString(R.string.hand_grip_test);
            case 56:
                return resources.getString(R.string.max_aerobic_speed);
            case 9:
                return resources.getString(R.string.fitness_test);
            default:
                return "";
        }
    }

    @Bindable
    public Drawable getVariationIcon() {
        // intValue() truncates toward zero, so variations such as 0.4 or -0.7 count as zero and
        // show no arrow.
        if (_model.getVariation().intValue() == 0)
            return null;
        Drawable icon = null;
        if (_model.getVariation().intValue() > 0)
            icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_up_green, null);
        else if (_model.getVariation().intValue() < 0)
            icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_down_green, null);
        // Both arrows are wrapped and tinted with the accent color, so rises and falls differ only
        // by drawable, not by color. A missing drawable yields null.
        if (icon != null) {
            Drawable drawable = DrawableCompat.wrap(icon);
            DrawableCompat.setTint(drawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
            return drawable;
        }
        return null;
    }

    /**
     * Gives the chart line color. The ARGB literals per group are the same ones getMeasureTypeIcon
     * uses as tints, so chart and icon colors stay paired only while both switches match.
     */
    private int getMeasureTypeColor() {

        switch (_model.getType()) {
            case 2:
                return -13469259;
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 8:
            case 13:
            case 14:
            case 15:
            case 16:
            case 36:
            case 32:
            case 31:
            case 22:
            case 34:
                return -12417035;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                return -2354116;
            case 23:
            case 24:
            case 11:
            case 12:
                return -4115415;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return -416254;
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                return -7654401;
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 46:
                return -39271;
            case 9:
                return -11366632;
            default:
                // Unlisted types, for example 7, fall back to the theme accent color read from
                // resources.
                return ResourcesCompat.getColor(resources, R.color.accent_color, null);
        }
    }

    /**
     * Builds "score\nrating" for the fitness test. It checks for null itself, so it works even
     * when called outside getValue.
     */
    private String getFitnessTestScoreAndRating() {
        if (_model.getCurrentValue() == null)
            return "--";
        PersonDTO personDTO = userProfileProvider.get();
        // Age is taken at the measurement's date rather than today. The profile birth date is
        // parsed as an ISO string first, so an older measurement is rated against the age the user
        // had then.
        int age = CalendarHelper.getAgeAt(CalendarHelper.convertFromIsoString(personDTO.getBirthDate()), _model.getDate());
        Gender gender = Gender.of(personDTO.getGender());
        // The score is rounded to an int, so 84.5 becomes 85 before any threshold comparison.
        int score = (int) Math.round(_model.getCurrentValue());
        String rating = "";
        if (gender == Gender.FEMALE) {
            StepTestYmcaRatingFemaleEnum femaleFitnessRating = StepTestYmcaRatingFemaleEnum.VERY_POOR;
            // Each line promotes the rating one band when the score is strictly above the previous
            // band's age-dependent threshold, and otherwise keeps what it had. The last passing
            // comparison wins, and a score equal to a threshold stays in the lower band.
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.VERY_POOR.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.POOR : femaleFitnessRating;
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.POOR.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.BELOW_AVERAGE : femaleFitnessRating;
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.BELOW_AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.AVERAGE : femaleFitnessRating;
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.ABOVE_AVERAGE : femaleFitnessRating;
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.ABOVE_AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.GOOD : femaleFitnessRating;
            femaleFitnessRating = score > StepTestYmcaRatingFemaleEnum.GOOD.getScoreThreshold(age) ? StepTestYmcaRatingFemaleEnum.EXCELLENT : femaleFitnessRating;
            // Each of the seven enum values maps to its own string, so rating is never left as the
            // initial empty string here.
            switch (femaleFitnessRating) {
                case POOR:
                    rating = resources.getString(R.string.poor);
                    break;
                case AVERAGE:
                    rating = resources.getString(R.string.average);
                    break;
                case BELOW_AVERAGE:
                    rating = resources.getString(R.string.below_average);
                    break;
                case GOOD:
                    rating = resources.getString(R.string.good);
                    break;
                case EXCELLENT:
                    rating = resources.getString(R.string.excellent);
                    break;
                case VERY_POOR:
                    rating = resources.getString(R.string.very_poor);
                    break;
                case ABOVE_AVERAGE:
                    rating = resources.getString(R.string.above_average);
            }
        } else {
            StepTestYmcaRatingMaleEnum maleFitnessRating = StepTestYmcaRatingMaleEnum.VERY_POOR;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.VERY_POOR.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.POOR : maleFitnessRating;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.POOR.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.BELOW_AVERAGE : maleFitnessRating;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.BELOW_AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.AVERAGE : maleFitnessRating;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.ABOVE_AVERAGE : maleFitnessRating;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.ABOVE_AVERAGE.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.GOOD : maleFitnessRating;
            maleFitnessRating = score > StepTestYmcaRatingMaleEnum.GOOD.getScoreThreshold(age) ? StepTestYmcaRatingMaleEnum.EXCELLENT : maleFitnessRating;
            switch (maleFitnessRating) {
                case POOR:
                    rating = resources.getString(R.string.poor);
                    break;
                case AVERAGE:
                    rating = resources.getString(R.string.average);
                    break;
                case BELOW_AVERAGE:
                    rating = resources.getString(R.string.below_average);
                    break;
                case GOOD:
                    rating = resources.getString(R.string.good);
                    break;
                case EXCELLENT:
                    rating = resources.getString(R.string.excellent);
                    break;
                case VERY_POOR:
                    rating = resources.getString(R.string.very_poor);
                    break;
                case ABOVE_AVERAGE:
                    rating = resources.getString(R.string.above_average);
            }
        }
        // The embedded newline puts the rating on its own line under the score inside getValue's
        // text. That line then precedes the unit space, since type 9 has no unit.
        return String.format(Locale.getDefault(), "%d\n%s", score, rating);
    }

    /**
     * The tint literals here repeat getMeasureTypeColor's. Type groups follow the switch order, so
     * a failed lookup for type 2 tries the balance icon with the balance tint, and so on down to
     * the blood-drop group.
     */
    @Bindable
    public Drawable getMeasureTypeIcon() {
        // A missing drawable falls through to the next icon group
        switch (_model.getType()) {
            case 2:
                Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_weight, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -13469259);
                    return mutableDrawable;
                }
            case 3:
            case 4:
            case 5:
            case 6:
            case 10:
            case 8:
            case 13:
            case 14:
            case 15:
            case 16:
            case 36:
            case 32:
            case 31:
            case 22:
            case 34:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_balance, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -12417035);
                    return mutableDrawable;
                }
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_measuring_tape, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -416254);
                    return mutableDrawable;
                }
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 46:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_plicometry, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -39271);
                    return mutableDrawable;
                }
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_maximal_test, null);
                if (icon != null) {
                    Drawable drawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(drawable, -7654401);
                    return drawable;
                }
            case 9:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_fitness_test, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -11366632);
                    return mutableDrawable;
                }
            case 23:
            case 24:
            case 11:
            case 12:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_heart_pulse, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -4115415);
                    return mutableDrawable;
                }
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_blood_drop, null);
                if (icon != null) {
                    Drawable mutableDrawable = DrawableCompat.wrap(icon);
                    DrawableCompat.setTint(mutableDrawable, -2354116);
                    return mutableDrawable;
                }
                // After the last group a null drawable breaks out instead of falling further, so
                // control reaches the generic icon below.
                break;
            default:
                break;
        }

        // Reached by unlisted types and by a null drawable in any chain. It uses the body-scan
        // drawable tinted with the accent color, and returns null only if that drawable is missing
        // too.
        Drawable icon2 = ResourcesCompat.getDrawable(resources, R.drawable.ic_body_scan, null);
        if (icon2 != null) {
            Drawable mutableDrawable = DrawableCompat.wrap(icon2);
            DrawableCompat.setTint(mutableDrawable, ResourcesCompat.getColor(resources, R.color.accent_color, null));
            return mutableDrawable;
        }

        return null;
    }

    /**
     * Click handler for the card. Only type 9 navigates, opening FitnessTestView with an empty
     * Bundle. All other types do nothing.
     */
    public void moreInfo(View view) {
        if (_model.getType() == 9) {
            Bundle bundle = new Bundle();
            NavigationHelper.getInstance().startActivityWithExtras(FitnessTestView.class, bundle, true);
        }
    }

    @Bindable
    public boolean getHasMoreInfo() {
        // Uses the same type test as moreInfo, so the more-info control is shown exactly when a
        // click would navigate.
        return _model.getType() == 9;
    }

    /**
     * Static because data binding calls it for the chartData attribute on a LineChart.
     * invalidate() is needed so the chart redraws with the newly set data.
     */
    @BindingAdapter("chartData")
    public static void setData(LineChart chart, LineData lineData) {
        chart.setData(lineData);
        chart.invalidate();
    }

    @Bindable
    public LineData getChartData() {
        // The data set gets no label. Values, circles and highlighting are off, and the line is a
        // horizontal bezier at half intensity and 3 width, colored by type.
        LineDataSet dataSet = new LineDataSet(_model.getChartData(), null);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setColor(getMeasureTypeColor());
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setCubicIntensity(0.5f);
        dataSet.setLineWidth(3f);
        dataSet.setHighlightEnabled(false);
        LineData data = new LineData();
        // With no entries the returned LineData holds no data set at all, rather than one empty
        // set.
        if (dataSet.getEntryCount() > 0)
            data.addDataSet(dataSet);
        return data;
    }
}
