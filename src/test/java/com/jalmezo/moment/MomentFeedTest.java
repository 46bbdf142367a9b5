package com.jalmezo.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** The moments feed as the home tab asks the backend for it. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.singletonMap("/moment/recommendMomentList",
                "{\"result\":1000,\"msg\":\"\",\"info\":[{\"momentId\":\"m1\",\"userId\":5,\"username\":\"Ana\",\"content\":\"Sunset\",\"praiseNum\":3}]}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static List<? extends MomentListEntity> load(int countryNo) throws InterruptedException {
        AtomicReference<List<? extends MomentListEntity>> feed = new AtomicReference<>();
        MomentRequestUtils.INSTANCE.getHomeRecommendList(1, 0, countryNo, "en", list -> {
            feed.set(list);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 250 && feed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return feed.get();
    }

    @Test
    public void theFeedListsTheMomentsTheServerSends() throws Exception {
        List<? extends MomentListEntity> feed = load(86);

        assertEquals(1, feed.size());
        assertEquals("m1", feed.get(0).getMomentId());
        assertEquals("Sunset", feed.get(0).getContent());
        assertEquals(3, feed.get(0).getPraiseNum());
        BackendStandIn.Request request = backend.awaitRequest("/moment/recommendMomentList");
        assertEquals("86", request.params().get("countryNo").getAsString());
        assertEquals("8", request.params().get("pageSize").getAsString());
    }

    @Test
    public void aFailedFeedIsEmptyAndNoCountryIsSentAsNull() throws Exception {
        backend.answer("/moment/recommendMomentList", "{\"result\":1001,\"msg\":\"busy\",\"info\":null}");
        List<? extends MomentListEntity> feed = load(0);

        assertTrue(feed.isEmpty());
        BackendStandIn.Request request = backend.awaitRequest("/moment/recommendMomentList");
        assertFalse(request.params().containsKey("countryNo") && !request.params().get("countryNo").isJsonNull());
    }
}
