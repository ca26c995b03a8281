/*
 * Holds one club's profile and feature switches. Gson reads it from JSON under the capitalized
 * keys in @SerializedName, and ORMLite stores it in a table whose primary key column is "Id". Most
 * of the feature-flag getters turn a missing (null) value into a fixed true or false, so callers
 * get a definite answer instead of null. getEnableTrainerAwards is the exception and returns the
 * raw Boolean. getId exposes the club id through the IBaseEntity contract by unboxing ClubId.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import fit.uptivo.uptivocore.model.base.IBaseEntity;
import fit.uptivo.uptivocore.model.base.IBaseModel;

public class ClubDTO implements IBaseEntity, IBaseModel {
    /**
     * Primary key, stored in the column "Id" rather than a column named after the field; getId
     * returns this value.
     */
    @Expose
    @SerializedName ("ClubId")
    @DatabaseField (columnName = "Id", id = true)
    private Integer ClubId;
    @Expose
    @SerializedName ("Name")
    @DatabaseField
    private String Name;
    @Expose
    @SerializedName ("PictureUri")
    @DatabaseField
    private String PictureUri;
    @Expose
    @SerializedName ("Address")
    @DatabaseField
    private String Address;
    @Expose
    @SerializedName ("Phone")
    @DatabaseField
    private String Phone;
    @Expose
    @SerializedName ("Email")
    @DatabaseField
    private String Email;
    @Expose
    @SerializedName ("WebSiteUri")
    @DatabaseField
    private String WebSiteUri;
    @Expose
    @SerializedName ("ClubPolicyUri")
    @DatabaseField
    private String ClubPolicyUri;
    @Expose
    @SerializedName ("CountryCode")
    @DatabaseField
    private String CountryCode;
    @SerializedName ("TimeZoneCode")
    @DatabaseField
    @Expose
    private String TimeZoneCode;
    @Expose
    @SerializedName ("UnitsSystem")
    @DatabaseField
    private String UnitsSystem;
    @Expose
    @SerializedName ("EnableTrainerAwards")
    @DatabaseField
    private Boolean EnableTrainerAwards;
    @Expose
    @SerializedName ("EnableLiveTrainings")
    @DatabaseField
    private Boolean EnableLiveTrainings;
    @Expose
    @SerializedName ("EnableActivities")
    @DatabaseField
    private Boolean EnableActivities;
    @Expose
    @SerializedName ("EnableStore")
    @DatabaseField
    private Boolean EnableStore;
    @Expose
    @SerializedName ("EnableGeoloc")
    @DatabaseField
    private Boolean EnableGeoloc;
    @Expose
    @SerializedName ("EnableVideos")
    @DatabaseField
    private Boolean EnableVideos;
    @Expose
    @SerializedName ("EnableOnlinePayments")
    @DatabaseField
    private Boolean EnableOnlinePayments;
    @Expose
    @SerializedName ("DisableUserRankings")
    @DatabaseField
    private Boolean DisableUserRankings;
    /**
     * Starts as "uptivo", so the value stays unless something later assigns it, for example when
     * Gson builds the object through the no-argument constructor and the JSON has no
     * "CustomBrandingId" key.
     */
    @Expose
    @SerializedName ("CustomBrandingId")
    @DatabaseField
    private String CustomBrandingId = "uptivo";
    /**
     * The sensor types are kept as one string column, with no parsing into separate values in this
     * class.
     */
    @Expose
    @SerializedName ("SensorTypes")
    @DatabaseField
    private String SensorTypes;

    public Integer getClubId() {
        return ClubId;
    }

    public void setClubId(Integer clubId) {
        ClubId = clubId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPictureUri() {
        return PictureUri;
    }

    public void setPictureUri(String pictureUri) {
        PictureUri = pictureUri;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getWebSiteUri() {
        return WebSiteUri;
    }

    public void setWebSiteUri(String webSiteUri) {
        WebSiteUri = webSiteUri;
    }

    public String getClubPolicyUri() {
        return ClubPolicyUri;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getTimeZoneCode() {
        return TimeZoneCode;
    }

    public void setTimeZoneCode(String timeZoneCode) {
        TimeZoneCode = timeZoneCode;
    }

    public String getUnitsSystem() {
        return UnitsSystem;
    }

    public void setUnitsSystem(String unitsSystem) {
        UnitsSystem = unitsSystem;
    }

    /**
     * Returns the stored Boolean unchanged, so a club whose JSON omits the flag yields null here,
     * unlike the other Enable getters.
     */
    public Boolean getEnableTrainerAwards() {
        return EnableTrainerAwards;
    }

    public void setEnableTrainerAwards(Boolean enableTrainerAwards) {
        EnableTrainerAwards = enableTrainerAwards;
    }

    /**
     * Null counts as false: a missing flag reports false, an explicit true reports true, and the
     * result is autoboxed back to Boolean.
     */
    public Boolean getEnableLiveTrainings() {
        return EnableLiveTrainings != null && EnableLiveTrainings;
    }

    public void setEnableLiveTrainings(Boolean enableLiveTrainings) {
        EnableLiveTrainings = enableLiveTrainings;
    }

    /**
     * Same null-as-false rule as getEnableLiveTrainings.
     */
    public Boolean getEnableActivities() {
        return EnableActivities != null && EnableActivities;
    }

    /**
     * Same null-as-false rule; a store is reported only when the flag is explicitly true.
     */
    public Boolean getEnableStore() {
        return EnableStore != null && EnableStore;
    }

    /**
     * Same null-as-false rule; geolocation is reported only when the flag is explicitly true.
     */
    public Boolean getEnableGeoloc() {
        return EnableGeoloc != null && EnableGeoloc;
    }

    /**
     * Same null-as-false rule; videos are reported only when the flag is explicitly true.
     */
    public Boolean getEnableVideos() {
        return EnableVideos != null && EnableVideos;
    }

    public void setEnableActivities(Boolean enableActivities) {
        EnableActivities = enableActivities;
    }

    /**
     * Same null-as-false rule; online payments are reported only when the flag is explicitly true.
     */
    public Boolean getEnableOnlinePayments() {
        return EnableOnlinePayments != null && EnableOnlinePayments;
    }

    public void setEnableOnlinePayments(Boolean enableOnlinePayments) {
        EnableOnlinePayments = enableOnlinePayments;
    }

    /**
     * Null counts as true here, the opposite of the Enable getters: null gives true, true gives
     * true, and only an explicit false gives false. Rankings are therefore treated as disabled
     * unless the club says otherwise.
     */
    public Boolean getDisableUserRankings() {
        return DisableUserRankings == null || DisableUserRankings;
    }

    public void setDisableUserRankings(Boolean disableUserRankings) {
        DisableUserRankings = disableUserRankings;
    }

    public void setCustomBrandingId(String customBrandingId) {
        CustomBrandingId = customBrandingId;
    }

    public String getCustomBrandingId() {
        return this.CustomBrandingId;
    }

    /**
     * Unboxes ClubId into an int, so calling this while ClubId is still null throws a
     * NullPointerException.
     */
    @Override
    public int getId() {
        return ClubId;
    }

    public String getSensorTypes() {
        return SensorTypes;
    }
}
