/*
 * Supplies a two-page ViewPager2 adapter whose pages both receive the same bizCode.
 */
package com.jalmezo.chat.singleLive.line

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LiveFriendLinePageAdapter(private val bizCode: String?, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {


    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Page 0 is the friend list, and every other position gives the applicant list.
        return if (position == 0) {
            LiveLineFriendListFragment.newInstance(bizCode)
        } else {
            LiveLineApplicantListFragment.newInstance(bizCode)
        }
    }

}
