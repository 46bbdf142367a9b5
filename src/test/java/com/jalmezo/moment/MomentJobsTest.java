package com.jalmezo.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.moment.dialog.MomentSelectActivity;
import com.jalmezo.moment.dialog.MomentSendGiftManager;
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage;
import com.jalmezo.moment.page.FollowMomentActivity;
import com.jalmezo.moment.page.SendMomentActivity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** Posting, liking, commenting and gifting on a moment, as the moment pages ask the backend. */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest {
    private BackendStandIn backend;
    private MomentViewModel model;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        model = new MomentViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T await(AtomicReference<T> value) throws InterruptedException {
        for (int i = 0; i < 250 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    @Test
    public void aPostALikeAndACommentReachTheServer() throws Exception {
        backend.answer("/moment/publishMoment", "{\"result\":1000,\"msg\":\"\",\"info\":\"m9\"}");
        backend.answer("/moment/comment/publishComment", "{\"result\":1000,\"msg\":\"\",\"info\":\"c1\"}");
        backend.answer("/moment/praise", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        AtomicReference<String> posted = new AtomicReference<>();
        model.publishMoment("Sunset", new ArrayList<>(), 0, id -> { posted.set(id); return Unit.INSTANCE; }, () -> Unit.INSTANCE, 0);
        assertEquals("m9", await(posted));
        assertEquals("Sunset", backend.awaitRequest("/moment/publishMoment").params().get("content").getAsString());

        // the like: a finger on the moment page's heart, in its right column; the browser opens on another
        // user's video moment, and the user's own video moment follows it
        com.jalmezo.commonmodule.xdialog.entity.MomentListEntity moment = new com.jalmezo.commonmodule.xdialog.entity.MomentListEntity();
        moment.setMomentId("m9");
        moment.setUserId(8);
        MomentResourceEntity video = new MomentResourceEntity();
        video.setResourceType(2);
        video.setResourceUrl("file:///videos/one.mp4");
        moment.setResources(new ArrayList<>(Collections.singletonList(video)));
        com.jalmezo.commonmodule.entity.User.get().setUserId(5);
        com.jalmezo.commonmodule.xdialog.entity.MomentListEntity own = new com.jalmezo.commonmodule.xdialog.entity.MomentListEntity();
        own.setMomentId("m10");
        own.setUserId(5);
        own.setResources(new ArrayList<>(Collections.singletonList(video)));
        focus.FocusChecker.INSTANCE.saveList(com.jalmezo.moment.entity.TikTokBrowserConfig.TYPE_USER, java.util.Arrays.asList(moment, own));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.jalmezo.moment.page.TikTokActivity.class)
                .putExtra("tikTokConfig", new com.jalmezo.moment.entity.TikTokBrowserConfig(0, 0, com.jalmezo.moment.entity.TikTokBrowserConfig.TYPE_USER));
        android.app.Activity page = Robolectric.buildActivity(com.jalmezo.moment.page.TikTokActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = page.findViewById(R.id.recyclerView);
        cn.jzvd.Jzvd player = ((com.jalmezo.moment.databinding.ItemTiktokBinding) ((com.jalmezo.commonmodule.base.adapter.BindingViewHolder)
                pages.findViewHolderForAdapterPosition(0)).getBinding()).videoPlayer;
        assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, player.state);
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(page.findViewById(R.id.ll_zan));
        assertEquals("m9", backend.awaitRequest("/moment/praise").params().get("momentId").getAsString());
        // the answered like shows its count and the chosen heart, and the page's video plays on in the same player
        for (int i = 0; i < 250 && moment.getIsPraised() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        com.jalmezo.moment.databinding.ItemTiktokBinding liked = (com.jalmezo.moment.databinding.ItemTiktokBinding)
                ((com.jalmezo.commonmodule.base.adapter.BindingViewHolder) pages.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("1", liked.includeRight.tvZanNum.getText().toString());
        assertEquals(1f, liked.includeRight.ivZanSelect.getAlpha(), 0f);
        assertTrue(liked.includeRight.llZan.isEnabled());
        org.junit.Assert.assertSame(player, liked.videoPlayer);
        assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, player.state);
        // the follow: a finger on the author's Follow sends it, and the followed author's button goes
        backend.answer("/userFoucs/addFocus", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        android.view.View follow = page.findViewById(R.id.flState);
        assertEquals(android.view.View.VISIBLE, follow.getVisibility());
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(follow);
        assertEquals(8, backend.awaitRequest("/userFoucs/addFocus").params().get("focusUserid").getAsLong());
        for (int i = 0; i < 250 && follow.getVisibility() == android.view.View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(android.view.View.GONE, follow.getVisibility());
        // paging on to the user's own moment shows it
        pages.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.findViewHolderForAdapterPosition(1).itemView.isShown());

        AtomicReference<String> commented = new AtomicReference<>();
        model.publishComment("m9", "", "Lovely", "", "", id -> { commented.set(id); return Unit.INSTANCE; });
        assertEquals("c1", await(commented));
        assertEquals("Lovely", backend.awaitRequest("/moment/comment/publishComment").params().get("content").getAsString());
    }

    @Test
    public void aGiftIsSentOnlyOnceTheGiftConfigIsLoadedAndItsGroupWins() throws Exception {
        MomentSendGiftManager gifts = MomentSendGiftManager.Companion.getInstance();
        // the manager is a process-wide singleton: a config an earlier test loaded is dropped first
        java.lang.reflect.Field giftId = MomentSendGiftManager.class.getDeclaredField("giftId");
        giftId.setAccessible(true);
        giftId.setLong(gifts, 0L);
        model.sendMomentGift(5, "m1", "", "", result -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/gift/sendgift")));

        backend.answer("/moment/getSendGiftConfig", "{\"result\":1000,\"msg\":\"\",\"info\":{\"giftId\":3,\"giftUrl\":\"rose.png\","
                + "\"giftCount\":1,\"energyConsume\":10,\"giftGroup\":{\"giftId\":4,\"giftUrl\":\"roses.png\",\"giftCount\":9,\"energyConsume\":90}}}");
        backend.answer("/gift/sendgift", "{\"result\":1001,\"msg\":\"busy\",\"info\":null}");
        gifts.loadGiftConfig();
        for (int i = 0; i < 250 && gifts.getGiftId() != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AtomicReference<Object> answered = new AtomicReference<>();
        model.sendMomentGift(5, "m1", "", "", result -> { answered.set(result == null ? "failed" : result); return Unit.INSTANCE; });
        assertEquals("failed", await(answered));
        BackendStandIn.Request sent = backend.awaitRequest("/gift/sendgift");
        assertEquals("4", sent.params().get("giftid").getAsString());
        assertEquals("9", sent.params().get("count").getAsString());
        assertEquals("m1", sent.params().get("sceneId").getAsString());
    }

    @Test
    public void theCommentListShowsTheHotCommentsTheServerSends() throws Exception {
        backend.answer("/moment/comment/hotCommentList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"commentId\":\"c1\",\"userId\":7,\"username\":\"Ana\",\"content\":\"Nice\",\"praiseNum\":2},"
                + "{\"commentId\":\"c2\",\"userId\":8,\"username\":\"Bo\",\"content\":\"Wow\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MomentCustomDialogManage.INSTANCE.showCommentDialog(activity, model, activity, "m1", 5, "Cy", "", "", true);
        RecyclerView list = MomentCustomDialogManage.INSTANCE.getCommentListDialog().findViewById(R.id.rv_comment_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("m1", backend.awaitRequest("/moment/comment/hotCommentList").params().get("momentId").getAsString());
        list.layout(0, 0, 1080, 1920);
        assertEquals("Nice", ((TextView) list.getChildAt(0).findViewById(R.id.tv_comment_content)).getText().toString());
    }

    /** A pull to refresh that finds no comments leaves the tabs working: New then asks for the newest comments. */
    @Test
    public void aRefreshFindingNoCommentsLeavesTheNewTabWorking() throws Exception {
        backend.answer("/moment/comment/hotCommentList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        MomentCustomDialogManage.INSTANCE.setPopupView(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        MomentCustomDialogManage.INSTANCE.showCommentDialog(activity, model, activity, "m1", 5, "Cy", "", "", true);
        android.view.View sheet = MomentCustomDialogManage.INSTANCE.getCommentListDialog();
        backend.awaitRequest("/moment/comment/hotCommentList");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) sheet.findViewById(R.id.refresh_layout_moment)).autoRefresh();
        for (int i = 0; i < 250 && backend.requests().stream().filter(r -> r.path.equals("/moment/comment/hotCommentList")).count() < 2; i++) {
            Thread.sleep(20);
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(sheet.findViewById(R.id.tv_new_comment));
        assertEquals("m1", backend.awaitRequest("/moment/comment/newCommentList").params().get("momentId").getAsString());
    }

    /** A comment's replies sheet lists the server's replies under the comment, whose Delete is not another user's to press. */
    @Test
    public void theRepliesSheetShowsTheRepliesTheServerSends() throws Exception {
        backend.answer("/moment/comment/getCommentInfo", "{\"result\":1000,\"msg\":\"\",\"info\":"
                + "{\"commentId\":\"c1\",\"userId\":9,\"username\":\"Bo\",\"content\":\"Lovely\"}}");
        backend.answer("/moment/comment/newCommentListSub", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"commentId\":\"r1\",\"userId\":8,\"username\":\"Ana\",\"content\":\"Thanks\"},"
                + "{\"commentId\":\"r2\",\"userId\":7,\"username\":\"Cy\",\"content\":\"Agreed\"}]}");
        // a comment list an earlier test opened went with that test's page
        MomentCustomDialogManage.INSTANCE.setPopupView(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        MomentCustomDialogManage.INSTANCE.showCommentDetailDialog(activity, model, activity, "m1", "c1", 5, "", "");
        android.view.View sheet = MomentCustomDialogManage.INSTANCE.getCommentDetailDialog();
        RecyclerView replies = sheet.findViewById(R.id.rv_comment_comment_list);
        for (int i = 0; i < 250 && replies.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("c1", backend.awaitRequest("/moment/comment/newCommentListSub").params().get("commentId").getAsString());
        assertEquals(2, replies.getChildCount());
        assertTrue(replies.getChildAt(1).isShown() && replies.getChildAt(1).getHeight() > 0);
        assertTrue(!sheet.findViewById(R.id.ll_comment_detail_lay).findViewById(R.id.tv_delete_comment).isShown());
    }

    @Test
    public void theFollowPageListsTheMomentsOfTheFollowedUsers() throws Exception {
        backend.answer("/moment/momentFocusList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"momentId\":\"m3\",\"userId\":7,\"username\":\"Ana\",\"content\":\"Hi\"}]}");
        FollowMomentActivity page = Robolectric.buildActivity(FollowMomentActivity.class).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1", backend.awaitRequest("/moment/momentFocusList").params().get("pageNo").getAsString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A finger on Follow in a moment list sends the follow, and the followed author's button goes. */
    @Test
    public void aFollowInTheMomentListHidesTheAuthorsFollowButton() throws Exception {
        com.jalmezo.commonmodule.entity.User.get().setUserId(5);
        backend.answer("/moment/groupMomentList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"momentId\":\"m4\",\"userId\":7,\"username\":\"Ana\",\"content\":\"Hi\",\"isFocus\":0}]}");
        backend.answer("/userFoucs/addFocus", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        android.app.Activity page = Robolectric.buildActivity(com.jalmezo.moment.page.GroupMomentActivity.class).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flFollow));
        assertEquals(7, backend.awaitRequest("/userFoucs/addFocus").params().get("focusUserid").getAsLong());
        for (int i = 0; i < 250 && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flFollow).isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flFollow).getVisibility());
    }

    /** A finger on a moment list's like shows the count, and the row's playing video plays on. */
    @Test
    public void aLikeInTheMomentListLeavesTheRowsVideoPlaying() throws Exception {
        backend.answer("/moment/groupMomentList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"momentId\":\"m5\",\"userId\":7,\"username\":\"Ana\","
                + "\"resources\":[{\"resourceType\":2,\"resourceUrl\":\"file:///videos/one.mp4\",\"width\":720,\"height\":1280}]}]}");
        backend.answer("/moment/praise", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        android.app.Activity page = Robolectric.buildActivity(com.jalmezo.moment.page.GroupMomentActivity.class).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 250 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        cn.jzvd.Jzvd player = row.findViewById(R.id.videoplayer);
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(player.startButton);
        assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, player.state);
        list.scrollBy(0, 380);
        shadowOf(Looper.getMainLooper()).idle();
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(row.findViewById(R.id.llZan));
        assertEquals("m5", backend.awaitRequest("/moment/praise").params().get("momentId").getAsString());
        TextView count = row.findViewById(R.id.tvZanNum);
        for (int i = 0; i < 250 && !count.getText().toString().equals("1"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1", count.getText().toString());
        assertEquals(cn.jzvd.Jzvd.STATE_PREPARING, player.state);
    }

    @Test
    public void choosingAMomentOpensTheMomentPickerForPicturesAndVideo() {
        MomentSelectActivity page = Robolectric.buildActivity(MomentSelectActivity.class).setup().get();
        page.findViewById(R.id.momentLayout).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals("com.jalmezo.moment.dialog.SelectPhotoDialogActivity", picker.getComponent().getClassName());
        assertEquals(0, picker.getIntExtra("moment_select_type", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aMomentWrittenOnTheSendPageUploadsItsPictureAndIsPublished() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sunset.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String endPoint = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        backend.answer("/pub/upload/getUploadInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"endPoint\":\"" + endPoint + "\",\"bucketName\":\"pics\",\"picInfo\":[{\"uploadPath\":\"m/sunset.png\",\"picUrl\":\"https://cdn.test/m/sunset.png\"}]}}");
        backend.answer("/moment/publishMoment", "{\"result\":1000,\"msg\":\"\",\"info\":\"m7\"}");
        MomentResourceEntity picked = new MomentResourceEntity();
        picked.setResourceType(1);
        picked.setResourceLocalPath(picture.getPath());
        MomentResourceEntity second = new MomentResourceEntity();
        second.setResourceType(1);
        second.setResourceLocalPath(picture.getPath().replace("sunset", "dusk"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SendMomentActivity.class)
                .putParcelableArrayListExtra("picListData", new ArrayList<>(java.util.Arrays.asList(picked, second)));
        SendMomentActivity page = Robolectric.buildActivity(SendMomentActivity.class, start).setup().visible().get();
        // a finger on the second photo's remove mark leaves the first
        android.view.ViewGroup grid = page.findViewById(R.id.npl_pic_content);
        java.util.List<android.view.View> marks = new ArrayList<>();
        collect(grid, R.id.iv_delete_pic, marks);
        assertEquals(2, marks.size());
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(marks.get(1));
        marks.clear();
        collect(grid, R.id.iv_delete_pic, marks);
        assertEquals(1, marks.size());
        ((EditText) page.findViewById(R.id.et_moment_content)).setText("Hello");
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(page.findViewById(R.id.iv_send_moment));
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(backend.awaitRequest("/pics/m/sunset.png").method.equals("PUT"));
        BackendStandIn.Request published = backend.awaitRequest("/moment/publishMoment");
        assertEquals("Hello", published.params().get("content").getAsString());
        assertTrue(published.params().get("resources").getAsString().contains("https://cdn.test/m/sunset.png"));
        assertTrue(page.isFinishing());
    }

    /** The shown views with the id under a view. */
    private static void collect(android.view.View view, int id, java.util.List<android.view.View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
