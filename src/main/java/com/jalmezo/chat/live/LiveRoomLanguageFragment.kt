/*
 * Shows the live rooms for one language in a two-column grid that supports pull-to-refresh and
 * load-more, and opens a tapped room along with up to ten nearby rooms. LiveRoomLanguageVM loads
 * pages through loadLanguageRank and publishes them on liveRooms. The liveRooms observer builds or
 * refills the adapter, ends both spinners and advances the page counter that onLoadMore reads.
 * onRefresh and onFragmentResume reset that counter to 1 before loading. The floating btn fades
 * out while the grid is dragged and fades back in when the drag stops; tapping it starts a
 * permission request, and a grant leads to checkOpenLiveRoom.
 */
package com.jalmezo.chat.live

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import click.OnItemClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TouchUtils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveListBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter
import com.jalmezo.chat.live.vm.LiveRoomLanguageVM
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose
import com.jalmezo.commonmodule.widget.recycleritemdecoration.GridSpacingItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.rxjava.rxlife.RxLife
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import common.CommonNavigator
import dispatcher.LiveRoomLanguageFragmentPermissions
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.PermissionUtils
import rxhttp.wrapper.param.RxHttp
import scroll.ScrollToTopListener
import sitwait.SitWaitManager

class LiveRoomLanguageFragment : BaseMvvmFragment(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener<LiveListEntity>, View.OnClickListener, ScrollToTopListener {
    /**
     * Language code sent with every loadLanguageRank call; it is set once in onCreate from the
     * fragment arguments.
     */
    private var languageNo: String = ""
    /**
     * Null until the first liveRooms delivery; onFragmentResume treats null the same as an empty
     * list and loads page 1.
     */
    private var adapter: BaseAdapter<LiveListEntity, out ViewDataBinding>? = null
    private lateinit var mBinding: FragmentLiveListBinding
    private lateinit var mVM: LiveRoomLanguageVM
    private var refreshDisposable: Disposable? = null
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    /**
     * Holds the deferred permission request started in onClick, so a second tap or onDestroy can
     * dispose it.
     */
    private var clickDisposable: Disposable? = null

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it and its page counter outlive view
        // recreation while the fragment lives.
        mVM = ViewModelProvider(this).get(LiveRoomLanguageVM::class.java)
        // getString with a default returns "" when the key is missing, so "en" is used only when
        // the fragment has no arguments at all.
        languageNo = arguments?.getString("key_languageno", "") ?: "en"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_list, container, false)
        mBinding.setClickListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        // Two equal columns; the decoration below spaces them by 6dp converted to pixels.
        mBinding.recyclerView.layoutManager = CustomGridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(2, SizeUtils.dp2px(6f), false)
        )
        mBinding.recyclerView.setHasFixedSize(true)

        TouchUtils.setOnTouchListener(mBinding.recyclerView, object : TouchUtils.OnTouchUtilsListener() {
            override fun onDown(view: View, x: Int, y: Int, event: MotionEvent): Boolean = false

            override fun onMove(
                view: View, direction: Int, x: Int, y: Int, dx: Int, dy: Int,
                totalX: Int, totalY: Int, event: MotionEvent
            ): Boolean {
                // Fade the open-live button out while the list is dragged
                if (hideAnimator == null) {
                    // Created on the first drag and reused afterwards; it animates btn alpha from
                    // 1 to 0.
                    hideAnimator = ObjectAnimator.ofFloat(mBinding.btn, "alpha", 1f, 0f)
                }
                // Starts only from full opacity, so the many move events of one drag do not
                // restart a fade that is already running.
                if (mBinding.btn.alpha == 1f) {
                    hideAnimator?.start()
                }
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls.
                return false
            }

            override fun onStop(
                view: View, x: Int, y: Int, totalX: Int, totalY: Int,
                vx: Int, vy: Int, event: MotionEvent
            ): Boolean {
                if (showAnimator == null) {
                    showAnimator = ObjectAnimator.ofFloat(mBinding.btn, "alpha", 0f, 1f)
                }
                // A fade-out still running is cancelled, and the fade-in starts whenever the button is not fully shown.
                hideAnimator?.cancel()
                if (mBinding.btn.alpha != 1f) {
                    showAnimator?.start()
                }
                return false
            }
        })

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so a recreated view gets a fresh observer and no
        // callback reaches a destroyed binding.
        mVM.liveRooms.observe(viewLifecycleOwner) {
            // The first delivery builds and attaches the adapter; later ones replace its data.
            if (adapter == null) {
                adapter = LiveRoomListAdapter(mActivity, it.toMutableList())
                adapter?.setOnItemClickListener(this)
                mBinding.recyclerView.adapter = adapter
            } else {
                // The whole delivered list replaces the adapter contents, for a refresh and a
                // load-more alike.
                adapter?.replaceData(it)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Advances after each delivery, so the next onLoadMore asks for the following page: a
            // refresh loads page 1 and leaves the counter at 2, and a load-more then asks for 2
            // and leaves 3.
            mVM.page++
        }

        mVM.checkOpenResult.observe(viewLifecycleOwner) {
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        LogUtils.d("onFragmentResume ")
        // Loads only while the grid is empty, so returning to a populated tab keeps its list.
        val dataSize = adapter?.data?.size ?: 0
        if (dataSize == 0) {
            LogUtils.d("onFragmentResume dataSize == 0")
            mVM.page = 1
            mVM.loadLanguageRank(1, languageNo)
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()
        LogUtils.d("onFragmentPause ")
        System.currentTimeMillis()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the page as the last delivery left it; the observer advances the counter, not
        // this call.
        mVM.loadLanguageRank(mVM.page, this.languageNo)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the call means the page-1 result leaves the counter at 2, so load-more
        // starts over from the beginning.
        mVM.page = 1
        mVM.loadLanguageRank(1, this.languageNo)
    }

    fun checkOpenLiveRoom() {
        val vm = mVM
        // Posts roomType 1 and stores the parsed CheckOpenLiveRoomEntity in vm.checkOpenResult;
        // RxLife binds the subscription to vm.
        RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
            .add("roomType", 1)
            .asResponse(CheckOpenLiveRoomEntity::class.java)
            .observeOn(eb.a_2.a())
            .`as`(RxLife.f(vm))
            .subscribe { vm.checkOpenResult.value = it }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn -> {
                // While sit-waiting, a close event is posted first and the permission request runs
                // from the 1500 ms chain below; otherwise the request is made at once.
                if (SitWaitManager.getInstance().isSitWaiting()) {
                    EventBus.getDefault().h(EventSitWaitingClose())
                    // Disposes a request still pending from an earlier tap, so only the latest one
                    // can run.
                    clickDisposable?.dispose()
                    clickDisposable = Flowable.s(1500L, TimeUnit.MILLISECONDS)
                        .q(pc.a_2.c)
                        .j(eb.a_2.a())
                        .m {
                            LiveRoomLanguageFragmentPermissions.requestCheckOpenLiveRoom(this)
                        }
                } else {
                    LiveRoomLanguageFragmentPermissions.requestCheckOpenLiveRoom(this)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10 is handled here; results for other codes go only to the superclass.
        if (requestCode == 10) {
            // When every permission is granted, the open-room check runs. When one is denied, a
            // toast appears only if no rationale should be shown for PERMISSIONS.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkOpenLiveRoom()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *LiveRoomLanguageFragmentPermissions.PERMISSIONS
                )
            ) {
                CommonNavigator.showToast(
                    mActivity,
                    resources.getString(com.jalmezo.nim.R.string.label_no_permission)
                )
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, liveListEntity: LiveListEntity, position: Int) {
        val allList = ArrayList<LiveListEntity>()
        // Keeps only roomType 1 rooms that are not recommend-rank entries. Item clicks come from
        // the adapter's listener, so the adapter is set by the time this runs.
        adapter?.data!!.forEach {
            if (it.roomType == 1 && it.isRecommendRank == 0) {
                allList.add(it)
            }
        }
        var targetList: List<LiveListEntity> = allList

        // Pass at most groupSize rooms around the clicked one
        val groupSize = 10
        // A list of fewer than ten rooms is passed whole. Otherwise a ten-room window is centred
        // on the tapped room: with 25 rooms, a tap at index 12 gives indices 7 to 16; at index 3
        // the start clamps to 0, giving 0 to 9; at index 22 the end clamps to 25, giving 15 to 24.
        if (groupSize <= allList.size) {
            // indexOf returns -1 when the tapped room was filtered out, which clamps the window to
            // the first ten rooms.
            var fromPosition = allList.indexOf(liveListEntity) - groupSize / 2
            var toPosition = allList.indexOf(liveListEntity) + groupSize / 2
            if (fromPosition < 0) {
                fromPosition = 0
                toPosition = groupSize
            }
            if (toPosition > allList.size) {
                toPosition = allList.size
                fromPosition = toPosition - groupSize
                if (fromPosition < 0) fromPosition = 0
            }
            // subList is a view over allList, and it is serialized to JSON right below.
            targetList = allList.subList(fromPosition, toPosition)
        }

        // The audience screen receives the tapped room, the room window as JSON and the page
        // number the next load would request.
        ARouter.getInstance().build("/oversea/liveroom_audience")
            .withSerializable("data", liveListEntity)
            .withString("json", GsonUtils.toJson(targetList))
            .withInt("pageNo", mVM.page)
            .navigation()
    }

    override fun scrollToTop() {
        try {
            mBinding.recyclerView.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes a deferred permission request so it cannot run after the fragment is destroyed.
        clickDisposable?.dispose()
    }
}
