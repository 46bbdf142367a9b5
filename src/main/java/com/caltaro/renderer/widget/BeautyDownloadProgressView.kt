/*
 * Wraps a progress bar, a loading image and an error image in one view. It switches between a
 * loading state, which resets progress to zero, and an error state, which hides both the bar and
 * the loading image. The layout is inflated into this view during init, and progress starts at
 * zero.
 */
package com.caltaro.renderer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.LayoutBeautyDownloadProgressBinding

class BeautyDownloadProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutBeautyDownloadProgressBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this view's children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_beauty_download_progress, this, true
        )
        resetProgress()
    }

    private fun resetProgress() {
        binding.progress.setProgress(0)
    }

    /**
     * The error state is read back from the error image's visibility alone.
     */
    fun isLoadingError() = binding.ivLoadingError.visibility == VISIBLE
    fun showError() {
        binding.ivLoadingError.visibility = VISIBLE
        binding.progress.visibility = GONE
        binding.ivLoading.visibility = GONE
    }

    /**
     * Hides the whole view; the child visibility states are left as they were.
     */
    fun hide() {
        visibility = GONE
    }

    fun setProgress(progress: Int) {
        binding.progress.setProgress(progress)
    }

    /**
     * Leaves the error state, restarting the progress at zero.
     */
    fun showLoading() {
        binding.ivLoadingError.visibility = GONE
        binding.progress.setProgress(0)
        binding.progress.visibility = VISIBLE
        binding.ivLoading.visibility = VISIBLE
    }
}
