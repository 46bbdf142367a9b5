package tracker

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens the task centre (TaskActivity, route /oversea/pageTaskInfo) on a tab, optionally claiming
 * the rewards on arrival and selecting one task, from the top activity.
 */
class LiveTaskTracker {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun openTaskPage(currentIndex: Int = 0, autoReward: Boolean = false, currentTaskId: Long = -1L) {
            ARouter.getInstance()
                .build("/oversea/pageTaskInfo")
                .withInt("currentIndex", currentIndex)
                .withBoolean("autoReward", autoReward)
                .withLong("currentTaskId", currentTaskId)
                .navigation(ActivityUtils.getTopActivity())
        }
    }
}
