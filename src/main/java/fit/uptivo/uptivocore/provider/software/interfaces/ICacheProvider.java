/*
 * Declares a cache keyed by ICachedValues entries, with typed set and get, and clearing of one key
 * or everything.
 */
package fit.uptivo.uptivocore.provider.software.interfaces;

import fit.uptivo.uptivocore.model.base.ICachedValues;

public interface ICacheProvider {
    <T> boolean set(ICachedValues key, T value);

    <T> T get(ICachedValues key);

    boolean clear(ICachedValues key);

    boolean clear();
}
