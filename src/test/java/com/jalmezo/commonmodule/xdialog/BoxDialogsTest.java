package com.jalmezo.commonmodule.xdialog;

import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.lxj.xpopup.XPopup;
import environment.AppEnvironment;
import java.util.Collections;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;

import org.junit.Before;
import org.junit.Test;
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper;
import com.jalmezo.commonmodule.xdialog.room.LiveBoxCallBack;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import blindbox.GiftCollectiveHelper;

/** The box jobs: a sent blind-box gift shows the gifts the server opened from it; a room box tile reaches its room. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class BoxDialogsTest {
    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSentBlindBoxGiftShowsTheGiftsTheServerOpened() throws Exception {
        // The blind-box part of the server's answer to a gift send (GiftSendResult.giftCollectiveInfo).
        GiftSendResult.GiftCollectiveInfoBean info = GsonUtils.fromJson("{\"giftId\":7,\"toUserId\":9,\"position\":-1,"
                + "\"streamerTime\":3,\"collectiveGiftInfos\":[{\"giftCollectiveId\":1,\"giftCount\":0,\"userOpenAddCount\":0},"
                + "{\"giftCollectiveId\":2,\"giftCount\":1,\"userOpenAddCount\":1}]}", GiftSendResult.GiftCollectiveInfoBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        GiftCollectiveHelper.showDialog(activity, activity, info);
        View popup = GiftCollectiveHelper.popupView;
        TextView opened = popup.findViewWithTag(2).findViewById(R.id.tv_opened_num);
        idleUntil(() -> "x1".contentEquals(opened.getText()));
        assertEquals(View.GONE, popup.findViewWithTag(1).findViewById(R.id.tv_opened_num).getVisibility());
    }

    @Test
    public void aBlindBoxShowsItsGiftAndSendsThePickedCount() throws Exception {
        BackendStandIn backend = BackendStandIn.start(Collections.emptyMap());
        try {
            AppEnvironment.setBaseUrl(backend.baseUrl());
            RxHttpPlugins.init(new OkHttpClient.Builder().build());
            backend.answer("/gift/getUserCollectiveGiftDetailsInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{"
                    + "\"giftInfo\":{\"giftId\":7,\"giftEnergy\":50,\"groupBlushCounts\":\"1,10\",\"groupBlushSelected\":0,"
                    + "\"state\":1,\"collectiveGiftInfos\":[]},\"userCollectiveInfo\":{\"collectiveSchedule\":8,"
                    + "\"collectiveScheduleTotal\":10},\"userInfo\":{\"nickName\":\"Lina\",\"userPic\":\"\",\"userid\":9}}}");
            backend.answer("/gift/getAllUserCollectiveGiftCompletedHistoryNew", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
            backend.answer("/gift/sendgift", BackendStandIn.SUCCESS);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

            BlindBoxInfoDialog dialog = new BlindBoxInfoDialog(false, "", 1, 9L, 7L, activity, activity);
            new XPopup.Builder(activity).asCustom(dialog).show();
            idleUntil(() -> dialog.findViewById(R.id.ll_send_gift_btn).getVisibility() == View.VISIBLE);
            RecyclerView counts = dialog.findViewById(R.id.recycler_group);
            counts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            counts.layout(0, 0, 1080, 200);
            counts.getChildAt(1).performClick();
            dialog.findViewById(R.id.ll_send_gift).performClick();

            BackendStandIn.Request send = backend.awaitRequest("/gift/sendgift");
            assertEquals(9, send.params().get("getterid").getAsLong());
            assertEquals(7, send.params().get("giftid").getAsLong());
            assertEquals(10, send.params().get("count").getAsInt());
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.countDownTv).getVisibility());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aRoomBoxTileAsksItsRoomForThatAction() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> asked = new ArrayList<>();
        LiveBoxCallBack room = new LiveBoxCallBack() {
            @Override
            public void onTopUpClick() {
                asked.add("top up");
            }
        };

        BigWinDialogHelper.show(activity, true, 0, 4, 0, "LiveRoomBottomFragment", 0, 0, 1, room);
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("LiveBottomBoxDialog") != null);
        View box = activity.getSupportFragmentManager().findFragmentByTag("LiveBottomBoxDialog").requireView();
        RecyclerView tiles = box.findViewById(R.id.recycle_live_box);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 1080);
        String topUp = activity.getString(R.string.top_up);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (topUp.contentEquals(((TextView) tile.findViewById(R.id.box_name_txt)).getText())) {
                tile.performClick();
            }
        }

        assertEquals(List.of("top up"), asked);
    }
}
