/*
 * Builds the ViewPager2 pages for the audience panel. There is one audience list page, plus an
 * applicant list page when showApplicantTab is set, and both take the host fragment's arguments.
 */
package com.jalmezo.chat.live.commonpage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * desc   : 观众 Adapter
 */
class AudiencePageAdapter(val showApplicantTab: Boolean, val fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return if (showApplicantTab) 2 else 1
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the audience list, and every other position is the applicant list.
        return if (position == 0) LiveRoomAudienceListFragment.newInstance(fragment.arguments) else LiveRoomApplicantListFragment.newInstance(fragment.arguments)
    }
}
