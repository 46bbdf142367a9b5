/*
 * Shows four country rankings (charm, rich, receiver, givers) as tabs over a ViewPager2. onCreate
 * sets up the layout and status bar, then posts the signed-in user's countryNo to
 * /gift/checkIsPopularCountry. Only after that call answers, or fails and counts as not popular,
 * does the subscriber pick the country, load its flag and build the tabs, fragments and pager
 * adapter. The chosen countryNo and flag URL are handed to the fragments when they are created. A
 * country-selected event later replaces countryNo, countryFlagUrl and the flag image.
 */
package com.jalmezo.chat.rank

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityChametRankListBinding
import com.jalmezo.chat.entity.CheckIsPopularCountry
import com.jalmezo.chat.rank.fragment.ChametCharmRankListFragment
import com.jalmezo.chat.rank.fragment.ChametGiversRankListFragment
import com.jalmezo.chat.rank.fragment.ChametReceiverRankListFragment
import com.jalmezo.chat.rank.fragment.ChametRichRankListFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R
import theme.ThemeColorHolder
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zhengsr.tablib.action.BaseAction
import com.zhengsr.tablib.adapter.TabFlowAdapter
import com.zhengsr.tablib.bean.TabConfig
import android.widget.TextView
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/oversea/ChametRankList")
class ChametRankListActivity : BaseAppActivity() {
    /**
     * Titles are read once from the application context. Their order matches the order in which
     * fragments are added to fragmentList, so tab i shows page i.
     */
    val tabTitles = arrayListOf<String>(
        Utils.getApp().getString(R.string.label_chamet_rank_charm),
        Utils.getApp().getString(R.string.label_chamet_rank_rich),
        Utils.getApp().getString(R.string.label_chamet_rank_receiver),
        Utils.getApp().getString(R.string.label_chamet_rank_givers),
    )
    private var charmFragment: ChametCharmRankListFragment? = null
    private var richFragment: ChametRichRankListFragment? = null
    private var giversFragment: ChametGiversRankListFragment? = null
    private var receiverFragment: ChametReceiverRankListFragment? = null
    var binding: ActivityChametRankListBinding? = null
    private var currentTab = 0
    /**
     * Starts at 99999 and falls back to it whenever the user's country is not popular.
     */
    var countryNo: Int = 99999
    var countryFlagUrl: String? = ""
    /**
     * Holds Fragment instances typed as Any; createFragment casts each entry back, so only
     * fragments may be added.
     */
    val fragmentList = ArrayList<Any>()


    override fun isImmersive(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.caltaro.chamet.R.layout.activity_chamet_rank_list)
        val layoutParams = binding?.statusBar?.layoutParams
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        // reset clears any earlier bar setup before init applies the white status bar color.
        ImmersionBar.with(this).apply {
            reset()
            statusBarColor(R.color.white)
            init()
        }

        ThemeColorHolder.barColor = ContextCompat.getColor(Utils.getApp(), R.color.white)

