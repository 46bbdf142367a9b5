package com.jalmezo.moment.page.fragment

import android.os.Bundle
import android.view.View
import com.jalmezo.moment.R

/** One user's moments, 24 a page. */
class UserMomentListFragment : BaseMomentListFragment() {

    companion object {
        val factory = Factory()
    }

    class Factory {
        fun create(userId: Long): UserMomentListFragment {
            val fragment = UserMomentListFragment()
            val bundle = Bundle()
            bundle.putLong("param_userid", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { setCurrentUserId(it.getLong("param_userid")) }
    }

    override fun initView(view: View?) {
        super.initView(view)
        initTitle(true, resources.getString(R.string.label_moment))
    }

    override fun computeNextPage() {
        super.computeNextPage()
        ensureViewModel().userMomentList(pageIndex, 0, getCurrentUserId())
    }

    override fun resetPaging() {
        super.resetPaging()
        ensureViewModel().userMomentList(pageIndex, 0, getCurrentUserId())
    }
}
