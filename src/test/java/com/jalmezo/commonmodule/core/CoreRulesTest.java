package com.jalmezo.commonmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.TimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import prefs.PreferenceUtil;

/** The rules the screens rest on: remote config, language direction, clock texts, kept session flags. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        Utils.init(RuntimeEnvironment.getApplication());
        // the manager keeps what it read while the process lives: a new process reads the stored keys anew
        java.lang.reflect.Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void storedConfigKeysAreReadAndMissingOnesReadAsTheDefault() {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("m2073", "30").putString("m2085", "5").commit();

        assertEquals("30", ConfigManager.getInstance().getString("m2073", "60"));
        assertEquals("5", ConfigManager.getInstance().getConfig("m2085", "0"));
        assertEquals("180", ConfigManager.getInstance().getValue("m2055", "180"));
    }

    @Test
    public void rightToLeftFollowsTheChosenLanguageOrTheSystemOne() {
        LanguageUtil.setLanguage("ar");
        assertTrue(LanguageUtil.isNeedRtl());
        LanguageUtil.setLanguage("en");
        assertFalse(LanguageUtil.isRtl());

        Configuration urdu = new Configuration();
        urdu.setLocale(new Locale("ur"));
        LanguageUtil.saveSystemCurrentLanguage(RuntimeEnvironment.getApplication(), urdu);
        LanguageUtil.setLanguage("auto");
        assertTrue(LanguageUtil.isSystemLanguage());
        assertEquals("ur", LanguageUtil.getLanguage());
        assertTrue(LanguageUtil.isNeedRtl());
    }

    @Test
    public void countdownsAndDurationsReadAsClockTexts() {
        assertEquals("00:59", TimeUtil.formatSeconds(59));
        assertEquals("01:01:01", TimeUtil.formatSeconds(3661L));
        assertEquals("00:00:00", TimeUtil.convertCountDownTime(-5));
        assertEquals("00:01:30", TimeUtil.convertLimitedGiftCountDownTimeInGiftBoard(90500L));
        assertEquals("1d 01:01:01", TimeUtil.formatTaskDownTime(90061L, "d"));
    }

    @Test
    public void theInvisibilityPrivilegeHoldsUntilItsStoredExpiry() {
        User.get().setUserId(42L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        long now = System.currentTimeMillis() / 1000;
        PreferenceUtil.put("42key_hide_info", 1);
        PreferenceUtil.put("42key_hide_expire_time", (int) (now + 60));
        assertTrue(User.get().isOpenInvisibilityPrivilege());

        PreferenceUtil.put("42key_hide_expire_time", (int) (now - 60));
        assertFalse(User.get().isOpenInvisibilityPrivilege());
    }
}
