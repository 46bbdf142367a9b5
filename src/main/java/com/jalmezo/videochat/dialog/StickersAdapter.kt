/*
 * Binds sticker rows and marks the row whose md5 equals the shared StickersDialog.selectedMd5,
 * with position 0 acting as the entry that clears the renderer's sticker. Sticker files live in
 * the app's external cache as stickers/<md5>, and cachedStickers is a name list seeded from that
 * directory once and grown after each verified download. When the selected row is bound, it either
 * applies a cached file whose MD5 matches, or deletes the file and downloads it again. A
 * successful download records the name, rebinds every row, and applies the sticker if it is still
 * selected.
 */
package com.jalmezo.videochat.dialog

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.caltaro.renderer.handler.ByteDanceHandler
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.ext.rx.withMain
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.VideoChatItemSitckerBinding
import com.jalmezo.videochat.entity.StickersItemBean

import io.reactivex.disposables.Disposable

import java.io.File

import rxhttp.wrapper.param.RxHttp

class StickersAdapter(list:List<StickersItemBean>):SimpleAdapter<StickersItemBean>(list) {

    override fun getLayoutId(viewType: Int): Int = R.layout.video_chat_item_sitcker

    /**
     * Each file is named by its md5, so the directory listing doubles as the set of cached sticker
     * ids.
     */
    val stickerDir = File("${PathUtils.getExternalAppCachePath()}/stickers")
    /**
     * Read only at construction; list() yields null when the directory is missing, which becomes
     * an empty list here.
     */
    val cachedStickers = ArrayList<String>(stickerDir.list()?.asList().orEmpty())

    override fun getViewHolder(view: View, viewType: Int): SimpleHolder = object : SimpleHolder(view){
        // Disposed only when this holder starts another download; rebinding the holder to a
        // different item does not cancel it.
        var downloadDisposable : Disposable? = null
        override fun setData(item: Any?, position: Int) {
            val bean = item as StickersItemBean
            val binding = DataBindingUtil.bind<VideoChatItemSitckerBinding>(view)!!
            // Binding the selected row also records its position in StickersDialog.selectedIndex
            // as a side effect.
            binding.root.setBackgroundResource(if(StickersDialog.selectedMd5 == bean.md5){
                StickersDialog.selectedIndex = position
                R.drawable.sitcker_select_border
            }else 0)
            val contains = cachedStickers.contains(bean.md5)
            // Position 0 never shows the download indicator, whether or not its md5 is cached.
            if(contains || position == 0){
                binding.downloadView.visibility = View.GONE
            } else{
                binding.downloadView.visibility = View.VISIBLE
            }
            if(position == 0){
                Glide.with(view)
                    .load(R.mipmap.sticker_icon_close)
                    .into(binding.imageView)
            }else{
                Glide.with(view)
                    .load(bean.stickerPicUrl)
                    .into(binding.imageView)
            }
            // The level badge is hidden for position 0, but the grayscale filter below depends
            // only on minLevel.
            if(position>0&&bean.minLevel>0){
                binding.vipLevelView.visibility = View.VISIBLE
            }else{
                binding.vipLevelView.visibility = View.GONE
            }

            if(bean.minLevel>0){
                binding.vipLevelView.setLevel(User.get().me.sex,bean.minLevel,false)
                // Males are compared by vlevel and others by redLev; e.g. minLevel 3 against a
                // level of 2 draws the icon with saturation 0, i.e. in grayscale.
                val userLevel = if(User.get().isMale) User.get().me.vlevel else User.get().me.redLev
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                binding.imageView.colorFilter = if(userLevel<bean.minLevel) ColorMatrixColorFilter(matrix) else null
            }else{
                binding.imageView.colorFilter = null
            }

            // Runs on every bind of the selected row, so each notifyDataSetChanged re-hashes and
            // reapplies or re-downloads the sticker.
            if(StickersDialog.selectedMd5 == bean.md5){
                if(position==0){
                    ByteDanceHandler.getInstance().clearSticker()
                }else{
                    if(cachedStickers.contains(bean.md5)){
                        val downloadFileMd5 = FileUtils.getFileMD5ToString(
                            File(
                                "${PathUtils.getExternalAppCachePath()}/stickers/${bean.md5}"
                            )
                        )
                        // a cached file whose checksum does not match is discarded and downloaded again
                        if(downloadFileMd5.equals(bean.md5,true)){
                            ByteDanceHandler.getInstance().applySticker("${PathUtils.getExternalAppCachePath()}/stickers/${bean.md5}")
                        }else{
                            FileUtils.delete(
                                File("${PathUtils.getExternalAppCachePath()}/stickers/${bean.md5}")
                            )
                            download(bean.stickerUrl,bean.md5,binding)
                        }
                    }else{
                        download(bean.stickerUrl,bean.md5,binding)
                    }
                }
            }
        }

        // Writes to the same path the cache check reads, so a verified file is found by name on
        // later binds.
        fun download(url:String,md5:String,binding: VideoChatItemSitckerBinding){
            val filePath = "${PathUtils.getExternalAppCachePath()}/stickers/$md5"
            // Cancels this holder's earlier transfer so two downloads never write the same row's
            // progress.
            downloadDisposable?.dispose()
            downloadDisposable = RxHttp.get(url)
                .setDecoderEnabled(false)
                .asDownload(filePath) {
                    // Progress updates go to this binding even if the holder has since been
                    // rebound to another item.
                    binding.progressView.progress = it.progress
                }
                .doOnSubscribe {
                    binding.downloadView.visibility = View.VISIBLE
                    binding.progressView.progress = 0
                }.doFinally {
                    binding.downloadView.visibility = View.GONE
                    binding.progressView.progress = 0
                }
                .withMain(binding.root,true)
                .subscribe({ result ->
                    if(result?.let { FileUtils.getFileMD5ToString(it)?.equals(md5,ignoreCase = true) }==true){
                        cachedStickers.add(md5)
                        // Rebinds every row so this row drops its indicator and the selected row
                        // applies the new file.
                        notifyDataSetChanged()
                        // Checked again because the selection may have changed while the download
                        // ran.
                        if(StickersDialog.selectedMd5 == md5){
                            ByteDanceHandler.getInstance().applySticker("${PathUtils.getExternalAppCachePath()}/stickers/$md5")
                        }
                    }
                },{
                    // On failure this row's download indicator is shown again without a rebind.
                    binding.downloadView.visibility = View.VISIBLE
                })
        }
    }
}
