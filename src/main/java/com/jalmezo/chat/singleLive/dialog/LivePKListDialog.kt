/*
 * Lists the host's friends in a bottom popup, ten per page, so one of them can be invited to a PK.
 * The title shows the server's total count, and pull-to-refresh and auto load-more page the list
 * through getLivePKFriendList. An empty or failed later page steps pageNo back. The invite
 * callback maps each friend's status either to an EventBus PK invite followed by a dismiss, or to
 * an explanatory toast. Tapping a friend's picture dismisses the popup and then posts that user's
 * id as a room-enter event.
 */
package com.jalmezo.chat.singleLive.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogLiveLineListBinding
import com.jalmezo.chat.entity.LiveLineInviteEntity
import com.jalmezo.chat.entity.LiveLineInviteListEntity
import com.jalmezo.chat.singleLive.adapter.LiveInviteFriendListAdapter
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.nim.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import ui.setMediumBoldTypeFace

/**
 * bizCode is sent unchanged with every page request.
 */
class LivePKListDialog(context: Context, private val bizCode: String) : BottomPopupViewEdge(context) {

    lateinit var mBinding: DialogLiveLineListBinding

    var mAdapter: LiveInviteFriendListAdapter =
        LiveInviteFriendListAdapter(arrayListOf(), true)

    /**
     * One-based page number. Refresh sets it to 1 and load-more raises it before fetching.
     */
    private var pageNo = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_line_list
    }

    /**
     * Two thirds of the screen height, with the division done first.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight(context) / 3 * 2
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Starts the title with a count of 0; every successful response rewrites it with
        // result.total.
        mBinding.tvTitleName.text = Utils.getApp().resources.getString(R.string.label_invite_friends, 0)
        mBinding.tvTitleName.setMediumBoldTypeFace()
        val layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        mBinding.rcLiveLineList.layoutManager = layoutManager
        mBinding.rcLiveLineList.setHasFixedSize(true)
        mBinding.rcLiveLineList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh)
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        mAdapter.setOnItemChildClick { view, position, data ->
            onItemChildClick(view, position, data)
        }
        // Status 1 sends the invite; statuses 2, 3 and 4 only show their toast, and any other
        // value does nothing.
        mAdapter.setInviteCallback(object : LiveInviteFriendListAdapter.InviteCallback {
            override fun onInvite(item: LiveLineInviteEntity) {
                when (item.getStatus()) {
                    1 -> {
                        sendPkInvite(item.getUserId(), item.getUserPic())
                    }
                    2 -> {
                        ToastUtils.showCenterTost(resources.getString(R.string.label_live_line_invite_reject_pk))
                    }
                    3 -> {
                        ToastUtils.showCenterTost(resources.getString(R.string.label_live_line_invite_reject_content))
                    }
                    4 -> {
                        ToastUtils.showCenterTost(resources.getString(R.string.label_in_line_mode))
                    }
                }
            }
        })
        // Loads page 1 once the views and listeners are in place.
        getLivePKFriendList(bizCode)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        getLivePKFriendList(bizCode)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        getLivePKFriendList(bizCode)
    }

    /**
     * Only a tap on the friend's picture acts; the item is cast to LiveLineInviteEntity there.
     */
    private fun onItemChildClick(view: View, position: Int, data: Any?) {
        when (view.id) {
            R.id.iv_invite_user_pic -> {
                //进入用户的房间
                val item = data as LiveLineInviteEntity
                dismissWith { postEnterRoom(item) }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun getLivePKFriendList(bizCode: String) {
        // Requests are not kept, so the result of an earlier page can still arrive after a refresh
        // has reset pageNo.
        RxHttp.postEncryptJson("/live/host/friendList")
            .add("pageNo", pageNo)
            .add("pageSize", 10)
            .add("bizCode", bizCode)
            .toObservableResponse(LiveLineInviteListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: LiveLineInviteListEntity ->
                    mBinding.tvTitleName.text = Utils.getApp().resources.getString(R.string.label_invite_friends, result.total)
                    // The first page replaces the list. Later pages pass the shown data and the
                    // new friends to DataUtil.removeDuplicate, then rebind the adapter with its
                    // data.
                    if (result.friendList.size > 0) {
                        if (pageNo == 1) {
                            mBinding.emptyView.visibility = View.GONE
                            mBinding.rcLiveLineList.visibility = View.VISIBLE
                            mAdapter.replaceData(result.friendList)
                        } else {
                            DataUtil.removeDuplicate(mAdapter.data, result.friendList)
                            mAdapter.replaceData(mAdapter.data)
                        }
                    } else if (pageNo == 1) {
                        mBinding.emptyView.visibility = View.VISIBLE
                        mBinding.rcLiveLineList.visibility = View.GONE
                    } else {
                        pageNo--
                    }
                    // Both indicators are stopped because either gesture may have triggered the
                    // request.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }, OnError { error: ErrorInfo -> onRequestError(error) }
            )
    }

    /**
     * Mirrors the empty-result branch using the current pageNo, then shows the error.
     */
    private fun onRequestError(error: ErrorInfo) {
        if (pageNo == 1) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rcLiveLineList.visibility = View.GONE
        } else {
            pageNo--
        }
        error.show()
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Posts the friend's id with the MSG_SHOW_USER_HEAD code; the room switch itself is left to
     * the event's subscriber.
     */
    private fun postEnterRoom(item: LiveLineInviteEntity) {
        //退出当前房间，进入另外一个房间
        val event = EventLiveRoomEnter()
        event.userid = item.getUserId()
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, event))
    }

    //发送PK邀请
    fun sendPkInvite(toUserId: Long, toPortrait: String) {
        // The invite is only posted as an event for a subscriber to send; the popup then closes at
        // once without waiting for any reply.
        EventBus.getDefault().post(EventLiveInviteUserPk(toUserId, toPortrait))
        dismiss()
    }
}
