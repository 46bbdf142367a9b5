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
import com.jalmezo.chat.module_chat_group.page.adapter.LiveListCallback
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.nim.R

import n8.TabConfigBuilder

import a5.TabFlowAdapter

/**
 * Subclasses set rankType, rankTitles and rankChildType in initView, then call super.initView,
 * which reads them to build tabs and pages.
 */
open class BaseChametRankListFragment : BaseMvvmFragment() {
    private var binding: FragmentBaseChametRankBinding? = null
    var rankType = 0
    var rankTitles = arrayListOf<String>()
    var rankChildType = arrayListOf<Int>()
    var rankLimit = 99999
    var rankKey = ""
    private val fragmentList = ArrayList<Fragment>()

    override fun initView(view: View?) {
        super.initView(view)

        val config =
            TabConfigBuilder()
                .apply {
                    this.viewpager = binding?.viewpager
                    textId = R.id.item_text
                    isSmoothScroll = true
                }.build()

        binding?.tvbFlowLayout?.setTabConfig(config)
        // Tab i shows rankTitles[i] over the page built from rankChildType[i], so both lists must
        // share order.
        binding?.tvbFlowLayout?.setAdapter(TabFlowAdapter(rankTitles))

        // Both pages read rankChildType[0] and [1], so two entries are needed; any other rankType
        // leaves the pager empty.
        when (rankType) {
            //土豪榜、女神榜
            0, 1 -> {
                fragmentList.add(
                    LiveListCallback.newRankFragment(rankType, rankChildType[0], rankLimit),
                )
                fragmentList.add(
                    LiveListCallback.newRankFragment(rankType, rankChildType[1], rankLimit),
                )
            }

            //送礼榜、收礼榜
            2, 3 -> {
                fragmentList.add(
                    LiveListCallback.newKeyedRankFragment(rankType, rankChildType[0], rankLimit, rankKey),
                )
                fragmentList.add(
                    LiveListCallback.newKeyedRankFragment(rankType, rankChildType[1], rankLimit, rankKey),
                )
            }
        }

        binding?.viewpager?.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            //设置最多可以容纳3个实例
            offscreenPageLimit = 3

            // Pages are the instances built above in fragmentList; createFragment returns them by
            // position and never creates new ones.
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

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.caltaro.chamet.R.layout.fragment_base_chamet_rank,
            container,
            false
        )
        return binding?.root
    }
}
