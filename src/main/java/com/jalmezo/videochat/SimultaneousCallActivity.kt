/*
 * Shows an outgoing call screen for several users at once, listing them in a RecyclerView over the
 * local camera preview. The list starts as a copy of CallStateManager's info.
 * SimultaneousCallReject events shrink the list, update the title and finish the activity when
 * nobody is left. Tapping a user goes through startCall to StartCallCoroutine, while CallCoroutine
 * is launched once in onCreate. The preview is built in onResume and stopped in onPause.
 */
package com.jalmezo.videochat

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.rxLifeScope
import callstate.CallStateManager
import com.blankj.utilcode.util.BarUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.SimultaneousCallReject
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.videochat.databinding.VideoActivitySimultaneousCallBinding
import com.jalmezo.videochat.entity.SimultaneousCallListBean
import com.jalmezo.videochat.zegobase.ZegoEngine
import im.zego.zegoexpress.constants.ZegoViewMode
import io.reactivex.disposables.Disposable
import itemclick.ItemClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preview.PreviewView
import statusbar.StatusBarHelper
import videocall.CallCoroutine
import videocall.ClickListener
import videocall.PreviewController
import videocall.StartCallCoroutine

class SimultaneousCallActivity : BaseAppActivity() {

    /**
     * Launches StartCallCoroutine in rxLifeScope with this activity and the chosen user; the
     * list's item click passes only info, so requestCode stays 0.
     */
    fun startCall(
        requestCode: Int = 0,
        info: SimultaneousCallListBean.UserInfosBean? = null
    ) {
        rxLifeScope.launch(StartCallCoroutine(requestCode, info, this, null))
    }

    /**
     * 绑定 databinding
     */
    lateinit var mViewBinding: VideoActivitySimultaneousCallBinding

    lateinit var mAdapter: SimultaneousCallAdapter
    var lifeHelper: Disposable? = null
    /**
     * Null until the first onResume; onPause and onResume check it to tell whether a preview has
     * been started.
     */
    var previewer: PreviewController? = null
    override fun regEvent() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on during the call, and FLAG_SECURE keeps the window content out of
        // screenshots and non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        StatusBarHelper.with(this).init()
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.video_activity_simultaneous_call)
        // Copies the manager's list, so removals made in onEvent change only the adapter's list.
        mAdapter = SimultaneousCallAdapter(java.util.ArrayList(CallStateManager.getInstance().info))
        mAdapter.setHasStableIds(true)
        val params = mViewBinding.cardView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Pushes the card below the status bar by 12dp plus the bar height, e.g. 36px + 72px =
        // 108px.
        params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_12) + statusBarHeight
        mAdapter.itemClickListener = { userInfosBean, _ ->
            startCall(info = userInfosBean)
        }
        mViewBinding.hangUpView.setOnClickListener(ClickListener(this, 0))
        mViewBinding.recyclerView.adapter = mAdapter
        // A count of 1 gives the plain calling title; any other count, including 0, uses
        // calling_more with the count, e.g. 3 users give calling_more formatted with 3.
        mViewBinding.titleTv.text = if (mAdapter.itemCount == 1){
            resources.getString(R.string.calling)
        }else{
            resources.getString(R.string.calling_more, mAdapter.itemCount)
        }
        mViewBinding.zoomCard.setOnClickListener(ClickListener(this, 1))
        mAdapter.setOnItemClickListener(ItemClickListener(this))
        rxLifeScope.launch(CallCoroutine(this, null))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SimultaneousCallReject) {
        // Removes only the first user whose userid equals event.to. The break right after the
        // removal keeps the for-each iterator from failing with a ConcurrentModificationException;
        // if no user matches, the list is unchanged.
        for (bean in mAdapter.infos) {
            if (bean.userid == event.to) {
                mAdapter.infos.remove(bean)
                break
            }
        }
        mAdapter.notifyDataSetChanged()
        mViewBinding.titleTv.text = if (mAdapter.itemCount == 1){
            resources.getString(R.string.calling)
        }else{
            resources.getString(R.string.calling_more, mAdapter.itemCount)
        }
        // Once every callee has rejected, the card is hidden and the activity finishes.
        if (mAdapter.infos.size == 0) {
            mViewBinding.cardView.visibility = View.GONE
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        //取消预览
        if (previewer != null) {
            // Stops the engine preview only if a controller exists; previewer itself is kept, so
            // the next onResume takes the execute branch.
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 停止预览-男")
            ZegoEngine.getInstance().stopPreview()
        }
        previewer?.execute {}
    }

    override fun onResume() {
        super.onResume()
        if (previewer != null) {
            // On later resumes, the old controller's execute rebuilds the preview and replaces
            // previewer with a new PreviewController on the same texture view.
            previewer?.execute {
                val view =
                    PreviewView(
                        mViewBinding.textureView,
                        ZegoViewMode.ASPECT_FILL,
                        User.get().getUserId()
                    )
                previewer = PreviewController()
                previewer?.startPreview(view, null)
                //预览
                previewer?.play()
                if (ZegoEngine.getInstance().shouldRefresh()) {
                    ZegoEngine.getInstance().refresh()
                }
            }
        } else {
            // First resume: shows the current user's camera on textureView with ASPECT_FILL, then
            // refreshes the engine if it reports that it should.
            val view =
                PreviewView(
                    mViewBinding.textureView,
                    ZegoViewMode.ASPECT_FILL,
                    User.get().getUserId()
                )
            previewer = PreviewController()
            previewer?.startPreview(view, null)
            //预览
            previewer?.play()
            if (ZegoEngine.getInstance().shouldRefresh()) {
                ZegoEngine.getInstance().refresh()
            }
        }
    }

}
