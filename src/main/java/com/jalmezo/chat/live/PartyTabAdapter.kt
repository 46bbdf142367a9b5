/*
 * Backs a tab pager with a fixed list of fragments and a parallel list of titles. Position indexes
 * both lists, and the page count comes from fragments alone.
 */
package com.jalmezo.chat.live

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class PartyTabAdapter(private val fragments:List<Fragment>, fm:FragmentManager,private val titles : ArrayList<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles!![position]
    }
}
