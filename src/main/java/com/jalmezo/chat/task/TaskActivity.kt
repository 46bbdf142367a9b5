/*
 * Hosts the task-center fragment, which is looked up by route and placed into the container. The
 * three route fields (default index 0, auto reward on, task id -1) go to it as extras, so they
 * must be filled before onCreate builds the route.
 */
package com.jalmezo.chat.task

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.R
import com.jalmezo.commonmodule.base.BaseAppActivity

import router.RouterHelper

//任务中心入口
@Route(path = "/oversea/pageTaskInfo")
class TaskActivity : BaseAppActivity() {

    @JvmField
    var currentIndex: Int = 0       //当前索引

    @JvmField
    var autoReward: Boolean = true  //是否自动领取任务奖励

    @JvmField
    var currentTaskId : Long = -1L   //当前选中任务ID

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        setContentView(2131558554)

        // Only on a fresh start: after recreation the fragment manager has already restored the
        // fragment and its arguments, and building it again would throw that instance away.
        if (savedInstanceState == null) {
            val postcard = RouterHelper.getInstance().build("/oversea/fragmentTaskInfo")
                .withInt("currentIndex", currentIndex)
                .withLong("currentTaskId", currentTaskId)
                .withBoolean("autoReward", autoReward)
            val fragment = postcard.navigation() as Fragment
            // ARouter sets its extras as arguments only on a support-library Fragment, not on this androidx one
            fragment.arguments = postcard.extras
            // commitNow applies the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }
}
