/*
 * Builds and starts Glide image loads into an ImageView from a small mutable request description.
 * The public loaders and loadWithBuilder fill a RequestBuilder, and its apply() rejects blank
 * URLs, logs the URL, then hands off to applyLoadImg. applyLoadImg picks a bitmap or drawable
 * Glide request, layers on the transformation and format options from getGlideOptions, and starts
 * the load into the view. Every Glide request here uses the application context, so loads are tied
 * to the application's lifecycle rather than to a screen's.
 */
package com.jalmezo.commonmodule.util.glide

import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder as GlideRequest
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.jalmezo.commonmodule.R
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.StringUtils

import java.util.Locale

import kotlin.Pair

import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.MaskTransformation

object CMGlideUtils {

    /**
     * Each value maps one-to-one onto Glide's centerCrop, fitCenter or centerInside in the two
     * request builders; a null scale type leaves scaling unset there.
     */
    enum class ScaleType {
        CENTER_CROP, FIT_CENTER, CENTER_INSIDE
    }

    /**
     * 展示图片时，默认展示模式的图片长、宽比例
     */
    @JvmField
    var heightWidthRatio = 279.0F / 200.0F

    /**
     * Returns true once the load is queued, not when it finishes, because Glide's into() completes
     * asynchronously. The options from getGlideOptions are applied after the request's own
     * settings, so its decode format replaces the one set earlier.
     */
    private fun applyLoadImg(builder: RequestBuilder): Boolean {
        val requestBuilder: GlideRequest<*> = when (builder.asBitmap) {
            1 -> getGlideRequestBitmapBuilder(builder)
            else -> getGlideRequestBuilder(builder);
        }
        requestBuilder.apply(getGlideOptions(builder))
        requestBuilder.into(builder.imageView)
        return true
    }

    @JvmStatic
    fun clearImg(imageView: ImageView): Boolean {
        // Cancels any pending load for this view and releases the resource Glide holds for it;
        // always returns true.
        Glide.with(CMApplication.getApplication()).clear(imageView)
        return true
    }

