/*
 * Holds the base URL and the four endpoint paths. API_URL starts as RELEASE_API_URL and, being
 * non-final, can be reassigned at run time; the paths are constants.
 */
package com.chat.adlib.net;

public class AdApiContact {

    public static String RELEASE_API_URL = "https://api.adservice.example";

    public static String API_URL = RELEASE_API_URL;

    public static final String AD_CREATE_USER_INFO = "/google/admob/create/user/info";

    public static final String AD_GET_AD_LIST = "/google/admob/get/ad/unit";

    public static final String AD_START_WATCH = "/google/admob/user/start/watch";

    public static final String AD_END_WATCH = "/google/admob/user/end/watch";

}
