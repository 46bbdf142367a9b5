package com.jalmezo.chat.mine;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** Another user's page shows them as the server has them (a user with moments too), with the message and video chat buttons and the gifts they received, and following them reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theUserIsShownWithTheGiftsTheyReceivedAndAFollowReachesTheServer() throws Exception {
        backend.answer("/giftList/receiveGiftList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"giftId\":3,\"giftName\":\"Rose\",\"giftCount\":2}]}");
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"sex\":2,\"isfocus\":0,\"momentCount\":3}}");
        Bundle extras = new Bundle();
        extras.putLong("key_userid", 42L);
        extras.putInt("key_sex", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("KEY_BUNDLE", extras);
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();

        idleUntil(() -> {
            TextView name = activity.findViewById(R.id.tv_user_name);
            return name != null && "Ann".contentEquals(name.getText());
        });
        // another user's page offers a message and a video chat with them
        assertTrue(activity.findViewById(R.id.ll_send_message).isShown());
        assertTrue(activity.findViewById(R.id.ll_go_video_chat).isShown());
        // the received gifts are drawn as a row
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rv_gifts)).getChildCount() == 1);
        activity.findViewById(R.id.img_follow).performClick();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userFoucs/addFocus")));
        assertEquals("42", backend.awaitRequest("/userFoucs/addFocus").params().get("focusUserid").toString());
    }
}
