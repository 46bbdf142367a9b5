package com.welrevan.easyads;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.googlead.ChametADManage;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.welrevan.easyads.constant.Constants;
import com.welrevan.easyads.http.OkHttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import environment.AppEnvironment;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import standin.BackendStandIn;

/** The offer wall: signing in opens it, it lists the offers its server sends, a tap opens that offer, and its rank banner opens the earn rank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class, qualifiers = "w400dp-h2000dp")
public class OfferWallTest {
    private BackendStandIn backend;
    private final List<ActivityController<?>> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        HttpUrl local = HttpUrl.get(backend.baseUrl());
        // The offer wall's own server is reached on this machine.
        OkHttpApi.Companion.getInstance().initConfig(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme("http").host(local.host()).port(local.port()).build()).build())).build());
        User.get().setUserId(1001);
        User.get().setSessionKey("session"); // a sign-in leaves both
    }

    @After
    public void tearDown() {
        // Closing the wall stops its rank poll; closed pages are no later test's top activity.
        for (ActivityController<?> page : pages) page.pause().stop().destroy();
        ChametADManage.INSTANCE.logout();
        backend.stop();
    }

    /** A request to the offer wall's server: a JSON string holding the Base64 of its JSON. */
    private static JsonObject offerWallParams(BackendStandIn.Request request) {
        String encoded = JsonParser.parseString(request.body).getAsString();
        return JsonParser.parseString(new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static TextView shownText(View view, int id, String text) {
        if (view.getId() == id && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits out the app's shared double-tap guard, whose last tap may come from an earlier test in this JVM. */
    private static void pastTheDoubleTapGuard() {
        while (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends FragmentActivity> T open(Class<T> page) throws InterruptedException {
        Intent[] opened = new Intent[1];
        idleUntil(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), opened[0].getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(page, opened[0]).setup();
        pages.add(controller);
        return controller.get();
    }

    @Test
    public void signingInOpensTheWallWhichListsTheServersOffersAndATapOpensThatOffer() throws Exception {
        backend.answer("/v1/sdk/init", "{\"code\":1000,\"message\":\"\",\"data\":{\"uid\":\"easy-7\",\"config\":{}}}");
        backend.answer("/v1/offer/list", "{\"code\":1000,\"message\":\"\",\"data\":{\"offers\":[{\"offerId\":\"of-1\",\"channel\":2,"
                + "\"offerName\":\"Coin Quest\",\"payout\":\"+300\",\"shortDescription\":\"Reach level 5\"}]}}");
        backend.answer("/v1/offer/detail", "{\"code\":1000,\"message\":\"\",\"data\":{\"offerId\":\"of-1\",\"channel\":2,"
                + "\"offerName\":\"Coin Quest\",\"offerDescription\":\"Reach level 5 in Coin Quest\","
                + "\"taskGroups\":[{\"groupId\":\"g1\",\"groupName\":\"Start\",\"taskInfos\":[{\"taskId\":\"t1\",\"taskName\":\"Reach level 5\"}]}]}}");
        ActivityController<FragmentActivity> hostPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        pages.add(hostPage);
        FragmentActivity host = hostPage.get();
        pastTheDoubleTapGuard();

        ChametADManage.INSTANCE.loginEasyAds(host, "k", "t");
        TopOffersActivity wall = open(TopOffersActivity.class);
        idleUntil(() -> shownText(wall.getWindow().getDecorView(), R.id.tv_offer_name, "Coin Quest") != null);
        View row = (View) shownText(wall.getWindow().getDecorView(), R.id.tv_offer_name, "Coin Quest").getParent();
        while (row.findViewById(R.id.tv_offer_go) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_offer_go).performClick();

        TopOffersDetailActivity detail = open(TopOffersDetailActivity.class);
        assertEquals("of-1", detail.getIntent().getStringExtra("offerId"));
        TextView title = detail.findViewById(R.id.tv_ad_title);
        idleUntil(() -> "Coin Quest".contentEquals(title.getText()));
        JsonObject asked = offerWallParams(backend.awaitRequest("/v1/offer/detail"));
        assertEquals("of-1", asked.get("offerId").getAsString());
        assertEquals(2, asked.get("channel").getAsInt());
        assertEquals("easy-7", asked.get("uid").getAsString());
        // its tasks are listed under their group, with the default colours the wall's answer (no theme colour) leaves
        androidx.recyclerview.widget.RecyclerView tasks = detail.findViewById(R.id.recycler_view);
        idleUntil(() -> tasks.getAdapter().getItemCount() == 2);
        assertEquals(2, tasks.getAdapter().getItemCount());
    }

    @Test
    public void theWallsRankBannerOpensTheEarnRankWithTheServersMonthlyRank() throws Exception {
        backend.answer("/v1/sdk/init", "{\"code\":1000,\"message\":\"\",\"data\":{\"uid\":\"easy-7\",\"config\":{\"bannerList\":"
                + "[{\"bannerType\":3,\"bannerOfferId\":\"\",\"bannerChannel\":\"0\"}]}}}");
        backend.answer("/v1/offer/monthly/earn/list", "{\"code\":1000,\"message\":\"\",\"data\":{\"earnList\":[" + earner("Mia", "1") + "],"
                + "\"userinfo\":" + earner("Me", "57") + "}}");
        ActivityController<FragmentActivity> hostPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        pages.add(hostPage);
        FragmentActivity host = hostPage.get();
        pastTheDoubleTapGuard();

        ChametADManage.INSTANCE.loginEasyAds(host, "k", "t");
        TopOffersActivity wall = open(TopOffersActivity.class);
        ((View) wall.findViewById(R.id.imageView).getParent()).performClick();

        EarnRankListActivity rank = open(EarnRankListActivity.class);
        TextView myName = rank.findViewById(R.id.myName);
        idleUntil(() -> "Me".contentEquals(myName.getText()));
        assertNotNull(shownText(rank.getWindow().getDecorView(), R.id.tv_rank_name, "Mia"));
        assertEquals("57", ((TextView) rank.findViewById(R.id.myRank)).getText().toString());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/v1/offer/monthly/earn/list")
                && offerWallParams(r).get("type").getAsInt() == Constants.EarnRankType.month));
    }

    @Test
    public void aBannerWithoutAChannelOpensTheEarnRankAndReportsTheTap() throws Exception {
        backend.answer("/v1/sdk/init", "{\"code\":1000,\"message\":\"\",\"data\":{\"uid\":\"easy-7\",\"config\":{\"bannerList\":"
                + "[{\"bannerType\":3}]}}}");
        ActivityController<FragmentActivity> hostPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        pages.add(hostPage);
        pastTheDoubleTapGuard();

        ChametADManage.INSTANCE.loginEasyAds(hostPage.get(), "k", "t");
        TopOffersActivity wall = open(TopOffersActivity.class);
        ((View) wall.findViewById(R.id.imageView).getParent()).performClick();

        open(EarnRankListActivity.class);
        assertEquals(0, offerWallParams(backend.awaitRequest("/v1/banner/click")).get("channel").getAsInt());
    }

    @Test
    public void aLaterPageThatFailedToLoadIsAskedForAgainOnTheNextLoadMore() throws Exception {
        String offers = "{\"code\":1000,\"message\":\"\",\"data\":{\"offers\":[{\"offerId\":\"of-1\",\"channel\":2,\"offerName\":\"Coin Quest\"}]}}";
        backend.answer("/v1/sdk/init", "{\"code\":1000,\"message\":\"\",\"data\":{\"uid\":\"easy-7\",\"config\":{}}}");
        backend.answer("/v1/offer/list", offers);
        ActivityController<FragmentActivity> hostPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        pages.add(hostPage);
        pastTheDoubleTapGuard();

        ChametADManage.INSTANCE.loginEasyAds(hostPage.get(), "k", "t");
        TopOffersActivity wall = open(TopOffersActivity.class);
        idleUntil(() -> shownText(wall.getWindow().getDecorView(), R.id.tv_offer_name, "Coin Quest") != null);
        View list = shownText(wall.getWindow().getDecorView(), R.id.tv_offer_name, "Coin Quest");
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        SmartRefreshLayout offersList = (SmartRefreshLayout) list;
        // page 2 fails once, then the next load more is answered
        for (String answer : new String[] {"{\"code\":500,\"message\":\"busy\"}", offers}) {
            backend.answer("/v1/offer/list", answer);
            assertTrue(offersList.autoLoadMore());
            idleUntil(() -> offersList.getState() == RefreshState.None);
        }
        assertEquals(2, backend.requests().stream().filter(r -> r.path.equals("/v1/offer/list"))
                .mapToInt(r -> offerWallParams(r).get("pageIndex").getAsInt()).max().getAsInt());
    }

    private static String earner(String name, String rank) {
        return "{\"uid\":\"u-" + name + "\",\"name\":\"" + name + "\",\"earns\":1200,\"earnDesc\":\"1,200\",\"createTime\":\"\","
                + "\"timeDesc\":\"\",\"rankDesc\":\"" + rank + "\",\"upList\":false}";
    }
}
