/*
 * Screen for the PK list, reached through its route path. It reads countryNo and languageNo from
 * the launching intent and sets up a white title bar with a back action that finishes the
 * activity. It then adds a LiveSinglePKFragment into rootContainer and passes both values to the
 * fragment's applyFilter.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.databinding.ActivityPkListBinding
import com.jalmezo.chat.singleLive.LiveSinglePKFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.nim.R

@Route(path = "/oversea/live_pk_list")
class LivePKListActivity : BaseAppActivity() {

    companion object

    private var countryNo = 0
    private var languageNo:String?=null
    private var binding: ActivityPkListBinding? = null
    private var pkFragment: LiveSinglePKFragment? = null


    private fun onBackClick(v: View) {
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.nim.R.layout.activity_pk_list)

        // A missing countryNo extra becomes 0, and a missing languageNo becomes null; both are
        // passed to the fragment unchanged.
        countryNo = intent.getIntExtra("countryNo", 0)
        languageNo = intent.getStringExtra("languageNo")
        binding?.titleView?.setBackgroundColor(resources.getColor(R.color.white))
        binding?.titleView?.initTitleView(true, this::onBackClick, getString(R.string.pk))


        pkFragment = LiveSinglePKFragment.newInstance(true)
        // The fragment is added under the tag "femaleFastWait" into rootContainer from the nim
        // module's resources.
        supportFragmentManager.beginTransaction().add(com.jalmezo.nim.R.id.rootContainer, pkFragment!!, "femaleFastWait")
            .show(pkFragment!!)
            .commit()

        pkFragment!!.applyFilter(countryNo,languageNo)

    }



}
