/*
 * Builds a MeasuresGroupDTO from one JSON group object in two passes. First, the object without
 * CustomData is mapped by reflection. Then CustomData alone is mapped, through the caller's
 * context, to the concrete type that MeasureType selects. The two passes share only the copied
 * object.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads a MeasuresGroupDTO whose CustomData type depends on its MeasureType: "FitnessTest" gives
 * a FitnessTestDTO, any other type an InBodyMeasurementDTO.
 */
public class MeasuresGroupDTODeserializer implements JsonDeserializer<MeasuresGroupDTO> {

    /**
     * The group's own fields are read by a plain Gson, without CustomData, because Gson cannot
     * build the interface. CustomData then goes through the caller's Gson with the chosen type.
     */
    @Override
    public MeasuresGroupDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Works on a copy so that removing CustomData leaves the caller's JSON tree intact.
        JsonObject group = json.getAsJsonObject().deepCopy();
        JsonElement customData = group.remove("CustomData");
        JsonElement measureType = group.get("MeasureType");

        // A fresh Gson has no MeasuresGroupDTO adapter registered, so this call cannot recurse
        // back into this deserializer.
        MeasuresGroupDTO measuresGroup = new Gson().fromJson(group, MeasuresGroupDTO.class);

        if (customData != null && !customData.isJsonNull()) {
            // A missing or null MeasureType, or any other spelling such as a different letter
            // case, falls through to InBodyMeasurementDTO.
            boolean isFitnessTest = measureType != null && !measureType.isJsonNull() && "FitnessTest".equals(measureType.getAsString());
            // The context applies the caller's own Gson settings to the chosen class.
            measuresGroup.setCustomData(context.deserialize(customData, isFitnessTest ? FitnessTestDTO.class : InBodyMeasurementDTO.class));
        }

        return measuresGroup;
    }
}
