package com.jalmezo.commonmodule.xdialog.blindboxgift.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxInfoBean;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A blind-box gift's detail and completion history, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxGiftViewModelTest {
    private BackendStandIn backend;
    private BlindBoxGiftViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        viewModel = new BlindBoxGiftViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theBlindBoxShowsTheGiftsTheServerSaysItOpensInto() throws Exception {
        backend.answer("/gift/getUserCollectiveGiftDetailsInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{"
                + "\"giftInfo\":{\"collectiveGiftPicUrl\":\"box.png\",\"collectiveGiftInfos\":[{\"giftCollectiveId\":3},{\"giftCollectiveId\":4}]},"
                + "\"userCollectiveInfo\":{\"collectiveSchedule\":2},\"userInfo\":{}}}");

        viewModel.loadGiftDetail(5L, 9L);

        BackendStandIn.Request request = backend.awaitRequest("/gift/getUserCollectiveGiftDetailsInfo");
        assertEquals(5L, request.params().get("touserid").getAsLong());
        assertEquals(9L, request.params().get("giftId").getAsLong());
        for (int i = 0; i < 100 && viewModel.getBlindBoxInfo().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        BlindBoxInfoBean info = viewModel.getBlindBoxInfo().getValue();
        assertNotNull(info);
        assertEquals("box.png", info.getGiftInfo().getCollectiveGiftPicUrl());
        assertEquals(2, info.getGiftInfo().getCollectiveGiftInfos().size());
        assertEquals(2, info.getUserCollectiveInfo().getCollectiveSchedule());
    }

    @Test
    public void historyPagesFollowWhatIsAlreadyLoaded() throws Exception {
        viewModel.loadAllHistory(true, 9L, 40);
        assertEquals(1, backend.awaitRequest("/gift/getAllUserCollectiveGiftCompletedHistoryNew").params().get("pageNo").getAsInt());

        viewModel.loadUserHistory(9L, false, 41);
        assertEquals(4, backend.awaitRequest("/gift/getUserCollectiveGiftCompletedHistoryNew").params().get("pageNo").getAsInt());
    }
}