        countryNo = User.get().me.countryNo
        val param =
            RxHttp.postEncryptJson("/gift/checkIsPopularCountry")
                .add("countryNo", countryNo)
        // Only isPopular == 1 counts as popular. Any other value, or a failed request, yields
        // false, so the tabs are still built. The call runs on the IO scheduler and the result is
        // delivered on the main thread, where the views are changed.
        param.asResponse(CheckIsPopularCountry::class.java)
            .map { it.isPopular == 1 }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe { isPopular: Boolean ->
                if (isPopular) {
                    // onUserEvent may have changed countryNo while the request ran, so the user's
                    // own flag URL is taken only if countryNo still holds the user's country.
                    if (countryNo == User.get().me.countryNo) {
                        countryFlagUrl = User.get().me.countryFlagUrl
                        val countryName = User.get().me.countryName
                    }

                    binding?.ivCountryFlag?.let {
                        CMGlideUtils.loadResizeImg(
                            countryFlagUrl,
                            it,
                            100,
                            100,
                            R.drawable.live_nav_icon_unknow
                        )
                    }
                } else {
                    // Not popular: the ranking falls back to 99999 with an empty flag URL, and no
                    // flag image is loaded.
                    countryNo = 99999
                    countryFlagUrl = ""
                }
                binding?.ivBack?.setOnClickListener { finish() }
                // countryNo is read at click time, so a country picked later through onUserEvent
                // is the one passed.
                binding?.ivCountryFlag?.setOnClickListener { UserProfileNavigator.openCountryList(countryNo, 8) }
                val config = TabConfig.Builder()
                    .setViewPager(binding?.rankViewPage)
                    .setTextId(R.id.item_text)
                    .setTextMode(true).build()

                // One BaseAction is shared by the tab layout and the page callback, so page
                // changes reach the same action the tabs use.
                val action = BaseAction()

                binding?.tabLayout?.setCusAction(action)
                binding?.tabLayout?.setTabConfig(config)

                binding?.rankViewPage?.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // onTabSwitch needs the previous index, so it runs before currentTab is
                        // updated. Swiping from 0 to 2 calls onTabSwitch(0, 2), then sets
                        // currentTab to 2.
                        action.onTabSwitch(currentTab, position)
                        currentTab = position
                        binding?.ivCountryFlag?.visibility = View.VISIBLE
                    }
                })

                val tabAdapter = object : TabFlowAdapter<String>(com.caltaro.chamet.R.layout.item_chamet_rank_tab, tabTitles) {
                    override fun onItemViewConvert(view: View, data: String, position: Int) {
                        view.findViewById<TextView>(R.id.item_text).text = data
                    }
                }
                binding?.tabLayout?.setAdapter(tabAdapter)

                // Every fragment gets countryNo; only the givers and receiver fragments also get
                // the flag URL, with null turned into an empty string.
                charmFragment = ChametCharmRankListFragment()
                richFragment = ChametRichRankListFragment()
                giversFragment = ChametGiversRankListFragment()
                receiverFragment = ChametReceiverRankListFragment()
                charmFragment?.countryNo = countryNo
                richFragment?.countryNo = countryNo
                giversFragment?.countryNo = countryNo
                giversFragment?.countryFlagUrl = countryFlagUrl ?: ""

                receiverFragment?.countryNo = countryNo
                receiverFragment?.countryFlagUrl = countryFlagUrl ?: ""

                // The order of adds fixes the pager positions: 0 charm, 1 rich, 2 receiver, 3
                // givers, matching tabTitles.
                charmFragment?.let {
                    fragmentList.add(it)
                }
                richFragment?.let {
                    fragmentList.add(it)
                }
                receiverFragment?.let {
                    fragmentList.add(it)
                }
                giversFragment?.let {
                    fragmentList.add(it)
                }


                binding?.rankViewPage?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // With 4 pages and a limit of 3, every page is within reach of any other, so all
                // four can stay alive once created.
                binding?.rankViewPage?.offscreenPageLimit = 3
                binding?.rankViewPage?.adapter =
                    object : FragmentStateAdapter(this) {
                        override fun getItemCount(): Int = fragmentList.size

                        override fun createFragment(position: Int): Fragment {
                            return fragmentList[position] as Fragment
                        }
                    }


            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs on the main thread. Only RANK_REFRESH_LIST_BY_SELECTED_COUNTRY is handled, and its data
     * must be a non-null CountryInfoEntity or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                event.data.let {
                    var countryInfo = it as CountryInfoEntity
                    // Updates the fields read by the flag click and reloads the flag image; the
                    // fragments' countryNo fields are not changed here.
                    countryNo = countryInfo.countryNo
                    countryFlagUrl = countryInfo.countryFlagUrl
                    val countryName = countryInfo.countryName
                    binding?.ivCountryFlag?.let { flagView ->
                        CMGlideUtils.loadResizeImg(
                            countryFlagUrl,
                            flagView,
                            100,
                            100,
                            R.drawable.live_nav_icon_unknow
                        )
                    }

                }

            }

        }
    }

}
