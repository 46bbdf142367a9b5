/*
 * Shows the rank screen for one country or city, with a charm tab and a fortune tab paged by a
 * ViewPager2 that holds two ChametRankCityFragment pages. onCreate binds the layout, builds the
 * pages, selects the launch tab, then sets up the header and the location switch entry. A new
 * location comes either from a RankLabelEntity EventBus event or from the change dialog. Each path
 * updates the location fields and header, then pushes the country and city numbers to every
 * attached ChametRankCityFragment. switchRankTab is the only place that changes the page; it also
 * reports analytics and restyles the header.
 */
package com.jalmezo.chat.rank

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityChametRankSingleBinding
import com.jalmezo.chat.rank.fragment.ChametRankCityFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.entity.ReportChametRankEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils.loadImg
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import ui.hide
import ui.show

@Route(path = "/oversea/chamet_rank_single_list")
class ChametRankSingleActivity : BaseAppActivity() {
    /**
     * Set from the launch intent before onCreate; every read below maps null to an empty string.
     */
    @JvmField
    var rankCountryNo: String? = "99999"

    @JvmField
    var rankCountryPic: String? = ""

    @JvmField
    var rankCountryName: String? = ""

    @JvmField
    var rankCityName: String? = ""

    @JvmField
    var rankCityNo: String? = ""

    /**
     * Chooses the launch tab: true opens page 0 (charm), false page 1 (fortune).
     */
    @JvmField
    var isCharmRank: Boolean = true

    /**
     * Passed unchanged to both pages at creation.
     */
    @JvmField
    var toUserId: Long = 0

    private var binding: ActivityChametRankSingleBinding? = null
    /**
     * Filled once in setupViewPager; the adapter reads it by position, so its size is the page
     * count.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Page 0 is the charm rank and page 1 the fortune rank. Both are built once with the location
     * known at launch. Later location changes reach the attached ChametRankCityFragment pages
     * through updateRankLocation, so only that type may be added here.
     */
    private fun setupViewPager() {
        fragmentList.add(
            ChametRankCityFragment.newInstance(
                0,
                rankCountryNo ?: "",
                rankCityNo ?: "",
                toUserId,
                isCharmRank
            )
        )
        fragmentList.add(
            ChametRankCityFragment.newInstance(
                1,
                rankCountryNo ?: "",
                rankCityNo ?: "",
                toUserId,
                isCharmRank
            )
        )
        binding?.viewpager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With only two pages, a limit of 3 keeps both pages alive, so the location loops below
        // also reach the page that is off screen.
        binding?.viewpager?.offscreenPageLimit = 3

        // New pages are taken from fragmentList. The location callbacks reach them through the
        // fragment manager, which also holds the pages restored after recreation.
        binding?.viewpager?.adapter =
            object : FragmentStateAdapter(this) {

                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
        // Runs after the adapter is set so setCurrentItem has pages to move to; this also sends
        // the first analytics report.
        if (isCharmRank) {
            switchRankTab(0)
        } else {
            switchRankTab(1)
        }
    }

    private fun initView() {
        binding?.ivBack?.setOnClickListener { finish() }
        // The title shrinks through 18, 16, 14 and 13 sp to fit long location names.
        binding?.tvTitleName?.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(
                18,
                16,
                14,
                13
            ), TypedValue.COMPLEX_UNIT_SP
        )

        // A city name takes precedence: with rankCityName empty and rankCountryName "X", the title
        // shows "X".
        binding?.tvTitleName?.text = if (!TextUtils.isEmpty(rankCityName)) {
            rankCityName
        } else {
            rankCountryName
        }
        // A city rank shows a fixed icon, a country rank loads its scaled picture, and with
        // neither value the view keeps its layout image.
        if (!TextUtils.isEmpty(rankCityName)) {
            binding?.ivCityFlag?.setImageResource(R.drawable.discover_country_icon_pressed)
        } else if (!TextUtils.isEmpty(rankCountryPic)) {
            binding?.ivCityFlag?.let {
                // The query string asks for the picture resized to fit 100 by 100 at full quality.
                loadImg(
                    StringUtils.getScaleImageUrl(
                        rankCountryPic,
                        "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    ),
                    it
                )
            }
        }
        initMoreFunction()

        binding?.llCharmContent?.setOnClickListener(OnMultiClickListener {
            switchRankTab(0)
        })
        binding?.llFortuneContent?.setOnClickListener(OnMultiClickListener {
            switchRankTab(1)
        })
        // Swiping is off, so only the tab clicks change the page, and they go through
        // switchRankTab to keep analytics and header styling in step with the page.
        binding?.viewpager?.isUserInputEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // setupViewPager and initView both use binding, so they must run after this assignment.
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_chamet_rank_single)
        // Sizes the spacer view to the system status bar height.
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        setupViewPager()
        initView()
        // In right-to-left layouts the list background and back arrow are mirrored horizontally.
        if (LanguageUtil.isRtl()) {
            binding?.layRankListBg?.rotationY = 180f
            binding?.ivBack?.rotationY = 180f
        }
    }

