/*
 * Reads the app's display label and version name from the application context that ContextProvider
 * supplies; both methods are static and keep no state.
 */
package fit.uptivo.uptivocommon.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class ApplicationHelper {

    /***
     * This Method Return Application Name as String
     * @return - Application Name
     */
    public static String getApplicationName(){
        Context context = ContextProvider.getInstance().getApplication().getApplicationContext();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the manifest label was given as literal text, so nonLocalizedLabel
        // is used; otherwise the label is resolved as a string resource for the current locale.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /***
     * This Method Returns Application Version as String
     * @return - Application Version
     */
    public static String getApplicationVersion(){
        Context context = ContextProvider.getInstance().getApplication().getApplicationContext();
        String version;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "0.0.0.0";
        }
        return version;
    }
}
