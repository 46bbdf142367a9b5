// Stand-in for the Shumei anti-fraud SDK (not served by the registry): the device id the app sends with
// logins. No fingerprint is taken and no server is asked: the id is made once on this install, in the id
// form the app checks ("B" and 88 more characters), and kept in the app's preferences.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Set;

public final class SmAntiFraud {
    private static volatile String deviceId = "";
    private static IServerSmidCallback serverIdCallback;

    private SmAntiFraud() {
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    public static void create(Context context, SmOption option) {
        SharedPreferences preferences = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String id = preferences.getString("deviceId", null);
        if (id == null) {
            StringBuilder builder = new StringBuilder("B");
            SecureRandom random = new SecureRandom();
            while (builder.length() < 89) {
                builder.append(Character.forDigit(random.nextInt(16), 16));
            }
            id = builder.toString();
            preferences.edit().putString("deviceId", id).apply();
        }
        deviceId = id;
        if (serverIdCallback != null) {
            serverIdCallback.onSuccess(id);
        }
    }

    /** The id, or "" before create. */
    public static String getDeviceId() {
        return deviceId;
    }

    public static void getDeviceId(DeviceIdCallback callback) {
        callback.onResult(deviceId);
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errCode);
    }

    public interface DeviceIdCallback {
        void onResult(String deviceId);
    }

    /** The options create takes; the stand-in keeps them and reads none. */
    public static final class SmOption {
        private String area;
        private boolean usingHttps;
        private String organization;
        private String appId;
        private String publicKey;
        private boolean cloudConf;
        private Set<String> notCollect;

        public void setArea(String area) {
            this.area = area;
        }

        public void setUsingHttps(boolean usingHttps) {
            this.usingHttps = usingHttps;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setCloudConf(boolean cloudConf) {
            this.cloudConf = cloudConf;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }
    }
}
