package com.jalmezo.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.live.MainLooperIdler;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.hometab.LiveChatReceiveDialogFragmentCall;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.chat.message.small.MessageCenterSmallActivity;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.nim.NotificationUtilsTest;
import com.jalmezo.nim.dispatcher.DispatcherTest;
import com.jalmezo.nim.rongcloud.RongManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;
import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;

/** The message centre: the stored conversations, newest first, strangers' in one row; a new message moves its conversation up; the header's system row; a system notice's popup on the home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class MessageCenterTest {

    private static ContactPersonInfoBean conversation(long userId, String name, int strangerFlag, String last, long time) {
        UserInfo user = new UserInfo();
        user.setUserId(userId);
        user.setName(name);
        user.setStrangerFlag(strangerFlag);
        ContactPersonInfoBean bean = new ContactPersonInfoBean();
        bean.setContactId(userId);
        bean.setUserInfo(user);
        bean.setLastMessage(last);
        bean.setTimeStamp(time);
        return bean;
    }

    private MessageCenterFragment open() throws InterruptedException {
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        return loaded((MessageCenterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("MessageCenterFragment"));
    }

    private static MessageCenterFragment loaded(MessageCenterFragment fragment) throws InterruptedException {
        for (int i = 0; i < 100 && fragment.contacts.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment;
    }

    private static List<String> names(MessageCenterFragment fragment) {
        List<String> names = new ArrayList<>();
        for (ContactPersonInfoBean bean : fragment.contacts) {
            names.add(bean.getItemType() == ContactPersonInfoBean.STRANGER ? "strangers " + bean.getUnReadMessageNumber() : bean.getUserInfo().getName());
        }
        return names;
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        ChatDbFactory.init();
        ContactCache cache = (ContactCache) ChatDbFactory.getManager("contact_person_new");
        cache.update(Arrays.asList(conversation(9, "Ann", 0, "see you", 2000),
                conversation(11, "Bob", 0, "hello", 3000),
                conversation(13, "Stranger", 1, "hi there", 4000).setUnReadMessageNumber(2),
                conversation(15, "Other stranger", 1, "hey", 1000).setUnReadMessageNumber(1))).blockingFirst();
    }

    @Test
    public void openingTheMessageCentreShowsTheStoredConversationsNewestFirstWithStrangersInOneRow() throws Exception {
        MessageCenterFragment fragment = open();

        assertEquals(Arrays.asList("strangers 3", "Bob", "Ann"), names(fragment));
        assertEquals("hi there", fragment.contacts.get(0).getLastMessage());
        assertEquals(3, fragment.adapter.getItemCount());
    }

    @Test
    public void aConversationAMessageChangedMovesToTheTop() throws Exception {
        MessageCenterFragment fragment = open();

        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CENTER_UPDATE, conversation(9, "Ann", 0, "new message", 5000)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Ann", "strangers 3", "Bob"), names(fragment));
        assertEquals("new message", fragment.contacts.get(0).getLastMessage());
    }

    @Test
    public void theSmallWindowsMessageCentreShowsTheSameConversationsAndATapAboveItClosesIt() throws Exception {
        MessageCenterSmallActivity activity = Robolectric.buildActivity(MessageCenterSmallActivity.class).setup().get();
        MessageCenterFragment fragment = loaded((MessageCenterFragment) activity.getSupportFragmentManager().getFragments().get(0));

        assertEquals(Arrays.asList("strangers 3", "Bob", "Ann"), names(fragment));
        activity.findViewById(com.jalmezo.nim.R.id.bg_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSystemNoticeFromTheImStandsInTheHeaderWhoseRowOpensItAndTheStrangersRowOpensTheirList() throws Exception {
        RouterHelper.init(RuntimeEnvironment.getApplication());
        MainLooperIdler.forgetDispatcher();
        User.get().setImType(1);
        RongManager.getInstance().init();
        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().visible().get();
        MessageCenterFragment fragment = loaded((MessageCenterFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("MessageCenterFragment"));

        DispatcherTest.receive(DispatcherTest.body(2, 201, "sys-1",
                "{\"userid\":5,\"msgId\":77,\"titleName\":\"Team\",\"msg\":\"Welcome aboard\",\"show_type\":0}"));
        idleUntil(() -> fragment.header.systemUnReadNumTv.isShown());
        assertEquals("Welcome aboard", fragment.header.systemMessageContentTv.getText().toString());
        assertEquals("1", fragment.header.systemUnReadNumTv.getText().toString());

        PartyAudienceRoomTest.tap(fragment.header.rlSystemContent);
        Intent system = startedIntent(MessageSystemListActivity.class);
        MessageSystemListActivity page = Robolectric.buildActivity(MessageSystemListActivity.class, system).setup().get();
        idleUntil(() -> page.messageList.size() == 1);
        assertEquals("Team", page.messageList.get(0).getMsgtitle());

        // the strangers' row, first in the list below the header
        RecyclerView list = fragment.binding.swipeRecyclerView;
        PartyAudienceRoomTest.tap(list.getChildAt(1));
        startedIntent(MessageStrangerActivity.class);
    }

    @Test
    public void theStrangersListShowsAFewStrangersConversations() throws Exception {
        BackendStandIn backend = BackendStandIn.start(Collections.singletonMap("/userEdit/getUserShowStatus",
                "{\"result\":1000,\"msg\":\"\",\"info\":[]}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        MessageStrangerActivity activity = Robolectric.buildActivity(MessageStrangerActivity.class).setup().get();
        MessageStrangerFragment fragment = (MessageStrangerFragment) activity.getSupportFragmentManager().getFragments().get(0);

        idleUntil(() -> fragment.adapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.emptyLayout.getVisibility());
        backend.stop();
    }

    @Test
    public void aSystemNoticeOnTheHomeShowsTheInAppPopupWhoseTapOpensTheSystemMessages() throws Exception {
        BackendStandIn backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        LoginJobsTest.startRouter();
        MainLooperIdler.forgetDispatcher();
        User.get().setImType(1);
        RongManager.getInstance().init();
        org.robolectric.android.controller.ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup().visible();

        DispatcherTest.receive(DispatcherTest.body(2, 201, "sys-2",
                "{\"userid\":5,\"msgId\":78,\"titleName\":\"Team\",\"msg\":\"See the new gifts\",\"show_type\":0}"));
        // the home's popup, once laid out in its window
        idleUntil(() -> AppDialogManage.liveChatDialog instanceof LiveChatReceiveDialogFragmentCall
                && ((LiveChatReceiveDialogFragmentCall) AppDialogManage.liveChatDialog).contentLayout.getWidth() > 0);
        LiveChatReceiveDialogFragmentCall popup = (LiveChatReceiveDialogFragmentCall) AppDialogManage.liveChatDialog;
        assertEquals("Team", popup.nicknameView.getText().toString());
        assertEquals("See the new gifts", popup.contentView.getText().toString());

        PartyAudienceRoomTest.tap(popup.contentLayout);
        assertEquals(0, startedIntent(MessageSystemListActivity.class).getIntExtra("msgType", -1));
        home.pause().stop().destroy();
        backend.stop();
    }
}
