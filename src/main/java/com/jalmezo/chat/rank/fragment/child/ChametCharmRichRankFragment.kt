/*
 * Shows one ranking list, either charm when rankType is 0 or wealth otherwise, loaded 30 entries
 * per page, together with the viewer's own rank row and, on the wealth list only, an anonymity
 * switch. initView reads the arguments and wires load-more paging and exposure tracking, lazyInit
 * makes the first request, and loadData picks the endpoint from rankType and whether countryNo is
 * the 99999 global marker. Page 1 builds the adapter and self row once and later replaces only the
 * list; higher pages append. EventBus events for a new country or an anonymity change reset pageNo
 * to 1 and reload, and setAnonymousFlagConfig sends the flag to the server, broadcasts it on
 * success and rolls it back on failure.
 */
package com.jalmezo.chat.rank.fragment.child

import android.text.SpannableString
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentChametRankChildBinding
import com.jalmezo.chat.entity.ChametRankEntity
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.rank.adapter.CharmRichRankListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventRankAnonymous
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RankExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import requests.CallReceiveRequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class ChametCharmRichRankFragment : BaseMvvmFragment() {
    override fun regEvent(): Boolean = true
    private var binding: FragmentChametRankChildBinding? = null
    private var adapter: CharmRichRankListAdapter? = null
    /**
     * 0 selects the charm list and any other value the wealth list; only 1 shows the anonymity
     * row, and tracking uses the charm scene only for 0.
     */
    private var rankType = DEFAULT_VALUE
    /**
     * 1 means the viewer is anonymous, 0 means not; the flag is changed locally before the server
     * answers and restored if the request fails.
     */
    private var anonymousFlag = DEFAULT_VALUE

    /**
     * 1-based page index; page 1 fills or replaces the list, and every higher page is appended.
     */
    private var pageNo = 1

    /**
     * 99999 marks the global list: requests then go to the plain endpoint and send a null
     * countryNo; any other value selects the country endpoint.
     */
    private var countryNo = 99999
    /**
     * 1 picks the daily empty tip and tracking listType "0", 3 maps to "1", and every other value
     * maps to "2" and the monthly tip; it is also the first argument of each list request.
     */
    private var rankChildType = 1

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initView(view: View?) {
        super.initView(view)
        rankType = arguments?.getInt("rankType", DEFAULT_VALUE) ?: DEFAULT_VALUE
        rankChildType = arguments?.getInt("rankChildType", 1) ?: 1
        countryNo = arguments?.getInt("countryNo", 99999) ?: 99999
        // Pull-to-refresh is off, so page 1 is only reloaded by the events handled below.
        binding?.refreshLayout?.setEnableRefresh(false)
        // The page is advanced before the request; the error handler steps it back so the next
        // load-more asks for the same page again.
        binding?.refreshLayout?.setOnLoadMoreListener {
            pageNo++
            loadData()
        }
        binding?.tvEmptyTip?.text =
            Utils.getApp().resources.getString(
                if (rankChildType == 1)
                    R.string.label_rank_tip_daily
                else
                    R.string.label_rank_tip_monthly
            )
        // Fires only when an item is fully on screen (ratio 1f); the position is checked against
        // the current list size so a stale position is not tracked.
        binding?.recycleRankList?.addOnItemVisibilityChangeListener(1f) { _, position, visibility ->
            if (visibility && position >= 0 && position < adapter?.data?.size!!) {
                val scene = if (rankType == 0) {
                    TrackScene.RANK_CHARM.sceneId
                } else {
                    TrackScene.RANK_WEALTH.sceneId
                }
                val extra = RankExtra().apply {
                    touserid = adapter?.data!![position]?.userid!!.toString()
                    // Example: rankChildType 3 gives listType "1", while 2 or any other value
                    // besides 1 and 3 gives "2".
                    listType = if (rankChildType == 1) {
                        "0"
                    } else if (rankChildType == 3) {
                        "1"
                    } else {
                        "2"
                    }
                }
                ChametTracker.trackExposure(
                    scene, extra
                )
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // First request runs with pageNo still 1, so it takes the adapter-creating branch.
        loadData()
    }

    private fun loadData() {
        // Example: rankType 0 with countryNo 86 posts to "/gift/charmRank/country"; rankType 1
        // with 99999 posts to "/gift/richRank".
        val url: String = if (rankType == 0) {
            if (countryNo != 99999) "/gift/charmRank/country" else "/gift/charmRank"
        } else {
            if (countryNo != 99999) "/gift/richRank/country" else "/gift/richRank"
        }

        CallReceiveRequestHelper.request(
            rankChildType,
            RxHttp.postEncryptJson(url)
                .add("pageNo", pageNo)
                .add("pageSize", 30)
                .add(
                    "countryNo",
                    if (countryNo == 99999) {
                        null
                    } else {
                        countryNo
                    }
                ),
            "rankType",
            ChametRankEntity::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response arrives asynchronously, so a fragment detached meanwhile
                    // ignores it.
                    if (isDetached) return@subscribe
                    if (pageNo == 1) {
                        // The adapter, the self row and the anonymity click handler are set up
                        // only on the first successful page 1; later page-1 reloads go to
                        // replaceData and leave the self row as it was.
                        if (adapter == null) {
                            adapter = CharmRichRankListAdapter(
                                it.rankList,
                                rankType == 0,
                                true
                            )
                            binding?.recycleRankList?.adapter = adapter
                            AnimatorUtil.closeRecycleDefaultAnimator(binding?.recycleRankList)
                            // Only a tap on the avatar does anything: it opens that user's
                            // profile.
                            adapter?.setOnItemChildClick { view, _, item ->
                                when (view?.id) {
                                    R.id.ll_group -> {

                                    }

                                    R.id.iv_user_head -> {
                                        UserProfileNavigator.openUserProfile(item.userid, item.sex)
                                    }

                                    else -> {}
                                }
                            }
                            val myselfRankInfo = it.myselfRankInfo!!
                            // Seeds the local flag from the server's value so the toggle below
                            // starts in the right state.
                            anonymousFlag = myselfRankInfo.anonymousFlag
                            val isVisible =
                                if (rankType == 1) {
                                    // 只有财富榜才显示"匿名设置"
                                    View.VISIBLE
                                } else View.GONE
                            binding?.llSetAnonymous?.visibility = isVisible
                            // 本人排名数据
                            binding?.tvUserNo?.text = if (myselfRankInfo.no in 0..9) {
                                "0" + myselfRankInfo.no
                            } else if (myselfRankInfo.no in 10..100) {
                                // Ranks 0 to 9 get a leading zero (7 shows as "07"), 10 to 100
                                // print as they are, and anything else, such as 101 or a negative
                                // value, shows "100+".
                                myselfRankInfo.no.toString()
                            } else {
                                "100+"
                            }
                            binding?.tvSelfName?.text = myselfRankInfo.nickName
                            // The flag URL is given a 100x100 resize parameter, and the
                            // unknown-country drawable is the placeholder.
                            ImageUtil.getInstance().loadImage(
                                Utils.getApp(),
                                StringUtils.getScaleImageUrl(
                                    myselfRankInfo.countryFlagUrl,
                                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                                ),
                                binding?.ivCountryFlag,
                                R.drawable.live_nav_icon_unknow
                            )
                            binding?.ivHeadView?.let {
                                CMGlideUtils.loadImg(
                                    ResourceUtils.getResourceHeadUrl(myselfRankInfo.userPic),
                                    it,
                                    ResourceUtils.getDefaultHead(myselfRankInfo.sex),
                                    0, null, 1
                                )
                            }
                            // The energy value is formatted and put after a "[diamond]" marker
                            // before being passed to makeDiamondSpToSize at size 12.
                            binding?.tvMyselfEnergy?.text = SpanStringUtils.makeDiamondSpToSize(
                                SpannableString("[diamond]${StringUtils.formatString(myselfRankInfo.energys)}"),
                                12f
                            )
                            binding?.ivSelectAnonymous?.isSelected = anonymousFlag == 1
                            binding?.ivSelectAnonymous?.setOnClickListener { _ ->
                                when (anonymousFlag) {
                                    // Turning anonymity on needs confirmation; the first callback
                                    // does nothing, so cancelling leaves the flag at 0.
                                    0 -> {
                                        // 未匿名时点击展示弹窗
                                        CustomDialog.showConfirmDialog(
                                            ActivityUtils.getTopActivity(),
                                            getString(R.string.label_auto_answer_no),
                                            getString(R.string.label_auto_answer_yes),
                                            Utils.getApp().getString(R.string.rank_anonymous_tip_dialog_title),
                                            null,
                                            {
                                            },
                                            {
                                                // 设置匿名
                                                anonymousFlag = 1
                                                // The checkbox is updated before the request;
                                                // setAnonymousFlagConfig reverses both the flag and
                                                // the checkbox if the server call fails.
                                                binding?.ivSelectAnonymous?.isSelected = true
                                                setAnonymousFlagConfig()
                                            })
                                    }

                                    // Turning anonymity off happens at once, without a dialog.
                                    1 -> {
                                        // 消除匿名
                                        anonymousFlag = 0
                                        binding?.ivSelectAnonymous?.isSelected = false
                                        setAnonymousFlagConfig()
                                    }
                                }
                            }
                        } else {
                            adapter?.replaceData(it.rankList)
                        }
                        // The empty state follows only the page-1 result; appended pages never
                        // change it.
                        if (it.rankList.size == 0) {
                            binding?.llEmptyContent?.root?.visibility = View.VISIBLE
                            binding?.tvEmptyTip?.visibility = View.VISIBLE
                        } else {
                            binding?.llEmptyContent?.root?.visibility = View.GONE
                            binding?.tvEmptyTip?.visibility = View.GONE
                        }
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                        // Example: with 30 rows shown and 30 more received, rows 30 to 59 are
                        // reported as inserted.
                        val start = adapter?.data?.size ?: 0
                        adapter?.data?.addAll(it.rankList)
                        adapter?.notifyItemRangeInserted(start, it.rankList.size)
                    }
                }, {
                    // A failed first page keeps pageNo at 1; a failed later page steps back so it
                    // is fetched again.
                    if (pageNo > 1) pageNo--
                    binding?.refreshLayout?.finishLoadMore()
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding stays null until this runs, and every binding?. call made before then does
        // nothing.
        binding =
            DataBindingUtil.inflate(inflater, com.caltaro.chamet.R.layout.fragment_chamet_rank_child, container, false)
        return binding?.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // A newly chosen country reloads from page 1, so the list is replaced rather than
            // appended.
            EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                countryNo = (event.data as CountryInfoEntity).countryNo
                pageNo = 1
                loadData()
            }
            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRankAnonymous) {
        // The check is on the event's rankType, not on this fragment's own rankType, so a
        // charm-list instance that receives a wealth event also updates its checkbox and reloads.
        if (event.rankType == 1) {
            // 在财富榜中回调生效
            binding?.ivSelectAnonymous?.isSelected = event.anonymous
            anonymousFlag = if (event.anonymous) 1 else 0
            pageNo = 1
            loadData()
        }
    }

    /**
     * A loading dialog stays up until either callback closes it; the first request argument is 110
     * or 112 for the charm list, depending on countryNo, and 111 otherwise.
     */
    private fun setAnonymousFlagConfig() {
        CustomDialog.showLoading(requireContext())
        CallReceiveRequestHelper.request(
            when (rankType) {
                0 -> {
                    // 魅力榜
                    if (countryNo == 99999) {
                        // 全球榜
                        110
                    } else {
                        // 国家榜
                        112
                    }
                }
                else -> 111
            },
            RxHttp.postEncryptJson("/gift/rank/anonymousFlagConfig")
                .add("anonymousFlag", anonymousFlag),
            "rankType",
            String::class.java
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the new state is broadcast as an EventRankAnonymous, which the
                // handler above turns into a page-1 reload when its rankType is 1.
                EventBus.getDefault().post(EventRankAnonymous(anonymousFlag == 1, rankType))
                CustomDialog.dismissLoading()
            }, {
                // On failure the flag is flipped back and the checkbox is reset, so the screen
                // again shows the state held before the tap.
                anonymousFlag = if (anonymousFlag == 1) 0 else 1
                binding?.ivSelectAnonymous?.isSelected = anonymousFlag == 1
                CustomDialog.dismissLoading()
            })
    }

}
