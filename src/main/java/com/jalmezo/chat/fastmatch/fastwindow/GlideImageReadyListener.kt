/*
 * Glide listener that, on success, treats the loaded resource as a Drawable, sets its alpha to 240
 * of 255, and uses it as the foreground of the parent FrameLayout of the fragment's head-info
 * holder tag. With a positive delay, the work goes to a FragmentConsumer and the subscription is
 * kept in fragment.delayDisposable. Otherwise the foreground is set at once and
 * fragment.disposable is disposed.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.rxjava.rxlife.k_2
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import fastui.FragmentConsumer

class GlideImageReadyListener(
    private val delaySeconds: Long,
    private val fragment: BaseFastMaleVideoFragment
) : RequestListener<Any> {
    /**
     * Returning true marks the failure as handled, so Glide does not pass it on to the target.
     */
    override fun onLoadFailed(p1: GlideException?, p2: Any?, p3: Target<Any>?, p4: Boolean): Boolean {
        return true
    }

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable
        drawable.alpha = 240
        try {
            // With a delay the foreground is applied later by the consumer, otherwise right away
            if (delaySeconds > 0L) {
                val subscriber = Flowable.s(delaySeconds, TimeUnit.SECONDS)
                val w = subscriber
                    .b(k_2.d<Long?>(fragment))
                    .a(FragmentConsumer(fragment, drawable))
                fragment.delayDisposable = w
            } else {
                val headInfoBinding = fragment.binding().headInfoBinding
                val parent = headInfoBinding?.holder()?.tag?.parent
                // A null or non-FrameLayout parent throws here and is caught below, leaving the
                // foreground unset.
                val frameLayout = parent as FrameLayout
                frameLayout.foreground = drawable
                val disposable = fragment.disposable
                if (disposable != null) {
                    disposable.dispose()
                }
            }
        } catch (exc: Throwable) {
            exc.printStackTrace()
        }
        // Returning true stops Glide from also setting the drawable on the target, so it only
        // appears as the foreground.
        return true
    }
}
