/*
 * Sets up the base screen for rankType 2, with monthly and total tabs mapped to child types 3 and
 * 4, before super.initView reads them.
 */
package com.jalmezo.chat.rank.fragment

import android.view.View

import com.blankj.utilcode.util.Utils
import com.jalmezo.nim.R

class ChametGiversRankListFragment : BaseChametRankListFragment() {

    override fun initView(view: View?) {

        rankType = 2
        rankTitles = arrayListOf(
            Utils.getApp().getString(R.string.label_monthly_rank),
            Utils.getApp().getString(R.string.label_total_rank)
        )
        rankChildType = arrayListOf(3, 4)
        super.initView(view)
    }
}
