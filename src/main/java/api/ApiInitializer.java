package api;

import com.chat.adlib.net.AdApiContact;

/** Points the ad service at the backend's current domain, the way its release host sits beside the release domain. */
public final class ApiInitializer {

    private ApiInitializer() {
    }

    public static void init(String domain) {
        AdApiContact.API_URL = "https://api.ad" + domain;
    }
}
