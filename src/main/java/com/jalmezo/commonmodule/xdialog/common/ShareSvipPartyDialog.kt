/*
 * Shows a bottom popup listing the user's friends page by page, lets the user select up to nine of
 * them, and posts the chosen ids to a batch share request. onCreate binds the layout, and initView
 * loads the first page and wires refresh, load-more and item clicks. Selection is kept both in
 * selectedUserIds and in each item's isSelect flag, and updateShareButton derives the count, label
 * and opacity from that list. Every request is added to compositeDisposable, which is disposed
 * when the popup is dismissed.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogShareSvipPartyBinding
import com.jalmezo.commonmodule.entity.LiveRoomShareInfo
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.common.adapter.ShareFriendsListAdapter
import com.jalmezo.commonmodule.xdialog.common.entity.ShareFriendsInfo
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible

class ShareSvipPartyDialog(val activity: Context, private val mainId:String?, private val shareType:Int,private val scene:Int) :
    BottomPopupViewEdge(activity) {

    /**
     * Null until onCreate binds popupImplView, so every view access goes through safe calls.
     */
    private var binding: DialogShareSvipPartyBinding? = null
    private var shareInfo: LiveRoomShareInfo? = null
    /**
     * Copy of selectedUserIds.size, refreshed only in updateShareButton; the nine-item limit check
     * reads it.
     */
    private var selectedCount=0
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh, and grows by one after each
     * non-empty page.
     */
    private var pageNo=1
    /**
     * Survives page reloads, so items fetched again after a refresh can be marked as selected
     * again.
     */
    private var selectedUserIds= mutableListOf<Long>()
    private var friendAdapter = ShareFriendsListAdapter(mutableListOf())

    var compositeDisposable = CompositeDisposable()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_svip_party;
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
        binding?.tvShareBtn?.setOnClickListener(OnMultiClickListener { it: View ->
            // the button is only fully opaque while at least one friend is selected
            if (binding?.tvShareBtn?.alpha==1f) {
                shareToFriends()
            }
        })
    }

    /**
     * Ends both the refresh and load-more indicators because the failed request may have come from
     * either gesture. The empty view appears only when page 1 fails, so rows already loaded stay
     * visible after a failed load-more.
     */
    private fun onLoadFriendsError(info: ErrorInfo) {
        binding?.llShareFriendsContent?.refreshLayout?.finishRefresh()
        binding?.llShareFriendsContent?.refreshLayout?.finishLoadMore()
        if (pageNo == 1) {
            binding?.llShareFriendsContent?.llFriendEmptyView?.visible()
        }
    }

    private fun initView() {
        // The response is delivered on the main thread, so it cannot arrive before this method
        // finishes setting the adapter.
        getFriendsInfo()
        val layoutManager=XLinearLayoutManager(context)
        binding?.llShareFriendsContent?.refreshLayout?.setOnRefreshListener { onRefreshFriends(it) }
        binding?.llShareFriendsContent?.refreshLayout?.setOnLoadMoreListener { onLoadMoreFriends(it) }
        binding?.llShareFriendsContent?.rvShareFriend?.apply {
            this.layoutManager=layoutManager
            setHasFixedSize(true)
            AnimatorUtil.closeRecycleDefaultAnimator(binding?.llShareFriendsContent?.rvShareFriend)
            adapter=friendAdapter
        }
        friendAdapter.setOnItemClickListener { viewGroup, view, rankListBean, i ->
            onFriendItemClick(viewGroup, view, rankListBean as ShareFriendsInfo, i)
        }
    }

    private fun onRefreshFriends(it: RefreshLayout) {
        pageNo=1
        getFriendsInfo()
    }

    private fun onLoadMoreFriends(it: RefreshLayout) {
        getFriendsInfo()
    }

    private fun onFriendItemClick(viewGroup: ViewGroup, view: View, rankListBean: ShareFriendsInfo, i: Int) {
        // at most 9 friends can be selected
        if (selectedCount>=9&&!rankListBean.isSelect){
            ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_too_many_selection))
            return;
        }
        // Toggles membership: a selected item's id is removed and an unselected one's is added.
        // The button is then updated from the list before the item's own flag flips.
        if (rankListBean.isSelect){
            selectedUserIds.remove(rankListBean.userid)
        }else{
            selectedUserIds.add(rankListBean.userid)
        }
        updateShareButton()
        // getOrNull skips the flag flip when i is outside the adapter's data; the row is still
        // asked to redraw.
        friendAdapter.data.getOrNull(i)?.apply {
            isSelect=!rankListBean.isSelect;
        }
        friendAdapter.notifyItemChanged(i)
    }

    private fun shareToFriends() {
        if (!CollectionUtils.isEmpty(selectedUserIds)) {
            var ids=""
            if (!CollectionUtils.isEmpty(selectedUserIds)) {
                // Turns the list's toString form into a comma list, for example [12, 34] becomes
                // "12,34".
                ids=selectedUserIds.toString().replace("[","")
                    .replace("]","").replace(" ","")
            }
            // Sends the ids with an empty shareGroupIds. On success the popup dismisses itself
            // before the toast; on failure OnError shows the error and the popup stays open.
            val observable= RxHttp.postEncryptJson("/live/batch/share")
                .add("mainId",mainId)
                .add("shareType",shareType)
                .add("shareUserIds",ids)
                .add("shareGroupIds","")
                .toObservableResponse(String::class.java)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissWith {
                        ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_shared))
                    }
                }, OnError { it.show() })
            compositeDisposable.add(observable)
        }
    }

    private fun updateShareButton() {
        selectedCount=selectedUserIds.size
        val enabled=selectedCount>0
        binding?.tvShareBtn?.alpha=if (enabled) 1.0f else 0.3f
        // With 3 selected the label gets "（3）" in full-width parentheses and opacity 1.0. With 0
        // selected it shows the plain label at 0.3, which the click handler treats as disabled.
        val count=if (selectedCount==0) "" else "（${selectedCount}）"
        binding?.tvShareBtn?.text="${Utils.getApp().resources.getString(R.string.label_share)}$count"
    }

    private fun getFriendsInfo() {
        // Asks for 20 friends per page for the given scene, numbered by pageNo.
        val observable= RxHttp.postEncryptJson("/userTabel/share/myFriendRankList")
            .add("pageNo", pageNo)
            .add("pageSize", 20)
            .add("scene",scene)
            .toObservableResponseList(ShareFriendsInfo::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.llShareFriendsContent?.refreshLayout?.finishRefresh();
                binding?.llShareFriendsContent?.refreshLayout?.finishLoadMore();
                // Runs before pageNo is advanced, so setShareFriendInfo still sees the page number
                // that was requested and can tell a first page from a later one.
                setShareFriendInfo(it)
                if (CollectionUtils.isNotEmpty(it)) {
                    pageNo += 1
                }
            }, OnError {
                onLoadFriendsError(it)
            })
        compositeDisposable.add(observable)
    }

    private fun getShareUrl(): String {
       return (shareInfo?.shareUrl+"  "+shareInfo?.shareContent)
    }

    private fun setShareFriendInfo(requireBeans: MutableList<ShareFriendsInfo>) {
        // Rebuilds each item's flag from selectedUserIds, so selections stay marked when pages are
        // fetched again.
        requireBeans.forEach { it.isSelect = selectedUserIds.contains(it.userid) }
        // A first page replaces the adapter's data, or, when it is empty, hides the list and shows
        // the empty view.
        if(pageNo==1){
            if(CollectionUtils.isEmpty(requireBeans)){
                binding?.llShareFriendsContent?.llFriendEmptyView?.visible()
                binding?.llShareFriendsContent?.rvShareFriend?.gone()
            }else{
                binding?.llShareFriendsContent?.rvShareFriend?.visible()
                binding?.llShareFriendsContent?.llFriendEmptyView?.gone()
                friendAdapter.replaceData(requireBeans)
            }
        }else{
            // A later page is passed with the adapter's current list to DataUtil.removeDuplicate,
            // and then the whole list is redrawn.
            DataUtil.removeDuplicate(friendAdapter.data,requireBeans);
            friendAdapter.notifyDataSetChanged()
        }
    }

    private fun setShareInfo(info: LiveRoomShareInfo) {
        shareInfo=info
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels pending requests so their callbacks cannot touch the dismissed views; once
        // disposed, anything added to the composite later is disposed right away.
        compositeDisposable.dispose()
    }

}
