package com.caltaro.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.entity.PhotoBeautyItem;
import com.caltaro.renderer.view.CropPhotoActivity;
import com.caltaro.renderer.view.PhotoBeautyActivity;
import com.caltaro.renderer.vm.PhotoBeautyViewModel;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil;
import com.torvenix.facebeauty.widget.GLTextureView;
import com.warkiz.tickseekbar.TickSeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** A picked photo: cropped, beautified and uploaded with its picture type and upload source. */
@RunWith(RobolectricTestRunner.class)
public class PhotoBeautyTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        // ARouter starts pages from the application it was first started with: as in a fresh process, that is this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPickedPhotoIsCroppedBeautifiedAndUploadedWithItsTypeAndSource() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoSelectUtil.INSTANCE.openPhotoCrop(picture.getPath(), 5, 2, 0, "profile", 3, 2);
        // ARouter hands a navigation to its interceptors on its own thread; the page starts once they pass it on.
        Intent crop = null;
        for (int i = 0; i < 250 && crop == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        CropPhotoActivity cropPage = Robolectric.buildActivity(CropPhotoActivity.class, crop).setup().get();
        assertTrue(!cropPage.isFinishing());

        // the crop frame lies over the photo; a finger on Confirm goes on to the beauty page, one on Cancel closes the crop page
        shadowOf(Looper.getMainLooper()).idle();
        int frame = cropPage.findViewById(R.id.fwh_content).getHeight();
        assertTrue(frame > 0 && frame == cropPage.findViewById(R.id.crop_image).getHeight());
        PartyAudienceRoomTest.tap(cropPage.findViewById(R.id.iv_cover_update));
        Intent beauty = shadowOf(cropPage).getNextStartedActivity();
        assertEquals(PhotoBeautyActivity.class.getName(), beauty.getComponent().getClassName());
        PartyAudienceRoomTest.tap(cropPage.findViewById(R.id.tv_cover_cancel));
        assertTrue(cropPage.isFinishing());
        PhotoBeautyActivity page = Robolectric.buildActivity(PhotoBeautyActivity.class, beauty).setup().get();
        giveSurface(page);

        // inside the window: Cancel, Confirm and compare over the photo, then the group, the slider and the items below it
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect photo = shown(page, R.id.surface_view);
        assertTrue(new android.graphics.Rect(0, 0, 320, 470).contains(photo));
        for (int id : new int[]{R.id.iv_cancel, R.id.iv_confirm, R.id.iv_compare}) assertTrue(photo.contains(shown(page, id)));
        for (int id : new int[]{R.id.iv_group, R.id.tv_group, R.id.tickSeekBar, R.id.recycler_view}) {
            android.graphics.Rect below = shown(page, id);
            assertTrue(below.top >= photo.bottom && below.bottom <= 470);
        }
        // a finger picks an item, and a finger dragged on the slider sets its strength where it lets go
        RecyclerView items = page.findViewById(R.id.recycler_view);
        assertEquals(8, items.getAdapter().getItemCount());
        PartyAudienceRoomTest.tap(items.getChildAt(2));
        PhotoBeautyItem picked = new ViewModelProvider(page).get(PhotoBeautyViewModel.class).getBeautyItems().get(2);
        assertTrue(picked.isSelected());
        View slider = page.findViewById(R.id.tickSeekBar);
        int[] at = new int[2];
        slider.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            float x = at[0] + slider.getWidth() * (i == 0 ? 0.2f : 0.6f);
            slider.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, actions[i], x, at[1] + slider.getHeight() / 2f, 0));
        }
        assertEquals(((TickSeekBar) slider).getProgress() / 100f, picked.getIntensity(), 0.001f);
        assertTrue(picked.getIntensity() > 0.55f && picked.getIntensity() < 0.7f);

        // a finger on Cancel asks first, the question above its two buttons; the question's own Cancel keeps the page
        PartyAudienceRoomTest.tap(page.findViewById(R.id.iv_cancel));
        android.app.Dialog asks = PartyAudienceRoomTest.popupOf(page, page.getString(R.string.moment_exit_edit_confirm));
        assertTrue(asks.findViewById(R.id.tv_content).getBottom() <= asks.findViewById(R.id.tv_cancel).getTop());
        PartyAudienceRoomTest.tap(asks.findViewById(R.id.tv_cancel));
        assertTrue(!page.isFinishing());

        // a finger on Confirm uploads what the page shows, with the picture type and upload source, and hands the cover on (2068)
        String endPoint = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        backend.answer("/pub/upload/getUploadInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"endPoint\":\"" + endPoint + "\",\"bucketName\":\"pics\",\"picInfo\":[{\"uploadPath\":\"u/face.png\",\"picUrl\":\"https://cdn.test/u/face.png\"}]}}");
        Cover cover = new Cover();
        EventBus.getDefault().register(cover);
        PartyAudienceRoomTest.tap(page.findViewById(R.id.iv_confirm));
        for (int i = 0; i < 250 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        EventBus.getDefault().unregister(cover);
        BackendStandIn.Request info = backend.awaitRequest("/pub/upload/getUploadInfo");
        assertEquals(2, info.params().get("picType").getAsInt());
        assertEquals(5, info.params().get("uploadSourceType").getAsInt());
        assertEquals("https://cdn.test/u/face.png", cover.picUrl);
        assertTrue(page.isFinishing());
    }

    private static android.graphics.Rect shown(PhotoBeautyActivity page, int id) {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(page.findViewById(id).getGlobalVisibleRect(shown));
        return shown;
    }

    /** Hears the beauty page's uploaded cover. */
    public static class Cover {
        String picUrl;

        @Subscribe
        public void onEvent(EventCenter<Bundle> event) {
            if (event.getEventCode() == EventConstant.UPDATE_COVER_SUCCESS) picUrl = event.getData().getString("picUrl");
        }
    }

    /** Robolectric has no GPU compositor ("TextureView is not supported"): the photo view gets its surface as on a device, and draws its first frame. */
    public static void giveSurface(PhotoBeautyActivity page) throws InterruptedException {
        GLTextureView photo = page.findViewById(R.id.surface_view);
        photo.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), photo.getWidth(), photo.getHeight());
        CountDownLatch drawn = new CountDownLatch(1);
        photo.queueEvent(drawn::countDown);
        assertTrue(drawn.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void theGroupSliderMovesEachItemBetweenItsStandardAndFullValue() {
        PhotoBeautyViewModel model = new PhotoBeautyViewModel();
        model.setGroupIntensity(0.5f);
        assertEquals(0.5f, item(model, "smooth").getIntensity(), 0.001f);
        assertEquals(0.7f, item(model, "Internal_Deform_ZoomMouth").getIntensity(), 0.001f);

        model.applyIntensities(false);
        assertEquals(0f, item(model, "smooth").getIntensity(), 0.001f);
        assertEquals(0.5f, item(model, "Internal_Deform_ZoomMouth").getIntensity(), 0.001f);
    }

    private static PhotoBeautyItem item(PhotoBeautyViewModel model, String key) {
        for (PhotoBeautyItem item : model.getBeautyItems()) {
            if (item.getKey().equals(key)) return item;
        }
        throw new AssertionError(key);
    }
}
