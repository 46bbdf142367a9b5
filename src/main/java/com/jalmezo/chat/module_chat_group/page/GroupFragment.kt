/*
 * Hosts the group screen: a tab strip over a view pager with a moment list page and a group
 * recommendation page, under a top bar with country, rank and my-groups buttons. The country comes
 * from the saved preference when it parses, otherwise from the user's profile request.
 * applyCountry then shows its flag and pushes its number into each page. An event with code 2071
 * replaces the country directly. The app-back refresh event retries the load only while no country
 * has been applied yet. initData, applyCountry and onPageSelected all use mBinding, which initView
 * assigns.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.chat.module_chat_group.R

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupBinding
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import com.jalmezo.moment.page.fragment.BaseMomentListFragment
import com.jalmezo.moment.page.fragment.HomeMomentListFragment

import com.blankj.utilcode.util.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import refresh.ChildRefreshable
import router.RouterHelper
import statusbar.StatusBarHelper

class GroupFragment: BaseAppFragment(), ChildRefreshable, ViewPager.OnPageChangeListener, View.OnClickListener {

    lateinit var mBinding: FragmentLiveGroupBinding

    /**
     * Filled with three titles in onCreate. initData reads one title per tab by index, so the list
     * must hold at least as many titles as there are pages.
     */
    var tabTitles: ArrayList<String> = arrayListOf()
    var pageFragments: ArrayList<BaseAppFragment> = arrayListOf()
    /**
     * Index of the tab that initData gives the selected style (bold, 22dp, highlight color) and
     * selects. Every other tab gets the regular 16dp style.
     */
    var selectedTab = 1
    /**
     * Starts empty. It is replaced by the saved preference or by an event's payload, or filled
     * field by field from the profile response.
     */
    var countryInfo = CountryInfoEntity()
    /**
     * Cleared by applyCountry. After that, loadCountry returns at once, so later refresh events do
     * not reload the country.
     */
    var needsCountryLoad = true

    override fun regEvent(): Boolean {
        return true
    }

    fun loadCountry() {
        if (!needsCountryLoad) {
            return
        }
        val jsonString = SPUtils.get(
            BaseApplication.instance.baseContext,
            "key_select_country",
            ""
        ) as String
        // When parsing yields null, the country comes from the profile request instead.
        val data = GsonUtils.fromJson(jsonString, CountryInfoEntity::class.java)
        if (data == null) {
            // The request runs on the io scheduler and delivers on the main thread, so
            // applyCountry touches views on the main thread. A failure is only logged;
            // needsCountryLoad stays true, so the next refresh event tries again.
            HttpCommonWrapper.getMeInfo1()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ me ->
                    countryInfo.countryNo = me.countryNo
                    countryInfo.countryName = me.countryName
                    countryInfo.countryFlagUrl = me.countryFlagUrl
                    applyCountry()
                }, { error -> LogUtils.e("GroupFragment", error) })
        } else {
            countryInfo = data
            applyCountry()
        }
    }

    /**
     * Sets the flag icon, with an unknown-country placeholder, then walks each page that is not
     * detached. The moment list page receives the country number, and the recommendation page
     * receives it, resets to page 1 and reloads.
     */
    fun applyCountry() {
        // Cleared before anything else, so even the event path (code 2071) stops later loadCountry
        // calls.
        needsCountryLoad = false
        ImageUtil.getInstance()
            .loadImage(context, countryInfo.countryFlagUrl, mBinding.countryIcon, R.drawable.live_nav_icon_unknow)
        for (fg in pageFragments) {
            if (!fg.isDetached) {
                if (fg is BaseMomentListFragment) {
                    fg.setCountryNo(countryInfo.countryNo)
                }
            }
            if (!fg.isDetached) {
                if (fg is GroupRecommendFragment) {
                    fg.countryNo = countryInfo.countryNo
                    // The reload starts over from the first page for the new country instead of
                    // continuing from the old country's paging.
                    fg.page = 1
                    fg.loadData()
                }
            }
        }
    }

    /**
     * Forwards the refresh to each page that implements ChildRefreshable. The try surrounds the
     * whole loop, so a throw from one page is swallowed and skips the pages after it.
     */
    override fun refreshChildren() {
        try {
            for (fg in pageFragments) {
                if (fg is ChildRefreshable) {
                    (fg as ChildRefreshable).refreshChildren()
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_group
    }

    /**
     * Runs on the main thread, so the view updates inside applyCountry are on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            2071 -> {
                // Casts the payload to CountryInfoEntity, so a different payload type throws here.
                // applyCountry then runs whatever needsCountryLoad holds.
                countryInfo = event.data as CountryInfoEntity
                applyCountry()
            }
            EventConstant.APP_BACK_TO_REFRESH_DATA -> {
                // Has an effect only while no country has been applied yet.
                loadCountry()
            }
        }
    }

    /**
     * Builds the two pages, wires them into the pager and tab strip, and then installs one custom
     * tab view per tab.
     */
    override fun initData() {
        pageFragments.add(
            HomeMomentListFragment().apply {
                arguments = Bundle()
            },
        )
        pageFragments.add(GroupRecommendFragment())

        val tabAdapter = TabFragmentPagerAdapter(childFragmentManager, pageFragments)
        // Set to the page count (2), so neither page is torn down while the other is shown, and
        // applyCountry can reach both.
        mBinding.viewPager.offscreenPageLimit = pageFragments.size
        mBinding.viewPager.adapter = tabAdapter
        // Creates one tab per adapter page and links pager moves to tab selection.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        for (index in 0 until mBinding.tabLayout.getTabCount()) {
            val tabLayoutItem = LayoutInflater.from(context).inflate(
                R.layout.layout_group_tab_item,
                null
            )
            val tab = mBinding.tabLayout.getTabAt(index)
            if (tab != null) {
                val llWrap = tabLayoutItem.findViewById<LinearLayout>(
                    R.id.llwrap
                )!!
                val tabText = tabLayoutItem.findViewById<TextView>(
                    R.id.text
                )!!
                val tabImg = tabLayoutItem.findViewById<TextView>(
                    R.id.arrowIv
                )!!
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                val textPaint = tabText.getPaint()
                textPaint.setTypeface(Typeface.DEFAULT_BOLD)
                val layoutParams = llWrap.getLayoutParams()
                // The width is measured while the text is still bold at 22dp, before the
                // unselected branch switches it to 16dp regular. Each tab's wrapper therefore fits
                // its title in the larger selected style, plus dp_2.
                layoutParams.width = textPaint.measureText(tabTitles[index])
                    .toInt() + resources.getDimensionPixelOffset(
                    R.dimen.dp_2
                )
                if (index == selectedTab) {
                    tabText.setTextColor(Color.parseColor("#9B44FD"))
                    tab.select()
                } else {
                    textPaint.setTypeface(Typeface.DEFAULT)
                    tabText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                }
                // The arrow view is hidden on every tab. GroupTabListener still recolors it.
                tabImg.visibility = View.GONE
                tabText.text = tabTitles[index]
                tab.customView = tabLayoutItem
            }
        }

        // Moves the pager to page 0 after styling. Through the link made by setupWithViewPager,
        // that page's tab becomes the selected one.
        mBinding.viewPager.currentItem = DEFAULT_TAB_INDEX
    }

    override fun initView(view: View?) {
        mBinding = DataBindingUtil.bind<FragmentLiveGroupBinding>(view!!) as FragmentLiveGroupBinding
        // Pads the top bar by the status bar height so its content sits below the status bar.
        mBinding.topBarLayout.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)

        mBinding.viewPager.setScrollable(true)
        mBinding.viewPager.addOnPageChangeListener(this)
        mBinding.countryIcon.setOnClickListener(this)
        mBinding.rankIcon.setOnClickListener(this)
        mBinding.ivMyGroup.setOnClickListener(this)

        // GroupTabListener restyles the custom tab views whenever the selection changes after
        // setup.
        mBinding.tabLayout.addOnTabSelectedListener(GroupTabListener())
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.countryIcon) {
            // Taps on the country icon within 500 ms of the last are ignored.
            if (DoubleClickUtil.isDoubleClick(500)) return
            RouterHelper.getInstance().build("/oversea/country").navigation()
        }else  if (id == R.id.rankIv) {
            val params = JSONObject()
            params.put("facebookLike", 1)
            if (!TextUtils.isEmpty(countryInfo.countryFlagUrl)) {
                params.put("countryFlagUrl", countryInfo.countryFlagUrl)
                params.put("countryName", countryInfo.countryName)
                params.put("countryNo", countryInfo.countryNo)
            }
            RouterHelper.getInstance().build("/oversea/rnGeneralPage")
                .withString("pageName", "rank")
                .withString("pageOption", params.toJSONString())
                .navigation()
        } else if (id == R.id.ivMyGroup) {
            val intent = Intent(context, MyGroupListActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the titles in tab order before any view work, since initData indexes into them.
        // Only the first two are used while there are two pages.
        tabTitles = arrayListOf(
            *arrayOf(
                resources.getString(R.string.label_moment),
                (resources.getString(R.string.label_title_liveRoom_group)),
                (resources.getString(R.string.label_nearby))
            )
        )
    }

    /**
     * The rank icon stays hidden on both pages. The my-groups button shows on every page except
     * page 0.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            mBinding.rankIcon.visibility = View.GONE
            mBinding.ivMyGroup.visibility = View.GONE
        } else {
            mBinding.rankIcon.visibility = View.GONE
            mBinding.ivMyGroup.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the saved-country path, applyCountry runs at once and uses mBinding.
        loadCountry()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0

    }
}
