/*
 * Supplies one MyBackpackEffectFragment page per effect type to a ViewPager2 and keeps each
 * created fragment so callers can reach it later through getFragment.
 */
package com.jalmezo.chat.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalmezo.chat.entity.BackPackEffectType
import com.jalmezo.chat.mine.page.MyBackpackEffectFragment

class MyBackpackEffectFragmentAdapter(fa: FragmentActivity, data:MutableList<BackPackEffectType>) :
    FragmentStateAdapter(fa) {
    val items = data
    /**
     * Entries are keyed by galleryType, not by page position, so getFragment expects a
     * galleryType. A later createFragment for the same type replaces the entry.
     */
    private val fragments:HashMap<Int, MyBackpackEffectFragment> = HashMap<Int, MyBackpackEffectFragment>()

    fun getFragment(index:Int):MyBackpackEffectFragment?{
        return fragments[index]
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val entity = items[position]
        val fragment = MyBackpackEffectFragment.newInstance(entity.galleryType)
        fragments[entity.galleryType] = fragment
        return fragment
    }

}
