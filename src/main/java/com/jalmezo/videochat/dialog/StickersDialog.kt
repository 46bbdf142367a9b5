/*
 * Shows a paged sticker list in a bottom dialog and keeps the current selection in companion
 * fields that StickersAdapter reads while binding. Clicking a row stores its md5 and rebinds all
 * rows, and that rebind is where the adapter applies, downloads or clears the sticker. Pages of 20
 * are requested for the scene passed through newInstance.
 */
package com.jalmezo.videochat.dialog

import android.os.Bundle
import android.view.View

import com.caltaro.renderer.handler.ByteDanceHandler
import com.jalmezo.commonmodule.ext.rx.withMain
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.widget.recyclerview.LoadMoreRecyclerView
import com.jalmezo.videochat.R
import com.jalmezo.videochat.entity.StickersItemBean

import io.reactivex.disposables.Disposable

import kotlin.math.ceil

import rxhttp.wrapper.param.RxHttp

class StickersDialog:BaseBottomDialog(){

    private val adapter = StickersAdapter(ArrayList())

    private var scene:Int = 0

    override fun getLayoutRes(): Int = R.layout.video_chat_dialog_sticker

    override fun bindView(view: View) {
        // requireArguments throws if the dialog was created without arguments, as newInstance
        // supplies them.
        scene = requireArguments().getInt("scene")
        view.findViewById<LoadMoreRecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setOnLoadMoreListener {
                loadStickers(false)
            }
        }
        adapter.setOnItemClickListener{ _, _, pos ->
            val itemBean = adapter.infos[pos]
            // The click only records the md5; the apply or clear step happens in the adapter's
            // bind.
            selectedMd5 = itemBean.md5
            adapter.notifyDataSetChanged()
        }
        loadStickers(true)
    }

    private var requestDisposable :Disposable? = null
    /**
     * E.g. 21 items gives ceil(20/20)=1, so page 2 is requested; 25 gives ceil(1.2)=2, so page 3;
     * an empty list gives ceil(-0.05)=0, so page 1.
     */
    private fun loadStickers(refresh:Boolean){
        // the first item is the "close" entry and is not counted as a loaded sticker
        val pageNo = if(refresh) 1 else 1 + (ceil((adapter.infos.size -1).toDouble()/ 20).toInt())
        // Cancels any in-flight page so a refresh and a load-more cannot both append.
        requestDisposable?.dispose()
        requestDisposable = RxHttp.postEncryptJson("/faceBeauty/getStickerList")
            .add("scene",scene)
            .add("pageNo",pageNo)
            .add("pageSize",20)
            .asResponseList(StickersItemBean::class.java)
            .withMain(this)
            .subscribe({ list ->
                if(refresh) adapter.infos.clear()
                // Pages are appended without deduplication, and failed requests are ignored,
                // leaving the list unchanged.
                adapter.infos.addAll(list)
                adapter.notifyDataSetChanged()
            }, { _ -> })

    }

    companion object {
        /**
         * Shared by every dialog and adapter instance and kept after the dialog closes until
         * clearSelection or another click.
         */
        var selectedMd5 = ""
        /**
         * Written by StickersAdapter when it binds the selected row.
         */
        var selectedIndex = 0

        /**
         * Resets the selection and removes the renderer's sticker without rebinding any adapter.
         */
        fun clearSelection() {
            selectedMd5 = ""
            ByteDanceHandler.getInstance().clearSticker()
        }

        fun newInstance(scene:Int):StickersDialog{
            return StickersDialog().apply{
                arguments = Bundle().apply {
                    putInt("scene",scene)
                }
            }
        }
    }
}
