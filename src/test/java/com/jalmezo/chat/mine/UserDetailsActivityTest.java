package com.jalmezo.chat.mine;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
import com.jalmezo.chat.album.SendAlbumActivity;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.entity.AlbumResourceEntity;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** Another user's page shows them as the server has them (a user with moments too), with the message and video chat buttons and the gifts they received, and following or reporting them reaches the server; one's own album page posts the picked photos. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {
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
    public void theUserIsShownWithTheGiftsTheyReceivedAndAFollowReachesTheServer() throws Exception {
        backend.answer("/giftList/receiveGiftList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"giftId\":3,\"giftName\":\"Rose\",\"giftCount\":2}]}");
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"sex\":2,\"isfocus\":0,\"momentCount\":3}}");
        Bundle extras = new Bundle();
        extras.putLong("key_userid", 42L);
        extras.putInt("key_sex", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("KEY_BUNDLE", extras);
        UserDetailsActivity activity = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().get();

        idleUntil(() -> {
            TextView name = activity.findViewById(R.id.tv_user_name);
            return name != null && "Ann".contentEquals(name.getText());
        });
        // another user's page offers a message and a video chat with them
        assertTrue(activity.findViewById(R.id.ll_send_message).isShown());
        assertTrue(activity.findViewById(R.id.ll_go_video_chat).isShown());
        // the received gifts are drawn as a row
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.rv_gifts)).getChildCount() == 1);
        activity.findViewById(R.id.img_follow).performClick();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userFoucs/addFocus")));
        assertEquals("42", backend.awaitRequest("/userFoucs/addFocus").params().get("focusUserid").toString());
    }

    @Test
    public void aReportPicksItsReasonsFromAPanelAtTheFootAndSendsThem() throws Exception {
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"sex\":2}}");
        backend.answer("/userReport/reportTypeList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"typeId\":1,\"desc\":\"Spam\"},{\"typeId\":2,\"desc\":\"Fake profile\"}]}");
        backend.answer("/userReport/jubaolist", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"typeId\":32,\"desc\":\"Scam links\"}]}");
        backend.answer("/userReport/subInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"reportRecordId\":7}}");
        Bundle extras = new Bundle();
        extras.putLong("key_userid", 42L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("KEY_BUNDLE", extras);
        UserDetailsActivity page = Robolectric.buildActivity(UserDetailsActivity.class, intent).setup().visible().get();
        // the report button shows at once, and acts once the user's info is in (their name shown)
        idleUntil(() -> page.findViewById(R.id.img_report_btn).isShown() && "Ann".contentEquals(((TextView) page.findViewById(R.id.tv_user_name)).getText()));

        // the reasons read on an opaque panel at the window's foot, not on the page under the shadow
        PartyAudienceRoomTest.tap(page.findViewById(R.id.img_report_btn));
        idleUntil(() -> reason("Fake profile") != null);
        View panel = (View) reason("Fake profile").getParent().getParent();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(panel.getGlobalVisibleRect(shown) && shown.bottom == panel.getRootView().getHeight());
        assertTrue(panel.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && android.graphics.Color.alpha(((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor()) == 0xFF);

        // a finger's reason opens its details; a finger's detail sends both
        PartyAudienceRoomTest.tap(reason("Fake profile"));
        idleUntil(() -> reason("Scam links") != null);
        PartyAudienceRoomTest.tap(reason("Scam links"));
        BackendStandIn.Request sent = backend.awaitRequest("/userReport/subInfo");
        assertEquals(2, sent.params().get("type").getAsInt());
        assertEquals("32", sent.params().get("typeIds").getAsString());
    }

    /** The row of the page's latest popup that shows the text, or null. */
    private static View reason(String text) {
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        if (popup != null && popup.isShowing()) popup.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theAlbumPageShowsThePickedPhotosAndPostUploadsThemAndSendsTheAlbum() throws Exception {
        backend.answer("/album/info", "{\"result\":1000,\"msg\":\"\",\"info\":{\"minPhotoNum\":2,\"maxPhotoNum\":20,\"albumTitle\":\"Beach\",\"albumType\":1,"
                + "\"privateType\":2,\"albumResourceList\":[{\"resourceType\":1,\"resourceUrl\":\"https://cdn.test/a/1.png\",\"auditStatus\":0}]}}");
        backend.answer("/pub/upload/getUploadInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"s\",\"securityToken\":\"t\",\"endPoint\":\""
                + backend.baseUrl().replaceAll("/$", "") + "\",\"bucketName\":\"pics\",\"picInfo\":[{\"uploadPath\":\"sea.png\",\"picUrl\":\"https://cdn.test/sea.png\"}]}}");
        backend.answer("/album/post", "{\"result\":1000,\"msg\":\"\",\"info\":\"al7\"}");
        Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        router.setAccessible(true);
        router.set(null, RuntimeEnvironment.getApplication()); // ARouter starts pages from this test's application
        ArrayList<AlbumResourceEntity> picked = new ArrayList<>();
        for (String name : new String[]{"sea.png", "sand.png"}) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            AlbumResourceEntity entity = new AlbumResourceEntity();
            entity.setResourceType(1);
            entity.setResourceLocalPath(photo.getPath());
            picked.add(entity);
        }

        // the picker's Confirm hands the photos on through AlbumManager
        AlbumManager.INSTANCE.openAlbumSendWithMedia(picked, null);
        SendAlbumActivity page = Robolectric.buildActivity(SendAlbumActivity.class, startedIntent(SendAlbumActivity.class)).setup().visible().get();
        RecyclerView grid = page.findViewById(R.id.rvAlbum);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3); // the two photos and the add tile
        assertTrue(grid.isShown());
        ((EditText) page.findViewById(R.id.etAlbumTitle)).setText("Sea");
        PartyAudienceRoomTest.tap(page.findViewById(R.id.clAlbumMode));
        PartyAudienceRoomTest.tap(PartyAudienceRoomTest.popupOf(page).findViewById(R.id.ll_mode_public));
        PartyAudienceRoomTest.tap(page.findViewById(R.id.tv_post));
        // the uploads' answers are handled on the main thread, which then sends the album
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/album/post")));
        BackendStandIn.Request post = backend.awaitRequest("/album/post");
        assertEquals("Sea", post.params().get("title").getAsString());
        assertEquals(1, post.params().get("privateType").getAsInt());
        assertTrue(post.params().get("resources").getAsString().contains("https://cdn.test/sea.png"));
        assertEquals("", backend.awaitRequest("/album/info").params().get("albumId").getAsString());

        // an album reopened to edit is asked for by its id
        AlbumManager.INSTANCE.openAlbumSendWithId("a9", true);
        SendAlbumActivity edit = Robolectric.buildActivity(SendAlbumActivity.class, startedIntent(SendAlbumActivity.class)).setup().get();
        idleUntil(() -> "Beach".contentEquals(((EditText) edit.findViewById(R.id.etAlbumTitle)).getText()));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/album/info")
                && "a9".equals(r.params().get("albumId").getAsString())));
    }
}
