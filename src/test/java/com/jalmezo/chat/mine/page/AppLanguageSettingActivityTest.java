package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.util.LanguageUtil;

import environment.AppEnvironment;
import prefs.PreferenceUtil;
import router.RouterHelper;
import standin.BackendStandIn;

/** Picking Arabic and saving tells the server, and the screens opened after it are laid out right to left. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageSettingActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        PreferenceUtil.put("key_local_language_list", "[{\"languageNo\":\"en\",\"languageName\":\"English\"},"
                + "{\"languageNo\":\"ar\",\"languageName\":\"Arabic\"}]");
        LanguageUtil.setLanguage("en");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void arabicIsSavedAndTheNextScreensAreRightToLeft() throws Exception {
        AppLanguageSettingActivity activity = Robolectric.buildActivity(AppLanguageSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        activity.findViewById(R.id.right).performClick();
        assertFalse("nothing changed yet, so nothing is saved", backend.requests().stream().anyMatch(r -> r.path.equals("/translate/setUserLanguage")));

        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // 0 is "automatic", then English, Arabic
        activity.findViewById(R.id.right).performClick();

        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/translate/setUserLanguage")));
        BackendStandIn.Request request = backend.awaitRequest("/translate/setUserLanguage");
        assertEquals("ar", request.params().get("languageNo").getAsString());
        assertTrue(LanguageUtil.isRtl());
        AppLanguageSettingActivity next = Robolectric.buildActivity(AppLanguageSettingActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, next.getResources().getConfiguration().getLayoutDirection());
    }
}
