package com.jalmezo.chat.module_chat_group.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity

@Route(path = "/chat_group/chat_group_menu_page")
class GroupMenuActivity : BaseAppActivity() {

    private var fragment: GroupListFragment1? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The list fragment is added to the content root once; on recreation the restored
        // instance is reused.
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content) as? GroupListFragment1
            ?: GroupListFragment1.newInstance().also { addFragment(android.R.id.content, it) }
        this.fragment = fragment
    }

}
