/*
 * Provides a stateful predicate that removes duplicates by a derived key while keeping stream
 * order.
 */
package fit.uptivo.uptivocore.util;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public class StreamUtils {
    private StreamUtils() {
    }

    /**
     * Filter for Stream.filter that keeps the first element for each key and drops later ones with
     * an equal key. The predicate remembers the keys it has seen, so use a new one for each
     * sequential stream. A null key counts as one key like any other.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = new HashSet<>();
        // Set.add returns false for a key already present, so keys a, b, a give true, true, false.
        return element -> seen.add(keyExtractor.apply(element));
    }
}
