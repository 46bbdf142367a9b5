package com.jalmezo.chat.module_chat_group;

import com.jalmezo.chat.live.MainLooperIdler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jalmezo.chat.module_chat_group.page.MyGroupListActivity;
import androidx.lifecycle.ViewModelProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.page.ChatGroupNotificationListActivity;
import com.jalmezo.chat.module_chat_group.page.GroupCreateActivity;
import com.jalmezo.chat.module_chat_group.page.GroupCreateLevelDeficiencyFragment;
import com.jalmezo.chat.module_chat_group.page.GroupDetailActivity;
import com.jalmezo.chat.module_chat_group.page.GroupMembersManageActivity;
import com.jalmezo.chat.module_chat_group.page.friend.GroupFriendListActivity;
import com.jalmezo.chat.module_chat_group.page.GroupManageSetCoverActivity;
import com.jalmezo.chat.module_chat_group.page.GroupMembersListActivity;
import com.jalmezo.chat.module_chat_group.page.GroupSearchActivity;
import com.jalmezo.chat.module_chat_group.page.dialog.SelectGroupPhotoDialogActivity;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity;
import com.jalmezo.commonmodule.medium.view.VideoSelectActivity;
import com.jalmezo.chat.module_chat_group.page.entity.RecommendListEntity;
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.chat.module_chat_group.page.vm.GroupFriendManageVM;
import com.jalmezo.chat.module_chat_group.page.vm.GroupListVM;
import com.jalmezo.chat.module_chat_group.page.vm.SearchGroupListVM;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import org.greenrobot.eventbus.EventBus;
import com.jalmezo.commonmodule.manager.ConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.example.album.PhotoPickerTest;
import com.example.album.entity.PhotoItem;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.caltaro.renderer.PhotoBeautyTest;
import com.caltaro.renderer.view.CropPhotoActivity;
import com.caltaro.renderer.view.PhotoBeautyActivity;

