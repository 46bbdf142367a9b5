/*
 * Shows a paged, pull-to-refresh list of friends that can be invited to a live line, and sends
 * those invites. The bizCode read from the arguments goes with every list and invite request.
 * initView wires the list and refresh layout, then loads page one. Each response either replaces
 * or merges the adapter data and toggles the empty view. A successful invite is broadcast on
 * EventBus. The refresh and load-more listeners share the pageNo field with the response handlers,
 * which step the counter back when a later page is empty or fails.
 */
package com.jalmezo.chat.singleLive.line

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.chat.databinding.DialogLiveLineListBinding
import com.jalmezo.chat.entity.LiveLineInviteListEntity
import com.jalmezo.chat.singleLive.adapter.LiveInviteFriendListAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserLine
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.chat.entity.LiveLineInviteEntity
import com.jalmezo.nim.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class LiveLineFriendListFragment : BaseMvvmFragment() {

    companion object {
        /**
         * Stores bizCode under "key_bizCode", the same key onCreate reads back; a null bizCode is
         * stored and read back as null.
         */
        fun newInstance(bizCode: String?): LiveLineFriendListFragment {
            val fragment = LiveLineFriendListFragment()
            val arg = Bundle()
            arg.putString("key_bizCode", bizCode)
            fragment.arguments = arg
            return fragment
        }
    }

    lateinit var mBinding: DialogLiveLineListBinding
    private var bizCode: String? = null
    val adapter = LiveInviteFriendListAdapter(ArrayList())
    /**
     * One-based page counter; each page request asks for 10 rows.
     */
    private var pageNo :Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizCode = arguments?.getString("key_bizCode")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_live_line_list, container, false)
        return mBinding.root
    }


    override fun initView(rootView: View?) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rcLiveLineList.layoutManager = layoutManager
        mBinding.rcLiveLineList.setHasFixedSize(true)
        mBinding.rcLiveLineList.adapter = adapter

        // A refresh resets the counter to 1, so the success handler clears the adapter data and
        // replaces it with the reply.
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            getLiveLineList(bizCode, pageNo)
        }
        // Load-more raises the counter before the request. If that page then comes back empty or
        // fails, the handlers undo the step: for example, 3 drops back to 2, and the next
        // load-more asks for page 3 again.
        mBinding.refreshLayout.setOnLoadMoreListener {
            getLiveLineList(bizCode, ++pageNo)
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setDisableContentWhenLoading(true)
        adapter.setInviteCallback(object : LiveInviteFriendListAdapter.InviteCallback{
            override fun onInvite(item: LiveLineInviteEntity) {
                // Only status 1 sends an invite. Statuses 2, 3 and 4 just show a toast, and any
                // other value does nothing.
                when(item.status){
                    1 -> {//发送邀请
                        inviteLine(bizCode, item.userId, item.userPic)
                    }
                    2->ToastUtils.showCenterTost(resources.getString(R.string.label_live_line_invite_reject_pk))
                    3->ToastUtils.showCenterTost(resources.getString(R.string.label_live_line_invite_reject_content))
                    4->ToastUtils.showCenterTost(resources.getString(R.string.label_in_line_mode))
                }
            }
        })


        getLiveLineList(bizCode, pageNo)
    }

    /**
     * The pageNo parameter shadows the field, so inside the callbacks plain pageNo is the page
     * that was requested and this.pageNo is the shared counter.
     */
    fun getLiveLineList(bizCode: String?, pageNo: Int) {
        RxHttp.postEncryptJson("/live/line/friendList")
                .add("pageNo", pageNo)
                .add("pageSize", 10)
                .add("bizCode", bizCode)
                .add("countryNo", User.get().me.countryNo)
                .toObservableResponse<LiveLineInviteListEntity>(LiveLineInviteListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data.friendList.size > 0) {
                        // The first page replaces the list. Later pages are passed to
                        // DataUtil.removeDuplicate together with the current adapter data instead
                        // of being added directly.
                        if (pageNo == 1){
                            adapter.data.clear()
                            adapter.data.addAll(data.friendList)
                        }else {
                            DataUtil.removeDuplicate(adapter.data,data.friendList)
                        }
                        adapter.notifyDataSetChanged()
                    } else if (pageNo > 1){
                        // nothing more to load, step the page counter back
                        this.pageNo = this.pageNo - 1
                    }
                    // Both finish calls run on every reply, so whichever of refresh or load-more
                    // is in progress gets stopped.
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // For page 1 the reply's own size decides, so an empty first page shows the
                    // empty view. For later pages the whole adapter size decides, so an empty
                    // extra page leaves the loaded list visible.
                    updateEmptyView(if (pageNo == 1) data.friendList.size else adapter.data.size)
                }, OnError {
                    // Page 1 is never stepped back; only a failed load-more gives its increment
                    // back.
                    if (pageNo > 1){
                        this.pageNo--
                    }
                    it.show()
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                    // After an error the list stays visible as long as earlier pages left data in
                    // the adapter.
                    updateEmptyView(adapter.data.size)
                })
    }

    private fun updateEmptyView(size: Int) {
        if (size == 0) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.rcLiveLineList.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.rcLiveLineList.visibility = View.VISIBLE
        }
    }


    /**
     * userPic is not sent to the server; it only travels in the event posted after success.
     */
    fun inviteLine(bizCode: String?, userId: Long, userPic: String) {
        RxHttp.postEncryptJson("/live/line/inviteLine")
                .add("bizCode", bizCode)
                .add("toUserId", userId)
                .toObservableResponse<String>(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Posted only when the server accepts the invite; on error a message is shown
                    // and nothing is posted.
                    EventBus.getDefault().post(EventLiveInviteUserLine(userId,userPic))
                }, OnError {
                    it.show()
                })
    }
}