    /**
     * Only one transformation is chosen, checked in order gray, rounded corner, mask. For example,
     * isGray = true with roundedCorner = 8 gives grayscale with no rounding. A maskId of -1, the
     * default, skips the mask.
     */
    private fun getGlideOptions(builder: RequestBuilder): RequestOptions {
        val options: RequestOptions
        when {
            builder.isGray -> {
                options = RequestOptions.bitmapTransform(GrayscaleTransformation())
            }
            builder.roundedCorner > 0 -> {
                options =
                        RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(builder.roundedCorner)))
            }
            builder.maskId >= 0 -> {
                options = RequestOptions.bitmapTransform(MaskTransformation(builder.maskId))
            }
            else -> {
                options = RequestOptions()
            }
        }
        // This is a case-sensitive substring match anywhere in the URL, so "a.gif?x=1" matches but
        // ".GIF" does not. GIF URLs get PREFER_ARGB_8888 and all others get the builder's decodeFormat.
        if (builder.url.contains(".gif")) {
            options.format(DecodeFormat.PREFER_ARGB_8888)
        } else {
            options.format(builder.decodeFormat)
        }
        return options
    }

    /**
     * Return values of the chained calls below are not kept, so each setting relies on Glide
     * changing this same request object in place. requestBuilder and requestBuilderTemp refer to
     * one object.
     */
    private fun getGlideRequestBitmapBuilder(builder: RequestBuilder): GlideRequest<*> {
        val requestBuilderTemp: GlideRequest<*> = Glide.with(CMApplication.getApplication()).asBitmap()
                .load(builder.url)
                .apply(RequestOptions() .format(builder.decodeFormat))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        var requestBuilder = requestBuilderTemp
        builder.fixXY?.let { requestBuilderTemp.override(it.first, it.second) }
        // Ids of 0 or below, including the default -1, add no placeholder or error drawable.
        if (builder.placeholderId > 0) {
            requestBuilder.placeholder(builder.placeholderId)
        }
        if (builder.errorId > 0) {
            requestBuilder.error(builder.errorId)
        }
        when (builder.scaleType) {
            ScaleType.CENTER_CROP -> {
                requestBuilder.centerCrop()
            }
            ScaleType.FIT_CENTER -> {
                requestBuilder.fitCenter()
            }
            ScaleType.CENTER_INSIDE -> {
                requestBuilder.centerInside()
            }
            else -> {
            }
        }
        return requestBuilder
    }

    /**
     * Matches the bitmap path step for step, except that here the cross-fade transition is also
     * applied.
     */
    private fun getGlideRequestBuilder(builder: RequestBuilder): GlideRequest<*> {
        val requestBuilderTemp: GlideRequest<*> = Glide.with(CMApplication.getApplication()).load(builder.url)
                .apply(RequestOptions()
                        .format(builder.decodeFormat))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        var requestBuilder = requestBuilderTemp
        builder.fixXY?.let { requestBuilderTemp.override(it.first, it.second) }
        if (builder.placeholderId > 0) {
            requestBuilder.placeholder(builder.placeholderId)
        }
        if (builder.errorId > 0) {
            requestBuilder.error(builder.errorId)
        }
        when (builder.scaleType) {
            ScaleType.CENTER_CROP -> {
                requestBuilder.centerCrop()
            }
            ScaleType.FIT_CENTER -> {
                requestBuilder.fitCenter()
            }
            ScaleType.CENTER_INSIDE -> {
                requestBuilder.centerInside()
            }
            else -> {
            }
        }
        // The cross-fade is attached only on this drawable path, so a request with asBitmap = 1
        // ignores setCrossFade().
        builder.transitionFactory?.also { (requestBuilder as? GlideRequest<android.graphics.drawable.Drawable>)?.transition(it) }
        return requestBuilder
    }


    @JvmStatic
    @JvmOverloads
    fun loadGrayImage(url: String?, imageView: ImageView,
                      placeholderId: Int = -1,
                      errorId: Int = placeholderId,
                      scaleType: ScaleType? = null,
                      asBitmap: Int = -1)
            : Boolean {
        // A null or blank URL returns false without starting a load or touching the view.
        if (CMVerifyUtils.isBlank(url)) {
            return false
        }
        val requestBuilder = RequestBuilder(url!!, imageView)
        requestBuilder.placeholderId = placeholderId
        requestBuilder.errorId = errorId
        requestBuilder.scaleType = scaleType
        requestBuilder.isGray = true
        requestBuilder.asBitmap = asBitmap
        // Gray requests never get rounded corners, because getGlideOptions checks isGray first.
        return requestBuilder.apply()
    }

    /**
     * The type argument is stored as asBitmap, so 1 loads a bitmap and any other value loads a
     * drawable. A roundedRadius above 0 crops to center before rounding.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImg(url: String?, imageView: ImageView,
                placeholderId: Int = -1,
                errorId: Int = placeholderId,
                scaleType: ScaleType? = null,
                type: Int = -1,
                roundedRadius: Int = 0)
            : Boolean {
        if (CMVerifyUtils.isBlank(url)) {
            return false
        }
        val requestBuilder = RequestBuilder(url!!, imageView)
        requestBuilder.placeholderId = placeholderId
        requestBuilder.errorId = errorId
        requestBuilder.scaleType = scaleType
        requestBuilder.asBitmap = type
        requestBuilder.roundedCorner = roundedRadius
        return requestBuilder.apply()
    }

    /**
     * 把宽高参数拼进图片地址后再加载
     */
    @JvmStatic
    @JvmOverloads
    fun loadResizeImg(url:String?, imageView: ImageView, completeWidth: Int, completeHeight: Int,
                      placeholderId:Int = -1, errorId: Int = placeholderId,
                      scaleType: ScaleType? = null, asBitmap: Int = -1)
            : Boolean {
        // A width or height of zero or below returns false, so no load starts.
        if (CMVerifyUtils.isBlank(url)||completeWidth<=0||completeHeight<=0) {
            return false
        }
        // The resource string is used as a format pattern that takes the width and then the
        // height. Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val size = String.format(Locale.ENGLISH,
                Utils.getApp().getString(R.string.suffix_image_resize_width_height),
                completeWidth, completeHeight)
        val resizeUrl: String = StringUtils.getScaleImageUrl(url,size)
        val requestBuilder = RequestBuilder(resizeUrl, imageView)
        requestBuilder.placeholderId = placeholderId
        requestBuilder.errorId = errorId
        requestBuilder.scaleType = scaleType
        requestBuilder.asBitmap = asBitmap
        return requestBuilder.apply()
    }

    @JvmStatic
    fun loadWithBuilder(url: String, imageView: ImageView): RequestBuilder {
        return RequestBuilder(url, imageView)
    }

    /**
     * As a data class, equality and hashCode depend only on url and imageView; the settings
     * declared in the body are left out.
     */
    data class RequestBuilder(var url: String, val imageView: ImageView) {
        var placeholderId = -1
        var errorId = -1
        var scaleType: ScaleType? = null
        var isGray = false
        var roundedCorner: Int = 0
        var maskId = -1
        /**
         * When set, the first value is passed to override() as the width and the second as the
         * height.
         */
        var fixXY: Pair<Int, Int>? = null
        var asBitmap: Int = -1 //为1时以Bitmap方式加载
        /**
         * RGB_565 uses two bytes per pixel and has no alpha; URLs containing ".gif" switch to
         * ARGB_8888 in getGlideOptions.
         */
        var decodeFormat = DecodeFormat.PREFER_RGB_565
        var transitionFactory: DrawableTransitionOptions? = null

        /**
         * Applies the blank check again because url can be changed after construction, for example
         * by resize().
         */
        fun apply(): Boolean {
            if (CMVerifyUtils.isBlank(url)) {
                return false
            }
            LogUtils.d("url---pic_url=$url")
            return applyLoadImg(this)
        }

        fun resize(completeWidth: Int,completeHeight: Int): RequestBuilder {
            // If either size is zero or below, the URL is left unchanged and the same builder is
            // returned.
            if(completeWidth>0&&completeHeight>0) {
                val size = String.format(Locale.ENGLISH,
                        Utils.getApp().getString(R.string.suffix_image_resize_width_height),
                        completeWidth, completeHeight)
                this.url = StringUtils.getScaleImageUrl(url, size)
            }
            return this
        }

        fun setCrossFade(): RequestBuilder {
            // Sets up a 300 ms cross-fade; setCrossFadeEnabled(true) fades the placeholder out as
            // the image fades in.
            transitionFactory = DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())
            return this
        }
    }

}
