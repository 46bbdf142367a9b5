/*
 * Shows one room's moment list: the injected room id goes into a new list fragment on first
 * creation, and a restored fragment is kept instead. Back presses go to the video player first,
 * and videos are released on pause.
 */
package com.jalmezo.moment.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity
import cn.jzvd.Jzvd
import com.jalmezo.moment.R
import com.jalmezo.moment.page.fragment.GroupMomentListFragment

@Route(path = "/moment_group/group_list")
class GroupMomentActivity : BaseAppActivity() {
    /**
     * A plain field, so the injector can assign it directly. It is read only once, in onCreate, so
     * it must be set before then.
     */
    @JvmField
    var roomId: Long = 0L

    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_moment)
        if (savedInstanceState == null) {
            val fragment = GroupMomentListFragment.newInstance(roomId)
            supportFragmentManager.beginTransaction().add(R.id.fragment, fragment)
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
