/*
 * A bottom sheet that shares the item named by bizCode with the user's friends and group chats,
 * and, when shareType is 1, also to WhatsApp or Messenger or by copying a link. onCreate binds the
 * layout, picks the starting tab and starts separate requests: share info only for shareType 1,
 * the first friend page, and the group list. Every subscription goes into compositeDisposable,
 * which onDismiss disposes. Taps on friends and groups add or remove ids in two lists, and
 * updateShareButton turns those lists into a combined count that caps selection at nine and
 * enables the share button. startShare then posts the joined ids and dismisses on success.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogShareCommonBinding
import com.jalmezo.commonmodule.entity.LiveRoomShareInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.common.adapter.ShareFriendsListAdapter
import com.jalmezo.commonmodule.xdialog.common.adapter.ShareGroupAdapter
import com.jalmezo.moment.entity.MyGroupListEntity
import com.jalmezo.commonmodule.xdialog.common.entity.ShareFriendsInfo
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.widget.gone
import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible

/**
 * bizCode is sent as bizCode for share info and as mainId for the batch share; shareType selects
 * the external share tab and is also sent with the batch share; scene is sent only with the friend
 * list request.
 */
class ShareCommonDialog(
    val activity: Context,
    private val bizCode: String?,
    private val shareType: Int,
    private val scene: Int
) : BottomPopupViewEdge(activity) {
    /**
     * Null until onCreate binds it; all view access uses safe calls, so a callback arriving
     * without a binding changes nothing.
     */
    private var binding: DialogShareCommonBinding? = null
    /**
     * Stays null until the share info request succeeds; the external share actions return early
     * while it is null.
     */
    private var shareInfo: LiveRoomShareInfo? = null

    /**
     * Combined friend and group selection count, written only by updateShareButton and read by
     * both item click listeners to enforce the limit of nine.
     */
    private var selectedCount = 0
    private val groupAdapter = ShareGroupAdapter(ArrayList())
    /**
     * Next friend page to request: reset to 1 on pull-to-refresh and advanced only after a
     * non-empty page, so an empty page is requested again on the next load-more.
     */
    private var page = 1
    private var selectedFriendIds: MutableList<Long> = ArrayList()
    private var selectedGroupIds: MutableList<Long> = ArrayList()
    private var friendAdapter = ShareFriendsListAdapter(ArrayList())
    /**
     * Holds every request subscription so that onDismiss can cancel them all together.
     */
    var compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_common
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Only shareType 1 shows the external tab header and starts on tab 0; any other type
        // starts on the friends tab.
        if (shareType == 1) {
            initLiveShareView()
            updateTabs(0)
        } else {
            updateTabs(1)
        }
        initFriendsView()
        initGroupView()

        binding?.llShareWith?.setOnClickListener(
            OnMultiClickListener {
                updateTabs(0)
            }
        )

        binding?.llShareFriends?.setOnClickListener(
            OnMultiClickListener {
                updateTabs(1)
            }
        )

        binding?.llShareGroup?.setOnClickListener(
            OnMultiClickListener {
                updateTabs(2)
            }
        )

        binding?.tvShareBtn?.setOnClickListener(
            OnMultiClickListener {
                // Alpha doubles as the enabled flag: updateShareButton sets it to 1 only when
                // something is selected, so taps with an empty selection are ignored.
                if (binding?.tvShareBtn != null && binding?.tvShareBtn?.alpha == 1f) {
                    startShare()
                }
            }
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Disposing cancels pending requests so that their callbacks do not update views after the
        // sheet is gone.
        compositeDisposable.dispose()
    }

    /**
     * Positions 0, 1 and 2 are external, friends and groups; the chosen tab gets the dark title
     * colour, its underline and its content, and the other two are hidden. A position outside 0 to
     * 2 would hide all three.
     */
    private fun updateTabs(position: Int) {
        binding?.tvTitleShareWith?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (position == 0) R.color.color_443956 else R.color.color_A19CAA
                                                                     )
        )
        binding?.tvTitleShareFriends?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (position == 1) R.color.color_443956 else R.color.color_A19CAA
                                                                     )
        )
        binding?.tvTitleShareGroup?.setTextColor(
            ContextCompat.getColor(
                activity,
                if (position == 2) R.color.color_443956 else R.color.color_A19CAA
                                                                     )
        )

        binding?.lineWith?.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding?.lineFriends?.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding?.lineGroup?.visibility = if (position == 2) View.VISIBLE else View.GONE

        binding?.llShareWithContent?.root?.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding?.llShareFriendsContent?.root?.visibility =
            if (position == 1) View.VISIBLE else View.GONE
        binding?.llShareGroupContent?.root?.visibility = if (position == 2) View.VISIBLE else View.GONE

    }

    private fun copyToClipboard(url: String) {
        CommonTools.copyStr(url)
        ToastUtils.showCenterTost(com.blankj.utilcode.util.StringUtils.getString(R.string.link_copied))
    }

    private fun loadLiveShareInfo() {
        val observable = RxHttp.postEncryptJson("/live/getLiveRoomShareInfo")
            .add("bizCode", bizCode)
            .toObservableResponse(LiveRoomShareInfo::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            {
                setShareInfo(it)
            }, OnError {
                it.show()
            }
                                             )
        compositeDisposable.add(disposable)
    }

    private fun setShareInfo(info: LiveRoomShareInfo?) {
        shareInfo = info
        binding?.llShareWithContent?.run {
            // Asks for a version of the owner picture fitted within 200 by 200 at full quality,
            // and falls back to the default picture resource.
            val coverUrl = StringUtils.getScaleImageUrl(
                info?.ownerPicUrl,
                "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
            )
            CMGlideUtils.loadImg(coverUrl, ivShare, R.drawable.bg_default_pic)
            // Reads the field that was just assigned, so the text follows the same value as the
            // share actions.
            tvShare.text = shareInfo?.shareContent
        }
    }

    private fun initLiveShareView() {
        binding?.llShareWith?.visible()
        binding?.llShareWithContent?.run {
            llWhatsapp.clickWithDebounce {
                shareToAppAndReport(SystemUtil.ShareApp.WHATS_APP)
            }
            llMessenger.clickWithDebounce {
                shareToAppAndReport(SystemUtil.ShareApp.FACE_BOOK)
            }
            // Copies the combined link and content text, but reports only the bare URL, with
            // operation code 3.
            llLink.clickWithDebounce {
                if (shareInfo == null) return@clickWithDebounce
                copyToClipboard(shareUrl)
                AnalyticsLog.reportLiveShareOperation(1, 3, shareInfo?.shareUrl)
            }
        }
        loadLiveShareInfo()
    }

    /**
     * Joins the share URL and the share content with two spaces; for a URL "u" and content "c" the
     * result is "u  c".
     */
    private val shareUrl get() = shareInfo?.shareUrl + "  " + shareInfo?.shareContent

    private fun shareToAppAndReport(app: SystemUtil.ShareApp) {
        if (shareInfo == null) return
        val url = shareUrl
        // The share and its report happen only when the target app is installed; otherwise the
        // text goes to the clipboard with a toast and nothing is reported.
        if (AppUtils.isAppInstalled(app.appPackage)) {
            SystemUtil.shareText(url, app)
            reportShare(app)
        } else {
            copyToClipboard(url)
        }
    }

    /**
     * Operation codes are 1 for WhatsApp and 2 for Messenger, with 3 used for link copy; any other
     * app is not reported.
     */
    private fun reportShare(app: SystemUtil.ShareApp) {
        if (app == SystemUtil.ShareApp.WHATS_APP) {
            AnalyticsLog.reportLiveShareOperation(1, 1, shareInfo?.shareUrl)
        } else if (app == SystemUtil.ShareApp.FACE_BOOK) {
            AnalyticsLog.reportLiveShareOperation(1, 2, shareInfo?.shareUrl)
        }
    }

    private fun initFriendsView() {
        // The first page is requested before the listeners and the adapter are attached; the
        // response still lands in friendAdapter because the adapter instance exists from
        // construction.
        getFriendsInfo()

        val layoutManager = XLinearLayoutManager(context)
        // The first listener restarts from page one, the second continues with the next page
        binding?.llShareFriendsContent?.refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                getFriendsInfo()
            }
            setOnLoadMoreListener {
                getFriendsInfo()
            }
        }

        binding?.llShareFriendsContent?.rvShareFriend?.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            AnimatorUtil.closeRecycleDefaultAnimator(binding?.llShareFriendsContent?.rvShareFriend)
            adapter = this@ShareCommonDialog.friendAdapter
        }
        // At nine selected, tapping an unselected friend only shows a toast, while tapping a
        // selected one removes it and drops the count to eight. The id list changes first, then
        // the flag is flipped based on its prior value.
        friendAdapter.setOnItemClickListener { _, _, any, position ->
            val item = any as ShareFriendsInfo
            if (selectedCount >= 9 && !item.isSelect) {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_too_many_selection))
                return@setOnItemClickListener
            }
            if (item.isSelect) {
                selectedFriendIds.remove(item.userid)
            } else {
                selectedFriendIds.add(item.userid)
            }
            updateShareButton()
            // getOrNull skips the flag flip if the position is no longer in the adapter's data.
            friendAdapter.data.getOrNull(position)?.isSelect = !item.isSelect
            friendAdapter.notifyItemChanged(position)
        }
    }

    private fun getFriendsInfo() {
        // Requests 20 friends per page for the current page number and scene.
        val observable = RxHttp.postEncryptJson("/userTabel/share/myFriendRankList")
            .add("pageNo", page)
            .add("pageSize", 20)
            .add("scene", scene)
            .toObservableResponseList(ShareFriendsInfo::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            {
                binding?.llShareFriendsContent?.refreshLayout?.finishRefresh()
                binding?.llShareFriendsContent?.refreshLayout?.finishLoadMore()
                // setShareFriendInfo runs before page is advanced because it relies on page equal
                // to 1 to tell a fresh list from an appended one.
                setShareFriendInfo(it)
                if (CollectionUtils.isNotEmpty(it)) {
                    page += 1
                }
            },
            OnError {
                binding?.llShareFriendsContent?.refreshLayout?.finishRefresh()
                binding?.llShareFriendsContent?.refreshLayout?.finishLoadMore()
                // A failure on the first page shows the empty view, while a failed later page
                // leaves the loaded list as it is.
                if (page == 1) {
                    binding?.llShareFriendsContent?.llFriendEmptyView?.visible()
                }
            }
                                             )
        compositeDisposable.add(disposable)
    }

    private fun setShareFriendInfo(list: List<ShareFriendsInfo>) {
        // On the first page an empty result shows the empty view and hides the list; otherwise the
        // adapter data is replaced.
        if (page == 1) {
            if (CollectionUtils.isEmpty(list)) {
                binding?.llShareFriendsContent?.llFriendEmptyView?.visible()
                binding?.llShareFriendsContent?.rvShareFriend?.gone()
                return
            }
            binding?.llShareFriendsContent?.rvShareFriend?.visible()
            binding?.llShareFriendsContent?.llFriendEmptyView?.gone()
            // Restores selection marks from the stored ids, so friends selected before a refresh
            // stay selected.
            list.forEach { it.isSelect = selectedFriendIds.contains(it.userid) }
            friendAdapter.replaceData(list)
        } else {
            // Later pages are passed with the current adapter data to DataUtil.removeDuplicate,
            // and then the whole list is redrawn.
            DataUtil.removeDuplicate(friendAdapter.data, list)
            friendAdapter.notifyDataSetChanged()
        }
    }

    private fun initGroupView() {
        // Groups are fetched in one request without paging; an empty result or an error both show
        // the group empty view.
        val observable = RxHttp.postEncryptJson("/groupchat/user/getMyGroupRoom")
            .toObservableResponseList(MyGroupListEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            {
                if (CollectionUtils.isEmpty(it)) {
                    binding?.llShareGroupContent?.llEmptyView?.visible()
                    binding?.llShareGroupContent?.rvShareGroup?.gone()
                } else {
                    binding?.llShareGroupContent?.llEmptyView?.gone()
                    binding?.llShareGroupContent?.rvShareGroup?.visible()
                    setShareGroupInfo(it)
                }
            }, OnError {
                binding?.llShareGroupContent?.llEmptyView?.visible()
                binding?.llShareGroupContent?.rvShareGroup?.gone()
            }
                                             )
        compositeDisposable.add(disposable)
    }

    /**
     * Sets up the recycler view, loads the data and attaches the click listener each time a
     * non-empty group list arrives.
     */
    private fun setShareGroupInfo(list: List<MyGroupListEntity>) {
        val layoutManager = XLinearLayoutManager(context)
        binding?.llShareGroupContent?.rvShareGroup?.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            AnimatorUtil.closeRecycleDefaultAnimator(binding?.llShareGroupContent?.rvShareGroup)
            adapter = groupAdapter
        }
        groupAdapter.replaceData(list)

        groupAdapter.setOnItemClickListener { _, _, any, position ->
            val entity = any as MyGroupListEntity
            // The limit uses the same combined count as friends, so nine friends leave no room for
            // any group.
            if (selectedCount >= 9 && !entity.isSelect) {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_too_many_selection))
                return@setOnItemClickListener
            }
            if (entity.isSelect) {
                selectedGroupIds.remove(entity.roomId)
            } else {
                selectedGroupIds.add(entity.roomId)
            }
            updateShareButton()
            groupAdapter.data.getOrNull(position)?.isSelect = !entity.isSelect
            groupAdapter.notifyItemChanged(position)
        }
    }

    private fun startShare() {
        // Returns without a request when both lists are empty; this is reached only through the
        // share button, which the alpha check already blocks in that case.
        if (CollectionUtils.isEmpty(selectedFriendIds) && CollectionUtils.isEmpty(selectedGroupIds)) {
            return
        }
        // Turns the list's string form into comma-separated ids: [12, 34] prints as "[12, 34]" and
        // becomes "12,34"; an empty list sends an empty string.
        var textFriendIds =
            if (CollectionUtils.isEmpty(selectedFriendIds))
                ""
            else selectedFriendIds.toString()
                .replace("[", "").replace("]", "")
                .replace(" ", "")
        val textGroupIds = if (!CollectionUtils.isEmpty(selectedGroupIds)) {
            selectedGroupIds.toString()
                .replace("[", "").replace("]", "")
                .replace(" ", "")
        } else {
            ""
        }
        val observable = RxHttp.postEncryptJson("/live/batch/share")
            .add("mainId", bizCode)
            .add("shareType", shareType)
            .add("shareUserIds", textFriendIds)
            .add("shareGroupIds", textGroupIds)
            .toObservableResponse(String::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            {
                // The success toast is shown in the dismissal callback, so it appears after the
                // sheet has closed.
                dismissWith {
                    ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_shared))
                }
            }, OnError {
                it.show()
            }
                                             )
        compositeDisposable.add(disposable)
    }


    /**
     * For two groups and one friend the count is 3, the button is fully opaque and reads the share
     * label followed by "（3）" in full-width brackets; at zero it is dimmed to 0.3 with the bare
     * label.
     */
    private fun updateShareButton() {
        selectedCount = selectedGroupIds.size + selectedFriendIds.size
        binding?.tvShareBtn?.alpha = if (selectedCount > 0) 1f else 0.3f
        val text = Utils.getApp().resources.getString(R.string.label_share) +
            (if (selectedCount == 0) "" else "（$selectedCount）")
        binding?.tvShareBtn?.text = text
    }

}
