/*
 * Shows a web page inside a panel that slides up from the bottom of the screen, configured by a
 * parcelable Builder passed in the launch intent. start() puts the Builder under "key_data".
 * initView() reads it back into mBuilder before the WebView styling, the panel sizing and the
 * close-on-tap listener are set up, and initData() then loads the URL. Panel height comes from
 * percent, height and screen size; an optional rounded background drawable is sized to match. Back
 * presses walk the WebView history before closing, and closing reuses the bottom slide animation.
 */
package com.jalmezo.commonmodule.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams

import androidx.annotation.Keep

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityCustomWebviewBinding
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.webview.controller.JsBridgeController

import url.LoadingWebViewClient
import url.WebNavigator

/**
 * 从底部弹出的定制网页Activity
 * 可设置宽高，圆角，背景，透明，加载图等
 * */
class CMCustomWebActivity : BaseWebActivity<ActivityCustomWebviewBinding>() {
    companion object Launcher {
        fun start(context: Context, builder: Builder) {
            val intent = Intent(context, CMCustomWebActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an application or service.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The extra key must match the one initView() reads back, or the activity finds no
            // Builder and finishes.
            intent.putExtra("key_data", builder)
            context.startActivity(intent)
            // The transition is applied to whatever ActivityUtils reports as the top activity
            // right after startActivity, so the panel slides in from the bottom.
            ActivityUtils.getTopActivity()
                .overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
        }
    }

    /**
     * Created in initData() around the page WebView, with null as its second argument.
     */
    lateinit var jsBridgeController: JsBridgeController


    /**
     * Assigned only in initView() from the intent extra; every sizing and styling method below
     * reads it.
     */
    lateinit var mBuilder: Builder

    override fun getLayoutResId(): Int {
        return R.layout.activity_custom_webview
    }

    private fun bindListeners() {
        // Tapping the root view closes the page, with the slide-out animation from finish().
        dataBinding.rootView.setOnClickListener(OnMultiClickListener {
            finish()
        })
    }

    override fun initView() {
        // The Builder arrives through its CREATOR, so its fields come back in the order
        // writeToParcel wrote them.
        val data = intent.getParcelableExtra<Builder>("key_data")
        if (data == null) {
            finish()
        } else {
            mBuilder = data
        }
        setupWebView()
        updateLayoutHeight()
        bindListeners()
    }

    override fun initData() {
        jsBridgeController = JsBridgeController(dataBinding.webView, null)
        val url = WebNavigator.buildUrl(this, mBuilder.url)
        dataBinding.webView.loadUrl(url)
    }

    fun updateLayoutHeight() {
        // A percent of exactly 1 means full screen, and a dp height is then ignored. For any other
        // percent, a positive height wins.
        if (mBuilder.percent == 1f) {
            //获取当前控件的布局对象
            val params = dataBinding.bottomLayout.layoutParams
            params.width = LayoutParams.MATCH_PARENT
            params.height = LayoutParams.MATCH_PARENT
            //设置好参数后，调用view的setLayoutParams方法将修改后的布局参数对象设置回去
            dataBinding.bottomLayout.layoutParams = params
            updateWebBgLayout(LayoutParams.MATCH_PARENT)
        } else {
            //动态修改bottomLayout的高度
            val layoutHeight = mBuilder.run {
                // Example: with height 300 the panel is dp2px(300). With height 0, percent 0.5 and
                // a 2000px screen it is 1000px. If neither is positive the result is 0 and the
                // layout is left unchanged.
                if (height > 0) {
                    ScreenUtils.dp2px(height)
                } else {
                    if (percent > 0) {
                        (ScreenUtils.getScreenHeight(this@CMCustomWebActivity) * percent).toInt()
                    } else {
                        0
                    }
                }
            }
            if (layoutHeight > 0) {
                //获取当前控件的布局对象
                val params = dataBinding.bottomLayout.layoutParams
                params.width = LayoutParams.MATCH_PARENT
                params.height = layoutHeight
                //设置好参数后，调用view的setLayoutParams方法将修改后的布局参数对象设置回去
                dataBinding.bottomLayout.layoutParams = params
                updateWebBgLayout(layoutHeight)
            }
        }
        // The dp radius is converted to pixels and passed as the first two arguments to setRadius,
        // with zero for the last two.
        mBuilder.topRadius.let {
            if (it > 0) {
                val i = ScreenUtils.dp2px(it).toFloat()
                dataBinding.bottomLayout.setRadius(i, i, 0f, 0f)
            }
        }
    }

    fun setupWebView() {
        dataBinding.webView.setLifecycleOwner(this)
        // Transparent mode clears both the colour and the background alpha, so the page or the
        // webBg behind it shows through.
        if (mBuilder.isTransparent) {
            dataBinding.webView.setBackgroundColor(Color.parseColor("#00000000"))
            dataBinding.webView.background.alpha = 0
        } else {
            dataBinding.webView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        dataBinding.webView.webViewClient = LoadingWebViewClient(dataBinding.webView, null)
        // A value of 0 means no resource, so the layout's own loading image is kept.
        if (mBuilder.loadImageResource != 0) {
            //设置加载时loading图片
            dataBinding.loadingImg.setImageResource(mBuilder.loadImageResource)
        }
    }

    fun updateWebBgLayout(layoutHeight: Int) {
        // Does nothing when webBgColor is 0, because webBgDrawable is then null and webBg keeps
        // its layout visibility.
        mBuilder.webBgDrawable?.let { drawable ->
            val layoutParams = dataBinding.webBg.layoutParams
            if (layoutHeight == LayoutParams.MATCH_PARENT) {
                layoutParams.width = LayoutParams.MATCH_PARENT
                layoutParams.height = LayoutParams.MATCH_PARENT
            } else {
                // The top padding is subtracted from the panel height. Example: a 1000px panel
                // with 20dp padding at density 3 gives 1000 - 60 = 940px.
                val realHeight = if (mBuilder.webBgTopPadding != 0f) {
                    layoutHeight - ScreenUtils.dp2px(mBuilder.webBgTopPadding)
                } else {
                    layoutHeight
                }
                layoutParams.width = LayoutParams.MATCH_PARENT
                layoutParams.height = realHeight
            }
            dataBinding.webBg.layoutParams = layoutParams
            dataBinding.webBg.background = drawable
            dataBinding.webBg.visibility = View.VISIBLE
        }
    }

    /**
     * Calling overridePendingTransition after super.finish() makes the panel slide back down on
     * every close path, including the root-view tap.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
    }

    /**
     * Web history is consumed first; the activity only closes once the WebView cannot go back.
     */
    override fun onBackPressed() {
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors onBackPressed for the key event. Returning true stops the default back handling
        // while history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Keep
    class Builder @JvmOverloads constructor(
        val url: String,
        /**控制1/2屏（0-1） */
        val percent: Float = 0.5f,
        /**以dp设置高度，percent不为1时优先于percent */
        val height: Float = 0f,
        /**是否透明**/
        val isTransparent: Boolean = false,
        /**生成webviewBg的背景色**/
        val webBgColor: Int = 0,
        /**webviewBg的顶部间距（dp）**/
        val webBgTopPadding: Float = 0f,
        val loadImageResource: Int = 0,
        /**bottomLayout的圆角**/
        val topRadius: Float = 0f,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = object : Parcelable.Creator<Builder> {
                // Fields are read in exactly the order writeToParcel writes them; the boolean
                // travels as an int where nonzero means true. Adding a field means changing both
                // methods together.
                override fun createFromParcel(parcel: Parcel) = Builder(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat()
                )

                override fun newArray(size: Int): Array<Builder?> = arrayOfNulls(size)
            }
        }

        /**
         * A new GradientDrawable is built on each access. The corner array gives the two top
         * corners an 18dp radius and leaves the bottom corners square.
         */
        val webBgDrawable: Drawable?
            get() {
                if (webBgColor == 0) {
                    return null
                }
                val radius = ScreenUtils.dp2px(Utils.getApp(), 18f).toFloat()
                val bottomRadius = ScreenUtils.dp2px(Utils.getApp(), 18f).toFloat()
                val drawable = GradientDrawable()
                //设置颜色
                drawable.setColor(webBgColor)
                //设置圆角半径
                drawable.cornerRadii =
                    floatArrayOf(
                        radius,
                        radius,
                        bottomRadius,
                        bottomRadius,
                        0f,
                        0f,
                        0f,
                        0f
                    )
                drawable.gradientType = GradientDrawable.RECTANGLE
                return drawable
            }

        override fun describeContents() = 0
        /**
         * Writes the url, two floats, the transparency flag as 1 or 0, the colour, a float, the
         * image resource and the radius, in the order createFromParcel expects.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(url)
                writeFloat(percent)
                writeFloat(height)
                writeInt(if (isTransparent) 1 else 0)
                writeInt(webBgColor)
                writeFloat(webBgTopPadding)
                writeInt(loadImageResource)
                writeFloat(topRadius)
            }
        }
    }

}
