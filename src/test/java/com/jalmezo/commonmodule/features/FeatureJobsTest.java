package com.jalmezo.commonmodule.features;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.PlayStoreStandIn;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.bigwin.BigWinManager;
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum;
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail;
import com.jalmezo.commonmodule.game.LuckyBoxFragment;
import com.jalmezo.commonmodule.game.LuckySlotsFragment;
import android.os.Bundle;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.commonmodule.recharge.RechargePageTest;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.commonmodule.util.HttpCommonRequest;
import com.jalmezo.commonmodule.webview.ChametWebViewActivity;
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity;
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import environment.AppEnvironment;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import okhttp3.OkHttpClient;
import pay.GooglePayManager;
import rxhttp.RxHttpPlugins;
import router.RouterHelper;
import standin.BackendStandIn;
import url.WebNavigator;

/** The feature jobs through the app's own code and the backend stand-in: Big Win, the reward box, the web page and its bridge, the top-up rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class FeatureJobsTest {
    private BackendStandIn backend;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // As the app starts it: a page opened first would otherwise start ARouter without the route tables.
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().build());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        RechargePageTest.useStore(null);
        backend.stop();
    }

    private static View shownPopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aBigWinInAnotherRoomShowsItsWinner() {
        // The room message 696 as RoomChatDispatcher reads it: a win in another room.
        BigWinLastWinDetail detail = GsonUtils.fromJson("{\"winUserId\":5,\"winUserName\":\"Lina\",\"winUserPic\":\"\","
                + "\"winExtraEnergy\":2000,\"totalSendGiftCount\":12,\"winGiftPic\":\"\",\"winTwPic\":\"\"}", BigWinLastWinDetail.class);
        detail.setType(2);
        detail.setBigWinType(BigWinTypeEnum.BIG_WIN);

        BigWinManager.showBigWinDialog(3, detail);
        shadowOf(Looper.getMainLooper()).idle();

        String text = ((TextView) shownPopup().findViewById(R.id.tvWinDes)).getText().toString();
        assertTrue(text, text.startsWith("Lina won") && text.endsWith("after 12 gifts"));
    }

    @Test
    public void theRewardBoxAsksForItsPacketOnceTheOpeningAnimationEndsAndShowsWhatItGave() throws Exception {
        backend.answer("/live/box/receiveNewBeeBox", "{\"result\":1000,\"msg\":\"\",\"info\":{\"packetId\":9,\"totalEnergy\":300,\"gameType\":1}}");
        BigWinDialogHelper.showFillRewardBoxDialog(activity, 9L, "room-1", 10, 0, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        View box = shownPopup().findViewById(R.id.pagBoxOpen);

        // The PAG player draws nothing here, so the test ends the opening animation as the player would.
        Class<?> animator = Class.forName("org.libpag.PAGAnimator");
        org.libpag.PAGView.class.getMethod("onAnimationEnd", animator).invoke(box, (Object) null);

        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/live/box/receiveNewBeeBox")));
        BackendStandIn.Request request = backend.awaitRequest("/live/box/receiveNewBeeBox");
        assertEquals("room-1", request.params().get("bizCode").getAsString());
        assertEquals(9, request.params().get("packetId").getAsLong());
        idleUntil(() -> shownPopup() != null && shownPopup().findViewById(R.id.tv_diamond) != null);
        assertEquals("+300", ((TextView) shownPopup().findViewById(R.id.tv_diamond)).getText().toString());
    }

    @Test
    public void theLimitedGiftShowsTheServersStockAndReloadsWhenTheRoomSaysThatGiftChanged() throws Exception {
        backend.answer("/giftListConfig/queryLimitedGiftInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"status\":1,\"giftId\":8,"
                + "\"giftname\":\"Rose Crown\",\"energyConsume\":500,\"totalCount\":10,\"curNum\":3,\"leftCount\":7}}");
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setGiftId(8);
        param.setGetterIds("5");
        LimitedGiftDialog dialog = LimitedGiftDialog.create(param);
        dialog.show(activity.getSupportFragmentManager(), "limited");
        shadowOf(Looper.getMainLooper()).idle();

        TextView left = dialog.requireView().findViewById(R.id.gift_left_count);
        idleUntil(() -> "7".contentEquals(left.getText()));
        assertEquals("Rose Crown", ((TextView) dialog.requireView().findViewById(R.id.gift_name)).getText().toString());
        assertEquals("No.3", ((TextView) dialog.requireView().findViewById(R.id.tv_gift_rank)).getText().toString());
        assertEquals("/10", ((TextView) dialog.requireView().findViewById(R.id.gift_total_count)).getText().toString());

        // The room's event 2402 names a gift whose stock changed: another gift's is ignored, this one's reloads.
        EventBus.getDefault().post(new EventCenter<>(EventConstant.LIMITED_GIFT_SEND_SUCCESS, 9L));
        EventBus.getDefault().post(new EventCenter<>(EventConstant.LIMITED_GIFT_SEND_SUCCESS, 8L));
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryLimitedGiftInfo")).count() == 2);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryLimitedGiftInfo"))
                .skip(1).findFirst().get().params().get("source").getAsInt());
    }

    @Test
    public void aLimitedGiftsPreviewReloadsOnceWhenItsCountdownEnds() throws Exception {
        String path = "/giftListConfig/queryLimitedGiftInfo";
        backend.answer(path, "{\"result\":1000,\"msg\":\"\",\"info\":{\"status\":0,\"giftId\":8,\"giftname\":\"Rose Crown\",\"countdownTime\":1}}");
        SendLimitedGiftParam param = new SendLimitedGiftParam();
        param.setGiftId(8);
        param.setGetterIds("5");
        LimitedGiftDialog dialog = LimitedGiftDialog.create(param);
        dialog.show(activity.getSupportFragmentManager(), "limited");
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path)));
        // The server still says preview, with no time left.
        backend.answer(path, "{\"result\":1000,\"msg\":\"\",\"info\":{\"status\":0,\"giftId\":8,\"giftname\":\"Rose Crown\",\"countdownTime\":0}}");
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals(path)).count() == 2);
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(2, backend.requests().stream().filter(r -> r.path.equals(path)).count());
        // closed, so its gift's stock events no longer reach it in later tests
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's script calls the app through the bridge's JsBridgeNative.send; the home opens the room it names. */
    @Test
    public void aWebPageLoadsTheAddressItWasOpenedWithAndItsJoinLiveRoomOpensTheRoomItNames() throws Exception {
        backend.answer("/live/user/getPushRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"status\":2,"
                + "\"data\":{\"roomId\":11,\"ownerId\":11,\"bizCode\":\"room-11\",\"roomType\":0}}}");
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        WebNavigator.openUrl(app, "https://h5.app.example/appH5/rule.html");
        ChametWebViewActivity page = Robolectric.buildActivity(ChametWebViewActivity.class,
                startedIntent(ChametWebViewActivity.class)).setup().get();

        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://h5.app.example/appH5/rule.html", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeNative");
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "linkToAppPage", "{\"pageName\":\"joinLiveRoom\",\"options\":\"{\\\"userId\\\":11}\"}", "");
        Intent room = startedIntent(LiveAudienceActivity.class);
        assertEquals(11, backend.awaitRequest("/live/user/getPushRoomInfo").params().get("touserid").getAsLong());
        assertEquals("room-11", ((LiveListEntity) room.getSerializableExtra("data")).getBizCode());
        home.pause().stop().destroy();
    }

    private Bundle coverAsked;

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(EventCenter<?> event) {
        if (event.getEventCode() == EventConstant.SHOW_UPDATE_COVER_DIALOG) coverAsked = (Bundle) event.getData();
    }

    @Test
    public void aWebPageAskingForACoverWithoutOptionsGetsTheCoverPickerAtTwoByThree() throws Exception {
        WebNavigator.openUrl(RuntimeEnvironment.getApplication(), "https://h5.app.example/appH5/rule.html");
        ChametWebViewActivity page = Robolectric.buildActivity(ChametWebViewActivity.class,
                startedIntent(ChametWebViewActivity.class)).setup().get();
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("JsBridgeNative");
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        EventBus.getDefault().register(this);
        try {
            send.invoke(bridge, "linkToAppPage", "{\"pageName\":\"updateCoverPic\"}", "");
            idleUntil(() -> coverAsked != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(2, coverAsked.getInt("scaleWidth"));
        assertEquals(3, coverAsked.getInt("scaleHeight"));
    }

    /** The popup binds its Google Play tab as the small grid, which offers no agreement row, and its recommend tab
     *  hides the row outside the recharge page; a pack asks for the agreement first. */
    @Test
    public void aGiftRefusedFor10016OpensTheRechargePopupWithItsPacksAndItsErrorRow() throws Exception {
        backend.answer("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{\"m2300\":\"https://h5.app.example/workOrder\"}}");
        ConfigManager.getInstance().release();
        idleUntil(() -> !ConfigManager.getInstance().getString("m2300", "").isEmpty());
        RechargePageTest.useStore(new PlayStoreStandIn(GooglePayManager.getInstance()).sell("coins_100", "$0.99").sell("coins_500", "$4.99"));
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"tabType\":1,\"tabName\":\"Google Play\",\"tabSelectedFlag\":1},{\"tabType\":2,\"tabName\":\"Recommend\"}]}");
        backend.answer("/recharge/getRechargeMenuList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"menuGroupId\":3,\"moneyList\":["
                + "{\"product_id\":\"coins_100\",\"energy\":100,\"energyReal\":100},{\"product_id\":\"coins_500\",\"energy\":500,\"energyReal\":500}]}]}");
        backend.answer("/payerMax/getRechargeMenuListNoWhite", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/wealth/getMyWealth", "{\"result\":1000,\"msg\":\"\",\"info\":{\"energycounts\":120,\"hasEnergyDebt\":1,\"warnMsg\":\"You owe 300 diamonds\"}}");
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":10016,\"msg\":\"not enough\",\"info\":{}}");
        PromoteRankingGiftEntity gift = new PromoteRankingGiftEntity("room-1");
        gift.setTo(7);
        gift.setGiftId(3);

        HttpCommonRequest.INSTANCE.sendRushListGift(gift, 3, result -> Unit.INSTANCE);

        idleUntil(() -> shownPopup() instanceof RechargeDialogNew && shownWhole(shownPopup(), "$4.99") != null);
        View popup = shownPopup();
        assertTrue(shownWhole(popup, "Google Play") != null && shownWhole(popup, "Recommend") != null && shownWhole(popup, "$0.99") != null);
        assertEquals("You owe 300 diamonds", ((TextView) popup.findViewById(R.id.tv_recharge_error_tip)).getText().toString());

        RechargePageTest.pastTheDoubleTapGuard();
        PartyAudienceRoomTest.tap(shownWhole(popup, "$4.99"));
        assertEquals(activity.getString(R.string.label_google_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/googlePay/makeOrder")));

        PartyAudienceRoomTest.tap(popup.findViewById(R.id.iv_recharge_error_detail));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChametWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.app.example/workOrder", page.getStringExtra("KEY_URL"));
    }

    /** The shown text view that reads text and lies whole inside its window; null if there is none. */
    private static TextView shownWhole(View view, String text) {
        Rect shown = new Rect();
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                    && shown.bottom <= view.getRootView().getHeight() && shown.right <= view.getRootView().getWidth() ? (TextView) view : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shownWhole(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theLuckyBoxBetsTheChosenAmountForItsUser() throws Exception {
        backend.answer("/lucky28/getBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":"
                + "{\"rechargeEnergyCounts\":1000,\"betDefault\":100,\"betList\":[50,100,200]}}");
        LuckyBoxFragment box = LuckyBoxFragment.newInstance(7L, 1);
        box.show(activity.getSupportFragmentManager(), "box");
        shadowOf(Looper.getMainLooper()).idle();
        TextView bet = box.requireView().findViewById(R.id.tv_bet);
        idleUntil(() -> "Bet 100".contentEquals(bet.getText()));

        box.requireView().findViewById(R.id.iv_add).performClick();
        box.requireView().findViewById(R.id.iv_spin).performClick();

        BackendStandIn.Request request = backend.awaitRequest("/lucky28/doBetReward");
        assertEquals(200, request.params().get("betRechargeEnergy").getAsLong());
        assertEquals(7, request.params().get("relUserId").getAsLong());
        assertEquals(7, request.params().get("source").getAsInt());
    }

    @Test
    public void luckySlotsBetsTheChosenShareOfTheBalanceForItsUser() throws Exception {
        backend.answer("/lucky28/getBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":"
                + "{\"rechargeEnergyCounts\":1000,\"betGears\":[0.1,0.5],\"defaultGearIndex\":0,\"betMin\":10}}");
        backend.answer("/lucky28/checkGameBet", "{\"result\":1000,\"msg\":\"\",\"info\":{\"betStatus\":1,\"betLimitCountdown\":0,\"forever\":0}}");
        LuckySlotsFragment slots = new LuckySlotsFragment();
        Bundle args = new Bundle();
        args.putLong("userId", 7L);
        args.putInt("scene", 2);
        slots.setArguments(args);
        slots.show(activity.getSupportFragmentManager(), "slots");
        shadowOf(Looper.getMainLooper()).idle();
        TextView bet = slots.requireView().findViewById(R.id.tv_bet);
        idleUntil(() -> "100".contentEquals(bet.getText()));

        slots.requireView().findViewById(R.id.iv_add).performClick();
        slots.requireView().findViewById(R.id.iv_spin).performClick();

        BackendStandIn.Request request = backend.awaitRequest("/lucky28/doBetReward");
        assertEquals(500, request.params().get("betRechargeEnergy").getAsLong());
        assertEquals(7, request.params().get("relUserId").getAsLong());
        assertEquals(6, request.params().get("source").getAsInt());
    }
}
