package fit.uptivo.uptivocore.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for boxed Double values. It reads numbers, numbers sent as strings and null; an
 * empty string reads as null. NaN and infinities, which JSON cannot carry, are written as null.
 */
public class DoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null || value.isNaN() || value.isInfinite()) {
            out.nullValue();
            return;
        }

        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        if (token == JsonToken.STRING) {
            String text = in.nextString().trim();
            return text.isEmpty() ? null : Double.valueOf(text);
        }

        return in.nextDouble();
    }
}
