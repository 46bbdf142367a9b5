package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** After a call the evaluation page shows the other user as the server has them, and what the call earned, row by row. */
@RunWith(RobolectricTestRunner.class)
public class UserEvaluateActivityTest {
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
    public void theCallersNameAndTheEarningsOfTheCallAreShown() throws Exception {
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"isfocus\":0}}");
        EventAvEarnExtendInfo earn = new EventAvEarnExtendInfo();
        earn.extend = new EventAvEarnExtendInfo.Extend();
        earn.extend.validTime = 65;
        earn.extend.give_integer = 5;
        earn.extend.gift_give_integer = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserEvaluateActivity.class)
                .putExtra("toUserId", 42L).putExtra("eventEarnEntity", earn);
        UserEvaluateActivity activity = Robolectric.buildActivity(UserEvaluateActivity.class, intent).setup().get();

        idleUntil(() -> "Ann".contentEquals(activity.getBinding().tvUserName.getText()));
        assertEquals("42", backend.awaitRequest("/userHome/getViewHomeInfo").params().get("touserid").toString());
        // duration, total earnings, call earnings and gift earnings; the paid call share is 0, so it has no row
        assertEquals(4, activity.getBinding().llEarnContent.getChildCount());
    }
}
