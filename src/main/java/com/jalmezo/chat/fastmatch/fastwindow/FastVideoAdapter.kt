/*
 * Binds the rows of the fast-match page that is driven by VideoController. Row 0 shows the local
 * preview once a user is bound to it; otherwise it shows a waiting screen with a seconds counter.
 * The counter state lives in the adapter (timerDisposable, elapsedSeconds), so each new waiting
 * bind cancels the old timer and counts again from zero. setNumber and setBottomVisible are called
 * on holders taken from holders, and matchMode keeps the last mode passed to setNumber. The item
 * count is one above the size of the user list.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemFastVideoChatBinding
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.UserInfo
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import com.rxjava.rxlife.life
import match.VideoController
import state.GlobalState
import java.util.concurrent.TimeUnit

class FastVideoAdapter(var videoController: VideoController?, list: List<UserInfo>) : SimpleAdapter<UserInfo>(list) {
    /**
     * Overwritten by every setNumber call on any holder.
     */
    var matchMode = 1
    var waitingViewModel: FastMatchWaittingViewModel?=null
    /**
     * At most one counter runs, because the old one is disposed before a new one is made.
     */
    var timerDisposable: Disposable? = null
    var elapsedSeconds=0

    override fun getViewHolder(itemView: View, viewType: Int): SimpleHolder {
        return FastVideoViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_fast_video_chat
    }

    var bitmap: Bitmap? = null
    var isCalling=false

    /**
     * Maps a position to the holder last bound there; a rebind at the same position replaces the
     * entry.
     */
    var holders = HashMap<Int, FastVideoViewHolder>()
    inner class FastVideoViewHolder(view: View) : SimpleHolder(view) {

        lateinit var videoChatBinding: ItemFastVideoChatBinding
        var itemPosition = 0

        // needResetAnim true shows the number; false still sets the text but hides it while
        // keeping its space.
        fun setNumber(no:String,mode:Int,needResetAnim:Boolean=true){
             if (needResetAnim){
                 videoChatBinding.waitingNumberText.visibility=View.VISIBLE
                 videoChatBinding.waitingNumberText.setText(no)

             }else{
                 videoChatBinding.waitingNumberText.visibility=View.INVISIBLE
                 videoChatBinding.waitingNumberText.setText(no)

             }
            matchMode=mode
        }
        // Shows and starts the speed animation, or hides it with INVISIBLE so its space stays.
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
                videoChatBinding = DataBindingUtil.bind<ItemFastVideoChatBinding>(itemView)!!
                videoChatBinding.loadLayout.visibility = View.VISIBLE
                // A user at row 0 hands the video window to the controller, which starts the local
                // preview there.
                if (this != null && position == 0) {
                    videoChatBinding.loadLayout.visibility = View.GONE
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    videoController?.run {
                        val videoWindow = videoChatBinding.bigSurfaceWindow
                        startPreview(videoWindow)
                    }

                } else if(this == null&&position==0){
                    // Waiting state: the queue number is hidden, the animations restart, the video
                    // window is emptied and a counter shows the seconds since this bind.
                    videoChatBinding.waitingNumberText.setText("1st")
                    videoChatBinding.waitingNumberText.visibility=View.INVISIBLE
                    videoChatBinding.loadLayout.visibility = View.VISIBLE
                    videoChatBinding.loadingSvg.stopAnimation()
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    videoChatBinding.loadingSvg.startAnimation()
                    videoChatBinding.loadViewSvg.startAnimation()
                    videoChatBinding.bigSurfaceWindow.removeAllViews()
                    elapsedSeconds=0
                    videoChatBinding.loadText.setText("${elapsedSeconds}s")
                    if(timerDisposable!=null){
                        timerDisposable!!.dispose()
                    }
                    // The interval ticks off the main thread, so each tick posts to the main
                    // looper to raise the count and show it; after three ticks the text reads 3s.
                    // Through rxlife the subscription is tied to the row's root view.
                    timerDisposable = Flowable.interval(1, TimeUnit.SECONDS).life(videoChatBinding.root, true)
                        .subscribe {
                            Handler(Looper.getMainLooper()).post {
                                elapsedSeconds++
                                videoChatBinding.loadText.setText("${elapsedSeconds}s")
                            }
                        }
                }else{
                    // A user at any other position stops the animations and clears the video
                    // window.
                    videoChatBinding.loadingSvg.stopAnimation()
                    videoChatBinding!!.connectionLayout.visibility = View.GONE
                    videoChatBinding.loadViewSvg.stopAnimation()
                    videoChatBinding.loadLayout.visibility = View.GONE
                    videoChatBinding.bigSurfaceWindow.removeAllViews()
                }
            }
            videoChatBinding.btnFenestrule.setOnClickListener {
                // The switch to the big window proceeds only when canSwitch is 1.
                waitingViewModel?.checkSwitchPop {
                    if (it.canSwitch == 1) {
                        // The GlobalState flag is cleared before finishing; the as? cast simply
                        // skips finish when the context is not an Activity.
                        GlobalState.getInstance().tag = false
                        (itemView.context as? Activity)?.finish()
                    }
                }
            }
            // The next-match hint shows on every row except the first.
            if (this.itemPosition!=0){
                videoChatBinding.slideMatchNext.visibility=View.VISIBLE

            }else{
                videoChatBinding.slideMatchNext.visibility=View.GONE
            }
            refreshOnMain()
        }

        // Hiding uses INVISIBLE, so the button keeps its space in the layout.
        fun setBottomVisible(visble:Boolean) {
            if (visble.not()){
                videoChatBinding.btnFenestrule.visibility=View.INVISIBLE
            }else{
                videoChatBinding.btnFenestrule.visibility=View.VISIBLE
            }

        }

        // Posts to the main looper, so this can be called from any thread; it does nothing while
        // bitmap is null.
        fun refreshOnMain() {
            if (bitmap == null) {
                return
            }
            Handler(Looper.getMainLooper()).post { videoChatBinding.image.setImageBitmap(bitmap) }
        }

    }



    /**
     * One row more than the user list holds.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }
}
