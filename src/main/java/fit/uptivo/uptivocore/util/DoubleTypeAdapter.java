/*
 * Maps JSON null to a Java null and back for boxed Double values, so optional numbers survive a
 * Gson round trip.
 */
package fit.uptivo.uptivocore.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for boxed Double values, null included.
 */
public class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed here, or the reader stays on it when the next value
            // is read.
            in.nextNull();
            return null;
        }

        return in.nextDouble();
    }
}
