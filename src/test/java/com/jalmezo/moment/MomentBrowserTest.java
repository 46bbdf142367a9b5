package com.jalmezo.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.moment.databinding.ItemTiktokBinding;
import com.jalmezo.moment.databinding.ItemTiktokPictureBinding;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.TikTokActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.Jzvd;
import focus.FocusChecker;

/** The full-screen moment browser, opened from a list of moments. */
@RunWith(RobolectricTestRunner.class)
public class MomentBrowserTest {

    private static MomentListEntity moment(String id, int resourceType, String... urls) {
        List<MomentResourceEntity> resources = new ArrayList<>();
        for (String url : urls) {
            MomentResourceEntity resource = new MomentResourceEntity();
            resource.setResourceType(resourceType);
            resource.setResourceUrl(url);
            resources.add(resource);
        }
        MomentListEntity moment = new MomentListEntity();
        moment.setMomentId(id);
        moment.setUserId(8);
        moment.setUsername("Ann");
        moment.setResources(resources);
        return moment;
    }

    @Test
    public void theBrowserPagesTheListsVideosAndPlaysTheOneItOpensAt() {
        Utils.init(RuntimeEnvironment.getApplication());
        FocusChecker.INSTANCE.saveList(TikTokBrowserConfig.TYPE_USER, Arrays.asList(
                moment("m1", 2, "file:///videos/one.mp4"), moment("m2", 1, "file:///pics/two.png", "file:///pics/three.png"),
                new MomentListEntity(), moment("m3", 2, "file:///videos/three.mp4"), moment("m4", 1, "file:///pics/four.png", "file:///pics/five.png")));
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

        // opened on the photo moment, the browser shows its photo page: its two photos paged, with the dots
        open.putExtra("tikTokConfig", new TikTokBrowserConfig(1, 0, TikTokBrowserConfig.TYPE_USER));
        TikTokActivity photos = Robolectric.buildActivity(TikTokActivity.class, open).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView photoList = photos.findViewById(R.id.recyclerView);
        ItemTiktokPictureBinding item = (ItemTiktokPictureBinding) ((BindingViewHolder) photoList.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals(2, item.viewPagerBrowser.getAdapter().getCount());
        assertTrue(item.viewPagerBrowser.getChildAt(0).findViewById(R.id.mn_ib_photoview).isShown());
        assertTrue(item.rlIndicator.isShown());

        // on a zoomed photo a finger's drag up leaves the list; unzoomed, a drag up on the photo pages to the next
        // photo moment, and a sideways swipe on its photos pages them and leaves the list
        android.view.View window = photos.getWindow().getDecorView();
        com.jalmezo.commonmodule.widget.photoview.PhotoView photo = item.viewPagerBrowser.getChildAt(0).findViewById(R.id.mn_ib_photoview);
        photo.scaleBy(2, 160, 200);
        com.jalmezo.chat.recommend.LiveTabListsTest.drag(window, 120, 300, 40);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, item.getRoot().getTop());
        photo.scaleBy(0.5f, 160, 200);
        com.jalmezo.chat.recommend.LiveTabListsTest.drag(window, 120, 300, 40);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, ((androidx.recyclerview.widget.LinearLayoutManager) photoList.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        ItemTiktokPictureBinding next = (ItemTiktokPictureBinding) ((BindingViewHolder) photoList.findViewHolderForAdapterPosition(1)).getBinding();
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 250, 200, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE, 250 - 20 * i, 200, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 250, android.view.MotionEvent.ACTION_UP, 50, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, next.viewPagerBrowser.getCurrentItem());
        assertEquals(0, next.getRoot().getTop());
    }
}
