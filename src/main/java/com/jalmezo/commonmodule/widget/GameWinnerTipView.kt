/*
 * Shows a game-winner tip in a live room and opens a game detail page when it is tapped.
 * showDragView starts a background request through getLiveRoomBanner, and the result comes back on
 * the main thread. There the view fills its diamond text and avatar from the layout binding and
 * sets up the click. The view stays hidden until a result with a nonzero winner arrives, because
 * outside requests for VISIBLE are ignored, and pending requests are cancelled when it leaves the
 * window.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutGameWinnerTipBinding
import com.jalmezo.commonmodule.entity.GameBannerEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import url.WebNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * @desc 游戏获奖提醒
 */
class GameWinnerTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * SupervisorJob keeps one failed request from cancelling the whole scope, and the IO
     * dispatcher keeps the network call off the main thread.
     */
    private val mCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child during
     * construction.
     */
    private val mViewBinding: LayoutGameWinnerTipBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_game_winner_tip, this, true)

    /**
     * 获取直播间游戏获奖信息，成功后在主线程回调
     * @param type
     * @param bizCode
     * @param success
     */
    private fun getLiveRoomBanner(type: Int, bizCode: String, success: (GameBannerEntity) -> Unit) {
        mCoroutineScope.launch {
            try {
                // Any failure here, including cancellation, lands in the catch below, so the
                // success callback runs only for a parsed GameBannerEntity.
                val result = RxHttp.postEncryptJson("/gameEntrance/getLiveRoomBanner")
                    .add("gameType", type)
                    .add("bizCode", bizCode)
                    .toAwaitResponse<GameBannerEntity>()
                    .await()
                // The switch to Main is required because the callback updates views.
                withContext(Dispatchers.Main) {
                    success(result)
                }
            } catch (e: Exception) {
                // Errors are only logged, so a failed request leaves the view in its previous
                // state.
                e.printStackTrace()
            }
        }
    }

    fun openGameDetail(gameNo: String?, bizCode: String, type: Int) {
        // A null game number opens nothing.
        gameNo ?: return
        // Returns without navigating while a CustomDialog is showing, unless the layout direction
        // is right-to-left.
        if (CustomDialog.isShowing() && !LanguageUtil.isRtl()) return
        // Types other than 2, 5 and 8 open nothing.
        when (type) {
            2 -> {
                // An empty configured address for this type means no page is opened.
                val h5Url = ConfigManager.getInstance().getString("m2237", "")
                if (!TextUtils.isEmpty(h5Url)) {
                    WebNavigator.openUrl(
                        ActivityUtils.getTopActivity(),
                        WebNavigator.prepareUrl(h5Url) + "pageName=raceGameDetail&gameNo=" + gameNo + "&bizCode=" + bizCode
                    )
                }
            }
            5 -> {
                val h5Url = ConfigManager.getInstance().getString("m2238", "")
                if (!TextUtils.isEmpty(h5Url)) {
                    WebNavigator.openUrl(
                        Utils.getApp(),
                        WebNavigator.prepareUrl(h5Url) + "pageName=raceGameDetail&gameNo=" + gameNo + "&bizCode=" + bizCode
                    )
                }
            }
            8 -> {
                // detail
                val h5Url = ConfigManager.getInstance().getString("m2321", "https://h5.app.example/H5/lucky28/detail")
                // This branch falls back to a built-in default address, so it opens without an
                // emptiness check, and its query puts bizCode before gameNo.
                WebNavigator.openUrl(
                    ActivityUtils.getTopActivity(),
                    WebNavigator.prepareUrl(h5Url) + "bizCode=" + bizCode + "&gameNo=" + gameNo
                )
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        // Requests to show the view are dropped here, but hiding still works. Only showDragView
        // makes the view visible, by calling super.setVisibility once a winner exists.
        if (visibility == View.VISIBLE) return
        super.setVisibility(visibility)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelChildren stops running requests but leaves the scope's job active, so a reattached
        // view can still launch new ones.
        mCoroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * 显示活动拖动UI
     */
    fun showDragView(type: Int, bizCode: String) {
        getLiveRoomBanner(type, bizCode, { result ->
            if (result.winnerId == 0L) return@getLiveRoomBanner
            // Reached only when winnerId is nonzero; a zero winnerId leaves the view unchanged.
            super.setVisibility(View.VISIBLE)
            // 有数据时显示
            val ssb = SpanStringUtils.makeDiamondBSp(
                SpannableString(resources.getString(R.string.label_game_winner_tip, "[diamond] " + StringUtils.formatDotString(result.energy))),
                12f
            )
            // The formatted energy follows a "[diamond] " marker in the tip string, and
            // makeDiamondBSp is given that text with size 12f.
            mViewBinding.tvDiamond.text = ssb

            ImageUtil.getInstance().loadHeadPicImage(
                Utils.getApp(),
                result.winnerPic,
                mViewBinding.ivPhoto,
                ResourceUtils.getDefaultHead(0)
            )
            // 点击
            mViewBinding.clickView.setOnClickListener(OnMultiClickListener {
                // The listener captures this result's gameNo along with this call's bizCode and
                // type, and a later showDragView replaces it with fresh values.
                openGameDetail(result.gameNo, bizCode, type)
            })
        })
    }
}
