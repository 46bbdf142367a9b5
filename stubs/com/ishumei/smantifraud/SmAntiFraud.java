// Stand-in for the Shumei anti-fraud SDK (not served by the registry; its device-fingerprint
// service is outside). create() gives this install a device id of its own and reports it to the
// registered callback; the options are kept but nothing is collected or sent.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;
import java.util.UUID;

public final class SmAntiFraud {

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errCode);
    }

    public interface DeviceIdCallback {
        void onResult(String deviceId);
    }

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

    private static IServerSmidCallback serverCallback;
    private static String deviceId = "";

    private SmAntiFraud() {
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverCallback = callback;
    }

    public static synchronized void create(Context context, SmOption option) {
        if (deviceId.isEmpty()) deviceId = UUID.randomUUID().toString().replace("-", "");
        if (serverCallback != null) serverCallback.onSuccess(deviceId);
    }

    /** "" until create() has run. */
    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static void getDeviceId(DeviceIdCallback callback) {
        callback.onResult(getDeviceId());
    }
}
