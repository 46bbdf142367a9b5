package com.jalmezo.chat.singleLive.dialog;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A room's contribution ranking: the page comes sorted by rank, and the viewer's own place shows two digits. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomContributionRankDialogTest {
    private BackendStandIn backend;

    private static String rank(int no) {
        return "{\"no\":" + no + ",\"userid\":" + (200 + no) + ",\"nickName\":\"u" + no + "\",\"earning\":" + (90 - no) + "}";
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Me me = new Me();
        me.name = "Mia";
        User.get().setMe(me);
        User.get().setUserId(77L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        backend = BackendStandIn.start(Collections.singletonMap("/gift/contributorRank",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[" + rank(3) + "," + rank(1) + "," + rank(2)
                        + "],\"myselfRankInfo\":{\"no\":7,\"earning\":50,\"anonymousFlag\":0}}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void thePageIsSortedByRankAndTheViewersPlaceShowsTwoDigits() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomContributionRankDialog dialog = new LiveRoomContributionRankDialog(activity,
                "{\"bizCode\":\"room-5\",\"toUserId\":9,\"sourceType\":\"live\"}");
        new XPopup.Builder(activity).asCustom(dialog).show();

        Map<String, JsonElement> asked = backend.awaitRequest("/gift/contributorRank").params();
        assertEquals("room-5", asked.get("bizCode").getAsString());
        assertEquals(1, asked.get("pageNo").getAsInt());
        idleUntil(() -> dialog.getMAdapter().getData().size() == 3);
        assertEquals(1, dialog.getMAdapter().getData().get(0).getNo());
        assertEquals(3, dialog.getMAdapter().getData().get(2).getNo());
        assertEquals("07", ((TextView) dialog.findViewById(R.id.tv_my_no)).getText().toString());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomContributionRankDialog dialog = new LiveRoomContributionRankDialog(activity,
                "{\"bizCode\":\"room-5\",\"toUserId\":9,\"sourceType\":\"live\"}");
        new XPopup.Builder(activity).asCustom(dialog).show();
        idleUntil(() -> dialog.getMAdapter().getData().size() == 3);
        SmartRefreshLayout more = dialog.findViewById(R.id.refresh_layout);

        backend.answer("/gift/contributorRank", "{\"result\":1001,\"msg\":\"busy\",\"info\":{}}");
        more.autoLoadMore();
        idleUntil(() -> more.getState() == RefreshState.None);
        more.autoLoadMore();
        idleUntil(() -> ranks().size() == 3);
        assertEquals(2, ranks().get(2).params().get("pageNo").getAsInt());
    }

    private List<BackendStandIn.Request> ranks() {
        return backend.requests().stream().filter(request -> request.path.equals("/gift/contributorRank"))
                .collect(Collectors.toList());
    }
}
