package com.welrevan.easyads.adapter

import androidx.viewpager2.widget.ViewPager2
import com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * One tab a title; the title views, made by the page, switch mViewPager.
 */
abstract class EasyAdsNavigatorAdapter(private val titles: List<String>, protected val mViewPager: ViewPager2) :
    CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size
}
