package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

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
import standin.BackendStandIn;

/** The expired backpack lists the server's expired tools, or shows its empty view when there are none. */
@RunWith(RobolectricTestRunner.class)
public class MyExpiredBackpackActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theExpiredToolsAreListed() throws Exception {
        backend.answer("/user/getExpiredList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"expiredList\":["
                + "{\"toolName\":\"Frame\",\"createTime\":\"2026-01-01\",\"expiredTime\":\"2026-02-01\"}]}}");
        MyExpiredBackpackActivity activity = Robolectric.buildActivity(MyExpiredBackpackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_backpack_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.cl_item).getVisibility());
    }

    @Test
    public void noExpiredToolShowsTheEmptyView() throws Exception {
        MyExpiredBackpackActivity activity = Robolectric.buildActivity(MyExpiredBackpackActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.cl_item).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_backpack_list)).getAdapter().getItemCount());
    }
}
