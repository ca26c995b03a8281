/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), which resolves links
 * through Google Play services, which this host lacks. No links service resolves short links here:
 * the link is the intent's own data. Only the members the app calls.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * A link the app was opened with.
 */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
