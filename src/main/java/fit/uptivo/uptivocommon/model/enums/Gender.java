/*
 * Resolves gender strings to constants holding four numeric parameters, exposed as an initial
 * value plus heart-rate, weight and age factors, and a display name; of returns UNKNOWN when the
 * static map built at class load has no match.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum Gender {
    MALE(-55.0969, 0.6309, 0.1988, 0.2017, "Male"),
    FEMALE(-20.4022, 0.4472, -0.1263, 0.074, "Female"),
    /**
     * UNKNOWN repeats MALE's four parameters, so unmatched input is handled with the male values.
     */
    UNKNOWN(-55.0969, 0.6309, 0.1988, 0.2017, "Unspecified"),;

    private static final Map<String, Gender> gender = new ArrayMap<>(values().length);

    static {
        for (Gender ge : values()) {
            // Keyed by the name field, not name(), so "Male" matches but "MALE" falls back to
            // UNKNOWN.
            gender.put(ge.name, ge);
        }
    }

    private double initValue;
    private double hrParam;
    private double weightParam;
    private double ageParam;
    private String name;

    Gender(double initValue, double hrParam, double weightParam, double ageParam, String name) {
        this.initValue = initValue;
        this.hrParam = hrParam;
        this.weightParam = weightParam;
        this.ageParam = ageParam;
        this.name = name;
    }

    public static Gender of(String gen) {
        Gender gender = Gender.gender.get(gen);
        return gender == null ? UNKNOWN : gender;
    }

    public double getInitValue() {
        return initValue;
    }

    public double getHrParam() {
        return hrParam;
    }

    public double getWeightParam() {
        return weightParam;
    }

    public double getAgeParam() {
        return ageParam;
    }

    public String getName() {
        return name;
    }
}
