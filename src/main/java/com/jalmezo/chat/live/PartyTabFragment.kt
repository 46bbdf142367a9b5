/*
 * Hosts a two-page tab screen, with a following list and a live list, and keeps a country choice
 * in sync across its child fragments. initView builds the pager and styles each tab's custom view
 * so the selected tab reads larger and bold. A flag view shows only for titles listed in
 * flagVisibleTitles. initData loads a stored country from shared preferences, or requests user
 * info when none parses, and applyCountryInfo pushes that country to the flag image and to every
 * attached child that implements CountrySelectListener. Main-thread EventBus events switch pages,
 * rerun initData, replace the country or reset a tab's arrow text.
 */
package com.jalmezo.chat.live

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
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalmezo.chat.databinding.FragmentPartyTabBinding
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.nim.R
import k4.MeInfoCallback
import k4.ViewClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import r5.CountrySelectListener
import t6.ScrollToTop
import com.jalmezo.commonmodule.manager.ConfigManager
import com.gyf.immersionbar.ImmersionBar

/**
 * Implements ScrollToTop so a caller can ask both pages to scroll back to their start.
 */
class PartyTabFragment : BaseAppFragment(), ScrollToTop{

    override fun getLayoutId(): Int {
        return com.caltaro.chamet.R.layout.fragment_party_tab
    }

    override fun regEvent(): Boolean {
        return true
    }

