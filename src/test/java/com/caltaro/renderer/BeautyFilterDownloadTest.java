package com.caltaro.renderer;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.adapter.DialogBeautyFilterAdapter;
import com.caltaro.renderer.adapter.DialogBeautyStickerAdapter;
import com.caltaro.renderer.entity.BeautyFilterBean;
import com.caltaro.renderer.entity.BeautyStickerBean;
import com.caltaro.renderer.repo.ByteDanceRepo;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.RecordMediaActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import environment.AppEnvironment;
import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** The camera's beauty and sticker sheets: a filter or sticker that is not on the device yet is downloaded on its first tap (its ring takes the progress) and picked on the next. */
@RunWith(RobolectricTestRunner.class)
public class BeautyFilterDownloadTest {
    private BackendStandIn backend;
    private ActivityController<RecordMediaActivity> controller;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        LoginJobsTest.startRouter();
        LoginJobsTest.forgetTaps();
    }

    @After
    public void tearDown() {
        ByteDanceRepo.Companion.getInstance().getBeauty().setFilterName(null);
        ByteDanceRepo.Companion.getInstance().clearStickerState();
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
    }

    /** A stored zip holding dir/filter.txt whose bytes are all ASCII, so the stand-in can answer it as text. */
    private static String filterArchive(String dir) throws Exception {
        long time = LocalDateTime.of(2000, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (int n = 0; n < 1000; n++) {
            byte[] data = ("filter " + n).getBytes(StandardCharsets.US_ASCII);
            CRC32 crc = new CRC32();
            crc.update(data);
            ZipEntry entry = new ZipEntry(dir + "/filter.txt");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
            entry.setCrc(crc.getValue());
            entry.setTime(time);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(entry);
                zip.write(data);
                zip.closeEntry();
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
            if (StandardCharsets.US_ASCII.newEncoder().canEncode(text)) return text;
        }
        throw new AssertionError("no ASCII archive");
    }

    @Test
    public void aDownloadableFilterIsFetchedOnItsFirstTapAndPickedOnTheNext() throws Exception {
        backend.answer("/filters/warm.zip", filterArchive("warm"));
        backend.answer("/faceBeauty/filterList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"filterName\":\"Warm\","
                + "\"filterUrl\":\"" + backend.baseUrl() + "filters/warm.zip\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordMediaActivity.class).putExtra("RecordType", 2);
        controller = Robolectric.buildActivity(RecordMediaActivity.class, intent).setup().visible();
        controller.get().findViewById(R.id.btn_beauty).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_filter).performClick();
        RecyclerView filters = sheet.findViewById(R.id.recycler_filter);
        idleUntil(() -> filters.getAdapter() != null && filters.getAdapter().getItemCount() == 2);
        // the list scrolls sideways to the server's filter, after the "no filter" item
        filters.scrollToPosition(1);
        idleUntil(() -> filters.findViewHolderForAdapterPosition(1) != null);
        BeautyFilterBean warm = ((DialogBeautyFilterAdapter) filters.getAdapter()).getBeans().get(1);
        assertTrue(warm.isNeedDownload());

        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, warm.getDownloadStatus());
        idleUntil(() -> warm.getDownloadStatus() == 2);
        assertTrue(new File(warm.getFilterZipPath()).exists());

        idleUntil(() -> filters.findViewHolderForAdapterPosition(1) != null);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(warm.isSelected());
        idleUntil(() -> warm.getFilterResourcePath().equals(ByteDanceRepo.Companion.getInstance().getBeauty().getFilterName()));
    }

    @Test
    public void aDownloadableStickerIsFetchedOnItsFirstTapAndPickedOnTheNext() throws Exception {
        backend.answer("/stickers/cat.zip", "cat sticker");
        backend.answer("/faceBeauty/getStickerList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"stickerName\":\"Cat\","
                + "\"md5\":\"cat5\",\"stickerUrl\":\"" + backend.baseUrl() + "stickers/cat.zip\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordMediaActivity.class).putExtra("RecordType", 2);
        controller = Robolectric.buildActivity(RecordMediaActivity.class, intent).setup().visible();
        controller.get().findViewById(R.id.btn_sticker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView stickers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // the "no sticker" item, then the server's sticker
        idleUntil(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 2
                && stickers.findViewHolderForAdapterPosition(1) != null);
        BeautyStickerBean cat = ((DialogBeautyStickerAdapter) stickers.getAdapter()).getBeans().get(1);
        assertTrue(cat.isNeedDownload());

        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> cat.getDownloadStatus() == 2);

        idleUntil(() -> stickers.findViewHolderForAdapterPosition(1) != null);
        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(cat.isSelected());
    }
}
