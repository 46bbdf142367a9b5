/*
 * Shows a paged ranking of users from either the send-gift or receive-gift rank endpoint, picked
 * by rankType, plus a panel with the current user's name, avatar and an anonymity toggle. initView
 * reads the arguments, sets up load-more paging and exposure tracking, and fetches the anonymity
 * config. lazyInit loads the first page. loadData builds or replaces the adapter for page 1,
 * appends for later pages, and steps pageNo back when a request fails. Toggling anonymity calls
 * saveAnonymousFlag, which posts an EventRankAnonymous on success. That event and a
 * country-selection event both reset the list to page 1 and reload it.
 */
package com.jalmezo.chat.rank.fragment.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentChametRankChildGiversBinding
import com.jalmezo.chat.entity.ChametGiversReceivesEntity
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.rank.adapter.CharmGiversReceiverListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventRankAnonymous
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RankExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.rxjava.rxlife.life

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

/**
 * 贡献榜/魅力榜-送愿者/收愿者
 */
class ChametCharmGiversReceiversFragment : BaseMvvmFragment() {
    /**
     * Null until onCreateView runs, so every access below goes through safe calls.
     */
    private var binding: FragmentChametRankChildGiversBinding? = null
    /**
     * Created by the first page-1 response and reused after that; later page-1 responses replace
     * its data.
     */
    private var adapter: CharmGiversReceiverListAdapter? = null

