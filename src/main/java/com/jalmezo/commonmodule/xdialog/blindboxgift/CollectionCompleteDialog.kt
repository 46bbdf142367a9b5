/*
 * Shows a full-screen result when a blind-box gift collection is completed, driven by the
 * EventBlindBoxCollectionComplete held in item. m() first chooses whether an SVGA animation plays:
 * an empty giftDownloadUrl hides the animation frame, otherwise the file is decoded from that URL
 * and started in the SVGA view. When the animation is absent, fails, ends or pauses, the frame is
 * hidden, and d() is called for any user other than item.from. The user whose id equals item.from
 * gets the win panel filled in instead. View lookups go through v(), which caches found views by
 * id.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import java.net.URL
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import n3.WindowStateListener
import o5.ClickListener

/**
 * 盲盒礼物集齐弹窗
 */
open class CollectionCompleteDialog(context: Context?, complete: EventBlindBoxCollectionComplete) :
    FullScreenPopupView(context) {

    /**
     * Filled lazily by findCachedViewById; ids whose lookup fails are never stored, so they are
     * looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_collection_complete
    }


    var item: EventBlindBoxCollectionComplete = complete

    public override fun m() {
        // TextUtils.isEmpty is true for null as well as "", so both skip the download; the sender
        // then sees only the win panel, while other users reach d() at once.
        if (TextUtils.isEmpty(item.giftDownloadUrl)) {
            v<FrameLayout>(R.id.fl_collection_complete_gif)!!.visibility = View.GONE
            if (item.from != User.get().userId) {
                d()
            }
        } else {
            v<FrameLayout>(R.id.fl_collection_complete_gif)!!.visibility = View.VISIBLE
            // Only exceptions thrown while starting the decode land here, such as a malformed
            // giftDownloadUrl rejected by the URL constructor; the frame then stays visible and
            // d() is not called.
            try {
                SVGAParser(Utils.getApp()).decodeFromURL(
                    URL(item.giftDownloadUrl),
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem)
                            if (v<SVGAImageView>(R.id.svga_collection_complete_gif) == null) return
                            v<SVGAImageView>(R.id.svga_collection_complete_gif)?.setImageDrawable(drawable)
                            v<SVGAImageView>(R.id.svga_collection_complete_gif)?.startAnimation()
                        }

                        override fun onError() {
                            // Same outcome as an empty URL: the frame goes away and only
                            // non-senders reach d().
                            v<FrameLayout>(R.id.fl_collection_complete_gif)?.visibility = View.GONE
                            if (item.from != User.get().userId) {
                                d()
                            }
                        }
                    },
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The `!!` makes the SVGA view a required part of the layout, or m() throws here.
        // onVideoEnd and onPause both end in the same hide-and-d() step, so a paused animation is
        // handled like a finished one.
        v<SVGAImageView>(R.id.svga_collection_complete_gif)!!.callback = object : WindowStateListener {
            override fun onStart() {
            }

            override fun onVideoEnd() {
                v<FrameLayout>(R.id.fl_collection_complete_gif)!!.visibility = View.GONE
                if (item.from != User.get().userId) {
                    d()
                }
            }

            override fun onFrame(frame: Int, p1: Double) {
            }

            override fun onPause() {
                v<FrameLayout>(R.id.fl_collection_complete_gif)!!.visibility = View.GONE
                if (item.from != User.get().userId) {
                    d()
                }
            }
        }
        
        v<View>(R.id.ll_blind_box_win)!!.visibility = if (item.from == User.get().userId) View.VISIBLE else View.GONE
        if (item.from == User.get().userId) {
            val msg = resources.getString(R.string.blind_box_gift_global_win_dialog_title, StringUtils.formatString(item.rewardEnergy))
            val spannableString = SpannableString(msg)
            v<View>(R.id.ll_blind_box_win)!!.findViewById<TextView>(R.id.dialog_title_txt).setText(SpanStringUtils.makeDiamondSpToSize(spannableString, 22f))
            // Example: a 20-character nickname becomes its first 16 characters plus "...", 19 in
            // total; a nickname of 16 or fewer characters is used as is.
            val toNickname = item.toNickName.let { 
                if (it.length > 16) {
                    // 超过16个字符时截断并追加...
                    it.substring(0, 16) + "..."
                } else {
                    it
                }
            }
            val contentMsg = resources.getString(R.string.blind_box_gift_global_win_dialog_content,  toNickname, item.giftName)
            v<View>(R.id.ll_blind_box_win)!!.findViewById<TextView>(R.id.dialog_content_txt).text = contentMsg
            ImageUtil.getInstance().loadImage(context, item.giftCompletedUrl, v<View>(R.id.ll_blind_box_win)!!.findViewById<ImageView>(R.id.iv_gift_type_icon), false)
            v<TextView>(R.id.btn_Awesome)!!.setOnClickListener(ClickListener(this))
        }

        v<FrameLayout>(R.id.fl_collection_complete_gif)!!.setOnClickListener {
            // 拦截点击
        }
    }


    /**
     * Inside getOrPut, `return null` leaves the whole function before anything is stored, which is
     * why misses are not cached. The cast to T is unchecked, so asking for the wrong view type
     * fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById<T>(id) ?: return null
        } as T
    }

    private fun <T : View> v(id: Int): T? {
        return findCachedViewById(id)
    }
}
