package com.jalmezo.commonmodule.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.album.AlbumGalleryActivity;
import com.jalmezo.commonmodule.bigwin.BigWinGiftAdapter;
import com.jalmezo.commonmodule.eventbus.BigWinGuidGift;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** The feature pages' lists: the Big Win gifts as its adapter keeps the server's choice, the album's photos. */
@RunWith(RobolectricTestRunner.class)
public class FeatureListsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // As the app starts it: a page opened first would otherwise start ARouter without the route tables.
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(java.util.Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static BigWinGuidGift gift(long id, int defaultChoose) {
        BigWinGuidGift gift = new BigWinGuidGift();
        gift.setGuideGiftId(id);
        gift.setDefaultChooseFlag(defaultChoose);
        return gift;
    }

    @Test
    public void bigWinGiftsStartOnTheServersChoiceAndMoveTheChoiceOnSelection() {
        List<BigWinGuidGift> gifts = new ArrayList<>(Arrays.asList(gift(1, 0), gift(2, 1), gift(3, 0)));
        BigWinGiftAdapter adapter = new BigWinGiftAdapter(gifts);

        adapter.resolveDefaultChoice();
        assertEquals(1, adapter.getSelectedPosition());
        assertSame(gifts.get(1), adapter.getSelectedGift());

        assertFalse(adapter.selectGift(1));
        assertTrue(adapter.selectGift(2));
        assertEquals(0, gifts.get(1).getDefaultChooseFlag());
        assertEquals(1, gifts.get(2).getDefaultChooseFlag());
        assertSame(gifts.get(2), adapter.getSelectedGift());
    }

    @Test
    public void theAlbumPageListsTheServersAlbumsOfThatUser() throws Exception {
        backend.answer("/album/view/list", "{\"result\":1000,\"msg\":\"\",\"info\":{\"albumList\":["
                + "{\"albumId\":\"a1\",\"albumType\":1,\"albumResourceList\":[{\"resourceUrl\":\"http://x/1.jpg\"}]},"
                + "{\"albumId\":\"a2\",\"albumType\":1,\"albumResourceList\":[{\"resourceUrl\":\"http://x/2.jpg\"}]}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumGalleryActivity.class)
                .putExtra("toUserId", 7L).putExtra("key_album_id", "a1");
        AlbumGalleryActivity page = Robolectric.buildActivity(AlbumGalleryActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.recycler_view);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("7", backend.awaitRequest("/album/view/list").params().get("toUserId").getAsString());
        assertEquals("a1", backend.awaitRequest("/album/view/list").params().get("albumId").getAsString());
    }
}
