/*
 * Shows a bottom popup that lists stickers for the scene given at construction, fetched one page
 * at a time. When the popup builds its content, it requests a page, attaches a StickerAdapter over
 * the stickers list, and registers a load-more listener that receives this dialog. Each request
 * hands its result to StickerListCallback along with that page number.
 */
package com.jalmezo.commonmodule.xdialog.sticker

import com.jalmezo.commonmodule.R

import android.content.Context
import androidx.recyclerview.widget.SimpleItemAnimator
import callback.StickerListCallback
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView
import com.jalmezo.commonmodule.xdialog.entity.StickersItemBean
import java.io.File
import loadmore.StickerLoadMoreListener
import paging.PagedRequestHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpJsonParam
import storage.StickerPath

class SelectStickerDialog(context: Context, val mScene: Int) : BottomPopupView(context) {

    companion object {
        const val DEFAULT_SCENE = 0
    }

    /**
     * 贴纸列表
     */
    private var stickers: List<StickersItemBean> = ArrayList()
    var page = 1
    var pageSize = 20
    var mAdapter: StickerAdapter? = null
    var loadDataOver = false
    var currentPosition = 0
    var stickerFolder: File = File(StickerPath.folderPath)
    /**
     * File.list() returns null when the folder is missing or unreadable, which gives an empty list
     * here. It is called twice, so the folder is read twice.
     */
    var stickerLocalFileList: ArrayList<String> = if (stickerFolder.list() == null) arrayListOf() else ArrayList(
        stickerFolder.list()!!.toList()
    )


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sticker
    }

    /**
     * Caps the popup height at 258 dp, converted to pixels.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(Utils.getApp(), 258F)
    }

    override fun m() {
        // The page is requested before mAdapter is assigned, so the adapter starts over the
        // stickers list as it stands at this point.
        loadStickerList(page)
        mAdapter = StickerAdapter(stickers)
        // Change animations are turned off below, so changed items redraw in place without a
        // cross-fade.
        findViewById<LoadMoreRecyclerView>(R.id.rv_sticker).adapter = mAdapter
        findViewById<LoadMoreRecyclerView>(R.id.rv_sticker).setOnLoadMoreListener(StickerLoadMoreListener(this))
        (findViewById<LoadMoreRecyclerView>(R.id.rv_sticker).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /**
     * 按页获取贴纸列表
     */
    fun loadStickerList(page: Int) {
       val param: RxHttpJsonParam = RxHttp.postEncryptJson("/faceBeauty/getStickerList")
           .add("scene", mScene)
           .add("pageNo", page)
       // The page size is sent under the key "pageSize". The result goes to a StickerListCallback
       // that holds this dialog and the requested page.
       PagedRequestHelper.request(pageSize, param, "pageSize", StickersItemBean::class.java)
           .observeOn(eb.a_2.a())
           .subscribeOn(pc.a_2.c)
           .subscribe(StickerListCallback(this, page))
    }
}
