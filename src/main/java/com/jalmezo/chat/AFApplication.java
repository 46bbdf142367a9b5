/*
 * Starts AppsFlyer attribution when the application is created and routes its callbacks.
 * Conversion data is copied into a map of strings and passed to AnalyticsLog. App-open attribution
 * data and both failure callbacks are only written to the log.
 */
package com.jalmezo.chat;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import java.util.HashMap;
import java.util.Map;

public class AFApplication extends MainApplication {
    public void initAppsFlyer() {
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // Values are turned into strings by concatenation, so an Integer 3 becomes "3";
                // keys whose value is null are left out of the map entirely.
                HashMap<String, String> map = new HashMap<>();
                for (String attrName : conversionData.keySet()) {
                    if (conversionData.get(attrName) != null) {
                        LogUtils.d("AFApplication","attribute: " + attrName + " = " + conversionData.get(attrName));
                        map.put(attrName, conversionData.get(attrName) + "");
                    }
                }
                LogUtils.d("AFApplication","reportMap: " + map.toString());
                AnalyticsLog.INSTANCE.reportAFConversionDataSuccess(map);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.d("AFApplication","error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

                // These values are only logged; none of them are passed on for reporting.
                for (String attrName : attributionData.keySet())
                    LogUtils.d("AFApplication","attribute: " + attrName + " = " + attributionData.get(attrName));

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init registers the listener on the shared instance before start is called on the next
        // line.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this);
        AppsFlyerLib.getInstance().start(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the parent's onCreate, so MainApplication's own setup finishes first.
        initAppsFlyer();
    }
}
