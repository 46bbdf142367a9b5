package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.chat.R;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.commonmodule.entity.User;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The backpack, opened by the profile's cosmetics entry: the tools worn now, a tab for each kind held and that kind's tools. */
@RunWith(RobolectricTestRunner.class)
public class MyBackpackActivityTest {
    private static final String TOOL = "{\"id\":11,\"toolType\":3,\"toolTypeDesc\":\"Frame\",\"toolPic\":\"pic\",\"toolPag\":\"\",\"toolSvg\":\"\","
            + "\"firstGetTime\":\"2026-01-01\",\"count\":0,\"isInUse\":1,\"hasGained\":1,\"isExpired\":0,\"expiredTimeStamp\":0}";
    private BackendStandIn backend;
    private ActivityController<MyBackpackActivity> controller;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        LoginJobsTest.startRouter();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theBackpackListsTheWornToolsAndEachKindsTools() throws Exception {
        backend.answer("/user/getInUseList", "{\"result\":1000,\"msg\":\"\",\"info\":[" + TOOL + "]}");
        backend.answer("/user/getBackpackTypeList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"galleryType\":3,\"galleryDesc\":\"Frames\",\"total\":1}]}");
        backend.answer("/user/getBackpackList", "{\"result\":1000,\"msg\":\"\",\"info\":[" + TOOL + "]}");
        ARouter.getInstance().build("/oversea/my_backpack").navigation(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MyBackpackActivity.class, opened).setup().visible();
        MyBackpackActivity page = controller.get();

        idleUntil(() -> page.getInUserAdapter().getItemCount() == 1);
        TabLayout tabs = page.findViewById(R.id.tab_types);
        idleUntil(() -> tabs.getTabCount() == 1);
        assertEquals("Frames(1)", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        idleUntil(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyBackpackEffectFragment && fragment.getView() != null) {
                    RecyclerView tools = list(fragment.getView());
                    return tools != null && tools.getAdapter() != null && tools.getAdapter().getItemCount() == 1;
                }
            }
            return false;
        });
        assertEquals(3, backend.awaitRequest("/user/getBackpackList").params().get("galleryType").getAsInt());
    }
}
