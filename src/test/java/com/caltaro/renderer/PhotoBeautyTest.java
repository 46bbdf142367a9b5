package com.caltaro.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.entity.PhotoBeautyItem;
import com.caltaro.renderer.view.CropPhotoActivity;
import com.caltaro.renderer.view.PhotoBeautyActivity;
import com.caltaro.renderer.vm.PhotoBeautyViewModel;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask;
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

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
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The page's capture reads the GL surface, which the host has not; the capture's bitmap goes the same way.
        String endPoint = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        backend.answer("/pub/upload/getUploadInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"accessKeyId\":\"id\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"endPoint\":\"" + endPoint + "\",\"bucketName\":\"pics\",\"picInfo\":[{\"uploadPath\":\"u/face.png\",\"picUrl\":\"https://cdn.test/u/face.png\"}]}}");
        AtomicReference<ImageUploadTask.UploadCoverResult> uploaded = new AtomicReference<>();
        new ViewModelProvider(page).get(PhotoBeautyViewModel.class).uploadPicToServe(Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888),
                beauty.getIntExtra("picType", 0), beauty.getIntExtra("uploadSourceType", 0), (size, success, result) -> {
                    uploaded.set(success ? result : null);
                });
        for (int i = 0; i < 250 && uploaded.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        BackendStandIn.Request info = backend.awaitRequest("/pub/upload/getUploadInfo");
        assertEquals(2, info.params().get("picType").getAsInt());
        assertEquals(5, info.params().get("uploadSourceType").getAsInt());
        assertEquals("https://cdn.test/u/face.png", uploaded.get().getPicUrl());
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
