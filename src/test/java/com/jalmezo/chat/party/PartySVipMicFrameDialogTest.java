package com.jalmezo.chat.party;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.party.dialog.PartySVipMicFrameDialog;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.PartyMicFrame;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.R;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The party mic-seat frames: only an SVIP member's tap picks a frame, and once the server agrees it is the one chosen. */
@RunWith(RobolectricTestRunner.class)
public class PartySVipMicFrameDialogTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // the room's seats have built the image loader (LiveBtnGroup) before this dialog opens
        com.jalmezo.commonmodule.util.glide.ImageUtil.getInstance();
        Map<String, String> answers = new HashMap<>();
        answers.put("/live/listMicSeatBorder", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"borderId\":1,\"chooseFlag\":1},"
                + "{\"borderId\":2,\"chooseFlag\":0},{\"borderId\":3,\"chooseFlag\":0}]}");
        answers.put("/live/selectMicSeatBorder", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    private static RecyclerView laidOut(PartySVipMicFrameDialog dialog) {
        RecyclerView list = dialog.getDialog().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void onlyAnSvipMembersTapPicksAFrame() throws Exception {
        Me me = new Me();
        me.currentVipLevel = 0;
        User.get().setMe(me);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PartySVipMicFrameDialog dialog = PartySVipMicFrameDialog.Companion.newInstance("room-8");
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> dialog.getAdapter().getData().size() == 3);

        laidOut(dialog).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/live/selectMicSeatBorder")));

        me.currentVipLevel = 2;
        laidOut(dialog).getChildAt(2).performClick();
        Map<String, JsonElement> picked = backend.awaitRequest("/live/selectMicSeatBorder").params();
        assertEquals(3, picked.get("borderId").getAsInt());
        assertEquals("room-8", picked.get("bizCode").getAsString());
        idleUntil(() -> ((PartyMicFrame) dialog.getAdapter().getData().get(2)).getChooseFlag() == 1);
        assertEquals(0, ((PartyMicFrame) dialog.getAdapter().getData().get(0)).getChooseFlag());
    }
}