    /**
     * Opts this activity into EventBus delivery, which onUserEvent depends on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so views are updated directly. Only labelHotType 1 (a country)
     * is handled. rankCityNo is left as it is, so pages receive the new country with the current
     * city number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: RankLabelEntity) {
        if (entity.labelHotType == 1) {
            rankCountryName = entity.labelName
            rankCountryNo = entity.labelNo
            rankCountryPic = entity.labelPic
            binding?.tvTitleName?.text = rankCountryName
            binding?.ivCityFlag?.let {
                loadImg(
                    StringUtils.getScaleImageUrl(
                        rankCountryPic,
                        "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    ),
                    it
                )
            }
            // The fragment manager also holds pages restored after recreation, which fragmentList
            // does not contain.
            for (fragment in supportFragmentManager.fragments.filterIsInstance<ChametRankCityFragment>()) {
                (fragment as ChametRankCityFragment).updateRankLocation(
                    rankCountryNo ?: "",
                    rankCityNo ?: ""
                )
            }
        }
    }


    /**
     * tab is 0 for charm and 1 for fortune. For the report, a non-empty rankCityNo gives rankType
     * 2 with the city and its country; an empty one gives rankType 1 with the country only.
     */
    private fun switchRankTab(tab: Int) {
        val report = ReportChametRankEntity(
            type = tab,
            rankType = if (TextUtils.isEmpty(rankCityNo)) 1 else 2
        )
        if (!TextUtils.isEmpty(rankCityNo)) {
            report.rankCityNo = rankCityNo ?: ""
            report.rankCityCountryNo = rankCountryNo ?: ""
        } else {
            report.rankCountryNo = rankCountryNo ?: ""
        }
        AnalyticsLog.reportChametRankInfo(report)

        // false switches pages without the scroll animation.
        binding?.viewpager?.setCurrentItem(tab, false)
        // The selected tab shows its two flag views and a 20 sp title, and the other tab drops to
        // 14 sp.
        if (tab == 0) {
            binding?.ivCharmFlag?.show()
            binding?.ivCharmFlag1?.show()
            binding?.ivFortuneFlag?.hide()
            binding?.ivFortuneFlag1?.hide()
            binding?.tvTitleFortune?.textSize = 14f
            binding?.tvTitleCharm?.textSize = 20f
        } else {
            binding?.ivCharmFlag?.hide()
            binding?.ivCharmFlag1?.hide()
            binding?.ivFortuneFlag?.show()
            binding?.ivFortuneFlag1?.show()
            binding?.tvTitleCharm?.textSize = 14f
            binding?.tvTitleFortune?.textSize = 20f
        }
        // The page, header and list backgrounds all swap to the selected tab's set.
        binding?.main?.setBackgroundResource(if (tab == 0) R.drawable.bg_chamet_rank_list else R.drawable.bg_fortune_rank_list)
        binding?.ivTopBg?.setImageResource(if (tab == 0) R.drawable.rank_charm_pic_bg else R.drawable.rank_fortune_pic_bg)
        binding?.layRankListBg?.setBackgroundResource(if (tab == 0) R.drawable.rank_list_bg_charm else R.drawable.rank_list_bg_fortune)
        val unselectedColor = R.color.color_696178
        // Charm uses its accent colour when selected, fortune uses a different accent, and the
        // unselected tab uses the shared grey.
        binding?.tvTitleCharm?.setTextColor(
            ContextCompat.getColor(
                this,
                if (tab == 0) R.color.color_C547FF else R.color.color_696178
            )
        )
        binding?.tvTitleFortune?.setTextColor(
            ContextCompat.getColor(
                this,
                if (tab == 1) R.color.color_6248FF else unselectedColor
            )
        )

        // Setting the paint typeface makes only the selected title bold.
        binding?.tvTitleCharm?.paint?.typeface =
            if (tab == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding?.tvTitleFortune?.paint?.typeface =
            if (tab == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // Both titles are reassigned on every call, so they always show the current resource
        // strings.
        binding?.tvTitleFortune?.text = resources.getString(R.string.label_chamet_rank_rich)
        binding?.tvTitleCharm?.text = resources.getString(R.string.label_chamet_rank_charm)
    }

    /**
     * Returns null until onCreate has set the binding.
     */
    fun getBinding(): ActivityChametRankSingleBinding? {
        return binding
    }

    /**
     * For a city rank, the switch entry is shown only after the server returns showFlag 1. A
     * request error or parse exception leaves the entry in its layout state. For a country rank,
     * the entry is shown at once. The click handler is attached either way.
     */
    fun initMoreFunction() {

        if (!TextUtils.isEmpty(rankCityName)) {
            // For a city rank the switch entry is only shown when the server allows it
            RxHttp.postEncryptJson("/discover/checkShowHotList")
                .add("hotType", 2)
                .add("countryNo", rankCountryNo)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    try {
                        // JsonUtils.getInt may throw on an unexpected body, and the catch keeps
                        // that from crashing the subscriber.
                        if (JsonUtils.getInt(res, "showFlag") == 1) {
                            binding?.llMoreContent?.show()
                        }
                    } catch (e: Exception) {
                    }
                }, { })
        } else {
            binding?.llMoreContent?.show()
        }
        binding?.llMoreContent?.setOnClickListener(OnMultiClickListener {
            if (!TextUtils.isEmpty(rankCityName)) {
                // The dialog is seeded with the current city (labelHotType 2) and its country
                // number, so it offers a choice of city.
                val hotEntity = RankLabelEntity()
                hotEntity.labelHotType = 2
                hotEntity.labelName = rankCityName ?: ""
                hotEntity.labelNo = rankCityNo.toString()
                hotEntity.labelCountryNo = rankCountryNo
                hotEntity.labelPicResource = R.drawable.discover_country_icon_normal
                CustomDialog.instance.showRankLabelChange(this@ChametRankSingleActivity, hotEntity) { entity ->
                    rankCityName = entity.labelName
                    rankCityNo = entity.labelNo
                    binding?.tvTitleName?.text = if (!TextUtils.isEmpty(rankCityName)) {
                        rankCityName
                    } else {
                        rankCountryName
                    }
                    for (fragment in supportFragmentManager.fragments.filterIsInstance<ChametRankCityFragment>()) {
                        (fragment as ChametRankCityFragment).updateRankLocation(
                            rankCountryNo ?: "",
                            rankCityNo ?: ""
                        )
                    }
                }
            } else {
                val hotEntity = RankLabelEntity()
                // The dialog is seeded with the current country (labelHotType 1) and its picture,
                // so it offers a choice of country.
                hotEntity.labelHotType = 1
                hotEntity.labelName = rankCountryName ?: ""
                hotEntity.labelNo = rankCountryNo
                hotEntity.labelPic = rankCountryPic ?: ""
                CustomDialog.instance.showRankLabelChange(this@ChametRankSingleActivity, hotEntity) { entity ->
                    rankCountryName = entity.labelName
                    rankCountryNo = entity.labelNo
                    rankCountryPic = entity.labelPic

                    binding?.tvTitleName?.text = rankCountryName
                    binding?.ivCityFlag?.let {
                        loadImg(
                            StringUtils.getScaleImageUrl(
                                rankCountryPic,
                                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                            ),
                            it
                        )
                    }

                    // Pushes the new country number, with the current city number, to every
                    // attached page.
                    for (fragment in supportFragmentManager.fragments.filterIsInstance<ChametRankCityFragment>()) {
                        (fragment as ChametRankCityFragment).updateRankLocation(
                            rankCountryNo ?: "",
                            rankCityNo ?: ""
                        )
                    }
                }
            }

        })

    }
}
