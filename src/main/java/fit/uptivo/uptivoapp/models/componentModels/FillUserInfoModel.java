/*
 * Holds a user's editable profile fields (names, nickname, gender, birth date, weight, height) in
 * one shared instance, seeded from the UserProfileProvider profile object when the instance is
 * first requested. Screens edit these copies through the setters, check them with the two
 * validation methods, and call save to write them back into that same profile object. Saving also
 * recomputes the heart-rate zones unless the profile has custom zones. When the profile is valid
 * and has no country yet, saving also fills country, time zone, language, units, week start, time
 * format and date format from the device.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import android.text.format.DateFormat;

import com.google.gson.Gson;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.ZoneBpmCalculator;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.LocaleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Stream;

import timber.log.Timber;

public class FillUserInfoModel extends BaseModel {
    /**
     * Created lazily by getInstance and never cleared inside this class.
     */
    private static FillUserInfoModel instance = null;

    /**
     * Fetched once, when the singleton is built, and never replaced; save writes into this same
     * object.
     */
    private final PersonDTO personDTO = UserProfileProvider.getInstance().get();

    private String name;
    private String surname;
    private String nickname;
    private Gender gender;
    private Date dateOfBirth;
    private Double weight;
    private Double height;

    /**
     * Copies the profile into editable fields; the birth date is parsed from its ISO string and
     * the gender text is mapped to the Gender enum.
     */
    private FillUserInfoModel() {
        this.name = personDTO.getFirstMidName();
        this.surname = personDTO.getLastName();
        this.nickname = personDTO.getNickname();
        this.dateOfBirth = CalendarHelper.convertFromIsoString(personDTO.getBirthDate());
        this.gender = Gender.of(personDTO.getGender());
        this.weight = personDTO.getWeight();
        this.height = personDTO.getHeight();
    }

    /**
     * Returns the shared instance, building it on the first call.
     */
    public static FillUserInfoModel getInstance() {
        if (instance == null) instance = new FillUserInfoModel();
        return instance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;

    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getSurname() {
        return surname;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getHeight() {
        return height;
    }

    /**
     * True only when nickname, first name and surname are all non-null and non-empty; text made
     * only of spaces still passes.
     */
    public boolean isValidUserInfo() {
        if (nickname == null
                || nickname.isEmpty())
            return false;

        if (name == null
                || name.isEmpty())
            return false;

        if (surname == null
                || surname.isEmpty())
            return false;

        return true;
    }

    /**
     * Requires a birth date that gives an age above zero, and a weight and height strictly above
     * zero; the negated comparisons also reject NaN, since NaN > 0 is false.
     */
    public boolean isValidPhysicalSettings() {
        if (dateOfBirth == null
                || CalendarHelper.getAge(dateOfBirth) <= 0)
            return false;

        if (weight == null
                || !(weight > 0))
            return false;

        if (height == null
                || !(height > 0))
            return false;

        return true;
    }

    /**
     * Only writes the edited values into the profile object; this class does not store or send the
     * profile anywhere itself.
     */
    public void save() {

        personDTO.setNickname(nickname);
        personDTO.setFirstName(name);
        personDTO.setLastName(surname);

        personDTO.setHeight(height);
        personDTO.setWeight(weight);
        personDTO.setBirthDate(CalendarHelper.convertToIsoString(dateOfBirth));

        // Default zones are recomputed from the birth date only when the user has not set custom
        // zones.
        if(!personDTO.isCustomHBZones()) {
            setMaxBpm(ZoneBpmCalculator.calculateMaxBpm(dateOfBirth));
            setDefaultValuesToHeartRateZones(dateOfBirth);
        }

        // Gender must be set before save, since its name is read without a null check.
        personDTO.setGender(getGender().getName());

        // Device-derived settings are filled only for a profile that passes its own validity
        // check.
        if(!personDTO.isValid())
            return;

        setCountryTimeZone();

    }

    /**
     * Exits as soon as a country code exists. If no time-zone entry matches, the country stays
     * null, so language, units and formats below are applied again on the next save.
     */
    private void setCountryTimeZone () {

        if(personDTO.getCountryCode() != null)
            return;

        // The raw resource is parsed as a JSON array of time-zone entries, each carrying a code
        // and a country.
        InputStream inputStream = ContextProvider.getInstance().getResources().openRawResource(R.raw.supported_timezones);

        String json = "";
        try {
            // Reads the whole resource in one call, sized by available(); if reading throws, json
            // stays empty.
            byte[] buffer = new byte[inputStream.available()];
            int readValue= inputStream.read(buffer);
            if(readValue<0){
                Timber.d("Something wrong reading file");
            }
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String deviceTimeZoneCode= TimeZone.getDefault().getID();

        // Matches the device zone ID against each entry's code ignoring case, and keeps the first
        // hit.
        Optional<TimezoneDTO> matchedTimezoneDTO = Stream.of(new Gson().fromJson(json, TimezoneDTO[].class)).filter(x -> x.code.equalsIgnoreCase(deviceTimeZoneCode)).findFirst();

        if(matchedTimezoneDTO.isPresent()) {
            TimezoneDTO timezoneDTO = matchedTimezoneDTO.get();
            personDTO.setCountryCode(timezoneDTO.country);
            personDTO.setTimeZoneCode(timezoneDTO.code);
        }

        // Only Italian, French and Spanish are recognised by language code; any other, for example
        // "de", falls back to English.
        String language = Locale.getDefault().getLanguage();
        switch (language){
            case "it":
                personDTO.setLanguage("Italian");
                break;
            case "fr":
                personDTO.setLanguage("French");
                break;
            case "es":
                personDTO.setLanguage("Spanish");
                break;
            default:
                personDTO.setLanguage("English");
                break;
        }

        if(LocaleHelper.isImperialMeasurementSystem())
            personDTO.setUnitsSystem("Imperial");
        else
            personDTO.setUnitsSystem("Metric");


        // Only Sunday, Monday and Saturday are mapped; any other week start leaves the profile's
        // existing value unchanged.
        switch (Calendar.getInstance().getFirstDayOfWeek()){
            case Calendar.SUNDAY:
                personDTO.setFirstDayOfWeek("Sunday");
                break;
            case Calendar.MONDAY:
                personDTO.setFirstDayOfWeek("Monday");
                break;
            case Calendar.SATURDAY:
                personDTO.setFirstDayOfWeek("Saturday");
                break;
            default:
                break;
        }

        if(android.text.format.DateFormat.is24HourFormat(ContextProvider.getInstance().getActivityContext()))
            personDTO.setTimeFormat("h24");
        else
            personDTO.setTimeFormat("h12");

        // Only the first field of the device's date order decides the format: for example the
        // order {'M','d','y'} gives "mmddyyyy". Any other first character leaves the value
        // unchanged.
        char[] dateFormatArray = DateFormat.getDateFormatOrder(ContextProvider.getInstance().getActivityContext());

        switch (dateFormatArray[0]){
            case 'd':
                personDTO.setDateFormat("ddmmyyyy");
                break;
            case 'M':
                personDTO.setDateFormat("mmddyyyy");
                break;
            case 'y':
                personDTO.setDateFormat("yyyymmdd");
            default:
                break;
        }
    }

    /**
     * Fills zones 0 to 5 from the birth date, one training zone enum each. This runs after
     * setMaxBpm, so its zone 5 value replaces the max bpm stored there.
     */
    private void setDefaultValuesToHeartRateZones(Date birthDate) {
        personDTO.setZone0Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.NO_TRAINING));
        personDTO.setZone1Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.MINIMUM_EFFORT));
        personDTO.setZone2Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.WEIGHT_CONTROL));
        personDTO.setZone3Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.AEROBIC));
        personDTO.setZone4Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.ANAEROBIC));
        personDTO.setZone5Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthDate, TrainingZoneEnum.MAXIMUM_EFFORT));
    }

    /**
     * Derives the default upper and lower target-zone bounds from the age-based maximum heart
     * rate, and stores that maximum as zone 5.
     */
    private void setMaxBpm(int maxBpm) {

        personDTO.setTargetZoneHighBpm(ZoneBpmCalculator.calculateDefaultHigherTargetZone(maxBpm));
        personDTO.setTargetZoneLowBpm(ZoneBpmCalculator.calculateDefaultLowerTargetZone(maxBpm));
        personDTO.setZone5Bpm(maxBpm);
    }

    /**
     * Returns the live profile object itself, so changes made through it and through save land in
     * the same object.
     */
    public PersonDTO getPersonDTO() {
        return personDTO;
    }

}
