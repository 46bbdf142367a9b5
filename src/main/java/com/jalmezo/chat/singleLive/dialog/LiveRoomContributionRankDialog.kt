/*
 * Shows a bottom popup that lists the users who contributed to one user, loaded page by page from
 * the server, with a row for the viewer's own rank and an anonymity toggle. onCreate wires the
 * listeners and the adapter, then parses the JSON options given at construction, which starts the
 * first load. Refresh reloads page 1. Load-more raises mPageNo and merges the new rows into
 * rankList, and the adapter is always redrawn from rankList through replaceData. Both loads go
 * through requestFansRankList, which stops the refresh and load-more spinners and hides the
 * loading dialog whether the request succeeds or fails. Tapping the host picture or a
 * contributor's picture dismisses the popup and posts an event carrying that user id.
 */
package com.jalmezo.chat.singleLive.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLiveRoomContributionRankBinding
import com.jalmezo.chat.entity.MyselfRankInfo
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.singleLive.adapter.LiveContributionRankAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog

import rxhttp.wrapper.param.RxHttp

/**
 * pageOption is a JSON string that is read once, in onCreate, for bizCode, toUserId and
 * sourceType.
 */
class LiveRoomContributionRankDialog(context: Context, private val pageOption: String) :
    BottomPopupView(context) {
    /**
     * Assigned in onCreate, so any method that touches the views must run after onCreate, or this
     * lateinit property throws.
     */
    lateinit var mBinding: DialogLiveRoomContributionRankBinding
    /**
     * The user whose contributor ranking is shown; it is sent with every rank request and is also
     * the target when the host head is tapped.
     */
    private var mToUserId = 0L
    /**
     * The viewer's own position, taken from the last myselfRankInfo; updateMyRankNoView formats
     * it.
     */
    var mRankNo = 0
    var mAdapter = LiveContributionRankAdapter(ArrayList(), false)
    /**
     * This 1-based page number is sent with each request; loadFirstPage resets it and loadNextPage
     * moves it.
     */
    private var mPageNo = 1
    private var mBizCode = ""
    private var mSourceType = ""
    /**
     * Holds the rows collected across all loaded pages; it is the list handed to the adapter on
     * every redraw.
     */
    var rankList = mutableListOf<Rank>()
    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId must be a data-binding layout; otherwise bind returns
        // null and the !! throws.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.ivHostHead.setOnClickListener {
            dismissAndEnterRoom(mToUserId)
        }
        mBinding.rvList.setHasFixedSize(true)
        mBinding.rvList.adapter = mAdapter
        AnimatorUtil.closeRecycleDefaultAnimator(mBinding.rvList)
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadNextPage()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            loadFirstPage()
        }
        // Only taps on the picture act; they close the popup and enter that contributor's
        // room.
        mAdapter.setOnItemChildClick { view, position, data ->
            val rank = data as Rank
            if (view.id == R.id.iv_invite_user_pic) {
                dismissAndEnterRoom(rank.userid)
            }
        }
        // Runs last, so the first page is requested only after the adapter and refresh listeners
        // are in place.
        parsePageOption()
    }

    /**
     * Caps the popup at 600 dp, converted to pixels.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(600f)
    }

    private fun parsePageOption() {
        val jsonObject = JSON.parseObject(pageOption)
        mBizCode = jsonObject.getString("bizCode")
        mToUserId = jsonObject.getLongValue("toUserId")
        mSourceType = jsonObject.getString("sourceType")
        loadFirstPage()
    }

    /**
     * Decides whether the viewer's own row is visible and fills it from myselfRankInfo.
     */
    private fun setMyselfRankInfo(myselfRankInfo: MyselfRankInfo?) {
        // The row is hidden when there is no info, when the viewer is the ranked user, or when the
        // viewer has no earnings and is not anonymous; for example, earning 0 with anonymousFlag 1
        // still shows the row.
        if (myselfRankInfo == null || User.get().isCurrentUser(mToUserId) || (myselfRankInfo.earning <= 0 && myselfRankInfo.anonymousFlag == 0)) {
            mBinding.mySelfRankInfo.visibility = View.GONE
        } else {
            // Must be stored before updateMyRankNoView below, which reads mRankNo.
            mRankNo = myselfRankInfo.no
            mBinding.mySelfRankInfo.visibility = View.VISIBLE
            mBinding.ivMyUserPic.setUserInfo(
                User.get().me.userPic,
                User.get().me.vlevel,
                User.get().sex,
                User.get().me.userPicFrameUrl
            )
                .widthScale(48).hideUserLevelInfo().setShowUserStatus(myselfRankInfo.userShowStatus)
                .show()
            // The selected state mirrors anonymousFlag == 1 and drives both the rank text and
            // which way the toggle goes.
            mBinding.ivMyAnonymityStatus.isSelected = (myselfRankInfo.anonymousFlag == 1)
            // Called after isSelected is set, because the rank text and color depend on the
            // anonymity state.
            updateMyRankNoView()
            mBinding.tvMyEnergy.text = StringUtils.formatString(myselfRankInfo.earning)
            mBinding.tvMyName.text = User.get().me.name
            // Turning anonymity on asks for confirmation first, while turning it off sends the
            // request at once; the listener is set again on each first-page load.
            mBinding.ivMyAnonymityStatus.setOnClickListener {
                if (!mBinding.ivMyAnonymityStatus.isSelected) {
                    showAnonymousTipDialog()
                } else {
                    requestToggleAnonymous()
                }
            }
        }
    }

    /**
     * Posts the current mPageNo with a page size of 10 and delivers the result on the main thread;
     * the callbacks run after both spinners are finished.
     */
    fun requestFansRankList(
        onSuccess: (UserFansRankInfoEntity) -> Unit,
        onError: () -> Unit
    ) {
        RxHttp.postEncryptJson("/gift/contributorRank")
            .add("pageNo", mPageNo)
            .add("pageSize", 10)
            .add("toUserId", mToUserId)
            .add("bizCode", mBizCode)
            .toObservableResponse(UserFansRankInfoEntity::class.java)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                onSuccess(it)
                CustomDialog.dismissLoading()
            }, OnError {
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
                onError()
                CustomDialog.dismissLoading()
            })
    }

    /**
     * Resets to page 1 and clears rankList before requesting, so a refresh replaces the rows
     * instead of appending to them.
     */
    fun loadFirstPage() {
        mPageNo = 1
        rankList.clear()
        requestFansRankList({ entity ->
            setMyselfRankInfo(entity.myselfRankInfo)
            //更新主播头像
            if (entity.toUserInfo != null) {
                // The host picture is requested scaled to fit 300x300 through the URL's processing
                // parameter; a default head chosen by sex (0 when missing) is the placeholder.
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        entity.toUserInfo?.userPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    mBinding.ivHostHead,
                    ResourceUtils.getDefaultHead(entity.toUserInfo?.sex ?: 0),
                    roundedRadius = 1
                )
            }
            // An empty page still passes the now-cleared rankList to the adapter, so old rows
            // disappear behind the empty view.
            if (entity.rankList.isEmpty()) {
                mBinding.emptyView.visibility = View.VISIBLE
                mAdapter.replaceData(rankList)
            } else {
                mBinding.emptyView.visibility = View.GONE
                mBinding.rvList.visibility = View.VISIBLE
                // The server page is sorted by no before it is added, so the first screen is in
                // rank order.
                if (entity.rankList.size > 1) {
                    entity.rankList.sortWith(FirstRankNoComparator())
                }
                rankList.addAll(entity.rankList)
                mAdapter.replaceData(rankList)
            }
        }, {
            // On a failed first load, the list is hidden and the empty view is shown instead.
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.INVISIBLE
        })
    }

    /**
     * Fetches the following page and redraws the combined, sorted list.
     */
    fun loadNextPage() {
        // The page number is raised before the request and lowered again if the request fails.
        mPageNo++
        requestFansRankList({ entity ->
            if (entity.rankList.isNotEmpty()) {
                // Merging is attempted only when the page has rows; an empty page still re-sorts
                // and redraws the existing list.
                DataUtil.removeDuplicate(rankList, entity.rankList)
            }
            // Re-sorting the whole list by no keeps rows from different pages in rank order,
            // whatever order they arrived in.
            if (rankList.size > 1) {
                rankList.sortWith(MoreRankNoComparator())
            }
            mAdapter.replaceData(rankList)
        }, {
            // Restores the page number so the next load-more retries the same page: from 2, a
            // failed request for 3 returns mPageNo to 2, and the next attempt asks for 3 again.
            mPageNo--
        })
    }

    /**
     * The flag sent is the opposite of the current icon state: unselected sends 1 (turn on) and
     * selected sends 0 (turn off).
     */
    fun requestToggleAnonymous() {
        CustomDialog.showLoading(ActivityUtils.getTopActivity())
        val anonymousFlag = if (!mBinding.ivMyAnonymityStatus.isSelected) 1 else 0
        RxHttp.postEncryptJson("/gift/contributionRank/anonymousFlagConfig")
            .add("anonymousFlag", anonymousFlag)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Local state takes the sent flag only after the server accepts, so a failed
                // request leaves the icon unchanged.
                mBinding.ivMyAnonymityStatus.isSelected = anonymousFlag == 1
                // Waits 800 ms, then reloads page 1 so the list and the viewer's row reflect the
                // new anonymity setting.
                mBinding.refreshLayout.postDelayed({
                    loadFirstPage()
                }, 800)
                CustomDialog.dismissLoading()
            }, OnError { error ->
                CustomDialog.dismissLoading()
                error.show()
            })
    }

    /**
     * Examples: anonymous or negative gives "-", 150 gives "100+", 100 gives "100", 12 gives "12",
     * 5 gives "05", and 0 gives "00".
     */
    fun updateMyRankNoView() {
        //更新排名
        mBinding.tvMyNo.text = if (mBinding.ivMyAnonymityStatus.isSelected || mRankNo < 0) {
            "-"
        } else {
            if (mRankNo > 100) {
                "100+"
            } else {
                if (mRankNo > 9) {
                    "$mRankNo"
                } else {
                    "0$mRankNo"
                }
            }
        }
        // Ranks 1, 2 and 3 each get their own color while not anonymous; every other case,
        // including 0, "-" and "100+", uses color_A19CAA.
        if (!mBinding.ivMyAnonymityStatus.isSelected && mRankNo in 1..3) {
            mBinding.tvMyNo.setTextColor(
                ContextCompat.getColor(
                    Utils.getApp(), when (mRankNo) {
                        1 -> com.jalmezo.nim.R.color.color_FFAA05
                        2 -> com.jalmezo.nim.R.color.color_67C8FF
                        else -> com.jalmezo.nim.R.color.color_D4A791
                    }
                )
            )
        } else {
            mBinding.tvMyNo.setTextColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    com.jalmezo.nim.R.color.color_A19CAA
                )
            )
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Hides any loading dialog still shown by a pending request, so it does not outlive the
        // popup.
        CustomDialog.dismissLoading()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_room_contribution_rank
    }

    fun showAnonymousTipDialog() {
        // Highlights the first occurrence of the rank label inside the title; if the label is not
        // found, index is -1 and the title stays plain.
        val spanText = SpannableString(resources.getString(com.jalmezo.nim.R.string.label_contribution_anonymous_title))
        val targetText = resources.getString(com.jalmezo.nim.R.string.label_contribution_rank)
        val index = spanText.indexOf(targetText)
        if (index >= 0) {
            spanText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        com.jalmezo.nim.R.color.color_9B44FD
                    )
                ),
                index,
                index + targetText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Confirming sends the anonymity toggle, and cancelling does nothing; the dialog is
        // attached to the top activity.
        CustomDialog.showConfirmDialog(ActivityUtils.getTopActivity(),
            Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_auto_answer_yes),
            Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_auto_answer_no),
            spanText,
            resources.getString(com.jalmezo.nim.R.string.label_contribution_anonymous_content),
            {
                requestToggleAnonymous()
            }, {
            })
    }

    fun dismissAndEnterRoom(toUserId: Long) {
        // The event is posted from the dismissWith callback, so it follows the popup's dismissal
        // instead of firing while the popup is still open.
        dismissWith {
            EventBus.getDefault().post(EventCenter(
                EventConstant.MSG_SHOW_USER_HEAD, EventLiveRoomEnter().also { it.userid = toUserId }))
        }
    }
}
