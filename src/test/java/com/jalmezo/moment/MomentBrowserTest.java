package com.jalmezo.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.moment.databinding.ItemTiktokBinding;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.TikTokActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import cn.jzvd.Jzvd;
import focus.FocusChecker;

/** The full-screen moment browser, opened from a list of moments. */
@RunWith(RobolectricTestRunner.class)
public class MomentBrowserTest {

    private static MomentListEntity moment(String id, int resourceType, String url) {
        MomentResourceEntity resource = new MomentResourceEntity();
        resource.setResourceType(resourceType);
        resource.setResourceUrl(url);
        MomentListEntity moment = new MomentListEntity();
        moment.setMomentId(id);
        moment.setUserId(8);
        moment.setUsername("Ann");
        moment.setResources(Collections.singletonList(resource));
        return moment;
    }

    @Test
    public void theBrowserPagesTheListsVideosAndPlaysTheOneItOpensAt() {
        Utils.init(RuntimeEnvironment.getApplication());
        FocusChecker.INSTANCE.saveList(TikTokBrowserConfig.TYPE_USER, Arrays.asList(
                moment("m1", 2, "file:///videos/one.mp4"), moment("m2", 1, "file:///pics/two.png"),
                new MomentListEntity(), moment("m3", 2, "file:///videos/three.mp4")));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TikTokActivity.class)
                .putExtra("tikTokConfig", new TikTokBrowserConfig(3, 0, TikTokBrowserConfig.TYPE_USER));
        TikTokActivity page = Robolectric.buildActivity(TikTokActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        BindingViewHolder holder = (BindingViewHolder) list.findViewHolderForAdapterPosition(1);
        assertNotNull(holder);
        Jzvd player = ((ItemTiktokBinding) holder.getBinding()).videoPlayer;
        assertEquals("file:///videos/three.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
    }
}
