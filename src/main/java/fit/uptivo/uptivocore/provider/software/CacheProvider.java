/*
 * Persists cached values as Gson-serialized JSON strings in one private SharedPreferences file,
 * keyed by each ICachedValues key. get parses a stored string back into that entry's value class,
 * and every write uses commit, so it runs synchronously and returns whether it succeeded. The
 * preferences are fetched through ContextProvider on each call, so its application context must
 * already be set.
 */
package fit.uptivo.uptivocore.provider.software;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import fit.uptivo.uptivocore.model.base.ICachedValues;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

public class CacheProvider implements ICacheProvider {
  //namespace for cache
  private static final String APP_CACHE_KEY = "UptivoMobile";
  private static final ICacheProvider provider = new CacheProvider();

  //singleton
  public static ICacheProvider getInstance() {
    return provider;
  }

  @Override
  public <T> boolean set(ICachedValues cachedValue, T value) {
    return createSharedPreferences().edit().putString(cachedValue.getKey(), new Gson().toJson(value)).commit();
  }

  @Override
  public <T> T get(ICachedValues cachedValue) {
    String serialized = createSharedPreferences().getString(cachedValue.getKey(), null);
    // An absent key yields null; otherwise the unchecked cast relies on getValueClass matching T.
    return serialized != null
        ? (T) new Gson().fromJson(serialized, cachedValue.getValueClass())
        : null;
  }

  @Override
  public boolean clear() {
    return createSharedPreferences().edit().clear().commit();
  }

  @Override
  public boolean clear(ICachedValues key) {
    return createSharedPreferences().edit().remove(key.getKey()).commit();
  }

  /**
   * @return {SharedPreferences} shared preferences
   */
  private SharedPreferences createSharedPreferences() {
    return ContextProvider.getInstance()
        .getApplicationContext()
        .getSharedPreferences(APP_CACHE_KEY, Context.MODE_PRIVATE);
  }
}
