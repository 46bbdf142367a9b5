package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoGalleryBinding
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import java.io.File

class VideoGalleryAdapter(val context: Context, private val items: ArrayList<VideoItem>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemAlbumVideoGalleryBinding: ItemAlbumVideoGalleryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_album_video_gallery,
            null,
            false
        )
        val item = items[position]
        // Here the nullable thumbnail is passed as it is, without the empty-string fallback that
        // the list adapters use.
        CMGlideUtils.loadImg(
            item.thumbnails,
            itemAlbumVideoGalleryBinding.video,
            R.color.color_282828
        )
        itemAlbumVideoGalleryBinding.ivPlay.setOnClickListener(OnMultiClickListener {
            // The intent is built only when play is tapped, from the file at item.path.
            val intent: Intent = createVideoIntent(File(item.path))
            // A null result means that no installed activity accepts this intent. Calling
            // startActivity in that case would throw ActivityNotFoundException, so a toast appears
            // instead.
            if (intent.resolveActivity(context.packageManager) == null) {
                ToastUtils.showShort(context.getString(R.string.no_available_player))
            } else {
                context.startActivity(intent)
            }
        })
        container.addView(itemAlbumVideoGalleryBinding.root)
        return itemAlbumVideoGalleryBinding.root
    }

    /**
     * Wraps the file in a content URI and grants the receiving app read access to it.
     */
    private fun createVideoIntent(videoFile: File): Intent {
        val openIntent = Intent()
        openIntent.action = Intent.ACTION_VIEW
        // Assigning flags replaces any existing flags. The read grant lets the player open the
        // content URI without storage access of its own.
        openIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The authority must match the provider declared in the manifest. getUriForFile throws
        // IllegalArgumentException if the file is outside the provider's configured paths.
        val uri: Uri = FileProvider.getUriForFile(
            context, "com.jalmezo.commonmodule.fileProvider", videoFile
        )
        // Data and type are set together because calling setData alone would clear the type, and
        // calling setType alone would clear the data.
        openIntent.setDataAndType(uri, "video/*")
        return openIntent
    }

}
