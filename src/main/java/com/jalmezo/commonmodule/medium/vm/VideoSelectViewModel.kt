package com.jalmezo.commonmodule.medium.vm

import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.medium.entity.VideoAlbum
import com.jalmezo.commonmodule.medium.entity.VideoItem
import java.util.concurrent.Executors

/**
 * The device's videos for the video picker, newest first: the album of all videos, then one album
 * per media store bucket. A video is one item in both albums that hold it, so picking it in one
 * shows in the other; it carries the id of the album shown first. Its thumbnail is its media
 * store URI.
 */
class VideoSelectViewModel : ViewModel() {
    val albums = MutableLiveData<List<VideoAlbum>>()
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCleared() {
        executor.shutdown()
    }

    fun loadAlbums() {
        executor.execute {
            val all = VideoAlbum(ALL_ID, Utils.getApp().getString(R.string.medium_all_videos))
            val buckets = LinkedHashMap<Int, VideoAlbum>()
            Utils.getApp().contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION),
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getLong(0)
                    val bucketId = c.getInt(2)
                    val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString()
                    val album = buckets.getOrPut(bucketId) { VideoAlbum(bucketId, c.getString(3)) }
                    val video = VideoItem(id, c.getString(1), uri, c.getLong(4), ALL_ID)
                    album.videoList.add(video)
                    all.videoList.add(video)
                }
            }
            albums.postValue(listOf(all) + buckets.values)
        }
    }

    companion object {
        const val ALL_ID = -1
    }
}
