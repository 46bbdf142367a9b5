package com.jalmezo.chat.module_chat_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.jalmezo.chat.module_chat_group.page.vm.GroupListVM;
import com.jalmezo.chat.module_chat_group.page.vm.SearchGroupListVM;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The groups tab's lists, as the view models load them from the backend. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, String> answers = new HashMap<>();
        answers.put("/groupchat/user/getMyGroupRoom",
                "{\"result\":1000,\"msg\":\"\",\"info\":[{\"roomId\":7,\"name\":\"Night owls\",\"userCount\":12,\"isVoice\":1,\"isPrivate\":true}]}");
        answers.put("/groupchat/searchGroupChat", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(androidx.lifecycle.MutableLiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 250 && live.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return live.getValue();
    }

    @Test
    public void myGroupsListTheGroupsTheServerSends() throws Exception {
        GroupListVM model = new GroupListVM(RuntimeEnvironment.getApplication());
        model.loadMyGroups();

        List<RecommendListEntity> groups = await(model.groupsLive);
        assertNotNull(groups);
        assertEquals(1, groups.size());
        assertEquals(7, groups.get(0).getRoomId());
        assertEquals("Night owls", groups.get(0).getName());
        assertEquals(1, groups.get(0).isVoice());
        assertTrue(groups.get(0).isPrivate());
        assertEquals("1", backend.awaitRequest("/groupchat/user/getMyGroupRoom").params().get("pageNo").getAsString());
    }

    @Test
    public void aFailedLoadGivesAnEmptyListAndASearchPageAdvancesThePage() throws Exception {
        backend.answer("/groupchat/user/getMyGroupRoom", "{\"result\":1001,\"msg\":\"busy\",\"info\":null}");
        GroupListVM model = new GroupListVM(RuntimeEnvironment.getApplication());
        model.loadMyGroups();
        assertTrue(await(model.groupsLive).isEmpty());

        SearchGroupListVM search = new SearchGroupListVM(RuntimeEnvironment.getApplication());
        search.newSearch("owls");
        assertTrue(await(search.resultsLive).isEmpty());
        assertEquals(2, search.getPageNo());
        assertEquals("owls", backend.awaitRequest("/groupchat/searchGroupChat").params().get("keyword").getAsString());
    }
}
