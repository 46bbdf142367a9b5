/*
 * Routed activity that hosts a special room list fragment filling the content view. Its public
 * fields are written from intent extras by the matching ARouter injector, and onCreate picks the
 * fragment factory based on whether room info arrived.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity

@Route(path = "/oversea/live_special_room")
class LiveSpecialRoomListActivity : BaseAppActivity() {

    /**
     * roomType and isLiveRoom keep these defaults when the intent carries no matching extra.
     */
    var roomType = 0

    var roomInfo: LabelListRoomInfoEntity? = null

    var isLiveRoom = true

    companion  object Launcher  {
        /**
         * Passes only roomType and isLiveRoom, so activities opened this way have no roomInfo and
         * take the newInstance path.
         */
        fun openRoom( roomType: Int, isLiveRoom: Boolean) {
            ARouter.getInstance()
                .build("/oversea/live_special_room")
                .withInt("roomType",roomType)
                .withBoolean("isLiveRoom",isLiveRoom)
                .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Room info, when present, takes priority and roomType and isLiveRoom are ignored.
        val fragment: LiveSpecialRoomListFragment = if (roomInfo != null) {
            LiveSpecialRoomListFragment.newLabelInstance(roomInfo!!)
        } else {
            LiveSpecialRoomListFragment.newInstance(roomType, isLiveRoom)
        }
        addFragment(android.R.id.content, fragment)
    }

}
