/*
 * Wraps a horizontal ViewPager2 that pages through one album's photos, inflated into this
 * ConstraintLayout when the view is created. bindData swaps in a fresh AlbumInnerAdapter over the
 * album's resource list. pageChangeCallback records the selected page in currentPosition and
 * forwards it to the listener given to setOnInnerPageChangeListener. The listener may be set
 * before or after bindData, because the callback reads it on each page change.
 */
package com.jalmezo.commonmodule.album

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ViewInnerVierpagerLayoutBinding
import com.jalmezo.commonmodule.entity.AlbumGalleryData
import com.jalmezo.commonmodule.entity.AlbumItemResource

class AlbumInnerRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: ViewInnerVierpagerLayoutBinding? = null
    private lateinit var resourceList: MutableList<AlbumItemResource>

    private var adapter: AlbumInnerAdapter? = null
    private var onInnerPageChangeListener: OnInnerPageChangeListener? = null
    private var currentPosition:Int = 0

            init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_inner_vierpager_layout, this, true
        )

        resourceList = arrayListOf()

    }
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            // The album argument is null and the direction NONE, since this view only knows
            // positions within the album it was bound to.
            onInnerPageChangeListener?.onPageChanged(null,position, ScrollDirection.NONE)

        }
    }

    fun setOnInnerPageChangeListener(listener: OnInnerPageChangeListener?) {
        onInnerPageChangeListener = listener
    }

    /**
     * Exposes the pager so callers can drive it directly. It is null only if binding is null, and
     * init always sets binding.
     */
    fun getViewPager2():ViewPager2?{
        return binding?.viewPager
    }

    fun bindData(data: AlbumGalleryData, position: Int) {
        resourceList = data.albumResourceList
        // A new adapter is built on every call instead of replacing the old adapter's data.
        adapter = AlbumInnerAdapter(resourceList)

        binding?.let { binding ->
            binding.viewPager.adapter = adapter
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 up, two pages on each side stay built. Older versions keep the
                // pager's default limit.
                binding.viewPager.offscreenPageLimit = 2
            }
            binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // 注意方法顺序：先移除再注册，避免重复注册回调
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        }

    }


}
