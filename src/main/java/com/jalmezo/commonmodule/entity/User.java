/*
 * Holds the signed-in user's identity, session, IM credentials and settings for the whole process,
 * and mirrors each value into shared preferences. get() creates one instance lazily with
 * double-checked locking. The constructor reloads stored values, but apart from raceGameType only
 * when a stored userId other than -1 exists. Most setters update the field and persist it at once,
 * while the login token and its timestamp live only in preferences and are read on every call.
 * setMe copies parts of the profile into sex, the translate switch and the new-user flag, then
 * stores the whole profile as JSON.
 */
package com.jalmezo.commonmodule.entity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.JsonUtil;

import prefs.PreferenceUtil;

public class User {
    public static final int Male = 1;

    public static final int Female = 0;

    public static final String LATITUDE = "LATITUDE";

    public static final String LONGITUDE = "LONGITUDE";

    public static final String ISNEWUSER = "isNewUser";

    public static final String VLEVEL = "vlevel";

    public static final String SEX = "sex";

    public static final String RACE_GAME_TYPE = "raceGameType"; //赛车游戏类型


    private long userId;
    /**
     * Compared against Male and Female. It is -1 when nothing is stored.
     */
    private int sex;
    private String sessionKey;
    private String phoneCode;
    private String yxaccount;  //网易云信账号
    private String yxtoken;    //网易云信token
    private String ryLoginToken;  //融云登录token
    private int imType;//Im type

    /**
     * 文字翻译开关
     */
    private int textTranslateSwitch = 0;

    public static final String TRANSLATE_SWITCH = "TranslateSwitch";

    private int selectedCountryId;
    private String selectedCountryName;
    private static final String SELECTED_COUNTRY_ID_KEY = "countryIdKey";
    private static final String SELECTED_COUNTRY_NAME_KEY = "countryNameKey";
    private static final String USER_ID = "userId";
    private static final String SESSION_KEY = "sessionKey";
    private static final String PHONECODE = "phoneCode";
    private static final String YXACCOUNT = "yxaccount";
    private static final String YXTOKEN = "yxtoken";
    private static final String RYLOGINTOKEN = "ryLoginToken";
    private static final String IMTYPE = "imType";
    private static final String KEY_ME = "KEY_ME";
    private static final String LOGIN_TOKEN = "loginToken";

    private static final String LOGIN_TOKEN_TIME = "loginTokenTime";

    private int vlevel;  //会员认证等级

    private Me me;

    public int getRaceGameType() {
        return raceGameType;
    }

    public void setRaceGameType(int raceGameType) {
        this.raceGameType = raceGameType;
        PreferenceUtil.putInt(RACE_GAME_TYPE, raceGameType);
    }

    /**
     * 赛车游戏类型
     */
    private int raceGameType = 1;

    /**
     * volatile lets the unsynchronized first check in get() see only a fully constructed instance.
     */
    private static volatile User mUser;

    private User() {
        SharedPreferences sp = PreferenceUtil.getPreferences();
        raceGameType = sp.getInt(RACE_GAME_TYPE, 1);
        // -1 means no one is logged in, and logout writes the same value. When it is -1, every
        // field below keeps its Java default.
        userId = sp.getLong(USER_ID, -1);
        if (userId != -1) {
            sessionKey = sp.getString(SESSION_KEY, "");
            phoneCode = sp.getString(PHONECODE, "");
            yxaccount = sp.getString(YXACCOUNT, "");
            yxtoken = sp.getString(YXTOKEN, "");
            ryLoginToken = sp.getString(RYLOGINTOKEN, "");
            imType = sp.getInt(IMTYPE, 0);
            // Falls back to 999999 when no country has been stored.
            selectedCountryId = PreferenceUtil.getInt(SELECTED_COUNTRY_ID_KEY, 999999);
            selectedCountryName = sp.getString(SELECTED_COUNTRY_NAME_KEY, null);
            textTranslateSwitch = sp.getInt(TRANSLATE_SWITCH, 0);
            sex = sp.getInt(SEX, -1);
            vlevel = sp.getInt(VLEVEL, 0);
            String meString = sp.getString(KEY_ME, "");
            // A missing or empty profile JSON gives a blank Me. If parsing yields null, getMe
            // replaces it later.
            if (TextUtils.isEmpty(meString)) {
                me = new Me();
            } else {
                me = JsonUtil.getInstance().parse(meString, Me.class);
            }
        }
    }

    public boolean isNewUser() {
        return (PreferenceUtil.getInt(ISNEWUSER, 0)) == 1;

    }

    public void setIsNewUser(int isNewUser) {
        PreferenceUtil.putInt(ISNEWUSER, isNewUser);

    }

    public boolean isCurrentUser(long uid) {
        // A uid of 0 is rejected outright, whatever userId holds.
        return uid != 0 && uid == userId;
    }

    public static User get() {
        if (mUser == null) {
            synchronized (User.class) {
                if (mUser == null) {
                    mUser = new User();
                }
            }
        }
        return mUser;
    }


    /**
     * Only userId is persisted here. The stored session key, tokens and profile stay in
     * preferences, but on a later process start the constructor skips loading them because the
     * stored userId is -1.
     */
    public void logout() {
        userId = -1;
        sessionKey = null;
        PreferenceUtil.putLong(USER_ID, -1L);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
        PreferenceUtil.putLong(USER_ID, userId);
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        PreferenceUtil.putInt(SEX, sex);
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        PreferenceUtil.putString(PHONECODE, phoneCode);
    }

