package com.jalmezo.chat.singleLive.dialog;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
import com.lxj.xpopup.XPopup;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A host's weekly fans ranking: the top three fill the header, ranks 4 and up the list in order, and "before" asks for last week. */
@RunWith(RobolectricTestRunner.class)
public class LiveFansRankDialogTest {
    private BackendStandIn backend;

    private static String rank(int no, String name) {
        return "{\"no\":" + no + ",\"userid\":" + (100 + no) + ",\"nickName\":\"" + name + "\",\"earning\":" + (1000 - no) + "}";
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        String top = rank(2, "Bo") + "," + rank(1, "Al") + "," + rank(3, "Cy");
        backend = BackendStandIn.start(Collections.singletonMap("/gift/fansNewRank",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"isNaturalWeek\":1,\"lastTime\":0,\"firstUserEnergyRankList\":[" + top
                        + "],\"rankList\":[" + rank(5, "Ed") + "," + top + "," + rank(4, "Di") + "]}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void theTopThreeHeadTheListAndBeforeAsksForLastWeek() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFansRankDialog dialog = new LiveFansRankDialog(activity, "{\"bizCode\":\"room-4\",\"toUserId\":7,\"sourceType\":\"live\"}");
        new XPopup.Builder(activity).asCustom(dialog).show();

        Map<String, JsonElement> asked = backend.awaitRequest("/gift/fansNewRank").params();
        assertEquals(7L, asked.get("toUserId").getAsLong());
        assertEquals(0, asked.get("weekOffset").getAsInt());
        idleUntil(() -> dialog.getMAdapter().getData().size() == 2);
        assertEquals(4, dialog.getMAdapter().getData().get(0).getNo());
        assertEquals("Di", dialog.getMAdapter().getData().get(0).getNickName());
        View list = dialog.findViewById(R.id.rv_fans_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView first = list.findViewById(R.id.tv_user_name1);
        assertEquals("Al", first.getText().toString());

        dialog.findViewById(R.id.fiv_before_weekly).performClick();
        idleUntil(() -> backend.requests().stream().filter(request -> request.path.equals("/gift/fansNewRank")).count() == 2);
        assertTrue(backend.requests().stream().anyMatch(request -> request.path.equals("/gift/fansNewRank")
                && request.params().get("weekOffset").getAsInt() == -1));
    }

    @Test
    public void aWeekThatFailsToLoadIsAskedForAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFansRankDialog dialog = new LiveFansRankDialog(activity, "{\"bizCode\":\"room-4\",\"toUserId\":7,\"sourceType\":\"live\"}");
        new XPopup.Builder(activity).asCustom(dialog).show();
        idleUntil(() -> dialog.getMAdapter().getData().size() == 2);

        backend.answer("/gift/fansNewRank", "{\"result\":1001,\"msg\":\"busy\",\"info\":{}}");
        dialog.findViewById(R.id.fiv_before_weekly).performClick();
        idleUntil(() -> weeks().size() == 2 && dialog.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.fiv_before_weekly).performClick();
        idleUntil(() -> weeks().size() == 3);
        assertEquals(-1, weeks().get(2).params().get("weekOffset").getAsInt());
    }

    private List<BackendStandIn.Request> weeks() {
        return backend.requests().stream().filter(request -> request.path.equals("/gift/fansNewRank"))
                .collect(Collectors.toList());
    }
}
