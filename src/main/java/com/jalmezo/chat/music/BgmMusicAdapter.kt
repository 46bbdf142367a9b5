package com.jalmezo.chat.music

import android.view.View
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.RecycleSongListItemBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.CommonTools

/** The song list's rows; one song is the selected one. */
class BgmMusicAdapter(data: List<BgmMusicBean>) :
    BaseAdapter<BgmMusicBean, RecycleSongListItemBinding>(data, R.layout.recycle_song_list_item) {

    private var selected = -1

    /** Takes the row that is already selected as the selected one. */
    fun setup() {
        selected = mData.indexOfFirst { it.isSelected }
    }

    fun selectItem(position: Int) {
        if (selected in mData.indices) {
            mData[selected].isSelected = false
            mData[selected].isPlaying = false
            notifyItemChanged(selected)
        }
        selected = position
        mData[position].isSelected = true
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(binding: RecycleSongListItemBinding, item: BgmMusicBean, position: Int) {
        binding.tvTitle.text = item.songName
        binding.tvDuration.text = CommonTools.getTimeFormat(item.duration)
        binding.viewContainer.isSelected = item.isSelected
        binding.ivDownload.visibility = if (item.isNeedDownload) View.VISIBLE else View.GONE
        binding.progress.visibility = if (item.isNeedDownload) View.VISIBLE else View.GONE
    }
}
