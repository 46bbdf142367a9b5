package com.jalmezo.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.chat.message.small.MessageCenterSmallActivity;
import com.jalmezo.nim.NotificationUtilsTest;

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
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;

/** The message centre: the stored conversations, newest first, without strangers'; a new message moves its conversation up. */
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
            names.add(bean.getUserInfo().getName());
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
                conversation(13, "Stranger", 1, "hi there", 4000))).blockingFirst();
    }

    @Test
    public void openingTheMessageCentreShowsTheStoredConversationsNewestFirstWithoutStrangers() throws Exception {
        MessageCenterFragment fragment = open();

        assertEquals(Arrays.asList("Bob", "Ann"), names(fragment));
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void aConversationAMessageChangedMovesToTheTop() throws Exception {
        MessageCenterFragment fragment = open();

        EventBus.getDefault().post(new EventCenter(2002, conversation(9, "Ann", 0, "new message", 5000)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Ann", "Bob"), names(fragment));
        assertEquals("new message", fragment.contacts.get(0).getLastMessage());
    }

    @Test
    public void theSmallWindowsMessageCentreShowsTheSameConversationsAndATapAboveItClosesIt() throws Exception {
        MessageCenterSmallActivity activity = Robolectric.buildActivity(MessageCenterSmallActivity.class).setup().get();
        MessageCenterFragment fragment = loaded((MessageCenterFragment) activity.getSupportFragmentManager().getFragments().get(0));

        assertEquals(Arrays.asList("Bob", "Ann"), names(fragment));
        activity.findViewById(com.jalmezo.nim.R.id.bg_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
