package com.jalmezo.chat.rank

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.rank.fragment.ChametRankGiftTotalFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.nim.R

/**
 * The gift ranking over all gifts, opened by route with its type; the page is
 * [ChametRankGiftTotalFragment].
 */
@Route(path = "/oversea/chamet_rank_gift_total")
class ChametRankGiftTotalActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chamet_rank_gift)
        if (savedInstanceState == null) {
            val fragment = ChametRankGiftTotalFragment.newInstance(intent.getIntExtra("type", 1))
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        }
    }
}
