/*
 * Shows the moment list of one room under a fixed title. The room id arrives in the arguments, is
 * stored with setRoomId in onCreate and is read back with getRoomId each time computeNextPage or
 * resetPaging asks groupMomentList for the page at pageIndex.
 */
package com.jalmezo.moment.page.fragment

import android.os.Bundle
import android.view.View
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.moment.R

class GroupMomentListFragment : BaseMomentListFragment() {

    companion object {
        fun newInstance(roomId: Long): GroupMomentListFragment {
            val fragment = GroupMomentListFragment()
            val bundle = Bundle()
            bundle.putLong("param_roomid", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        initTitle(true, resources.getString(R.string.label_moment))
    }

    override fun computeNextPage() {
        super.computeNextPage()
        val roomId = getRoomId()
        ensureViewModel().groupMomentList(pageIndex, 0, roomId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to the current user's id; with no arguments at all,
            // setRoomId is not called.
            setRoomId(it.getLong("param_roomid", User.get().userId))
        }
    }

    override fun resetPaging() {
        super.resetPaging()
        val roomId = getRoomId()
        ensureViewModel().groupMomentList(pageIndex, 0, roomId)
    }
}
