/*
 * Holds logging settings in a double-checked, lazily created singleton that is set up through
 * chained setters. with() records the Application once and returns the instance, and each log*
 * setter writes one field and returns the same instance so calls can be chained. The getters
 * expose the values, and getLevelByString maps level names onto the ordered integer levels.
 * Settings that are never set keep the defaults given in the field initializers.
 */
package com.solvotix.fxloglib.core;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.solvotix.fxloglib.config.UserInfoConfig;

/**
 * 日志配置
 */
public class FxLogConfig {

    /**
     * Evaluated once when the class is initialized, so the default log path is fixed from that
     * moment.
     */
    public static final String SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();
    private static Application mContext;
    /**
     * The volatile modifier makes the double-checked locking in getInstance publish a fully
     * constructed object to other threads.
     */
    private static volatile FxLogConfig INSTANCE;


    /**
     * 日志级别
     */
    public static final String LEVEL_VERBOSE_STR = "verbose";
    public static final String LEVEL_DEBUG_STR = "debug";
    public static final String LEVEL_INFO_STR = "info";
    public static final String LEVEL_WARNING_STR = "warn";
    public static final String LEVEL_ERROR_STR = "error";
    public static final String LEVEL_FATAL_STR = "fatal";

    /**
     * Levels increase with severity from 0 to 5, and LEVEL_NONE (6) is above them all, so checks
     * such as level >= threshold can order them.
     */
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;
    /**
     * LEVEL_ALL equals LEVEL_VERBOSE (0), the lowest level.
     */
    public static final int LEVEL_ALL = LEVEL_VERBOSE;

    //默认路径为SD卡目录下的fxlog/log目录
    final private static String logPath = SDCARD + "/fxlog/log";
    //日志文件储存路径
    private String mFxlogDirectory = logPath;
    //日志文件名前缀
    private String mNamePreFix = "fxlog";
    //是否是debug模式
    private boolean mIsDebug;
    //app类型
    private String mApptype = "1";
    //缓存日志的天数：单位为天
    private int mCacheDay;
    //最大文件存储
    private long mMaxFileSize;
    //立即处理的日志级别
    private int mImmediatelyLevel = LEVEL_ERROR;
    //最大日志缓存条数 默认500条
    private int mMaxCacheImmediatelyLogCount = 500;
    //上传地址
    private String mUrl;

    private FxLogConfig() {
    }

    /**
     * Only the first Application passed in is kept, and later calls ignore their argument but
     * still return the shared instance.
     */
    public static FxLogConfig with(Application context){
        if(mContext == null){
            mContext = context;
        }
        return getInstance();
    }

    /**
     * Checks once without the lock and again inside it, so only one instance is ever created while
     * the common path skips synchronization.
     */
    public static FxLogConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (FxLogConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FxLogConfig();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * The setters write to INSTANCE rather than this. Because the constructor is private and
     * getInstance is the only way to get an instance, both refer to the same object.
     */
    public FxLogConfig logDirectory(String mFxlogDirectory) {
        INSTANCE.mFxlogDirectory = mFxlogDirectory;
        return INSTANCE;
    }

    /**
     * @param preFix 配置写文件的文件名称前缀
     */
    public FxLogConfig logNamePreFix(String preFix) {
        INSTANCE.mNamePreFix = preFix;
        return INSTANCE;
    }


    public FxLogConfig logImmediatelyLevel(int level) {
        INSTANCE.mImmediatelyLevel = level;
        return INSTANCE;
    }


    public FxLogConfig logIsDebug(boolean isDebug) {
        INSTANCE.mIsDebug = isDebug;
        return INSTANCE;
    }

    /**
     * The int argument is widened into the long field. If this is never called the value stays 0,
     * as does mCacheDay.
     */
    public FxLogConfig logMaxFileSize(int fileSize) {
        INSTANCE.mMaxFileSize = fileSize;
        return INSTANCE;
    }

    public FxLogConfig logUpLoadBaseUrl(String baseUrl) {
        INSTANCE.mUrl = baseUrl;
        return INSTANCE;
    }

    public FxLogConfig logApptype(String apptype) {
        INSTANCE.mApptype = apptype;
        return INSTANCE;
    }


    /**
     * @param cacheDay 设置缓存的天数
     */
    public FxLogConfig logCacheDay(int cacheDay){
        INSTANCE.mCacheDay = cacheDay;
        return INSTANCE;
    }

    /**
     * Stores nothing in this class and forwards the id to the UserInfoConfig singleton.
     */
    public FxLogConfig logUserId(String userId) {
        UserInfoConfig.getInstance().updateUserId(userId);
        return INSTANCE;
    }

    public FxLogConfig logMaxCacheImmediatelyLogCount(int maxCacheImmediatelyLogCount){
        INSTANCE.mMaxCacheImmediatelyLogCount = maxCacheImmediatelyLogCount;
        return INSTANCE;
    }


    ///////////////////////////////////////////
    /////////////// Get VALUE /////////////////
    //////////////////////////////////////////

    public Context getContext() {
        return mContext;
    }

    public String getFxlogDirectory() {
        return mFxlogDirectory;
    }

    public String getNamePreFix() {
        return mNamePreFix;
    }

    public String getApptype() {
        return mApptype;
    }

    public int getImmediatelyLevel() {
        return mImmediatelyLevel;
    }

    public long getMaxFileSize() {
        return mMaxFileSize;
    }

    public boolean getIsDebug() {
        return mIsDebug;
    }

    public String getBaseUrl() {
        return mUrl;
    }

    public int getCacheDay() {
        return mCacheDay;
    }

    public int getMaxCacheImmediatelyLogCount() {
        return mMaxCacheImmediatelyLogCount;
    }

    /**
     * 把日志级别的String转成int.
     *
     * @param levelStr
     */
    public int getLevelByString(String levelStr) {
        // The match is exact and case-sensitive: "warn" gives 3, while "warning" or "WARN" fall to
        // the default. A null argument throws a NullPointerException from the string switch.
        switch (levelStr) {
            case LEVEL_VERBOSE_STR:
                return LEVEL_VERBOSE;
            case LEVEL_DEBUG_STR:
                return LEVEL_DEBUG;
            case LEVEL_INFO_STR:
                return LEVEL_INFO;
            case LEVEL_WARNING_STR:
                return LEVEL_WARNING;
            case LEVEL_ERROR_STR:
                return LEVEL_ERROR;
            case LEVEL_FATAL_STR:
                return LEVEL_FATAL;
            // -1 lies outside the valid range 0 to 6, so callers can tell an unknown name apart
            // from a real level.
            default:
                return -1;
        }
    }
}
