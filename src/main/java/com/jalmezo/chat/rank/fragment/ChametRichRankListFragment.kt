/*
 * Sets up the base screen for rankType 1, with daily and monthly tabs mapped to child types 1 and
 * 3, before super.initView reads them.
 */
package com.jalmezo.chat.rank.fragment

import android.view.View

import com.blankj.utilcode.util.Utils
import com.jalmezo.nim.R

class ChametRichRankListFragment : BaseChametRankListFragment() {

    override fun initView(view: View?) {
        rankType = 1
        rankTitles = arrayListOf(
            Utils.getApp().getString(R.string.label_chamet_rank_daily),
            Utils.getApp().getString(R.string.label_monthly_rank)
        )
        rankChildType = arrayListOf(1, 3)
        super.initView(view)
    }
}
