/*
 * Shared helpers for album screens. They refresh the signed-in user's profile, turn stored
 * resource URLs into usable ones, open album pages through ARouter and show XPopup dialogs. Three
 * settings come from one JSON config entry, are parsed lazily and are cached in fields, where 0
 * means "not loaded yet". Video preloading runs URLs through resolveAlbumUrl before handing them
 * to the video cache. View reporting compares the shown position with the cached expose count.
 */
package com.jalmezo.commonmodule.album

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.dialog.MyAlbumListDialog
import com.jalmezo.commonmodule.entity.AlbumGalleryData
import com.jalmezo.commonmodule.entity.AlbumResourceEntity
import com.jalmezo.commonmodule.entity.Me
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NetWorkUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import codec.BytesCodec
import environment.AppEnvironment
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import videocache.VideoCacheManager

object AlbumManager {

    /**
     * 获取我的信息以及相册相关信息
     */
    @JvmStatic
    fun fetchMeInfo(onResult: () -> Unit): Disposable {
        // The new profile is saved before onResult runs. On failure the error is only logged and
        // onResult is never called.
        return HttpCommonWrapper.getMeInfo1()
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ me: Me ->
                User.get().me = me
                onResult()
            }, { t: Throwable ->
                LogUtils.e(t)
            })
    }

    /**
     * 解析相册url
     */
    @JvmStatic
    fun resolveAlbumUrl(url: String?): String? {
        var resultUrl = url
        LogUtils.v("sendAlbum 原url = $resultUrl")
        try {
            // If decoding throws, the original URL is returned unchanged.
            resultUrl = BytesCodec.decode(resultUrl)
        } catch (e: Exception) {
            // 解密失败时保留原url
        }
        if (AppEnvironment.useCustomDomain) {
            // The replacement runs only when the custom-domain flag is on, and its first argument
            // is matched as a regex.
            resultUrl = resultUrl?.replace(Regex("origin-domain.example"), AppEnvironment.getDomain())
        }
        LogUtils.v("sendAlbum 解密后的url = $resultUrl")
        return resultUrl
    }

    /**
     * 是否有相册包月
     */
    @JvmStatic
    fun hasAlbumSubscription(): Boolean {
        // Only a status of exactly 1 counts as a subscription.
        return User.get().me.albumSubStatus == 1
    }

    /**
     * 打开相册发布页
     */
    fun openAlbumSendWithId(id: String?, change: Boolean) {
        ARouter.getInstance().build("/oversea/albumSend")
            .withString("mAlbumId", id)
            .withBoolean("canChangeMode", change)
            .navigation()
    }

    /**
     * 上传相册内容
     */
    fun openAlbumSendWithMedia(images: ArrayList<out Parcelable>?, video: AlbumResourceEntity?) {
        // A video takes precedence over images; when both are null, no navigation happens.
        if (video != null) {
            ARouter.getInstance().build("/oversea/albumSend")
                .withSerializable("videoData", video)
                .navigation()
        } else if (images != null) {
            ARouter.getInstance().build("/oversea/albumSend")
                .withParcelableArrayList("picListData", images)
                .navigation()
        }
    }

    fun showAlbumDeleteDialog(activity: Activity, onConfirmListener: () -> Unit) {
        // The cancel action does nothing, and only confirming runs onConfirmListener.
        CustomDialog.showConfirmDialog(
            activity,
            Utils.getApp().resources.getString(R.string.label_think_again),
            Utils.getApp().resources.getString(R.string.confirm),
            "",
            Utils.getApp().resources.getString(R.string.album_delete_video),
            {},
            onConfirmListener
        )
    }

    fun showMyAlbumListDialog(context: Context, callBack: (Any?) -> Unit) {
        // Touching outside cannot close it, but back press can. The popup is destroyed on dismiss,
        // so each call builds a fresh one.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .asCustom(
                MyAlbumListDialog(context) { data ->
                    callBack(data)
                }
            )
            .show()
    }

    fun showSelectAlbumModeDialog(context: Context, callBack: (Int) -> Unit) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(
                AlbumModeSelectDialog(context) { data ->
                    callBack(data)
                }
            )
            .show()
    }

    fun showImageViewer(
        activity: Activity,
        @IdRes viewRes: Int,
        position: Int,
        list: List<Any>,
        view: View
    ) {
        val imageView = view.findViewById<ImageView>(viewRes)
        // Opens the viewer at the given position over a dark background, with images loaded by
        // Glide and an empty callback for updating the source view.
        XPopup.Builder(activity)
            .asImageViewer(
                imageView, position, list,
                false,
                true, -1, -1, -1,
                false,
                Color.rgb(32, 36, 46), { popupView: ImageViewerPopupView, position: Int ->
                }, com.lxj.xpopup.util.SmartGlideImageLoader(), null
            ).show()
    }

    /**
     * 获取图片加载默认占位图
     */
    fun getPlaceholderRes(): Int{
        return R.drawable.placeholder_album
    }

    /**
     * Because 0 marks "not loaded", a configured value of 0 or a parse failure makes every call
     * read the config again.
     */
    private var cachedResourceNo = 0

    fun getNotifyExposeResourceNo(): Int {
        try {
            if (cachedResourceNo == 0) {
                val json = ConfigManager.getInstance().getString(
                    "m2353",
                    "{\"resourceDesSecretKey\":\"YOUR_DES_KEY\",\"notifyExposeResourceNo\":3,\"notifyExposeVideoSeconds\":5}"
                )
                val jsonObject = JSONObject(json)
                // With the default JSON this yields 3.
                cachedResourceNo = jsonObject.optInt("notifyExposeResourceNo")
            }
        } catch (t: Exception) {
        }
        return cachedResourceNo
    }

    private var cachedVideoSeconds = 0

    fun getNotifyExposeVideoSeconds(): Int {
        try {
            if (cachedVideoSeconds == 0) {
                val json = ConfigManager.getInstance().getString(
                    "m2353",
                    "{\"resourceDesSecretKey\":\"YOUR_DES_KEY\",\"notifyExposeResourceNo\":3,\"notifyExposeVideoSeconds\":5}"
                )
                val jsonObject = JSONObject(json)
                // With the default JSON this yields 5, under the same 0-means-reload rule.
                cachedVideoSeconds = jsonObject.optInt("notifyExposeVideoSeconds")
            }
        } catch (t: Exception) {
        }
        return cachedVideoSeconds
    }


    private var cachedShowRankEntrance = 0

    /**
     * 是否展示相册排行榜入口
     */
    fun isAlbumRankEntranceShown(): Boolean {
        try {
            if (cachedShowRankEntrance == 0) {
                val json = ConfigManager.getInstance().getString(
                    "m2353",
                    "{\"resourceDesSecretKey\":\"YOUR_DES_KEY\",\"notifyExposeResourceNo\":3,\"notifyExposeVideoSeconds\":5,\"showAlbumRankEntrance\":1}"
                )
                val jsonObject = JSONObject(json)
                // The default JSON gives 1, which means shown. A stored 0 returns false and is
                // read again on each call.
                cachedShowRankEntrance = jsonObject.optInt("showAlbumRankEntrance")
            }
        } catch (t: Exception) {
        }
        return cachedShowRankEntrance == 1
    }


    /**
     * 预加载当前位置之后的相册视频
     */
    fun preloadAlbumVideos(currentIndex: Int, preCount: Int, datas: List<AlbumGalleryData>?) {
        if (datas==null){
            return
        }
        // Preloading happens only on Wi-Fi, as reported by the cached network state.
        if (!NetWorkUtil.isWifiCached()) {
            return
        }
        if (CollectionUtils.isEmpty(datas)) {
            return
        }
        var count = 0
        if (preCount<=0){
            return
        }
        // Returns early unless currentIndex points inside the list.
        if (currentIndex<0 || currentIndex>= datas.size){
            return
        }
        // Items at or before currentIndex and items whose albumType is not 2 are skipped. Example:
        // with currentIndex 1, preCount 2 and types [2,2,1,2,2,2], indexes 0 to 2 are skipped, 3
        // and 4 are preloaded, and the loop breaks at index 5 because the count has reached 2.
        for ((index, albumData) in datas.withIndex()) {
            //跳过已经播放
            if (index<=currentIndex || albumData.albumType != 2 || count >= preCount
            ) {
                if (count == preCount){
                    break
                }
                continue
            }
            // Only the first resource of each album is considered, and a missing URL moves on to
            // the next item.
            val resource = albumData.albumResourceList.getOrNull(0)
            val videoUrl = resolveAlbumUrl(resource?.resourceUrl ?: continue)
            // Empty or already cached URLs do not count toward preCount.
            if (TextUtils.isEmpty(videoUrl) || VideoCacheManager.getInstance(Utils.getApp()).isCached(videoUrl)) {
                continue
            }
            VideoCacheManager.getInstance(Utils.getApp()).preload(videoUrl, 50)
            println("AlbumPreloadTag videoUrl:$videoUrl")
            count++
        }
    }

    /**
     * 通知服务器监听的相册，已经看过某个内容
     */
    fun reportAlbumViewed(userId: Long, albumData: AlbumGalleryData?, showPosition: Int) {
        if (albumData == null) {
            return
        }
        // showPosition is zero-based, so with the default count of 3 the report fires at position
        // 2, and only for albums the user has not already viewed. A configured 0 never matches.
        if (!albumData.userViewed && showPosition + 1 == getNotifyExposeResourceNo()) {
            // A missing resource is reported with an empty id.
            val resourceId = albumData.albumResourceList.getOrNull(showPosition)?.resourceId ?: ""
            HttpCommonWrapper.reportAlbumView(userId, albumData.albumId, resourceId)
        }
    }
}
