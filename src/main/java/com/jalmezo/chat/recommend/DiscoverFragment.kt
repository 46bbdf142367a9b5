/*
 * Hosts the discover tab: a ViewPager whose only page is a DiscoverCardFragmentNew, reused from
 * the child fragment manager when one already exists. A RecommendListViewModel, created lazily and
 * registered as a lifecycle observer, supplies country data. Country changes, merge-data changes
 * and scroll-to-top requests are forwarded to each child fragment that implements the matching
 * listener. For male users the balance is refreshed when the view is built, on diamond-change
 * events and on pay event code 315. An EventShowFastDialog, posted on the bus or raised by tapping
 * the SVGA view, opens the fast-match dialog for male users with a card count above zero.
 */
package com.jalmezo.chat.recommend

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentDiscoverBinding
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.chat.fastmatch.FastMatchDialogActivity
import com.jalmezo.chat.recommend.vm.MergeData
import com.jalmezo.chat.recommend.vm.RecommendListViewModel
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventDiamondChange
import com.jalmezo.commonmodule.eventbus.EventShowFastDialog
import com.jalmezo.nim.R

import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

import com.opensource.svgaplayer.SVGAParser

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import country.CountryChangeListener
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import listener.MergeDataListener

import scroll.ScrollToTopListener

import androidx.lifecycle.Observer

/**
 * 发现页
 */
class DiscoverFragment : BaseAppFragment(), ViewPager.OnPageChangeListener, ScrollToTopListener, CountryChangeListener, MergeDataListener {

    lateinit var mViewBinding: FragmentDiscoverBinding
    private var viewModel: RecommendListViewModel? = null
    /**
     * Filled in initView; until then the forwarding methods below see null and do nothing.
     */
    private var fragments: Array<Fragment>? = null
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * 91 dp converted to pixels for the app's screen density.
     */
    private val VIEW_PAGER_MARGIN = AutoSizeUtils.dp2px(Utils.getApp(), 70f + 21f)
    /**
     * The first element of getScreenSize, the screen width in pixels.
     */
    private val VIEW_PAGER_WIDTH = Utils.getApp().let {
        ScreenUtils.getScreenSize(it).let {
            it[0]
        }
    }


    companion object {
        /**
         * Compared with the pager's current item in onPageScrolled.
         */
        const val ZERO = 0
    }

    override fun onMergeDataChanged(data: MergeData<CountryInfoEntity, LanguageEntity>) {
        fragments?.let {
            for (f in it) {
                if (f is MergeDataListener)
                    f.onMergeDataChanged(data)
            }
        }
    }

    override fun onCountryChanged(entity: CountryInfoEntity) {
        fragments?.let {
            for (f in it) {
                if (f is CountryChangeListener)
                    f.onCountryChanged(entity)
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.caltaro.chamet.R.layout.fragment_discover;
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * The created model is cached in viewModel, so it is added as a lifecycle observer only on the
     * first call.
     */
    fun getViewModel(): RecommendListViewModel {
        return viewModel ?: let {
            val vm = ViewModelProviders.of(this).get(RecommendListViewModel::class.java)
            viewModel = vm
            lifecycle.addObserver(vm)
            vm
        }
    }



    override fun scrollToTop() {
        fragments?.let {
            mViewBinding.viewPager.let {
                val index = it.currentItem
                // The index comes from the pager, whose adapter is built from this same array, so
                // pager positions and array indices match.
                val f = fragments?.get(index)!!
                if (f is ScrollToTopListener)
                    f.scrollToTop()
            }
        }
    }




    override fun initView(rootView: View?) {
        SVGAParser(context)

        // Binding must happen before any mViewBinding use below.
        mViewBinding = DataBindingUtil.bind(rootView!!)!!
        mViewBinding.viewPager.addOnPageChangeListener(this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get a duplicate.
        getViewModel().countryData.observe(viewLifecycleOwner, Observer { onCountryChanged(it) })
        if (User.get().isMale) {
            getViewModel().refreshBalance()
        }

        // The SVGA view starts hidden; a tap on it raises the same fast-match event that the bus
        // delivers.
        mViewBinding.svgaImageView.setVisibility(View.GONE)
        mViewBinding.svgaImageView.setOnClickListener { onUserEvent(EventShowFastDialog()) }
        //配置Fragment
        fragments = arrayOf(

            childFragmentManager.fragments.filterIsInstance<DiscoverCardFragmentNew>().firstOrNull()
                ?: DiscoverCardFragmentNew()

        )

        // The array set just above reuses a DiscoverCardFragmentNew that the child manager already
        // holds, so a recreated view does not add a second instance. The adapter is built only
        // while the fragment has an activity; otherwise the pager gets null.
        mViewBinding.viewPager.adapter = activity?.let {
            TabFragmentPagerAdapter(childFragmentManager, fragments!!.toList())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Diamond changes refresh the balance only for male users, the same as at view creation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiamondEvent(eventDiamondChange: EventDiamondChange) {
        if (User.get().isMale) {
            getViewModel().refreshBalance()
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
        LogUtils.d("onPageScrollStateChanged =$state")
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The SVGA view is hidden as soon as a page is partly scrolled (nonzero offset) or the
        // current page is not the first one.
        if (positionOffset != 0f || mViewBinding.viewPager.currentItem != ZERO) {
            mViewBinding.svgaImageView.setVisibility(View.GONE)
        }
    }

    override fun onPageSelected(position: Int) {
        // The cast holds because element 0 is always built as a DiscoverCardFragmentNew in
        // initView.
        if (position == 0 && fragments != null) {
            (fragments!![0] as DiscoverCardFragmentNew).currentPosition = 0
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Sticky delivery also hands over the last posted EventAvPayExtendInfo when this fragment
     * registers, not only later posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUserEvent(event: EventAvPayExtendInfo) {
        if (event.getCode() == 315 && User.get().isMale()) {
            getViewModel().refreshBalance()
        }
    }

    /**
     * 事件处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.MSG_FAST_MATCH_DIALOG_DISMISS -> {
                val currentItem: Int = mViewBinding.viewPager.getCurrentItem()
            }
        }
    }


    /**
     * 接收到匹配视频事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventShowFastDialog) {
        // VideoChatCardsNum defaults to 1 when it is absent, so a missing value still lets the
        // dialog open.
        if (User.get()
                .isMale() && SPUtils.getInstance().getInt("VideoChatCardsNum", 1) > 0
        ) {
            ActivityUtils.startActivity(FastMatchDialogActivity::class.java)
            // Applies the dialog enter and exit animations to the transition that was just started
            // from the top activity.
            ActivityUtils.getTopActivity()
                .overridePendingTransition(R.anim.dialog_in, R.anim.dialog_out)
        }
    }

}
