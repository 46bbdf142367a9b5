/*
 * Builds three tab titles, for nearby, discover and friends, from string resources, and pairs each
 * with a new fragment added to the inherited list in the same order.
 */
package com.jalmezo.chat.recommend.male

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.nim.R

class LiveMaleViewPagerMainFragment : LiveViewPagerMainFragment() {

    override fun onPreInitView() {
        val tabs = arrayListOf(
            Utils.getApp().getString(R.string.label_nearby),
            Utils.getApp().getString(R.string.label_discover),
            Utils.getApp().getString(R.string.live_list_friends)
        )
        tabTitles = tabs
        for (tab in tabTitles) {
            // Each title is matched back to its fragment by comparing it with the freshly resolved
            // resource string. A title with no match gives null and adds no fragment.
            val fragment = when (tab) {
                Utils.getApp().getString(R.string.label_nearby) -> LiveSingleNearbyFragment.newInstance()
                Utils.getApp().getString(R.string.label_discover) -> LiveDiscoverListFragment()
                Utils.getApp().getString(R.string.live_list_friends) -> LiveFriendListFragment()
                else -> null
            }
            fragment?.let { fragments.add(it) }
        }
    }
}
