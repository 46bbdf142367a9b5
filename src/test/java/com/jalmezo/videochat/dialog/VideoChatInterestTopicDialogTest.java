package com.jalmezo.videochat.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.InterestTopicRecommend;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.videochat.R;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The topics sheet of a video call: the server's suggestions for the other user, and the one picked goes to the call page. */
@RunWith(RobolectricTestRunner.class)
public class VideoChatInterestTopicDialogTest {
    private BackendStandIn backend;
    private final List<EventCenter> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(EventCenter event) {
        posted.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Test
    public void theSheetListsTheServersTopicsAndPostsThePickedOne() throws Exception {
        backend.answer("/tag/getInterestTopics", "{\"result\":1000,\"msg\":\"\",\"info\":{\"topicsTitle\":\"Travel\",\"showSameTagFlag\":0,"
                + "\"recommendTopicsList\":[{\"recommendTopics\":\"Best beach?\"},{\"recommendTopics\":\"Next trip?\"}]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        VideoChatInterestTopicDialog dialog = new VideoChatInterestTopicDialog(activity, 42L, 0);
        new XPopup.Builder(activity).asCustom(dialog).show();
        RecyclerView list = dialog.findViewById(R.id.rv_interest_topic);
        for (int i = 0; i < 500 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("42", backend.awaitRequest("/tag/getInterestTopics").params().get("toUserId").getAsString());
        assertEquals(" Travel ", ((TextView) dialog.findViewById(R.id.tv_topic_title)).getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Next trip?", ((TextView) list.getChildAt(1).findViewById(R.id.tv_topic)).getText().toString());

        list.getChildAt(1).findViewById(R.id.iv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
        assertEquals(EventConstant.CHAT_SEND_INTEREST_MSG, posted.get(0).getEventCode());
        assertEquals("Next trip?", ((InterestTopicRecommend) posted.get(0).getData()).getRecommendTopics());
    }
}
