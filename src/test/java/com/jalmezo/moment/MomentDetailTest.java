package com.jalmezo.moment;

import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.moment.dialog.SendCommentDialogActivity;
import com.jalmezo.moment.page.MomentDetailActivity;
import com.jalmezo.moment.page.SendMomentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The routed moment pages: a moment's detail with its comments from the server, and the send page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MomentDetailTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        Map<String, String> answers = new HashMap<>();
        answers.put("/moment/getMomentDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"momentId\":\"m1\",\"userId\":8,"
                + "\"username\":\"Ana\",\"content\":\"Sunset\",\"praiseNum\":3,\"commentNum\":2,\"resources\":[],"
                + "\"relatedGroupRoom\":{\"roomId\":0}}}");
        answers.put("/moment/comment/hotCommentList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"commentId\":\"c1\",\"userId\":9,\"username\":\"Bo\",\"content\":\"Lovely\",\"praiseNum\":1},"
                + "{\"commentId\":\"c2\",\"userId\":7,\"username\":\"Cy\",\"content\":\"Where?\"}]}");
        answers.put("/moment/praise", "{\"result\":1000,\"msg\":\"\",\"info\":{\"commentId\":\"c2\",\"type\":1}}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RouterHelper.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void settle(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() < rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theRouteOpensTheMomentWithItsCommentsAndAPraiseOnACommentCountsUp() throws Exception {
        ARouter.getInstance().build("/moment_group/moment_detail").withString("momentId", "m1")
                .navigation(RuntimeEnvironment.getApplication());
        // ARouter hands a navigation to its interceptors on its own thread; the page starts once they pass it on.
        Intent opened = null;
        for (int i = 0; i < 250 && opened == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MomentDetailActivity.class.getName(), opened.getComponent().getClassName());
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, opened).setup().get();

        RecyclerView list = page.findViewById(R.id.rv_comment_list);
        settle(list, 4);
        assertEquals("m1", backend.awaitRequest("/moment/getMomentDetail").params().get("momentId").getAsString());
        assertEquals(4, list.getAdapter().getItemCount());
        View moment = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ana", text(moment, R.id.tv_username));
        assertEquals("Sunset", text(moment, R.id.tv_content));
        assertEquals("Lovely", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_comment_content));
        View comment = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Where?", text(comment, R.id.tv_comment_content));

        // a praise on the second comment reaches the server, and its count shows one
        comment.findViewById(R.id.ll_comment_praised).performClick();
        assertEquals("c2", backend.awaitRequest("/moment/praise").params().get("commentId").getAsString());
        for (int i = 0; i < 100 && !"1".equals(text(list.findViewHolderForAdapterPosition(3).itemView, R.id.tv_comment_likes_num)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("1", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.tv_comment_likes_num));

        // the newest tab asks for the newest comments and shows them in place of the hot ones
        backend.answer("/moment/comment/newCommentList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"commentId\":\"c3\",\"content\":\"New\"}]}");
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_new_comment).performClick();
        assertEquals("m1", backend.awaitRequest("/moment/comment/newCommentList").params().get("momentId").getAsString());
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("New", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_comment_content));
    }

    @Test
    public void aTapOnACommentOpensItsRepliesEachWithWhoWroteItAndWhen() throws Exception {
        backend.answer("/moment/comment/getCommentInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"commentId\":\"c1\",\"userId\":9,\"username\":\"Bo\",\"content\":\"Lovely\"}}");
        backend.answer("/moment/comment/newCommentListSub", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"commentId\":\"c1\",\"secondCommentId\":\"r1\",\"userId\":6,\"username\":\"Dee\",\"content\":\"Agreed\",\"createTime\":1700000000000}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("momentId", "m1");
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_comment_list);
        settle(list, 4);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertEquals("c1", backend.awaitRequest("/moment/comment/newCommentListSub").params().get("commentId").getAsString());
        RecyclerView[] replies = new RecyclerView[1];
        for (int i = 0; i < 250 && (replies[0] == null || replies[0].getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            replies[0] = shown == null ? null : shown.findViewById(R.id.rv_comment_comment_list);
        }
        // the reply row as the sheet's own adapter makes it
        RecyclerView.Adapter adapter = replies[0].getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(replies[0], adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        ViewGroup reply = (ViewGroup) holder.itemView;
        assertEquals("Agreed", text(reply, R.id.tv_child_comment_content));
        // the reply's writer and its time, as the comment above shows its own
        List<String> texts = new ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(reply));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
        }
        assertTrue(texts.toString(), texts.contains("Dee"));
        assertTrue(texts.toString(), texts.contains(com.jalmezo.commonmodule.util.TimeHelper.getTimeString(1700000000000L, true)));
    }

    /** A comment written on the comment sheet refreshes the open moment's comments, each shown once. */
    @Test
    public void aCommentRefreshShowsEachCommentOnce() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("momentId", "m1");
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_comment_list);
        settle(list, 4);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.moment.entity.EventRefreshMomentListEntity("m1", 1, 1));
        // the rows change once more, when the comments come back
        int before = list.getAdapter().getItemCount();
        for (int i = 0; i < 250 && list.getAdapter().getItemCount() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aMomentTheServerNoLongerHasShowsTheEmptyPageWithoutTheCommentBar() throws Exception {
        backend.answer("/moment/getMomentDetail", "{\"result\":1001,\"msg\":\"deleted\",\"info\":null}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("momentId", "m2");
        MomentDetailActivity page = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        backend.awaitRequest("/moment/getMomentDetail");
        for (int i = 0; i < 250 && page.findViewById(R.id.llEmpty).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_send_comment).getVisibility());
    }

    @Test
    public void anEmptyPostFromTheRoutedSendPageIsNotSent() throws Exception {
        ARouter.getInstance().build("/moment_group/send_moment").navigation(RuntimeEnvironment.getApplication());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SendMomentActivity page = Robolectric.buildActivity(SendMomentActivity.class, opened).setup().get();
        ((EditText) page.findViewById(R.id.et_moment_content)).setText("   ");
        page.findViewById(R.id.iv_send_moment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);

        // a page an earlier test left open may still ask the stand-in for its own things: only the post counts
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/moment/publishMoment")));
        assertFalse(page.isFinishing());
    }

    /** The comment bar of a moment opens the send page; a tap with nothing typed sends nothing, and the comment typed after it is sent. */
    @Test
    public void aCommentTypedAfterAnEmptySendIsSent() throws Exception {
        forgetTaps();
        backend.answer("/moment/comment/publishComment", "{\"result\":1000,\"msg\":\"\",\"info\":{\"commentId\":\"c9\"}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class).putExtra("momentId", "m1");
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, open).setup().get();
        backend.awaitRequest("/moment/getMomentDetail");
        detail.findViewById(R.id.edit_comment_content).performClick();
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        SendCommentDialogActivity page = Robolectric.buildActivity(SendCommentDialogActivity.class, started).setup().get();

        page.findViewById(R.id.iv_send_comment).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) page.findViewById(R.id.edit_comment)).setText("Beautiful");
        page.findViewById(R.id.iv_send_comment).performClick();

        BackendStandIn.Request sent = backend.awaitRequest("/moment/comment/publishComment");
        assertEquals("m1", sent.params().get("momentId").getAsString());
        assertEquals("Beautiful", sent.params().get("content").getAsString());
    }
}
