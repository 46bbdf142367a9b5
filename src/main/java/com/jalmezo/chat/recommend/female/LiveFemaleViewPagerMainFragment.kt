package com.jalmezo.chat.recommend.female

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.recommend.male.LiveDiscoverListFragment
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment
import com.jalmezo.nim.R

class LiveFemaleViewPagerMainFragment : LiveViewPagerMainFragment() {
    override fun onPreInitView() {
        tabTitles = ArrayList(
            arrayOf(
                Utils.getApp().getString(R.string.label_nearby),
                Utils.getApp().getString(R.string.label_explore),
                Utils.getApp().getString(R.string.label_discover),
                Utils.getApp().getString(R.string.live_list_friends)
            ).asList()
        )
        // Titles are matched against the same string resources, so fragments follows the order of
        // tabTitles: nearby, explore, discover, friends. A title that matches no branch adds no
        // fragment.
        tabTitles.forEach {
            when (it) {
                Utils.getApp().getString(R.string.label_nearby) ->
                (fragments.add(LiveNearbyFemaleFragment.newInstance()))
                Utils.getApp().getString(R.string.label_explore) -> fragments.add(LiveFemaleExploreFragment())
                Utils.getApp().getString(R.string.label_discover) -> fragments.add(LiveDiscoverListFragment())
                Utils.getApp().getString(R.string.live_list_friends) -> fragments.add(LiveFemaleFriendsListFragment())
            }
        }
    }
}
