package com.jalmezo.chat.rank.fragment

import android.view.View

import com.google.android.gms.measurement.internal.a_2
import com.jalmezo.nim.R

class ChametCharmRankListFragment : BaseChametRankListFragment() {

    /**
     * Set before super.initView reads them; the daily tab pairs with child type 1, monthly with 3.
     */
    override fun initView(view: View?) {
        rankType = 0
        rankTitles = arrayListOf(
            a_2.B(R.string.label_chamet_rank_daily, "getApp().getString(R.str\u2026.label_chamet_rank_daily)"),
            a_2.B(R.string.label_monthly_rank, "getApp().getString(R.string.label_monthly_rank)")
        )
        rankChildType = arrayListOf(1, 3)
        super.initView(view)
    }
}
