/*
 * Shows earnings rankings on two ViewPager pages: page 0 is this month and page 1 is history.
 * Clicks on the tab texts and page swipes both go through setTopTab, which keeps the pager page,
 * the tab selection state and the tab background picture in step. The month fragment passes the
 * current user's data back through OnLoadRankListener. The activity caches that data and shows the
 * "my info" strip only while page 0 is current. The starting page comes from the intent extra that
 * the companion startActivity writes.
 */
package com.welrevan.easyads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welrevan.easyads.adapter.TabFragmentPagerAdapter
import com.welrevan.easyads.base.BaseFrameActivity
import com.welrevan.easyads.constant.Constants
import com.welrevan.easyads.databinding.EasyadsActivityEarnListLayoutBinding
import com.welrevan.easyads.entity.EarnUserData
import com.welrevan.easyads.listener.OnLoadRankListener
import com.welrevan.easyads.utils.BarUtils
import com.jalmezo.commonmodule.util.StringUtils

class EarnRankListActivity : BaseFrameActivity<EasyadsActivityEarnListLayoutBinding>(), OnLoadRankListener, View.OnClickListener {
    /**
     * The list order is the page order (0 month, 1 history), and both onPageSelected and setTopTab
     * rely on these indexes.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList<Fragment>()
    private var tabIndex = 0
    /**
     * This stays null until the month fragment reports, and showMyRankLayout does nothing while it
     * is null or has no userinfo.
     */
    private var myEarnUserData: EarnUserData? = null
    private var adapter: TabFragmentPagerAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.easyads_activity_earn_list_layout
    }

    /**
     * tabIndex must be read before initViewPager, which uses it for the first jump; a missing
     * extra gives 0.
     */
    override fun initView() {
        intent?.run {
            tabIndex = getIntExtra(Constants.PrefKeys.tab_Index, 0)
        }
        mBinding.backIcon.setOnClickListener{ finish() }

        // The month tab starts selected to match the pager's default page 0; any other start page
        // is applied later through onPageSelected.
        mBinding.tabMonthText.isSelected = true
        mBinding.tabMonthText.setOnClickListener(this)
        mBinding.tabHistoryText.setOnClickListener(this)

        initViewPager()
    }
    private fun initViewPager() {
        val monthEarnRankFragment : Fragment = EarnRankFragment.newInstance(0)
        (monthEarnRankFragment as EarnRankFragment).setOnLoadRankListener(this)
        fragmentList.add(monthEarnRankFragment)
        val historyRankFragment : Fragment = EarnRankFragment.newInstance(1)
        fragmentList.add(historyRankFragment)
        adapter = TabFragmentPagerAdapter(this, supportFragmentManager, fragmentList)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)  { }

            // Tab clicks end up here too, because setTopTab changes currentItem and a changed page
            // fires this callback; page 0 re-shows the cached user strip and page 1 hides it.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        showMyRankLayout()
                        setTopTab(0)
                    }
                    1 -> {
                        mBinding.myInfoLayout.visibility = View.GONE
                        setTopTab(1)
                    }
                }
            }

        })
        // The listener is attached first, so the jump fires onPageSelected. For example, tabIndex
        // 1 sets currentItem 1, which calls onPageSelected(1): the strip is hidden and the history
        // tab gets the right-hand background.
        if (tabIndex != 0) {
            mBinding.viewPager.currentItem = tabIndex
        }
    }

    /**
     * Any index other than 0 or 1 changes nothing.
     */
    private fun setTopTab(index: Int) {
        when (index) {
            0 -> {
                mBinding.viewPager.currentItem = 0
                mBinding.tabMonthText.isSelected = true
                mBinding.tabHistoryText.isSelected = false

                // The left or right picture marks which half of the tab bar is selected.
                mBinding.tabBg.background = resources.getDrawable(R.drawable.offers_rank_pic_left)
            }
            1 -> {
                mBinding.viewPager.currentItem = 1
                mBinding.tabMonthText.isSelected = false
                mBinding.tabHistoryText.isSelected = true
                mBinding.tabBg.background = resources.getDrawable(R.drawable.offers_rank_pic_right)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
    }

    /**
     * Data that arrives while page 1 is showing is still stored, so swiping back to page 0
     * displays it through onPageSelected.
     */
    override fun onLoadEarnUserInfo(earnUserData: EarnUserData) {
        myEarnUserData = earnUserData
        if (mBinding.viewPager.currentItem == 0) {
            showMyRankLayout()
        }
    }
    /**
     * This method only ever makes the strip visible; hiding it is done by onPageSelected for page
     * 1.
     */
    private fun showMyRankLayout() {
        val user = myEarnUserData?.userinfo
        if (user != null ) {
            mBinding.myInfoLayout.visibility = View.VISIBLE
            mBinding.myRank.text = user.rankDesc
            mBinding.myName.text = user.name
            mBinding.myDiamondCount.text = StringUtils.formatString(user.earns)
        }
    }

    /**
     * A click on the tab that is already current returns early and changes nothing.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tabMonthText -> {
                if (mBinding.viewPager.currentItem == 0) {
                    return
                }
                setTopTab(0)
            }
            R.id.tabHistoryText -> {
                if (mBinding.viewPager.currentItem == 1) {
                    return
                }
                setTopTab(1)
            }
        }
    }

    companion object {
        /**
         * The extra key matches the one initView reads; for example, passing 1 opens on the
         * history page.
         */
        fun startActivity(activity: Activity, tabIndex: Int) {
            val intent = Intent(activity, EarnRankListActivity::class.java)
            intent.putExtra(Constants.PrefKeys.tab_Index, tabIndex)
            activity.startActivity(intent)
        }
    }
}
