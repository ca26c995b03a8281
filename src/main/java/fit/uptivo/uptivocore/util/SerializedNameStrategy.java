/*
 * Lets Gson leave out any field marked with JsonExclude. The check reads the annotation through
 * reflection, so it relies on that annotation's RUNTIME retention.
 */
package fit.uptivo.uptivocore.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson exclusion strategy that skips fields annotated with JsonExclude. The API client adds it for
 * serialization only, so such fields are still read from responses.
 */
public class SerializedNameStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(JsonExclude.class) != null;
    }

    /**
     * Whole classes are never skipped; exclusion works only field by field.
     */
    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
