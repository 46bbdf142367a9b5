package com.jalmezo.commonmodule.medium.vm

import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.example.album.entity.PhotoAlbum
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.R
import java.util.concurrent.Executors

/**
 * The device's photos for the photo picker, newest first: the album of all photos, then one album
 * per media store bucket. A photo is one item in both albums that hold it, so picking it in one
 * shows in the other; it carries the id of the album shown first.
 */
class PhotoSelectViewModel : ViewModel() {
    val albums = MutableLiveData<List<PhotoAlbum>>()
    private val executor = Executors.newSingleThreadExecutor()

    fun loadAlbums() {
        executor.execute {
            val all = PhotoAlbum(ALL_ID, Utils.getApp().getString(R.string.medium_all_photos))
            val buckets = LinkedHashMap<Int, PhotoAlbum>()
            Utils.getApp().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN),
                null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getInt(0)
                    val bucketId = c.getInt(2)
                    val album = buckets.getOrPut(bucketId) { PhotoAlbum(bucketId, c.getString(3)) }
                    val photo = item(id, c.getString(1), c.getString(4), ALL_ID)
                    album.addPhoto(album.photos.size, photo)
                    all.addPhoto(all.photos.size, photo)
                }
            }
            albums.postValue(listOf(all) + buckets.values)
        }
    }

    private fun item(id: Int, path: String?, dateTaken: String?, albumId: Int) =
        PhotoItem(id, path, dateTaken).also { it.albumId = albumId }

    override fun onCleared() {
        super.onCleared()
        executor.shutdown()
    }

    companion object {
        const val ALL_ID = -1
    }
}
