/*
 * Serves a fixed list of fragments and their tab titles to a pager, pairing them by position.
 */
package com.jalmezo.chat.party.pagelist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PartyTabAdapter constructor(
    private val fragments: List<Fragment>,
    fm: FragmentManager,
    private val title: ArrayList<CharSequence>
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The title list must be at least as long as the fragments list, since the page count comes
     * only from fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }
}
