/*
 * Stand-in for the OSS licences screen of Play services (com.google.android.gms.oss.licenses),
 * which can't be had here: a plain activity showing the title it is given. The app ships no licence
 * list to show under it. Only the members the app uses.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The licences screen. Its title is the one last set with setActivityTitle, both as the window
 * title and as the text it shows.
 */
public class OssLicensesMenuActivity extends Activity {

    private static volatile String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = activityTitle;
        TextView text = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        if (title != null) {
            setTitle(title);
            text.setText(title);
        }
        setContentView(text);
    }
}
