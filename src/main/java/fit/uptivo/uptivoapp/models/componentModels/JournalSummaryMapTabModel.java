/*
 * Mutable holder for the map tab of one training: ids, raw location and heart-rate samples,
 * computed LocationSummaryItemModel entries and a flag for whether location data exists. The
 * constructor sets nothing, so the lists start null and the flag false until the setters run.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.LocationHeartRateData;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.List;

public class JournalSummaryMapTabModel implements IBaseModel {


    private Integer localId, uptivoId;
    /**
     * Setters store the given lists by reference, and getters return those same references.
     */
    private List<LocationHeartRateData> LocationHeartRate;
    private List<LocationSummaryItemModel> CalculatedLocations;
    /**
     * The flag is independent of the lists: setting data does not change it, so callers must set
     * it themselves.
     */
    private boolean LocationDataIsAvaliable;



    public JournalSummaryMapTabModel() {


    }

    public Integer getLocalId() {return localId;}

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    public void setUptivoId(Integer uptivoId) {
        this.uptivoId = uptivoId;
    }

    public List<LocationHeartRateData> getLocationHeartRateData() {
        return LocationHeartRate;
    }

    public void setLocationHeartRateData(List<LocationHeartRateData> locationHeartRateData) {
        this.LocationHeartRate = locationHeartRateData;
    }

    public List<LocationSummaryItemModel> getCalculatedLocations() {
        return CalculatedLocations;
    }

    public void setCalculatedLocations(List<LocationSummaryItemModel> calculatedLocations) {
        this.CalculatedLocations = calculatedLocations;
    }

    public boolean isLocationDataAvailable() {
        return LocationDataIsAvaliable;
    }

    public void setLocationDataIsAvaliable(boolean locationDataIsAvaliable) {
        this.LocationDataIsAvaliable = locationDataIsAvaliable;
    }
}
