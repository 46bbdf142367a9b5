/*
 * Shows a page titled with label_my_groups, with a white status bar, a white title bar whose back
 * action finishes the activity, and a GroupListFragment1 placed in the fragment container.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.chat.module_chat_group.R

import android.os.Bundle

import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.WindowUtil
import com.jalmezo.commonmodule.widget.CommonTitleView

class MyGroupListActivity: BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setWhiteStateBar(window)

        val fragmentManager = supportFragmentManager
        // The transaction is begun here but committed only after setContentView, so the
        // R.id.fragment container exists by the time the add is committed.
        val transaction = fragmentManager.beginTransaction()

        setContentView(R.layout.activity_my_group_list)
        (findViewById<CommonTitleView>(R.id.titleview)!!).run {
            setBackgroundColor(this@MyGroupListActivity.resources.getColor(R.color.white))
            // The back action finishes this activity; the title text comes from the
            // label_my_groups string.
            initTitleView(true, { this@MyGroupListActivity.finish() }, getString(R.string.label_my_groups))
        }

        val fragment = GroupListFragment1()
        // A fresh onCreate adds a new GroupListFragment1 into the fragment container; a restored one keeps the existing fragment.
        if (savedInstanceState == null) transaction.add(R.id.fragment, fragment).commit()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
