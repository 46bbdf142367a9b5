/*
 * Builds a two-page rank screen in which each tab shows a child rank list. Subclasses set
 * rankType, rankTitles and rankChildType and then call initView, which links a tab strip to a
 * ViewPager2 and creates one child fragment per child type. onCreateView must inflate the binding
 * first, because every view access goes through it. Tab i shows rankTitles[i] and page i shows
 * fragmentList[i].
 */
package com.jalmezo.chat.rank.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalmezo.chat.databinding.FragmentBaseChametRankBinding
import android.widget.TextView
import androidx.core.os.bundleOf
import com.jalmezo.chat.rank.fragment.child.ChametCharmGiversReceiversFragment
import com.jalmezo.chat.rank.fragment.child.ChametCharmRichRankFragment
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.nim.R

import com.zhengsr.tablib.adapter.TabFlowAdapter
import com.zhengsr.tablib.bean.TabConfig

open class BaseChametRankListFragment : BaseMvvmFragment() {
    private var binding: FragmentBaseChametRankBinding? = null
    /**
     * Picks the child class: 0 and 1 build ChametCharmRichRankFragment, 2 and 3 build
     * ChametCharmGiversReceiversFragment.
     */
    var rankType = 0
    var rankTitles = arrayListOf<String>()
    /**
     * Only indexes 0 and 1 are read, so for rankType 0 to 3 it needs at least two entries, or
     * initView throws IndexOutOfBoundsException.
     */
    var rankChildType = arrayListOf<Int>()
    var countryNo = 99999
    var countryFlagUrl = ""
    private val fragmentList = ArrayList<Fragment>()

    override fun initView(view: View?) {
        super.initView(view)

        // The config is built from the same pager that gets the adapter below, and R.id.item_text
        // must exist in the tab item layout.
        val config =
            TabConfig.Builder()
                .setViewPager(binding?.viewpager)
                .setTextId(R.id.item_text)
                .setSmoothScroll(true)
                .build()

        binding?.tvbFlowLayout?.setTabConfig(config)
        binding?.tvbFlowLayout?.setAdapter(object : TabFlowAdapter<String>(com.caltaro.chamet.R.layout.item_chamet_rank_tab, rankTitles) {
            override fun onItemViewConvert(view: View, data: String, position: Int) {
                view.findViewById<TextView>(R.id.item_text).text = data
            }
        })

        // Cleared first so a repeated initView call rebuilds the two pages instead of growing the
        // list to four.
        fragmentList.clear()
        // Any other rankType adds nothing, which leaves the pager with zero pages while the tabs
        // still show rankTitles.
        when (rankType) {
            //土豪榜、女神榜
            0, 1 -> {
                fragmentList.add(
                    ChametCharmRichRankFragment().apply { arguments = bundleOf("rankType" to rankType, "rankChildType" to rankChildType[0], "countryNo" to countryNo) },
                )
                fragmentList.add(
                    ChametCharmRichRankFragment().apply { arguments = bundleOf("rankType" to rankType, "rankChildType" to rankChildType[1], "countryNo" to countryNo) },
                )
            }

            //送礼榜、收礼榜
            2, 3 -> {
                fragmentList.add(
                    ChametCharmGiversReceiversFragment().apply { arguments = bundleOf("rankType" to rankType, "rankChildType" to rankChildType[0], "countryNo" to countryNo, "countryPic" to countryFlagUrl) },
                )
                fragmentList.add(
                    ChametCharmGiversReceiversFragment().apply { arguments = bundleOf("rankType" to rankType, "rankChildType" to rankChildType[1], "countryNo" to countryNo, "countryPic" to countryFlagUrl) },
                )
            }
        }

        binding?.viewpager?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            //设置最多可以容纳3个实例
            offscreenPageLimit = 3

            adapter =
                object : FragmentStateAdapter(this@BaseChametRankListFragment) {
                    override fun createFragment(position: Int): Fragment {
                        return fragmentList[position]
                    }

                    override fun getItemCount(): Int {
                        return fragmentList.size
                    }
                }
        }
    }

    /**
     * This is final so subclasses cannot skip inflating the binding; if the binding stays null,
     * every safe call in initView does nothing.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.caltaro.chamet.R.layout.fragment_base_chamet_rank,
            container,
            false
        )
        return binding?.root
    }
}
