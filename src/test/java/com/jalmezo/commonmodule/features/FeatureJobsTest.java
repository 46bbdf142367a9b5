package com.jalmezo.commonmodule.features;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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
import com.jalmezo.commonmodule.limitedgift.LimitedGiftDialog;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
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

import java.util.Collections;

import environment.AppEnvironment;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import router.RouterHelper;
import standin.BackendStandIn;
import url.WebNavigator;

/** The feature jobs through the app's own code and the backend stand-in: Big Win, the reward box, the web page, the top-up rule. */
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
    public void tearDown() {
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
        EventBus.getDefault().post(new EventCenter<>(2402, 9L));
        EventBus.getDefault().post(new EventCenter<>(2402, 8L));
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryLimitedGiftInfo")).count() == 2);
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryLimitedGiftInfo"))
                .skip(1).findFirst().get().params().get("source").getAsInt());
    }

    @Test
    public void aWebPageLoadsTheAddressItWasOpenedWith() {
        Application app = RuntimeEnvironment.getApplication();
        WebNavigator.openUrl(app, "https://h5.app.example/appH5/rule.html");
        ChametWebViewActivity page = Robolectric.buildActivity(ChametWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://h5.app.example/appH5/rule.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aGiftRefusedFor10016OpensTheRechargeDialog() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":10016,\"msg\":\"not enough\",\"info\":{}}");
        PromoteRankingGiftEntity gift = new PromoteRankingGiftEntity("room-1");
        gift.setTo(7);
        gift.setGiftId(3);

        HttpCommonRequest.INSTANCE.sendRushListGift(gift, 3, result -> Unit.INSTANCE);

        idleUntil(() -> shownPopup() instanceof RechargeDialogNew);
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
