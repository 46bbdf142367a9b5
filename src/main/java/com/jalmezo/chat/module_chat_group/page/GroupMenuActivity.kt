package com.jalmezo.chat.module_chat_group.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity

@Route(path = "/chat_group/chat_group_menu_page")
class GroupMenuActivity : BaseAppActivity() {

    private var fragment: GroupListFragment1? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh list fragment is added to the content root on every onCreate, including
        // recreation.
        val fragment = GroupListFragment1.newInstance()
        addFragment(android.R.id.content, fragment)
        this.fragment = fragment
    }

}
