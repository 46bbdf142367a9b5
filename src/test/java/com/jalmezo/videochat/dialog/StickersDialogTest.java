package com.jalmezo.videochat.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.databinding.VideoChatItemSitckerBinding;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import environment.AppEnvironment;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/** The sticker sheet of the match preview: a sticker picked from the server's list is downloaded and kept under its checksum. */
@RunWith(RobolectricTestRunner.class)
public class StickersDialogTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        FileUtils.delete(PathUtils.getExternalAppCachePath() + "/stickers");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aPickedStickerIsDownloadedAndKeptUnderItsChecksum() throws Exception {
        String archive = "sticker effect archive";
        String md5 = EncryptUtils.encryptMD5ToString(archive).toLowerCase();
        backend.answer("/stickers/one", archive);
        backend.answer("/faceBeauty/getStickerList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"md5\":\"close\"},"
                + "{\"md5\":\"" + md5 + "\",\"stickerUrl\":\"" + backend.baseUrl() + "stickers/one\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        StickersDialog.Companion.newInstance(3).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        StickersDialog dialog = (StickersDialog) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        assertEquals(3, backend.awaitRequest("/faceBeauty/getStickerList").params().get("scene").getAsInt());

        list.getChildAt(1).performClick();
        File kept = new File(PathUtils.getExternalAppCachePath() + "/stickers/" + md5);
        // the file stands from the download's first byte: wait for the whole archive
        await(() -> kept.exists() && archive.equals(FileIOUtils.readFile2String(kept)));

        assertEquals(md5, StickersDialog.Companion.getSelectedMd5());
        assertEquals(archive, FileIOUtils.readFile2String(kept));
    }

    @Test
    public void aStickerWhoseDownloadFailsIsTriedOnceAndNotAgainAndAgain() throws Exception {
        BackendStandIn offline = BackendStandIn.start(Collections.emptyMap());
        offline.stop(); // the sticker's host cannot be reached
        backend.answer("/faceBeauty/getStickerList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"md5\":\"close\"},"
                + "{\"md5\":\"0123456789abcdef\",\"stickerUrl\":\"" + offline.baseUrl() + "stickers/one\"}]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StickersDialog.Companion.newInstance(3).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        StickersDialog dialog = (StickersDialog) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 2);
        AtomicInteger tries = new AtomicInteger();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            tries.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline()); // each try ends before the next frame

        list.getChildAt(1).performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 100 && !main.isIdle(); i++) main.runOneTask(); // a try that ends in another goes on for ever
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxHttpPlugins.init(null);

        assertEquals(1, tries.get());
        VideoChatItemSitckerBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals(View.VISIBLE, row.downloadView.getVisibility());
    }
}
