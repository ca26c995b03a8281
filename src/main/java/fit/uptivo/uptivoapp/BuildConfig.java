/**
 * Automatically generated file. DO NOT MODIFY
 */
package fit.uptivo.uptivoapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "fit.uptivo.uptivoapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1365228;
  public static final String VERSION_NAME = "1.36.52.28";
}
