package com.jalmezo.chat.party;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.ItemLiveRoomBackgroundListBinding;
import com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity;
import com.jalmezo.chat.party.dialog.PartyBackGroundDialog;
import com.jalmezo.chat.singleLive.adapter.LiveRoomBackGroundListAdapter;
import com.jalmezo.commonmodule.widget.CircularProgressView;
import com.jalmezo.commonmodule.util.roombg.BackGroundUtil;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The party room's background picker: the room's chosen background is selected, and one already on the device is not downloaded again. */
@RunWith(RobolectricTestRunner.class)
public class PartyBackGroundDialogTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.singletonMap("/live/backdrop/getAllBackdropList",
                "{\"result\":1000,\"msg\":\"\",\"info\":[{\"backdropId\":11,\"isDownload\":true,\"chooseFlag\":0},"
                        + "{\"backdropId\":12,\"isDownload\":true,\"chooseFlag\":1},{\"backdropId\":13,\"isDownload\":true,\"chooseFlag\":0}]}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void theChosenBackgroundIsSelectedAndALocalOneIsNotDownloadedAgain() throws Exception {
        File folder = new File(BackGroundUtil.INSTANCE.getBackground_local_path());
        folder.mkdirs();
        assertTrue(new File(folder, "13").createNewFile() || new File(folder, "13").exists());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartyBackGroundDialog dialog = PartyBackGroundDialog.Companion.newInstance(2);
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, backend.awaitRequest("/live/backdrop/getAllBackdropList").params().get("avType").getAsInt());
        idleUntil(() -> dialog.getAdapter().getData().size() == 3);
        assertEquals(1, dialog.getAdapter().getSelectedPosition());
        LiveRoomBackGroundItemEntity local = dialog.getAdapter().getData().get(2);
        assertFalse(local.isDownload());
        assertEquals(2, local.getDownloadStatus());
        assertTrue(dialog.getAdapter().getData().get(0).isDownload());
    }

    /** A download that ends after its row's view was bound to another row (a scroll) is still checked and kept. */
    @Test
    public void aDownloadThatEndsAfterItsRowWasReboundIsStillKept() throws Exception {
        String md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5")
                .digest(BackendStandIn.SUCCESS.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        backend.answer("/live/backdrop/getAllBackdropList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"backdropId\":11,\"chooseFlag\":1},"
                + "{\"backdropId\":14,\"isDownload\":true,\"colorPreview\":\"c14\",\"backdropPic\":\"" + backend.baseUrl() + "bg14\",\"backdropPicMd5\":\"" + md5 + "\"}]}");
        File kept = new File(BackGroundUtil.INSTANCE.getBackground_local_path(), "14");
        kept.delete();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartyBackGroundDialog dialog = PartyBackGroundDialog.Companion.newInstance(2);
        dialog.show(activity.getSupportFragmentManager());
        idleUntil(() -> dialog.getAdapter().getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        LiveRoomBackGroundListAdapter adapter = dialog.getAdapter();
        LiveRoomBackGroundItemEntity item = adapter.getData().get(1);
        RecyclerView list = dialog.requireView().findViewById(com.jalmezo.nim.R.id.recycler_view);
        CircularProgressView rebound = ((ItemLiveRoomBackgroundListBinding) DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView)).progress;

        adapter.downloadBg(item, rebound, 1);
        idleUntil(() -> item.getDownloadStatus() != 1);
        assertEquals(2, item.getDownloadStatus());
        assertFalse(item.isDownload());
        assertTrue(adapter.getDownloadDisposables().isEmpty());
        assertTrue(kept.exists());
    }
}
