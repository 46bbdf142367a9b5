package com.jalmezo.moment;

import com.jalmezo.chat.live.MainLooperIdler;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.moment.page.MomentNotificationListActivity;
import com.jalmezo.nim.dispatcher.IMomentDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.MomentNotifyDao;
import router.RouterHelper;

/** Moment notices (IM type 8) from the IM stand-in, through the routed moment dispatcher into their table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jalmezo.nim.NotificationUtilsTest.App.class)
public class MomentNoticeTest {
    private final List<EventCenter> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setImType(1);
        ChatDbFactory.init();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Hands the notice to the moment dispatcher found by its route, as the IM's MomentDispatcher does, and waits until it is stored. */
    private static void receive(int code, String msgId, String param) throws Exception {
        ((IMomentDispatcher) ARouter.getInstance().build("/moment_group/message_dispatcher").navigation())
                .dispatcherMsg(code, param, msgId, System.currentTimeMillis());
        MomentNotifyDao dao = (MomentNotifyDao) ChatDbFactory.getManager("moment_message");
        for (int i = 0; i < 50 && dao.query("msg_id = ?", new String[]{msgId}).isEmpty(); i++) {
            Thread.sleep(20);
        }
    }

    private Object lastOf(int code) {
        Object data = null;
        for (EventCenter event : events) {
            data = event.getEventCode() == code ? event.getData() : data;
        }
        return data;
    }

    /** The rows the notice list shows for one moment (the chat database outlives a test). */
    private static List<MomentNotifyMessageEntity> shown(String momentId) throws Exception {
        MomentNotifyDao dao = (MomentNotifyDao) ChatDbFactory.getManager("moment_message");
        List<MomentNotifyMessageEntity> list = new ArrayList<>();
        for (int i = 0; i < 100 && list.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (MomentNotifyMessageEntity row : dao.queryMessages(0L, 1, 16).blockingFirst()) {
                if (momentId.equals(row.getMomentId())) {
                    list.add(row);
                }
            }
        }
        return list;
    }

    @Test
    public void likesOfOneMomentOnOneDayAreGatheredInOneRowAndARepeatIsDropped() throws Exception {
        long day = 1_800_000_000_000L;
        receive(801, "like-1", "{\"momentId\":\"m1\",\"commentId\":\"\",\"userid\":9,\"name\":\"Ann\",\"timestamp\":" + day + "}");
        receive(801, "like-2", "{\"momentId\":\"m1\",\"commentId\":\"\",\"userid\":9,\"name\":\"Ann\",\"timestamp\":" + (day + 1000) + "}");
        receive(801, "like-3", "{\"momentId\":\"m1\",\"commentId\":\"\",\"userid\":7,\"name\":\"Bo\",\"timestamp\":" + (day + 2000) + "}");
        MomentNotifyDao dao = (MomentNotifyDao) ChatDbFactory.getManager("moment_message");

        List<MomentNotifyMessageEntity> shown = shown("m1");
        assertEquals(1, shown.size());
        assertEquals(1, shown.get(0).getCompilations());
        assertEquals(2, shown.get(0).getCompilationsNum());
        MomentNotifyMessageEntity row = shown.get(0);
        assertEquals(2, dao.getNotifyList(1, 1000, row.getMomentDate(), "m1", "", 1).blockingFirst().size());
        // the list is told of the row it shows, the message centre of the moment conversation
        assertEquals(1, ((MomentNotifyMessageEntity) lastOf(EventConstant.MOMENT_ADD_NEW_CONTENT)).getCompilations());
        ContactPersonInfoBean contact = (ContactPersonInfoBean) lastOf(EventConstant.MSG_CENTER_UPDATE);
        assertEquals(-3, contact.getContactId());
        assertEquals("Bo  " + RuntimeEnvironment.getApplication().getString(R.string.label_moment_like), contact.getLastMessage());

        // the notices page lists the gathered row
        MomentNotificationListActivity page = Robolectric.buildActivity(MomentNotificationListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_invitation);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_compilations_num)).getText().toString());
    }

    @Test
    public void aReplyIsShownAsItselfWithItsText() throws Exception {
        receive(802, "reply-1", "{\"momentId\":\"m2\",\"commentId\":\"\",\"userid\":9,\"name\":\"Ann\",\"replyContent\":\"nice\",\"timestamp\":1700000100000}");

        List<MomentNotifyMessageEntity> shown = shown("m2");
        assertEquals(3, shown.get(0).getCompilations());
        assertEquals("nice", shown.get(0).getReplyContent());
        ContactPersonInfoBean contact = (ContactPersonInfoBean) lastOf(EventConstant.MSG_CENTER_UPDATE);
        assertEquals("Ann " + RuntimeEnvironment.getApplication().getString(R.string.label_moment_replies_comment) + "nice", contact.getLastMessage());
    }
}