    /**
     * The value 2 selects the send-gift endpoint and tracking scene, shows the anonymity panel and
     * sends config code 107. Any other value selects the receive-gift side and 108. initView
     * overwrites this from the arguments.
     */
    private var rankType = 2
    /**
     * Sent as the "rankType" request parameter. Tracking maps it to listType: 1 gives "0", 3 gives
     * "1", anything else gives "2".
     */
    private var rankChildType = 1
    /**
     * One-based. Load-more increments it before the request, and the error handler decrements it
     * again.
     */
    private var pageNo = 1
    /**
     * When this equals 99999, loadData sends a null countryNo. initView replaces it with the
     * "countryNo" argument, or 0 if that is absent.
     */
    private var countryNo = 99999
    private var countryFlagUrl = ""
    /**
     * 1 marks the toggle as selected and 0 as unselected. The click handler ignores any other
     * value.
     */
    private var anonymousFlag = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment's container attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.caltaro.chamet.R.layout.fragment_chamet_rank_child_givers,
            container,
            false
        )
        return binding?.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.RANK_REFRESH_LIST_BY_SELECTED_COUNTRY -> {
                // Unchecked cast: this event code must carry a CountryInfoEntity, otherwise the
                // cast throws.
                val country = event.data as CountryInfoEntity
                countryNo = country.countryNo
                countryFlagUrl = country.countryFlagUrl
                // Resetting to page 1 makes loadData replace the list instead of appending to it.
                pageNo = 1
                loadData()
            }
            else -> {}
        }
    }

    override fun initView(root: View?) {
        super.initView(root)

        // With no arguments, rankType falls back to 1, which takes the receive-gift branch
        // everywhere.
        rankType = arguments?.getInt("rankType", 1) ?: 1
        rankChildType = arguments?.getInt("rankChildType", 1) ?: 1
        countryNo = arguments?.getInt("countryNo", 0) ?: 0
        countryFlagUrl = arguments?.getString("countryPic", "") ?: ""

        // Pull-to-refresh is disabled. Page-1 reloads come only from lazyInit and the two event
        // handlers.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setOnLoadMoreListener {
            pageNo++
            loadData()
        }
        // Tracks an exposure when an item's visibility changes, and only for visible positions
        // that fall inside the adapter's current data.
        binding?.recycleRankList?.addOnItemVisibilityChangeListener(1f) { view, position, isVisible ->
            if (isVisible && position in 0 until (adapter?.data?.size!!)) {
                val sceneId =
                    if (rankType == 2) {
                        TrackScene.RANK_SEND_GIFTS.sceneId
                    } else {
                        TrackScene.RANK_ACCEPT_GIFTS.sceneId
                    }
                val recommendParam = RankExtra()
                val userId = adapter?.data?.get(position)?.userid
                // Rows with a null or non-positive userid are not tracked.
                if (userId != null && userId > 0) {
                    recommendParam.touserid = userId.toString()
                    recommendParam.listType =
                        if (rankChildType == 1) {
                            "0"
                        } else if (rankChildType == 3) {
                            "1"
                        } else {
                            "2"
                        }
                    ChametTracker.trackExposure(sceneId, recommendParam)
                }
            }
        }

        binding?.refreshLayout?.setBackgroundColor(
            ContextCompat.getColor(
                Utils.getApp(),
                R.color.transparent
            )
        )
        binding?.llEmptyContent?.root?.visibility = View.GONE
        binding?.tvEmptyTip?.visibility = View.GONE
        // Loads the user's own rank info and anonymity setting. The same 107/108 code is sent
        // again when the setting is saved.
        RxHttp.postEncryptJson("/gift/rank/getAnonymousFlagConfig")
            .add("rankType", if (rankType == 2) 107 else 108)
            .asResponse(MyselfRankInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe {
                anonymousFlag = it.anonymousFlag
                binding?.llSetAnonymous?.visibility = if (rankType == 2) View.VISIBLE else View.GONE
                binding?.tvSelfName?.text = it.nickName

                binding?.ivHeadView?.let { headView ->
                    CMGlideUtils.loadImg(
                        ResourceUtils.getResourceHeadUrl(it.userPic),
                        headView,
                        ResourceUtils.getDefaultHead(it.sex),
                        0,
                        null,
                        1
                    )
                }
                // Syncs the toggle icon with the server value before any click can change it.
                binding?.ivSelectAnonymous?.isSelected = anonymousFlag == 1
                binding?.ivSelectAnonymous?.setOnClickListener {
                    when (anonymousFlag) {
                        // Turning anonymity on asks for confirmation first. The flag and icon
                        // change only in the confirm callback, and then the setting is saved.
                        0 -> {
                            CustomDialog.showConfirmDialog(
                                ActivityUtils.getTopActivity(),
                                getString(R.string.label_auto_answer_no),
                                getString(R.string.label_auto_answer_yes),
                                Utils.getApp().getString(R.string.rank_anonymous_tip_dialog_title),
                                onCancelListener = { }
                            ) { anonymousFlag = 1;binding?.ivSelectAnonymous?.isSelected = true;saveAnonymousFlag() }
                        }
                        // Turning it off takes effect without a dialog. The flag is set locally
                        // before saving, and saveAnonymousFlag reverts it if the request fails.
                        1 -> {
                            anonymousFlag = 0
                            binding?.ivSelectAnonymous?.isSelected = false
                            saveAnonymousFlag()
                        }
                        else -> { }
                    }
                }
            }
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first page loads here rather than in initView, so it is deferred until lazyInit is
        // called.
        loadData()
    }

    /**
     * 获取数据
     */
    fun loadData() {
        RxHttp.postEncryptJson(
            if (rankType == 2) {
                "/gift/sendGiftNewRank"
            } else {
                "/gift/receiveGiftNewRank"
            }
        ).add("pageNo", pageNo)
            .add("pageSize", 30)
            .add("countryNo", if (countryNo == 99999) null else countryNo)
            .add("rankType", rankChildType)
            .asResponseList(ChametGiversReceivesEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({ data ->
                if (!isDetached) {
                    if (pageNo == 1) {
                        if (adapter == null) {
                            adapter = CharmGiversReceiverListAdapter(data, rankType == 2)
                            binding?.recycleRankList?.adapter = adapter
                            AnimatorUtil.closeRecycleDefaultAnimator(binding?.recycleRankList)
                            adapter?.setOnItemChildClick { _, position, _ ->
                                val sceneId =
                                    if (rankType == 2) {
                                        TrackScene.RANK_SEND_GIFTS.sceneId
                                    } else {
                                        TrackScene.RANK_ACCEPT_GIFTS.sceneId
                                    }
                                val recommendParam = RankExtra()
                                val userId = adapter?.data?.get(position)?.userid
                                if (userId != null && userId > 0) {
                                    recommendParam.touserid = userId.toString()
                                    recommendParam.listType = if (rankChildType == 1) {
                                        "0"
                                    } else if (rankChildType == 3) {
                                        "1"
                                    } else {
                                        "2"
                                    }
                                    ChametTracker.trackClick(sceneId, recommendParam)
                                }
                            }
                        } else {
                            adapter?.replaceData(data)
                        }
                    } else {
                        // Appends in place and notifies only the new range. For example, with 30
                        // rows shown and 30 received, start is 30 and rows 30–59 are inserted.
                        binding?.refreshLayout?.finishLoadMore()
                        val start = adapter?.data?.size ?: 0
                        adapter?.data?.addAll(data)
                        adapter?.notifyItemRangeInserted(start, data.size)
                    }
                }
            }, {
                // Undoing the increment means the next load-more asks for the same page again.
                // Page 1 is never decremented.
                if (pageNo > 1) pageNo--
                binding?.refreshLayout?.finishLoadMore()
            })
    }

    private fun saveAnonymousFlag() {
        RxHttp.postEncryptJson("/gift/rank/anonymousFlagConfig")
            .add("anonymousFlag", anonymousFlag)
            .add("rankType", if (rankType == 2) 107 else 108)
            .asResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe({
                // EventBus also delivers this to the EventRankAnonymous handler below, so a
                // successful save on the send-gift list reloads it from page 1.
                EventBus.getDefault()
                    .post(EventRankAnonymous(anonymousFlag == 1, rankType))
            }, {
                // Reverts the optimistic change. For example, a failed attempt to turn it on moves
                // the flag from 1 back to 0 and clears the icon.
                anonymousFlag = if (anonymousFlag == 1) 0 else 1
                binding?.ivSelectAnonymous?.isSelected = anonymousFlag == 1
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventRankAnonymous) {
        // Only events for rankType 2 are handled. The event's state is mirrored into the flag and
        // icon before page 1 is reloaded.
        if (event.rankType == 2) {
            binding?.ivSelectAnonymous?.isSelected = event.anonymous
            anonymousFlag = if (event.anonymous) 1 else 0
            pageNo = 1
            loadData()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }
}
