// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer, not served),
// which the AppsFlyer SDK links against: this host has no GetApps store, so a connection always
// reports the service as unavailable. Called members only.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
