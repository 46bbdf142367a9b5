/*
 * Hosts the followed-users moment list in one fragment and, on every creation, stores false under
 * "isHaveNewMoment" and posts an unread-marker refresh event carrying false. Back presses go to
 * the video player first, and all videos are released whenever the screen pauses.
 */
package com.jalmezo.moment.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.moment.R
import com.jalmezo.moment.page.fragment.FlowMomentListFragment
import org.greenrobot.eventbus.EventBus
@Route(path = "/moment_group/user_follow")
class FollowMomentActivity : BaseAppActivity() {
    override fun onBackPressed() {
        // When the player reports that it handled the press, the activity stays open and the
        // default back handling is skipped.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_moment)

        // The list fragment is added only on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, FlowMomentListFragment.newInstance())
                .commit()
        }


        SPUtils.getInstance().put("isHaveNewMoment",false)
        EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_READ_POINT,false))
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
}
