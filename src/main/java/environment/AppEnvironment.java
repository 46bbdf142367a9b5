package environment;

import okhttp3.HttpUrl;

/**
 * Which backend the app talks to, and the build switches that go with it. The base URL is a setting:
 * the system property {@code app.baseUrl} (or {@link #setBaseUrl}) points the app at another host, such
 * as the stand-in server on 127.0.0.1 (README). Responses name the placeholder host
 * {@code service.example}, which is {@link #getDomain()} here.
 */
public class AppEnvironment {
    // the environments a tester switches between (ConfigManager.getEnvironment())
    public static final int ONLINE = 0;
    public static final int TEST = 1;
    public static final int TEST_1 = 2;
    public static final int TEST_2 = 3;

    // the server environment reported to H5 pages
    public static final int envOnline = 0;
    public static final int envTest = 1;
    public static final int envApi2 = 2;
    public static int currentEnv = envOnline;

    // the IM network; the other networks send the IM host under its placeholder name
    public static final int PRODNET = 0;
    public static final int STAGENET = 1;
    public static final int STAGINGONLINTNET = 2;
    public static int environment = PRODNET;

    public static final boolean isRelease = true;
    public static final boolean disableLog = true;
    public static final String DEFAULT_CHANNEL = "official";
    public static final String defaultAppType = "1";

    public static boolean encryptEnabled = false;
    public static boolean domainReplaceEnabled = false;
    public static boolean useCustomDomain = false;
    public static boolean openAccelerate = false;

    public static String baseDomain = "service.example";
    public static String reportLogUrl = "https://logapi." + baseDomain + "/report/log";
    public static String reportDeviceUrl = "https://logapi." + baseDomain + "/report/device";

    private static String baseUrl = System.getProperty("app.baseUrl", "https://" + baseDomain + "/");

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /** The host that the placeholder {@code service.example} in answers stands for. */
    public static String getDomain() {
        return baseDomain;
    }

    /** The host requests go to now. */
    public static String getCurrentDomain() {
        return HttpUrl.get(baseUrl).host();
    }
}
