/*
 * Builds ViewPager pages for a full-size photo gallery, with one page per PhotoItem.
 * instantiateItem inflates a page, has Glide load the item's finalLoadPath into it, adds the root
 * view to the container and returns that same view as the page key. isViewFromObject matches views
 * against that key, and destroyItem removes the view.
 */
package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoGalleryBinding
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class GalleryAdapter(private val context: Context, private val items: ArrayList<PhotoItem>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns the page's root View as its key.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    @SuppressLint("InflateParams")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated with no parent and attach false. The container supplies the
        // layout params when addView runs below.
        val itemAlbumPhotoGalleryBinding: ItemAlbumPhotoGalleryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_album_photo_gallery,
            null,
            false
        )
        // The position always lies in 0 until getCount(), so the list index cannot overflow unless
        // items shrinks without notifyDataSetChanged.
        val item = items[position]
        CMGlideUtils.loadImg(
            item.finalLoadPath,
            itemAlbumPhotoGalleryBinding.image,
            R.color.color_282828
        )
        container.addView(itemAlbumPhotoGalleryBinding.root)
        return itemAlbumPhotoGalleryBinding.root
    }
}