import chatdb.ChatDbFactory;
import repository.FriendRepository;
import repository.GroupUserRepository;
import repository.NotifyRepository;
import router.RouterHelper;
import msgbuilder.ChatMessageFactory;
import service.ServiceLocator;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The groups tab's lists, as the view models load them from the backend. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        Map<String, String> answers = new HashMap<>();
        answers.put("/groupchat/user/getMyGroupRoom",
                "{\"result\":1000,\"msg\":\"\",\"info\":[{\"roomId\":7,\"name\":\"Night owls\",\"userCount\":12,\"isVoice\":1,\"isPrivate\":true}]}");
        answers.put("/groupchat/searchGroupChat", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        answers.put("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{\"m2154\":\"86400\"}}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        ChatDbFactory.init();
        ServiceLocator.init();
        // the last click's time outlives a test while the clock starts again: a click of an earlier test would count as a double click
        Field lastClicks = DoubleClickUtil.class.getDeclaredField("lastClicks");
        lastClicks.setAccessible(true);
        ((Map<?, ?>) lastClicks.get(null)).clear();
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
        // Groups -> My groups asks for the groups as it opens and shows them
        MyGroupListActivity page = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.recycler_view);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, rows.getChildCount());
        GroupListVM model = new ViewModelProvider(page.getSupportFragmentManager().getFragments().get(0)).get(GroupListVM.class);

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
    public void myGroupsShowTheirGroupsAgainWhenTheListsViewIsMadeAgain() throws Exception {
        // the page's fragment stays while its view is destroyed and made again
        MyGroupListActivity page = Robolectric.buildActivity(MyGroupListActivity.class).setup().get();
        Fragment list = page.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount() == 1);
        page.getSupportFragmentManager().beginTransaction().detach(list).commitNow();
        page.getSupportFragmentManager().beginTransaction().attach(list).commitNow();
        idleUntil(() -> ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount() == 1);
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount());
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

    /** A stored invitation as the group dispatcher files it, answered on the notices page. */
    private static GroupNotifyMessageEntity answerInvitation(String answer) throws Exception {
        ConfigManager.getInstance().release();
        for (int i = 0; i < 250 && ConfigManager.getInstance().getString("m2154", "").isEmpty(); i++) {
            Thread.sleep(20);
        }
        GroupNotifyMessageEntity notice = new GroupNotifyMessageEntity();
        notice.setMessageId("notice-1");
        notice.setUserId(5);
        notice.setRoomId(7);
        notice.setRecordId(70);
        notice.setNotifyType(1);
        notice.setInviterName("Ann");
        notice.setInviterPic("ann.png");
        notice.setGroupName("Night owls");
        notice.setNotifyMessageTime(ChatMessageFactory.currentTime());
        NotifyRepository notices = (NotifyRepository) ServiceLocator.getService("chat_group_notify_message");
        notices.insertNotify(notice).blockingFirst();

        ChatGroupNotificationListActivity page = Robolectric.buildActivity(ChatGroupNotificationListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_invitation);
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(20);
        }
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(answer.equals("agree") ? R.id.tv_agree : R.id.tv_ignore).performClick();
        for (int i = 0; i < 250 && notices.queryByPage(5, 1, 16).blockingFirst().get(0).getNotifyStatus() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return notices.queryByPage(5, 1, 16).blockingFirst().get(0);
    }

    @Test
    public void aStoredInvitationIsListedAndItsAnswerReachesTheServerAndTheStore() throws Exception {
        backend.answer("/groupchat/user/handleGroupNotify", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        GroupNotifyMessageEntity answered = answerInvitation("agree");

        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/handleGroupNotify");
        assertEquals("70", sent.params().get("recordId").getAsString());
        assertEquals("1", sent.params().get("actionType").getAsString());
        assertEquals(1, answered.getNotifyStatus());
    }

    @Test
    public void anInvitationTheServerCallsExpiredIsStoredAsExpired() throws Exception {
        backend.answer("/groupchat/user/handleGroupNotify", "{\"result\":2243,\"msg\":\"expired\",\"info\":null}");
        assertEquals(3, answerInvitation("ignore").getNotifyStatus());

        // a new invitation comes in above it and takes the expired one's row: that row offers Ignore again
        GroupNotifyMessageEntity pending = new GroupNotifyMessageEntity();
        pending.setNotifyType(1);
        pending.setInviterPic("bob.png");
        EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_GROUP_NOTIFY_MESSAGE, pending));
        RecyclerView list = ActivityUtils.getTopActivity().findViewById(R.id.recycler_invitation);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        TextView ignore = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_ignore);
        assertTrue(ignore.isEnabled());
        assertEquals("Ignore", ignore.getText().toString());
    }

    /** Before the configuration gives an invitation's validity, a pending invitation is listed all the same. */
    @Test
    public void aPendingInvitationIsListedWhileTheConfigGivesNoValidity() throws Exception {
        backend.answer("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        ConfigManager.getInstance().release();
        GroupNotifyMessageEntity notice = new GroupNotifyMessageEntity();
        notice.setMessageId("notice-2");
        notice.setUserId(5);
        notice.setNotifyType(1);
        notice.setInviterPic("ann.png");
        notice.setNotifyMessageTime(ChatMessageFactory.currentTime());
        ((NotifyRepository) ServiceLocator.getService("chat_group_notify_message")).insertNotify(notice).blockingFirst();

        ChatGroupNotificationListActivity page = Robolectric.buildActivity(ChatGroupNotificationListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_invitation);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        assertEquals(1, list.getChildCount());
    }

    private static FriendDetailInfoEntity friend(long id, String name) {
        FriendDetailInfoEntity friend = new FriendDetailInfoEntity();
        friend.setUserid(id);
        friend.setNickName(name);
        return friend;
    }

    @Test
    public void theFriendsToInviteAreTheStoredOnesWithThoseInTheGroupMarked() throws Exception {
        ((FriendRepository) ServiceLocator.getService("chat_group_friend_list"))
                .mergeFriends(Arrays.asList(friend(8, "Ann"), friend(9, "Bob"))).blockingFirst();
        GroupMembersEntity member = new GroupMembersEntity();
        member.setUserId(9);
        member.setInGroup(true);
        ((GroupUserRepository) ServiceLocator.getService("chat_group_user_info")).insertMember(7, member).blockingFirst();

        GroupFriendManageVM model = new GroupFriendManageVM(RuntimeEnvironment.getApplication());
        model.loadFriends(7);
        List<FriendDetailInfoEntity> friends = await(model.friendsLive);
        assertEquals(2, friends.size());
        assertEquals(false, friends.get(0).isInGroup());
        assertTrue(friends.get(1).isInGroup());

        model.searchFriends("bo", 7);
        List<FriendDetailInfoEntity> found = await(model.searchResultsLive);
        assertEquals(1, found.size());
        assertEquals("Bob", found.get(0).getNickName());
    }

    /** The device's media store with a fourth photo, so that the picker's grid of three columns has a second row. */
    public static class FourPhotos extends PhotoPickerTest.MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, sortOrder);
            cursor.addRow(new Object[]{4, "/sdcard/DCIM/Camera/d.jpg", 1, "Camera", "50"});
            return cursor;
        }
    }

    @Test
    public void theChatPickersVideoRowOpensTheVideoPickerWhereAVideoPickedUnderAllShowsPickedInItsAlbum() throws Exception {
        SelectGroupPhotoDialogActivity page = Robolectric.buildActivity(SelectGroupPhotoDialogActivity.class).setup().get();
        page.findViewById(R.id.ll_album_video).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoSelectActivity.class.getName(), picker.getComponent().getClassName());

        // a finger picks a video under All, opens its album (Camera) from the title: it shows picked there,
        // and a finger there takes it out (it gave the one-video limit's toast while the albums held copies)
        Robolectric.setupContentProvider(PhotoPickerTest.MediaStoreProvider.class, "media");
        ActivityController<VideoSelectActivity> pickerPage = Robolectric.buildActivity(VideoSelectActivity.class, picker).setup();
        VideoSelectActivity videos = pickerPage.get();
        RecyclerView grid = videos.findViewById(R.id.recycler_view_video);
        idleUntil(() -> grid.getChildCount() == 3);
        PartyAudienceRoomTest.tap(grid.getChildAt(0).findViewById(R.id.iv_select));
        PartyAudienceRoomTest.tap(videos.findViewById(R.id.llyt_title));
        RecyclerView albums = videos.findViewById(R.id.recycler_view_dir);
        for (int i = 0; i < 250 && albums.getHeight() < videos.findViewById(R.id.space).getHeight(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        PartyAudienceRoomTest.tap(albums.getChildAt(1));
        assertEquals("Camera", ((TextView) videos.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the album list closes
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        PartyAudienceRoomTest.tap(grid.getChildAt(0).findViewById(R.id.iv_select));
        assertFalse(grid.getChildAt(0).findViewById(R.id.iv_select).isSelected());
        assertTrue(VideoSelectActivity.Companion.getSelectedList().isEmpty());
        pickerPage.destroy();
    }

    @Test
    public void theChatPickerInPicturesOnlyModeHidesTheVideoRowAndOpensThePhotoPicker() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectGroupPhotoDialogActivity.class).putExtra("moment_select_type", 1);
        SelectGroupPhotoDialogActivity page = Robolectric.buildActivity(SelectGroupPhotoDialogActivity.class, start).setup().get();
        assertEquals(View.GONE, page.findViewById(R.id.ll_album_video).getVisibility());
        page.findViewById(R.id.ll_album_photo).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(9, picker.getIntExtra("max_count", -1));

        // in the picker a finger picks two photos in different rows, opens the album list from the title and picks the album that holds both:
        // they show picked there too, a finger there takes one out, and Confirm answers the other once
        Robolectric.setupContentProvider(FourPhotos.class, "media");
        ActivityController<PhotoSelectActivity> pickerPage = Robolectric.buildActivity(PhotoSelectActivity.class, picker).setup();
        PhotoSelectActivity photos = pickerPage.get();
        RecyclerView grid = photos.findViewById(R.id.recycler_view_photo);
        idleUntil(() -> grid.getChildCount() == 4);
        PartyAudienceRoomTest.tap(grid.getChildAt(0).findViewById(R.id.iv_select));
        PartyAudienceRoomTest.tap(grid.getChildAt(3).findViewById(R.id.iv_select));
        PartyAudienceRoomTest.tap(photos.findViewById(R.id.llyt_title));
        RecyclerView albums = photos.findViewById(R.id.recycler_view_dir);
        for (int i = 0; i < 250 && albums.getHeight() < photos.findViewById(R.id.space).getHeight(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        PartyAudienceRoomTest.tap(albums.getChildAt(1));
        assertEquals("Camera", ((TextView) photos.findViewById(R.id.tv_title)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the album list closes
        assertTrue(grid.getChildAt(0).findViewById(R.id.iv_select).isSelected() && grid.getChildAt(2).findViewById(R.id.iv_select).isSelected());
        PartyAudienceRoomTest.tap(grid.getChildAt(2).findViewById(R.id.iv_select));
        PartyAudienceRoomTest.tap(photos.findViewById(R.id.btn_confirm));
        assertTrue(photos.isFinishing());
        List<PhotoItem> picked = shadowOf(photos).getResultIntent().getParcelableArrayListExtra("select_photo_list");
        assertEquals("[/sdcard/DCIM/Camera/c.jpg]", picked.stream().map(p -> p.path).collect(java.util.stream.Collectors.toList()).toString());
        pickerPage.destroy();
    }

    @Test
    public void aRefusedPosterShowsWhyAndOffersItsOwnerAnotherUpload() throws Exception {
        backend.answer("/groupchat/user/getGroupRoomDetail",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":7,\"posterStatus\":2,\"posterFailReason\":\"Too blurry\"}}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GroupManageSetCoverActivity.class)
                .putExtra("roomId", 7L).putExtra("role", 1);
        GroupManageSetCoverActivity page = Robolectric.buildActivity(GroupManageSetCoverActivity.class, start).setup().get();
        for (int i = 0; i < 250 && page.retryText.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("7", backend.awaitRequest("/groupchat/user/getGroupRoomDetail").params().get("roomId").getAsString());
        assertEquals(View.VISIBLE, page.retryText.getVisibility());
        assertEquals("Too blurry", ((TextView) page.findViewById(R.id.tv_failed_message)).getText().toString());
    }

    @Test
    public void aKeywordSentOnTheSearchPageListsTheGroupsFound() throws Exception {
        backend.answer("/groupchat/searchGroupChat", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"roomId\":7,\"name\":\"Night owls\"}]}");
        GroupSearchActivity page = Robolectric.buildActivity(GroupSearchActivity.class).setup().get();
        TextView search = page.findViewById(R.id.et_search);
        search.setText("owls");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("owls", backend.awaitRequest("/groupchat/searchGroupChat").params().get("keyword").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theMembersPageListsTheServersMembersAndGivesAnOwnerAddAndRemove() throws Exception {
        backend.answer("/groupchat/user/getGroupMemberList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"memberCount\":2,"
                + "\"groupMembers\":[{\"userId\":5,\"username\":\"Ana\"},{\"userId\":6,\"username\":\"Bo\"}]}}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GroupMembersListActivity.class)
                .putExtra("roomId", 7L).putExtra("role", 1);
        GroupMembersListActivity page = Robolectric.buildActivity(GroupMembersListActivity.class, start).setup().get();
        for (int i = 0; i < 250 && page.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("7", backend.awaitRequest("/groupchat/user/getGroupMemberList").params().get("roomId").getAsString());
        assertEquals(4, page.adapter.getItemCount());
        assertEquals(1, page.adapter.getData().get(2).getAdd());
        assertEquals(2, page.adapter.getData().get(3).getAdd());
    }

    @Test
    public void theGroupsPublicPageShowsItsDetailThenItsMoments() throws Exception {
        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":7,\"name\":\"Night owls\",\"womanCount\":3}}");
        backend.answer("/groupchat/user/getGroupMemberList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"memberCount\":1,\"groupMembers\":[{\"userId\":6}]}}");
        backend.answer("/moment/groupMomentList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"momentId\":\"m1\",\"userId\":6,\"username\":\"Bo\",\"content\":\"Hi owls\"}]}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("roomId", 7L);
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, start).setup().get();
        for (int i = 0; i < 250 && page.getAdapter().getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("7", backend.awaitRequest("/moment/groupMomentList").params().get("roomId").getAsString());
        assertEquals(2, page.getAdapter().getItemCount());
        assertEquals("Night owls", page.getAdapter().getData().get(0).getGroupDetailEntity().getName());
        assertEquals("Hi owls", page.getAdapter().getData().get(1).getMomentListItemEntity().getContent());
    }

    @Test
    public void theInvitePageListsTheStoredFriendsUnderTheirIndexLetters() throws Exception {
        ((FriendRepository) ServiceLocator.getService("chat_group_friend_list"))
                .mergeFriends(Arrays.asList(friend(8, "ann"), friend(9, "7bob"))).blockingFirst();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GroupFriendListActivity.class).putExtra("groupId", 7L);
        GroupFriendListActivity page = Robolectric.buildActivity(GroupFriendListActivity.class, start).setup().get();
        for (int i = 0; i < 250 && page.friendList.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, page.friendList.size());
        assertEquals("A", page.sectionIndexMap.get(0));
        assertEquals("#", page.sectionIndexMap.get(1));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aNewGroupIsCreatedWithItsNameAndCoverOnceTheNameIsNotBlank() throws Exception {
        backend.answer("/groupchat/user/createGroup", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":70}}");
        backend.answer("/groupchat/user/checkCreateGroup", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        backend.answer("/pub/upload/getUploadInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"endPoint\":\"" + backend.baseUrl().replaceAll("/$", "")
                + "\",\"bucketName\":\"pics\",\"picInfo\":[{\"uploadPath\":\"owls.png\",\"picUrl\":\"http://pics/owls.png\"}]}}");
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication()); // ARouter starts pages from this test's application
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO");
        GroupCreateActivity page = Robolectric.buildActivity(GroupCreateActivity.class).setup().visible().get();
        // the cover: a finger on it, on "Choose from library", the picker's photo, the crop page's and the beauty page's Confirm
        PartyAudienceRoomTest.tap(page.findViewById(R.id.ll_add_group_head_pic));
        PartyAudienceRoomTest.tap(((RecyclerView) PartyAudienceRoomTest.popupOf(page).findViewById(R.id.recyclerView)).getChildAt(1));
        java.io.File owls = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "owls.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(owls)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_photo_list", new java.util.ArrayList<>(Arrays.asList(new PhotoItem(owls.getPath())))));
        Intent[] crop = new Intent[1];
        idleUntil(() -> (crop[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        CropPhotoActivity cropPage = Robolectric.buildActivity(CropPhotoActivity.class, crop[0]).setup().get();
        PartyAudienceRoomTest.tap(cropPage.findViewById(R.id.iv_cover_update));
        PhotoBeautyActivity beauty = Robolectric.buildActivity(PhotoBeautyActivity.class, shadowOf(cropPage).getNextStartedActivity()).setup().get();
        PhotoBeautyTest.giveSurface(beauty);
        PartyAudienceRoomTest.tap(beauty.findViewById(R.id.iv_confirm));
        idleUntil(() -> "http://pics/owls.png".equals(page.picUrl));
        // the chosen type's row shows chosen: family once the server allows it, then basic
        PartyAudienceRoomTest.tap(page.findViewById(R.id.rl_family_group));
        idleUntil(() -> page.groupType == 2);
        assertTrue(page.findViewById(R.id.rl_family_group).isSelected());
        assertFalse(page.findViewById(R.id.rl_basic_group).isSelected());
        PartyAudienceRoomTest.tap(page.findViewById(R.id.rl_basic_group));
        assertTrue(page.findViewById(R.id.rl_basic_group).isSelected());
        assertFalse(page.findViewById(R.id.rl_family_group).isSelected());
        EditText name = page.findViewById(R.id.et_create_group_name);
        View create = page.findViewById(R.id.tv_create_group);
        name.setText("   ");
        assertFalse(create.isEnabled());
        name.setText("Night owls");
        assertTrue(create.isEnabled());

        // with the cover shown, Create stays inside the window for a finger
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(create.getGlobalVisibleRect(shown) && shown.height() == create.getHeight() && shown.bottom <= create.getRootView().getHeight());
        PartyAudienceRoomTest.tap(create);
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/createGroup");
        assertEquals("Night owls", sent.params().get("name").getAsString());
        assertEquals("http://pics/owls.png", sent.params().get("poster").getAsString());
        assertEquals("1", sent.params().get("type").getAsString());
        // the page closes as the router opens the new group's room
        idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }

    /** An owner's admin page shows the group's values in their rows; a finger on Copy, scrolled to, copies the group's id. */
    @Test
    public void theAdminPageShowsTheGroupAndCopiesItsId() throws Exception {
        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":7,\"name\":\"Night owls\","
                + "\"description\":\"We stay up\",\"role\":1,\"ownerId\":5,\"userCount\":2,\"type\":1}}");
        backend.answer("/groupchat/user/getGroupMemberList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"memberCount\":1,\"groupMembers\":[{\"userId\":5}]}}");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), com.jalmezo.chat.module_chat_group.page.GroupAdministratorActivity.class)
                .putExtra("roomId", 7L).putExtra("role", 1).putExtra("groupDescription", "");
        android.app.Activity page = Robolectric.buildActivity(com.jalmezo.chat.module_chat_group.page.GroupAdministratorActivity.class, start).setup().visible().get();
        TextView description = page.findViewById(R.id.tv_group_description);
        for (int i = 0; i < 250 && !description.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("We stay up", description.getText().toString());
        // each value stands in its own row
        View nameRow = page.findViewById(R.id.rl_group_name);
        TextView name = page.findViewById(R.id.tv_group_name);
        assertEquals("Night owls", name.getText().toString());
        assertTrue(name.getParent() == nameRow);
        View copy = page.findViewById(R.id.tv_group_copy_id);
        copy.requestRectangleOnScreen(new android.graphics.Rect(0, 0, copy.getWidth(), copy.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        PartyAudienceRoomTest.tap(copy);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFamilyGroupAboveTheUsersLevelOpensTheLevelPageWithTheServersMessage() throws Exception {
        backend.answer("/groupchat/user/checkCreateGroup", "{\"result\":2242,\"msg\":\"Reach level 10 first\",\"info\":null}");
        GroupCreateActivity page = Robolectric.buildActivity(GroupCreateActivity.class).setup().get();
        page.findViewById(R.id.rl_family_group).performClick();
        assertEquals("2", backend.awaitRequest("/groupchat/user/checkCreateGroup").params().get("type").getAsString());
        idleUntil(() -> !page.getSupportFragmentManager().getFragments().isEmpty());

        Fragment shown = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof GroupCreateLevelDeficiencyFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reach level 10 first", ((TextView) shown.getView().findViewById(R.id.dialog_msg)).getText().toString());
        assertEquals(0, page.groupType);
    }

    @Test
    public void anAdminRemovesAMemberButCannotPickAnotherAdmin() throws Exception {
        backend.answer("/groupchat/user/getGroupMemberList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"memberCount\":2,"
                + "\"groupMembers\":[{\"userId\":6,\"username\":\"Bo\",\"role\":2},{\"userId\":8,\"username\":\"Cy\",\"role\":3}]}}");
        backend.answer("/groupchat/user/removeGroupMembers", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GroupMembersManageActivity.class)
                .putExtra("groupId", 7L).putExtra("sourceType", 2).putExtra("userRole", 2);
        GroupMembersManageActivity page = Robolectric.buildActivity(GroupMembersManageActivity.class, start).setup().get();
        RecyclerView list = page.friendList;
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });
        assertEquals("1", backend.awaitRequest("/groupchat/user/getGroupMemberList").params().get("filterType").getAsString());

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(1, page.selectedMembers.size());
        page.findViewById(R.id.tv_done).performClick();
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/removeGroupMembers");
        assertEquals("7", sent.params().get("roomId").getAsString());
        assertEquals("8,", sent.params().get("userIds").getAsString());
        idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
