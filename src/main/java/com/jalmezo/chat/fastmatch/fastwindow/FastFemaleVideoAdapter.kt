/*
 * Binds the rows of the female fast-match page. Row 0 shows the local camera preview when a user
 * is bound to it; otherwise it shows a waiting screen with a matching text, a failure tip and a
 * retry button. Each bind records its holder by position in holders and reads showFailTip and
 * bitmap at that moment. The row buttons call waitingViewModel, previewHelper and listener. The
 * item count is one above the size of the user list.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import android.app.Activity
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemFastVideoChatBinding
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.videochat.zegobase.ZegoEngine
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import match.FastVideoChatPresenter
import java.util.concurrent.TimeUnit

class FastFemaleVideoAdapter(var previewHelper: FastVideoChatPresenter?, list: List<UserInfo>) : SimpleAdapter<UserInfo>(
    list
) {
    /**
     * Set from outside; when it is null, the close and retry buttons skip their view-model calls.
     */
    var waitingViewModel: FastMatchWaittingViewModel? = null
    var isRunning=false
    /**
     * Read at each bind of row 0; the retry button clears it before rebinding that row.
     */
    var showFailTip=false//当匹配失败的时候要不要显示提示匹配失败并有重新搜索按钮

    override fun getViewHolder(itemView: View, viewType: Int): SimpleHolder {
        return FastVideoViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_fast_video_chat
    }

    /**
     * Each row's image shows this bitmap through refreshOnMain; null leaves the image untouched.
     */
    var bitmap: Bitmap? = null

    /**
     * Maps a position to the holder last bound there; a rebind at the same position replaces the
     * entry.
     */
    var holders = HashMap<Int, FastVideoViewHolder>()


    inner class FastVideoViewHolder(view: View) :
        SimpleHolder(view) {

        lateinit var videoChatBinding: ItemFastVideoChatBinding
        var itemPosition = 0

        // Shows and starts the speed animation, or hides it with INVISIBLE so its space in the
        // layout stays.
        fun showLoading(needLoading:Boolean){
            if (needLoading){
                videoChatBinding.speedSvg.visibility=View.VISIBLE
                videoChatBinding!!.speedSvg.startAnim()
            }else{
                videoChatBinding.speedSvg.visibility=View.INVISIBLE
            }
        }
        override fun setData(data: Any?, position: Int) {
            (data as UserInfo?).run {
                this@FastVideoViewHolder.itemPosition = position
                holders[position] = this@FastVideoViewHolder
                // The binding is fetched again on every bind, so it is set before any branch below
                // uses it.
                videoChatBinding = DataBindingUtil.bind<ItemFastVideoChatBinding>(itemView)!!
                videoChatBinding.loadLayout.visibility = View.VISIBLE
                videoChatBinding!!.viewMantle.visibility = View.VISIBLE
                videoChatBinding.btnMatchFail.visibility = View.GONE
                // One second after the bind, row 0 gets the matching text again, but only when it
                // has no user and no failure is pending.
                Flowable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The waiting page keeps telling that the search goes on, unless it failed.
                        if (this == null && position == 0 && !showFailTip) {
                            videoChatBinding.loadText.setText(com.jalmezo.nim.R.string.label_matchinging)
                        }
                    }
                // A user at row 0 means a match: the loading and connection layouts hide and the
                // local preview starts.
                if (this != null && position == 0) {
                    videoChatBinding.loadLayout.visibility = View.GONE
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    // Because run is inline, this return leaves setData itself, so this bind skips
                    // the close and minimize listeners, the slide hint and refreshOnMain.
                    if(videoChatBinding.bigSurfaceWindow==null){
                             return
                    }

                    previewHelper?.run {
                        val videoWindow = videoChatBinding.bigSurfaceWindow
                        // 只有界面仍然挂载时才开启本地预览
                        if (isViewAttached()) {
                            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "通话场景startPreview(view)-女")
                            // The old preview is reset first. The new surface view is built from
                            // bigSurfaceWindow by the presenter's view, stored on the presenter
                            // and given to the engine as its canvas. If the back camera is active,
                            // the camera is switched so the preview ends on the front camera.
                            resetPreview()
                            val previewView = view.onSurfaceBig(videoWindow)
                            this.previewView = previewView
                            ZegoEngine.getInstance().setPreviewCanvas(previewView)
                            ZegoEngine.getInstance().startPreview()
                            if (ZegoEngine.getInstance().isUsingBackCamera()) {
                                ZegoEngine.getInstance().switchCamera()
                            }
                        }
                    }

                } else if(this == null&&position==0){
                    // Waiting state: the queue number is set but hidden, the loading animations
                    // restart and any preview view is removed from the window.
                    videoChatBinding.waitingNumberText.setText("1st")
                    videoChatBinding.waitingNumberText.visibility=View.INVISIBLE
                    videoChatBinding.loadLayout.visibility = View.VISIBLE
                    videoChatBinding.loadingSvg.stopAnimation()
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    videoChatBinding.loadingSvg.startAnimation()
                    videoChatBinding.loadViewSvg.setSource("match_earth_white_people.svga")
                    videoChatBinding.loadViewSvg.startAnimation()
                    videoChatBinding.bigSurfaceWindow.removeAllViews()
                    videoChatBinding.closeIcon.visibility=View.VISIBLE
                    // While a failure is pending, the tip and the retry button show. Retry clears
                    // the flag, rebinds row 0 so it shows the matching text, then starts a new
                    // quick pair.
                    if(showFailTip){
                        videoChatBinding.loadText.setText(com.jalmezo.nim.R.string.label_random_match_fail_tip)
                        videoChatBinding.btnMatchFail.visibility=View.VISIBLE
                        videoChatBinding.btnMatchFail.setOnClickListener(
                            View.OnClickListener {
                                showFailTip = false
                                notifyItemChanged(0)
                                waitingViewModel?.startFemaleQuickPair { }
                            })
                    }else{
                        videoChatBinding.loadText.setText(com.jalmezo.nim.R.string.label_matchinging)
                        videoChatBinding.btnMatchFail.visibility=View.GONE
                    }
                    Log.e("FastVideoViewHolder", "${position.toString()}data == null")
                }else{
                    // A user at any position other than 0 stops the animations and clears the
                    // video window.
                    videoChatBinding.loadingSvg.stopAnimation()
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    videoChatBinding.loadViewSvg.stopAnimation()
                    videoChatBinding.loadLayout.visibility = View.GONE
                    videoChatBinding.bigSurfaceWindow.removeAllViews()
                }
            }
            // Close ends the quick match, notifies the listener and then finishes the hosting
            // activity; the cast throws ClassCastException when the context is not an Activity.
            videoChatBinding.closeIcon.setOnClickListener {
                // Leaving the page ends the fast match with the server.
                waitingViewModel?.closeQuickMatch()
                listener?.onReady()
                (itemView.context as Activity).finish()
            }
            // Minimizing keeps the activity alive and moves its whole task to the background.
            videoChatBinding.btnFenestrule.setOnClickListener { (itemView.context as Activity).moveTaskToBack(true) }
            // The next-match hint shows on every row except the first.
            if (this.itemPosition!=0){
                videoChatBinding.slideMatchNext.visibility=View.VISIBLE

            }else{
                videoChatBinding.slideMatchNext.visibility=View.GONE
            }
            refreshOnMain()
        }

        // Posts to the main looper, so this can be called from any thread; the bitmap is read
        // again when the post runs.
        fun refreshOnMain() {
            if (bitmap == null) {
                return
            }
            Handler(Looper.getMainLooper()).post { videoChatBinding.image.setImageBitmap(bitmap) }
        }
    }

    var listener: FemaleAdapterListener? = null

    /**
     * One row more than the user list holds.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Called when the close button is pressed, before the activity finishes.
     */
    interface FemaleAdapterListener {
        fun onReady()
    }
}
