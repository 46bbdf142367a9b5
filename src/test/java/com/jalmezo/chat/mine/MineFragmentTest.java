package com.jalmezo.chat.mine;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The "me" tab shows the user as the server returns them: the name and the follower, following and friend counts. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    public static class Host extends BaseAppActivity {
    }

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
    public void theMeTabShowsTheUserTheServerReturns() throws Exception {
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"name\":\"Ann\",\"countryName\":\"Brazil\",\"userLanguageName\":\"English\","
                + "\"fansCounts\":1234,\"focusCounts\":5,\"sweetCounts\":2}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        idleUntil(() -> "Ann".contentEquals(tab.binding.userNameTv.getText()));
        assertEquals("1,234", tab.binding.followersNumTv.getText().toString());
        assertEquals("5", tab.binding.followingNumTv.getText().toString());
        assertEquals("2", tab.binding.friendsNumTv.getText().toString());
    }
}
