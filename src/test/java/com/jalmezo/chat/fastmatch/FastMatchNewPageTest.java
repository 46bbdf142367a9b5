package com.jalmezo.chat.fastmatch;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.chat.login.LoginJobsTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.videochat.utils.FastMatchManager;

import environment.AppEnvironment;
import okhttp3.OkHttpClient;
import router.RouterHelper;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/**
 * The newer fast-match page (the server's free-match count and match history, the camera preview, the
 * match button) and the free-call dialog (its free seconds, its button starting the match).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class FastMatchNewPageTest {
    private static final String MATCH_PAGE = "com.jalmezo.videochat.newVideoChat.page.VideoCallMatchNextActivity";
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RouterHelper.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().build());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        FastMatchManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private HomeFastMatchNewFragment openPage() {
        FastMatchNewActivity page = Robolectric.buildActivity(FastMatchNewActivity.class).setup().get();
        return (HomeFastMatchNewFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void thePageShowsTheServersHistoryAndCountAndItsButtonStartsTheMatch() throws Exception {
        backend.answer("/quickPair/getMatchChatUserCount", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userCount\":2}}");
        backend.answer("/quickPair/matchChatHistory", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"userid\":11,\"sex\":2},{\"userid\":12,\"sex\":2}]}");
        HomeFastMatchNewFragment home = openPage();
        View root = home.requireView();

        idleUntil(() -> home.getHistoryAdapter().getItemCount() == 2 && home.getFreeMatchCount() == 2);
        assertEquals(12L, home.getHistoryAdapter().getItemId(1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_fast_match_history).getVisibility());

        // the preview opens once the camera is allowed, and a second tap closes it
        root.findViewById(R.id.iv_fast_match_preview).performClick();
        idleUntil(() -> home.getBinding().previewTextureView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.preview_fast_content).getVisibility());
        root.findViewById(R.id.iv_fast_match_preview).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.preview_fast_content).getVisibility());

        home.getBinding().fastMatchButton.performClick();
        assertTrue(FastMatchManager.getInstance().isMatching);
        assertEquals(MATCH_PAGE, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReloadWithNoHistoryLeftHidesTheHistoryEntry() throws Exception {
        backend.answer("/quickPair/matchChatHistory", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"userid\":11,\"sex\":2}]}");
        HomeFastMatchNewFragment home = openPage();
        View entry = home.requireView().findViewById(R.id.iv_fast_match_history);
        // the page loads its history on start and on resume: both answers are in before the reload (a late one
        // would show the old history again), and the main thread has taken them once their calls are done
        idleUntil(() -> entry.getVisibility() == View.VISIBLE && backend.requests().stream()
                .filter(r -> r.path.equals("/quickPair/matchChatHistory")).count() == 2
                && RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        backend.answer("/quickPair/matchChatHistory", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        EventBus.getDefault().post(new EventCenter<>(2138));
        idleUntil(() -> entry.getVisibility() == View.GONE);
        assertEquals(0, home.getHistoryAdapter().getItemCount());
    }

    @Test
    public void theFreeCallDialogShowsItsSecondsAndItsButtonStartsTheMatch() throws Exception {
        // opened as the host page's free countdown opens it: through its route, with the seconds
        LoginJobsTest.startRouter();
        ARouter.getInstance().build("/oversea/fastMatch_dialogFree").withInt("mTime", 15).navigation();
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) { // the router starts it from its interceptor thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(FastMatchFreeCallDialogActivity.class.getName(), intent.getComponent().getClassName());
        FastMatchFreeCallDialogActivity dialog = Robolectric.buildActivity(FastMatchFreeCallDialogActivity.class, intent).setup().get();

        CharSequence text = dialog.getBinding().textView.getText();
        int start = text.toString().indexOf("15s");
        assertTrue(start >= 0);
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(start, start + 3, ForegroundColorSpan.class);
        assertEquals(1, spans.length);

        dialog.getBinding().imageView.performClick();
        assertTrue(FastMatchManager.getInstance().isMatching);
        assertEquals(MATCH_PAGE, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());
    }
}
