/*
 * Binds a list of room backgrounds and handles taps on them. Each item is shown in colour or in
 * grey depending on how the user's level compares with the item's privilegeLevel. A tap on an
 * unlocked item does one of two things: it starts or cancels a download through downloadBg, or it
 * moves the single selection and posts a SET_LIVE_ROOM_BACKGROUND event. A download is written to
 * a temp file, checked against an MD5, and then renamed over the cached file. The binding, tap and
 * download code share selectedPosition, downloadDisposables and each item's downloadStatus, and
 * every notifyItemChanged redraws a row from that state.
 */
package com.jalmezo.chat.singleLive.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.chat.databinding.ItemLiveRoomBackgroundListBinding
import com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.IMLiveRoomUpdateBgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.md5.CMMD5Utils
import com.jalmezo.commonmodule.util.roombg.BackGroundUtil
import com.jalmezo.commonmodule.util.roombg.RoomBgUtils
import com.jalmezo.commonmodule.widget.CircularProgressView
import com.jalmezo.nim.R
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
import java.io.File

class LiveRoomBackGroundListAdapter(data: List<LiveRoomBackGroundItemEntity?>) :
    BaseAdapter<LiveRoomBackGroundItemEntity, ItemLiveRoomBackgroundListBinding>(
        data,
        R.layout.item_live_room_background_list
    ) {

    /**
     * Created lazily, so the MD5 helper is only built when the first download finishes.
     */
    private val md5Utils by lazy { CMMD5Utils() }

    /**
     * Maps an adapter position to its running download. If a position has an entry, downloadBg
     * treats another tap on that row as a cancel.
     */
    var downloadDisposables: MutableMap<Int, Disposable> = mutableMapOf()
    /**
     * The index of the item whose isSelect is true. It starts at 0, so until a tap happens the
     * first item is assumed to be selected.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(
        binding: ItemLiveRoomBackgroundListBinding,
        item: LiveRoomBackGroundItemEntity,
        position: Int
    ) {
        binding.data = item
        // The position is stored on the progress view so updateProgress can ignore callbacks once
        // the view has been recycled for another row.
        binding.progress.tag = position

        // startLine appears only on the first row and endLine only on the last, so a list with one
        // item shows both.
        if (position == 0) {
            binding.startLine.visibility = View.VISIBLE
        } else {
            binding.startLine.visibility = View.GONE
        }

        if (position == data.size - 1) {
            binding.endLine.visibility = View.VISIBLE
        } else {
            binding.endLine.visibility = View.GONE
        }

        // The level is chosen from the sex field: 0 uses redLev and any other value uses vlevel.
        // For example, level 5 against a privilegeLevel of 8 loads greyPreview.
        val userLevel = if (User.get().me.sex == 0) {
            User.get().me.redLev
        } else {
            User.get().me.vlevel
        }

        if (userLevel >= item.privilegeLevel) {
            Glide.with(binding.imgBg)
                .load(item.colorPreview)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .into(binding.imgBg)
        } else {
            Glide.with(binding.imgBg)
                .load(item.greyPreview)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .into(binding.imgBg)
        }

        // The first row never shows a download icon. Other rows show it only when the item still
        // needs a download and its status is 0.
        if (position == 0) {
            binding.isShowDownloadIcon = false
        } else {
            binding.isShowDownloadIcon = item.isDownload && item.downloadStatus == 0
        }

        if (item.isSelect) {
            binding.tvSelectIcon.visibility = View.VISIBLE
        } else {
            binding.tvSelectIcon.visibility = View.GONE
        }

        binding.imgBg.setOnClickListener {
            onBackgroundClick(item, binding, position)
        }
    }

    private fun onBackgroundClick(
        item: LiveRoomBackGroundItemEntity,
        binding: ItemLiveRoomBackgroundListBinding,
        position: Int
    ) {
        // Tapping the row that is already selected does nothing.
        if (item.isSelect) return


        // This check chooses the level through isMale instead: vlevel for male users and redLev
        // otherwise.
        val userLevel = if (User.get().isMale) {
            User.get().me.vlevel
        } else {
            User.get().me.redLev
        }

        //锁定
        if (userLevel < item.privilegeLevel) {
            val hint = Utils.getApp().resources.getString(
                R.string.toast_live_room_background_level_tip,
                item.privilegeLevel
            )
            ToastUtils.showShort(hint)
            return
        }

        //是否下载
        AnalyticsLog.reportLiveRoomBackgroundSelect(
            if (userLevel < item.privilegeLevel) 0 else 1,
            item.backdropId
        )
        // On an item that still needs downloading, a tap only downloads it. The selection stays
        // where it is until a later tap comes after isDownload has become false.
        if (item.isDownload) {
            downloadBg(item, binding.progress, position)
        } else {
            // The old selection is cleared before the new one is set, so only one item is ever
            // selected. Example: with selectedPosition 0, tapping row 3 clears and redraws row 0,
            // marks row 3, sets selectedPosition to 3 and redraws row 3.
            data[selectedPosition].isSelect = false
            notifyItemChanged(selectedPosition)

            item.isSelect = true
            selectedPosition = position
            notifyItemChanged(position)

            val bgEntity = IMLiveRoomUpdateBgEntity()
            bgEntity.backdropId = item.backdropId
            bgEntity.backdropPic = item.colorPreview
            bgEntity.zegoBackdropId = item.zegoBackdropId
            bgEntity.picType = RoomBgUtils.getRoomBgPicType(item.backdropGif)
            EventBus.getDefault().post(EventCenter(EventConstant.SET_LIVE_ROOM_BACKGROUND, bgEntity))
        }
    }


    @SuppressLint("CheckResult")
    fun downloadBg(item: LiveRoomBackGroundItemEntity, progressView: CircularProgressView, position: Int) {
        // The download stops early when colorPreview is empty, even though the URL is built from
        // backdropPic or backdropGif.
        if (TextUtils.isEmpty(item.colorPreview)) return

        // A second tap during a download disposes it, resets the status to 0 and returns without
        // starting a new one.
        if (downloadDisposables.isNotEmpty()) {
            val disposable = downloadDisposables[position]
            if (disposable != null) {
                disposable.dispose()
                downloadDisposables.remove(position)
                item.downloadStatus = 0
                notifyItemChanged(position)
                return
            }
        }

        val url = RoomBgUtils.getDownloadPicUrl(item.backdropPic, item.backdropGif)
        val path = BackGroundUtil.background_local_path + "/" + item.backdropId
        // The expected checksum follows the chosen URL: backdropPicMd5 when the URL equals
        // backdropPic, and backdropGifMd5 otherwise.
        val md5 = if (url == item.backdropPic) {
            item.backdropPicMd5
        } else {
            item.backdropGifMd5
        }
        val tempPath = "${path}_temp"
        val file = File(tempPath)
        // A temp file left by an earlier attempt is deleted so the new download starts from empty.
        if (file.exists()) {
            file.delete()
        }
        // Status 1 marks the download as in progress, and the row is redrawn to show it.
        item.downloadStatus = 1
        notifyItemChanged(position)

        val disposable = RxHttp.get(url)
                .setDecoderEnabled(false)
                .setAssemblyEnabled(false)
                .toDownloadObservable(tempPath)
                .onMainProgress {
                    updateProgress(progressView, position, it)
                }
                .life(parentView, true)
            .subscribe({
                // The finished entry is removed so that a later tap starts a new download instead
                // of being read as a cancel.
                cancelDownload(position)
                // The temp file only replaces the cached background when its MD5 matches
                val temp = File(tempPath)
                val tempMd5 = md5Utils.getFileMD5String(temp)
                if (tempMd5 != md5) {
                    temp.delete()
                    item.downloadStatus = 0
                    notifyItemChanged(position)
                } else {
                    // Any cached file is deleted first so the checked temp file can be renamed
                    // into its path.
                    val source = File(path)
                    if (source.exists()) {
                        source.delete()
                    }
                    temp.renameTo(source)
                    // Status 2 together with isDownload set to false hides the icon and sends the
                    // next tap to the selection branch.
                    item.downloadStatus = 2
                    item.isDownload = false
                    notifyItemChanged(position)
                }
            }) {
                // On an error the entry is removed and the status goes back to 0, so the download
                // icon appears again and the user can retry.
                cancelDownload(position)
                it.printStackTrace()
                item.downloadStatus = 0
                notifyItemChanged(position)
            }
        // Stored only after subscribe returns, keyed by the position the download was started
        // from.
        if (disposable != null) {
            this.downloadDisposables.put(position, disposable)
        }
    }

    private fun cancelDownload(position: Int) {
        if (downloadDisposables.isNotEmpty()) {
            val disposable = downloadDisposables[position]
            if (disposable != null) {
                disposable.dispose()
                downloadDisposables.remove(position)
            }
        }
    }

    private fun updateProgress(progressView: CircularProgressView, position: Int, progress: Progress) {
        // The progress is applied only if the view is still bound to the position that is
        // downloading.
        if (progressView.tag == position) {
            progressView.progress = progress.progress
        }
    }

}
