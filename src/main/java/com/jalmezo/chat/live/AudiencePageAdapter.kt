/*
 * Supplies the pages of the live room's audience pager: position 0 is the audience list and any
 * other position the applicant list, each given the parent fragment's arguments. When
 * showApplicantTab is false the count is 1, so the applicant list is never created.
 */
package com.jalmezo.chat.live

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AudiencePageAdapter(private val showApplicantTab: Boolean, mParentFragment: Fragment) :
    FragmentStateAdapter(mParentFragment) {
    private val parentFragment: Fragment = mParentFragment
    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            val bundle = parentFragment.arguments
            val audienceFragment = LiveRoomAudienceListFragment()
            audienceFragment.arguments = bundle
            return audienceFragment
        } else {
            val bundle = parentFragment.arguments
            val applicantListFragment = LiveRoomApplicantListFragment()
            applicantListFragment.arguments = bundle
            return applicantListFragment
        }
    }

    override fun getItemCount(): Int {
        return if (showApplicantTab) 2 else 1
    }
}
