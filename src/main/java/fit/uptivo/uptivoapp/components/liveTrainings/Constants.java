/*
 * Groups string constants for a video meeting SDK: a JWT token, a key, a secret and the web
 * domain.
 */
package fit.uptivo.uptivoapp.components.liveTrainings;

public interface Constants
{
    public static final String SDK_JWTTOKEN = "YOUR_SDK_JWT_TOKEN";
    public static final String SDK_KEY = "YOUR_SDK_KEY";
    public static final String SDK_SECRET = "YOUR_SDK_SECRET";
    public static final String WEB_DOMAIN = "zoom.us";
}