    lateinit var mViewBinding: FragmentPartyTabBinding
    private var tabTitles = arrayListOf<String>()
    private var flagVisibleTitles = arrayListOf<String>()
    private val fragments = ArrayList<Fragment>()
    private var countryInfo: CountryInfoEntity = CountryInfoEntity()
    /**
     * Index of the tab selected at startup; it defaults to the live page and may be overridden
     * from config in initView.
     */
    private var initialTab = 1
    /**
     * Stays true until a country has been applied, so initData keeps trying to load one until
     * then.
     */
    private var pendingCountryLoad = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title order must match the fragments added in initView: index 0 is follow and index 1 is
        // live.
        tabTitles = arrayListOf(resources.getString(R.string.label_follow), resources.getString(R.string.label_title_live))
        flagVisibleTitles = arrayListOf(resources.getString(R.string.label_title_live))
    }

    override fun initView(rootView: View) {
        mViewBinding = DataBindingUtil.bind(rootView)!!
        ImmersionBar.setTitleBar(this, mViewBinding.d)

        fragments.add(LiveRoomFollowListFragment())
        fragments.add(LiveRoomListFragment())

        val config = ConfigManager.getInstance().getString("m2145", null)
        if (!TextUtils.isEmpty(config)) {
            // The "party" integer in the config JSON picks the start tab and defaults to 1; any
            // value not below tabTitles.size, such as 2 with two titles, falls back to 1.
            initialTab = JsonUtils.getInt(config, "party", 1).let {
                if (it >= tabTitles.size) 1 else it
            }
        }

        mViewBinding.let { binding ->
            binding.c.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.run {
                        val textTv: TextView = findViewById(butterknife.R.id.text)
                        val arrowIv: TextView = findViewById(R.id.arrowIv)
                        textTv.setTextColor(Color.parseColor("#9B44FD"))
                        textTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                        textTv.getPaint().setTypeface(Typeface.DEFAULT_BOLD)
                        arrowIv.setTextColor(Color.parseColor("#9B44FD"))
                    }
                    // tab.position can index tabTitles because the adapter gets the same list;
                    // selecting position 1 shows the flag view, and position 0 hides it with
                    // INVISIBLE, which keeps its layout space.
                    if (flagVisibleTitles.contains(tabTitles[tab.position])) {
                        mViewBinding.a.visibility = View.VISIBLE
                    } else {
                        mViewBinding.a.visibility = View.INVISIBLE
                    }
                }

                // Restores the unselected style of 16dp regular text, matching what the setup loop
                // gives non-initial tabs.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.run {
                        val textTv: TextView = findViewById(butterknife.R.id.text)
                        val arrowIv: TextView = findViewById(R.id.arrowIv)
                        textTv.setTextColor(Color.parseColor("#443956"))
                        textTv.getPaint().setTypeface(Typeface.DEFAULT)
                        textTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        arrowIv.setTextColor(Color.parseColor("#443956"))
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

            // Setting the limit to fragments.size (2) keeps both pages around, so neither is torn
            // down while the other is shown.
            binding.e.offscreenPageLimit = fragments.size
            binding.e.adapter = PartyTabAdapter(fragments, childFragmentManager, tabTitles)
            // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom views
            // must be attached afterwards in the loop below.
            binding.c.setupWithViewPager(binding.e)

            binding.a.setOnClickListener(ViewClickListener(this, 0))

            for (i in 0 until binding.c.tabCount) {
                val tabCustomView: View =
                        LayoutInflater.from(context).inflate(com.caltaro.chamet.R.layout.layout_party_tab_item, null)

                binding.c.getTabAt(i)?.run {
                    val llIcon : LinearLayout = tabCustomView.findViewById(com.caltaro.chamet.R.id.llwrap)
                    val textTv : TextView = tabCustomView.findViewById(butterknife.R.id.text)
                    val arrowIv: TextView = tabCustomView.findViewById(R.id.arrowIv)
                    textTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                    val paint = textTv.getPaint()
                    paint.setTypeface(Typeface.DEFAULT_BOLD)
                    val lp = llIcon.getLayoutParams()
                    // Width is measured while the text is bold at 22dp, the selected style, plus
                    // dp_2, so the wrapper fits the title in its largest state and keeps one width
                    // in both states.
                    lp.width = paint.measureText(tabTitles[i]).toInt() + resources.getDimensionPixelOffset(R.dimen.dp_2)
                    if (i == initialTab) {
                        textTv.setTextColor(Color.parseColor("#9B44FD"))
                        // select() runs before customView is assigned, so any listener call it
                        // triggers finds no custom view; the selected colour is therefore set here
                        // directly.
                        select()
                    } else {
                        paint.setTypeface(Typeface.DEFAULT)
                        textTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                    arrowIv.visibility = View.GONE
                    textTv.text = tabTitles[i]
                    customView = tabCustomView
                }
            }

            mViewBinding.b.setOnClickListener(ViewClickListener(this, 1))
        }
    }

    /**
     * Forwards the call to each child that implements ScrollToTop; any Throwable is caught and
     * dropped so it does not reach the caller.
     */
    override fun scrollToTop() {
        try {
            for (fragment in fragments) {
                if (fragment is ScrollToTop) {
                    (fragment as ScrollToTop).scrollToTop()
                }
            }
        } catch (t: Throwable) {
        }
    }

    override fun initData() {
        super.initData()

        // After a country has been applied, later calls, such as from APP_BACK_TO_REFRESH_DATA,
        // return at once.
        if (!pendingCountryLoad) {
            return
        }

        val localCountry = SPUtils.get(BaseApplication.getInstance().baseContext, "key_select_country", "") as String

        val country = GsonUtils.fromJson(localCountry, CountryInfoEntity::class.java)
        // When the stored JSON yields no entity, user info is requested instead, with results
        // going to MeInfoCallback tagged 0 and errors to the one tagged 1. pendingCountryLoad
        // stays true, so the next initData tries again.
        if (country==null){
            HttpCommonWrapper.getMeInfo1()
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .subscribe(MeInfoCallback(this@PartyTabFragment,0),MeInfoCallback(this@PartyTabFragment,1))
            return
        }

        countryInfo = country
        applyCountryInfo()
    }

    private fun applyCountryInfo() {
        // Cleared first so that initData stops reloading once a country is in place.
        pendingCountryLoad = false
        Glide.with(mViewBinding.a)
                .load(countryInfo.countryFlagUrl)
                .placeholder(R.drawable.live_nav_icon_unknow)
                .into(mViewBinding.a)

        for (fragment in fragments) {
            // Detached children are skipped, and each attached one implementing
            // CountrySelectListener gets the same entity.
            if (!fragment.isDetached) {
                if (fragment is CountrySelectListener) {
                    (fragment as CountrySelectListener).onCountrySelect(countryInfo)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>)  {
        when(eventCenter.eventCode){
            EventConstant.LIVE_LABEL_JUMP_FOLLOW -> {
                // Jumps to the follow page at index 0 without animation.
                mViewBinding.e.setCurrentItem(0, false)
            }
            EventConstant.APP_BACK_TO_REFRESH_DATA -> {
                initData()
            }
            // Event code 2071 carries a CountryInfoEntity. It updates the flag and the children as
            // applyCountryInfo does, but calls e() in place of the placeholder and leaves
            // pendingCountryLoad unchanged.
            2071 -> {
                (eventCenter.data as CountryInfoEntity).let {
                    countryInfo = it
                    Glide.with(mViewBinding.a)
                        .load(countryInfo.countryFlagUrl)
                        .e()
                        .into(mViewBinding.a)
                    for (fragment in fragments) {
                        if (!fragment.isDetached) {
                            if (fragment is CountrySelectListener) {
                                (fragment as CountrySelectListener).onCountrySelect(countryInfo)
                            }
                        }
                    }
                }
            }

            EventConstant.LANGUAGE_SELECT_DIMISS -> {
                // Only the tab at index 1, the live tab, gets its arrow text reset to
                // all_icon_closed; a tab with no custom view is skipped.
                val tab = mViewBinding.c.getTabAt(1)
                tab?.customView?.let {
                    it.findViewById<TextView>(R.id.arrowIv).text = getString(R.string.all_icon_closed)
                }
            }
        }
    }

}
