/*
 * Click handler that opens the /oversea/userinfo route for one winner. It passes the winner's user
 * id and sex in a Bundle under KEY_BUNDLE.
 */
package com.jalmezo.commonmodule.bigwin

import android.os.Bundle
import android.view.View
import com.jalmezo.commonmodule.eventbus.TopHistoryDetail
import router.RouterHelper

class TopWinnerClickListener(private val detail: TopHistoryDetail) : (View) -> Unit {
    override fun invoke(view: View) {
        val b = Bundle()
        b.putLong("key_userid", detail.userId)
        b.putInt("key_sex", detail.sex)
        RouterHelper.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", b).navigation()
    }
}
