package com.jalmezo.chat.rank

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.rank.fragment.ChametRankGiftSingleFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.nim.R

/**
 * The ranking of one gift (its senders or receivers, by type), opened by route with the gift, the
 * type and the user the page is about; the page is [ChametRankGiftSingleFragment].
 */
@Route(path = "/oversea/chamet_rank_gift_single")
class ChametRankGiftSingleActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chamet_rank_gift)
        if (savedInstanceState == null) {
            val fragment = ChametRankGiftSingleFragment.newInstance(
                intent.getLongExtra("giftId", 0), intent.getIntExtra("type", 1), intent.getLongExtra("toUserId", 0)
            )
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
        }
    }
}
