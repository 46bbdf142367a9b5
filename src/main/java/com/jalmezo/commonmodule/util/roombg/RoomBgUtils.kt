/*
 * Decides how a room background is shown and loads it from local storage. getRoomBgPicType sorts a
 * URL by its file extension. onRoomBgChange calls setBgState, which hides and clears all three
 * views and then shows the matching one; it then loads the file named by bgId from
 * BackGroundUtil.background_local_path into that view. On devices that are not high-end,
 * everything falls back to type 0 and the plain ImageView.
 */
package com.jalmezo.commonmodule.util.roombg

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.RawPagImageView

import device.DeviceUtils2

import org.libpag.PAGFile
import org.libpag.PAGView

import com.bumptech.glide.load.engine.DiskCacheStrategy

object RoomBgUtils {

    @JvmStatic
    fun getDownloadPicUrl(bgOld: String?, bgNew: String?): String? {
        // bgNew is chosen only if it is a gif or pag. For example, a bgNew of "x.png" gives type
        // 0, so bgOld is returned. On devices that are not high-end, bgOld is always returned.
        return if (getRoomBgPicType(bgNew) > 0) bgNew else bgOld
    }

    /**
     * 0 普通图片  1 gif  2 pag
     */
    @JvmStatic
    fun getRoomBgPicType(bg: String?): Int {
        if (bg == null) return 0

        var type = 0
        if (!DeviceUtils2.isHighEndDevice()) {
            return type
        }

        // The extension check ignores case, so "A.PAG" gives 2 and "b.Gif" gives 1.
        if (!TextUtils.isEmpty(bg)) {
            if (bg.endsWith(".pag", true)) {
                type = 2
            } else if (bg.endsWith(".gif", true)) {
                type = 1
            }
        }
        return type
    }

    @JvmStatic
    fun onRoomBgChange(changeState: Int, bgType: Int, bgId: Long, imgBg: ImageView, imgBgGif: ImageView, imgBgPag: RawPagImageView) {
        // A changeState of 15 returns before any view is reset or loaded.
        if (changeState == 15
        ) {
            return
        }

        setBgState(bgType, imgBg, imgBgGif, imgBgPag)

        // On devices that are not high-end, the type is forced to 0 so the plain image branch
        // runs. The inner checks repeat this same condition.
        when (if (DeviceUtils2.isHighEndDevice()) bgType else 0) {
            1 -> {
                if (DeviceUtils2.isHighEndDevice()) {
                    //url前面必须要加file，用于区别在线resource的Uri
                    val bgUrl = "file://" + BackGroundUtil.background_local_path + "/" + bgId
                    com.bumptech.glide.Glide.with(Utils.getApp())
                        .asGif().load(bgUrl)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imgBgGif)
                }
            }
            2 -> {
                if (DeviceUtils2.isHighEndDevice()) {
                    val bgUrl = BackGroundUtil.background_local_path + "/" + bgId
                    imgBgPag.setScaleMode(3)
                    PAGFile.LoadAsync(bgUrl) {
                        imgBgPag.composition = it
                        imgBgPag.setRepeatCount(-1)
                        imgBgPag.play()
                    }
                }
            }
            else -> {
                val bgUrl = "file://" + BackGroundUtil.background_local_path + "/" + bgId
                ImageUtil.instance.loadImage(Utils.getApp(), bgUrl, imgBg)
            }
        }
    }

    /**
     * All three views are hidden first, PAG playback is stopped, and the old composition and gif
     * background are cleared, so nothing from the previous background is left showing. Only one
     * view is then made visible.
     */
    private fun setBgState(bgType: Int, imgBg: ImageView, imgBgGif: ImageView, imgBgPag: PAGView) {
        imgBg.visibility = View.GONE
        imgBgGif.visibility = View.GONE
        imgBgPag.visibility = View.GONE
        imgBgPag.stop()
        imgBgPag.composition = null
        imgBgGif.background = null
        if (!DeviceUtils2.isHighEndDevice()) {
            imgBg.visibility = View.VISIBLE
            return
        }

        when (bgType) {
            1 -> {
                imgBgGif.visibility = View.VISIBLE
            }
            2 -> {
                imgBgPag.visibility = View.VISIBLE
            }
            else -> {
                imgBg.visibility = View.VISIBLE
            }
        }
    }
}
