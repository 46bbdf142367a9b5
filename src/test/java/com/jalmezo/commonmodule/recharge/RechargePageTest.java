package com.jalmezo.commonmodule.recharge;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.PlayStoreStandIn;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.commonmodule.util.DoubleClickUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import environment.AppEnvironment;
import pay.GooglePayManager;
import router.RouterHelper;
import standin.BackendStandIn;

/** The recharge page: the server's coin packs, priced by the store once the billing client connects, and a tap that starts a purchase. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class, qualifiers = "w400dp-h2000dp")
public class RechargePageTest {
    private BackendStandIn backend;
    private ActivityController<RechargeActivity> page;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // The Google Play view's list refresh is guarded by a per-class tap clock that an earlier test's view may have set.
        LoginJobsTest.forgetTaps();
        backend = BackendStandIn.start(Collections.emptyMap());
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"tabType\":1,\"tabName\":\"Google Play\"}]}");
        backend.answer("/recharge/getRechargeMenuList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"menuGroupId\":3,\"moneyList\":["
                + "{\"product_id\":\"coins_100\",\"energy\":100,\"energyReal\":100},{\"product_id\":\"coins_500\",\"energy\":500,\"energyReal\":500}]}]}");
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RouterHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // Closing the page takes its listeners off the billing manager, which outlives it.
        if (page != null) page.pause().stop().destroy();
        useStore(null);
        backend.stop();
    }

    /** Hands the billing manager the Play store the test plays (null: the served client again). */
    public static void useStore(PlayStoreStandIn store) throws Exception {
        Field client = GooglePayManager.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(GooglePayManager.getInstance(), store);
        Field connecting = GooglePayManager.class.getDeclaredField("connecting");
        connecting.setAccessible(true);
        connecting.set(GooglePayManager.getInstance(), false);
    }

    private RechargeActivity openRechargePage() throws InterruptedException {
        // The app's top-up buttons open this route (UserProfileNavigator.openRecharge); ARouter keeps the context of its
        // first start, so the test names this test's application.
        ARouter.getInstance().build("/modulecommon/rechargePage").navigation(RuntimeEnvironment.getApplication());
        // ARouter hands a navigation to its interceptors on its own thread; the page starts once they pass it on.
        Intent[] opened = new Intent[1];
        idleUntil(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(RechargeActivity.class.getName(), opened[0].getComponent().getClassName());
        page = Robolectric.buildActivity(RechargeActivity.class, opened[0]).setup();
        return page.get();
    }

    /** Waits out the app's shared double-tap guard, whose last tap may come from an earlier test in this JVM. */
    public static void pastTheDoubleTapGuard() {
        while (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View packPriced(ViewGroup list, String price) {
        return rowShowing(list, R.id.tv_money_local, price);
    }

    private static View rowShowing(ViewGroup list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            if (shown != null && text.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsTheServersPacksAtTheStoresPricesAndATapStartsThePurchaseOfThatPack() throws Exception {
        PlayStoreStandIn store = new PlayStoreStandIn(GooglePayManager.getInstance()).sell("coins_100", "$0.99").sell("coins_500", "$4.99");
        useStore(store);
        backend.answer("/googlePay/makeOrder", "{\"result\":1000,\"msg\":\"\",\"info\":{\"orderId\":\"o-9\",\"sku\":\"coins_500\",\"price\":\"$4.99\"}}");
        RechargeActivity recharge = openRechargePage();
        ViewGroup list = recharge.findViewById(R.id.recycler_top_up_list);
        idleUntil(() -> packPriced(list, "$4.99") != null);
        assertNotNull(packPriced(list, "$0.99"));

        recharge.findViewById(R.id.ll_agree_content).performClick();
        pastTheDoubleTapGuard();
        packPriced(list, "$4.99").performClick();

        BackendStandIn.Request order = backend.awaitRequest("/googlePay/makeOrder");
        assertEquals("coins_500", order.params().get("productId").getAsString());
        assertEquals(3, order.params().get("menuGroupId").getAsInt());
        assertEquals("$4.99", order.params().get("localizedPrice").getAsString());
        idleUntil(() -> !store.askedProducts().isEmpty());
        assertEquals(Collections.singletonList("coins_500"), store.askedProducts());
        // The store answers unpaid, so nothing goes to the server to be granted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/googlePay/callback")));
    }

    @Test
    public void aFingerOnAnAgentRowOnceTheAgreementIsTickedReportsTheAgentAndOpensTheirWhatsApp() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"tabType\":3,\"tabName\":\"Agents\"}]}");
        backend.answer("/recharge/getAgentRechargeListNew", "{\"result\":1000,\"msg\":\"\",\"info\":{\"jumpType\":1,\"rechargeAgentList\":["
                + "{\"userid\":\"77\",\"nickName\":\"Agent Lee\",\"whatsApp\":\"911234\",\"appendText\":\"hi\"}]}}");
        backend.answer("/agency/connect/agency", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        RechargeActivity recharge = openRechargePage();
        ViewGroup list = recharge.findViewById(R.id.recycler_agent_top_up_list);
        View[] row = new View[1];
        idleUntil(() -> (row[0] = rowShowing(list, R.id.tv_user_nickname, "Agent Lee")) != null);

        // a finger on the agreement's tick, in the list's header row
        PartyAudienceRoomTest.tap(list.findViewById(R.id.iv_agree));
        pastTheDoubleTapGuard();
        PartyAudienceRoomTest.tap(row[0]);

        assertEquals(77, backend.awaitRequest("/agency/connect/agency").params().get("agencyId").getAsLong());
        assertEquals("https://api.whatsapp.com/send?phone=911234&text=hi", shadowOf(recharge).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNoChannelPreselectedTheChannelsTabAsksForThePacksOfTheFirstChannelItShows() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"tabType\":2,\"tabName\":\"Channels\"}]}");
        backend.answer("/payerMax/getRechargeTypesNoWhite", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rechargeTypeSelected\":-1,\"rechargeTypes\":["
                + "{\"rechargeType\":7,\"desc\":\"Paytm\"},{\"rechargeType\":9,\"desc\":\"UPI\"}]}}");
        backend.answer("/payerMax/getRechargeMenuListNoWhite", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"menuGroupId\":4,\"moneyList\":[{\"product_id\":\"coins_100\"}]}]}");
        ViewGroup list = openRechargePage().findViewById(R.id.recharge_recommend).findViewById(R.id.recycler_top_up_list);
        idleUntil(() -> rowShowing(list, R.id.tv_paytm_title, "Paytm") != null);
        assertEquals(7, backend.awaitRequest("/payerMax/getRechargeMenuListNoWhite").params().get("rechargeType").getAsInt());
    }

    @Test
    public void withTheFirstOfThreeTabsAsTheDefaultTheOtherTwoAreDimmed() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"tabType\":1,\"tabName\":\"Google Play\",\"tabSelectedFlag\":1},"
                + "{\"tabType\":2,\"tabName\":\"Channels\"},{\"tabType\":3,\"tabName\":\"Agents\"}]}");
        ViewGroup tabs = openRechargePage().findViewById(R.id.ll_tab_info_content);
        idleUntil(() -> tabs.getChildCount() == 3);
        assertEquals(1f, tabs.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.6f, tabs.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.6f, tabs.getChildAt(2).getAlpha(), 0f);
    }

    @Test
    public void withoutThePlayServiceThePageSaysBillingIsUnavailableAndAsksForNoPacks() throws Exception {
        RechargeActivity recharge = openRechargePage();
        View googlePlay = recharge.findViewById(R.id.recharge_google_play);
        TextView hint = googlePlay.findViewById(R.id.emptyContentTv);
        idleUntil(() -> recharge.getString(R.string.label_recharge_billing_unavailable).contentEquals(hint.getText()));
        assertEquals(View.GONE, googlePlay.findViewById(R.id.emptyOperateTv).getVisibility());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/recharge/getRechargeMenuList")));
    }
}