    /**
     * The first read on a device with no stored code assigns the device unique ID and persists it.
     */
    public String getPhonecode() {
        if (TextUtils.isEmpty(phoneCode)) {
            setPhoneCode(DeviceInfoUtil.getUniqueID());
        }
        return phoneCode;
    }

    public String getSessionKey() {
        return sessionKey;
    }


    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        PreferenceUtil.putString(SESSION_KEY, sessionKey);
    }

    public boolean isMale() {
        return sex == Male;
    }

    /**
     * 设置文字翻译开关是否开启
     */
    public void setTranslateSwitch(int textTranslateSwitch) {
        this.textTranslateSwitch = textTranslateSwitch;
        PreferenceUtil.putInt(TRANSLATE_SWITCH, textTranslateSwitch);
    }

    /**
     * 得到文字翻译开关状态
     */
    public int getTranslateSwitch() {
        return textTranslateSwitch;
    }


    public int getSelectedCountryId() {
        return selectedCountryId;
    }

    /**
     * 需要选择的国家
     */
    public void setSelectedCountryId(int countryId) {
        selectedCountryId = countryId;
        PreferenceUtil.putInt(SELECTED_COUNTRY_ID_KEY, countryId);
    }

    public String getSelectedCountryName() {
        return selectedCountryName;
    }

    public void setSelectedCountryName(String selectedCountryName) {
        this.selectedCountryName = selectedCountryName;
        PreferenceUtil.putString(SELECTED_COUNTRY_NAME_KEY, selectedCountryName);
    }

    public String getYxaccount() {
        return yxaccount;
    }

    public void setYxaccount(String yxaccount) {
        this.yxaccount = yxaccount;
        PreferenceUtil.putString(YXACCOUNT, yxaccount);
    }

    public String getYxtoken() {
        return yxtoken;
    }

    public void setYxtoken(String yxtoken) {
        this.yxtoken = yxtoken;
        PreferenceUtil.putString(YXTOKEN, yxtoken);
    }

    public String getRyLoginToken() {
        return ryLoginToken;
    }

    public void setRyLoginToken(String ryLoginToken) {
        this.ryLoginToken = ryLoginToken;
        PreferenceUtil.putString(RYLOGINTOKEN, ryLoginToken);
    }

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
        PreferenceUtil.putInt(IMTYPE, imType);
    }

    public Me getMe() {
        if (me == null) {
            me = new Me();
        }
        return me;
    }

    /**
     * me must not be null because its fields are read at once. The three derived values are
     * persisted before the profile JSON.
     */
    public void setMe(Me me) {
        this.me = me;
        setSex(me.getSex());
        setTranslateSwitch(me.textTranslateSwitch);
        setIsNewUser(me.isNewUser);
        PreferenceUtil.putString(KEY_ME, JsonUtil.getInstance().toJsonString(me));
    }

    public int getVlevel() {
        return vlevel;
    }

    public void setVlevel(int vlevel) {
        this.vlevel = vlevel;
        PreferenceUtil.putInt(VLEVEL, vlevel);
    }

    /**
     * The token is saved together with the current time in milliseconds, which getLoginTokenTime
     * returns.
     */
    public void setLoginToken(String loginToken) {
        PreferenceUtil.putString(LOGIN_TOKEN, loginToken);
        setLoginTokenTime(System.currentTimeMillis());
    }

    public String getLoginToken() {
        return PreferenceUtil.getString(LOGIN_TOKEN, "");
    }

    public void setLoginTokenTime(Long loginTokenTime) {
        PreferenceUtil.putLong(LOGIN_TOKEN_TIME, loginTokenTime);
    }

    /**
     * Returns 0 when no token has ever been set.
     */
    public long getLoginTokenTime() {
        return PreferenceUtil.getLong(LOGIN_TOKEN_TIME, 0L);
    }

    //是否为直播状态
    public static boolean isLiveStatus(int status) {
        // Statuses 2, 9 and 10 all count as live, and every other value does not.
        if (status == 2 || status == 9 || status == 10) {
            return true;
        }
        return false;
    }

    //是否为派对状态
    public static boolean isPartStatus(int status) {
        if (status == 4) {
            return true;
        }
        return false;
    }

    public Boolean isOpenInvisibilityPrivilege() {
        // Requires the flag to be 1 and the expiry, stored in seconds, to be later than now. The
        // keys start with the user id, so user 42 reads "42key_hide_info".
        return PreferenceUtil.getInt(get().userId + "key_hide_info", 0) == 1
                && PreferenceUtil.getInt(get().userId + "key_hide_expire_time", 0) > System.currentTimeMillis() / 1000;
    }

    //判断是否是10分钟内注册的用户
    public boolean isRegisterInTenMinUser() {
        // A missing registration time (0) gives false. A time 9 minutes ago gives 540000 ms, which
        // is within 600000 ms, so the result is true.
        long registerTime = PreferenceUtil.getLong("key_register_time", 0L);
        if (registerTime == 0L) {
            return false;
        }
        return System.currentTimeMillis() - registerTime <= 10 * 60 * 1000;
    }
}
