/*
 * Base for pager pages that reload when the user comes back after being away long enough. onCreate
 * builds a RefreshHelper from the current time and a configured away time. Pauses record the exit
 * time, and each later resume records the entry time and calls the subclass's resetRefresh when
 * the helper reports that a refresh is due.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle

import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.widget.RefreshHelper

abstract class LiveViewPagerMainBaseFragment : BaseMvvmFragment() {

    private var refreshHelper: RefreshHelper? = null
    var hasloadData = false


    override fun lazyInit() {
        super.lazyInit()
        hasloadData = true
    }
    private var firstResume = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value is read in seconds with "120" as the default; toLong throws if it is not
        // numeric. For example, 120 becomes 120000 ms.
        val awayTime = ConfigManager.getInstance().getString("m2126", "120")
        refreshHelper = RefreshHelper(
            System.currentTimeMillis(),
            awayTime.toLong() * 1000L
        )
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        refreshHelper?.updateExitTime(System.currentTimeMillis())
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // The first resume is skipped, so no check runs before a pause has been recorded.
        if (!firstResume){
            refreshHelper?.let {
                val now = System.currentTimeMillis()
                it.updateEnterTime(now)
                if (it.checkNeedRefresh()) {
                    resetRefresh()
                }
            }
        }
        firstResume = false
    }

    /**
     * 需要刷新列表时调用
     */
    abstract fun resetRefresh()
}
