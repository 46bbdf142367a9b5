/*
 * Renders SVIP danmaku rows as one spannable line with a level badge, a highlighted @mention and a
 * styled nickname, and lets viewers toggle a translation for each message. onBindData resets each
 * recycled row's translate state and wires the icon click to handleTranslateClick. That handler
 * pauses the row's scroll animator for three seconds, then either swaps between the original and
 * the cached translation or starts a translate request. Requests are held in a CompositeDisposable
 * and matched back to rows by a random UUID stored on the DanmakuItem, so a reply updates only the
 * row still carrying that id. Room changes and detach dispose pending requests and clear the
 * resume runnables.
 */
package com.jalmezo.commonmodule.widget.danmaku

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.Utils
import com.torvenix.common.utils.StringUtils2
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutSvipDanmakuViewBinding
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.commonmodule.widget.SVIPLevel
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible
import java.util.UUID
import drawable.BackgroundDrawableFactory
import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 功能描述：SVIP弹幕视图
 */
class SvipDanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseDanmakuView<LayoutSvipDanmakuViewBinding>(context, attrs) {

    /**
     * Maps each translate icon view to its pending runnable that resumes the paused animator.
     * Keying by view lets a new click or a rebind cancel the earlier runnable before another is
     * posted.
     */
    private val mViewResumeRunnable = hashMapOf<View, Runnable>()

    /**
     * In-flight translate requests, cleared on room change and detach.
     */
    private val mTranslateDisposables = CompositeDisposable()

    companion object {
        // Placeholder that replaceRes swaps for the level badge image. It must match the "[svip]"
        // literals used in createSpannableString.
        const val prefix_svip = "[svip]"
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): LayoutSvipDanmakuViewBinding {
        return LayoutSvipDanmakuViewBinding.inflate(inflater)
    }

    /**
     * Levels 1 to 3 get generated backgrounds, and any other level falls back to the drawable
     * resource. Type 33 hides both the text and the translate icon. The user's own messages hide
     * the icon and get a 239dp text width instead of 211dp.
     */
    override fun onBindData(binding: LayoutSvipDanmakuViewBinding, entity: LiveMsgEntity, item: BaseDanmakuView.DanmakuItem<LayoutSvipDanmakuViewBinding>) {
        val isSelf = entity.userid == User.get().userId
        when (entity.currentVipLevel) {
            1 -> binding.root.background = BackgroundDrawableFactory.level1Background()
            2 -> binding.root.background = BackgroundDrawableFactory.level2Background()
            3 -> binding.root.background = BackgroundDrawableFactory.level3Background()
            else -> binding.root.setBackgroundResource(R.drawable.bg_shape_svip_danmaku)
        }
        if (entity.type == 33) {
            binding.tvMessage.gone()
            binding.ivTranslate.gone()
        } else {
            if (isSelf) {
                binding.ivTranslate.gone()
                binding.tvMessage.maxWidth = ScreenUtils.dp2px(239f)
            } else {
                binding.ivTranslate.visible()
                binding.tvMessage.maxWidth = ScreenUtils.dp2px(211f)
            }
            binding.tvMessage.visible()
            binding.tvMessage.text = createSpannableString(binding, entity)
            
            // Rows are recycled, so the spinner, icon image, pending resume runnable and
            // isTranslate flag left over from a previous message are reset here.
            binding.ivTranslate.clearRotateAnimation()
            binding.ivTranslate.setImageResource(com.jalmezo.commonmodule.R.drawable.ic_live_text_translate_block)
            mViewResumeRunnable[binding.ivTranslate]?.let { handler.removeCallbacks(it) }
            mViewResumeRunnable.remove(binding.ivTranslate)
            entity.isTranslate = 0
            
            // The text to translate is entity.content, captured at bind time.
            binding.ivTranslate.setOnClickListener {
                handleTranslateClick(binding, entity, item, entity.content)
            }
        }
    }

    private fun createSpannableString(binding: LayoutSvipDanmakuViewBinding, item: LiveMsgEntity): SpannableString {
        var sb = "[svip] ${item.name} ${item.content}"
        if (item.isTranslate == 1 && !TextUtils.isEmpty(item.translateContent)) {
            sb = "[svip] ${item.name} ${item.translateContent ?: ""}"
        }
        val name = item.name

        // The nickname is ellipsized to fit 100dp at 14sp. For example, a long name becomes its
        // leading characters plus "…".
        val width = ScreenUtils.dp2px(100f)
        val paint = TextPaint(binding.tvMessage.paint)
        paint.textSize = ScreenUtils.sp2px(Utils.getApp(), 14f).toFloat()
        val ellipsizeStockName =
            TextUtils.ellipsize(name, paint, width.toFloat(), TextUtils.TruncateAt.END).toString()
        // replace swaps every occurrence of the name, including any inside the message text.
        // Newlines become spaces so the danmaku stays on one line.
        sb = sb.replace(name, ellipsizeStockName).replace("\n", " ")
        val atItem = item.atMembersInfo?.getOrNull(0)
        val atStr = atItem?.showText ?: ""


        // Only the first @member's showText is highlighted, in the yellow color. When there are no
        // members, atStr is empty.
        val spannable = SpanStringUtils.highLineStr(sb, atStr, com.jalmezo.commonmodule.R.color.color_FEDD07)

        if (sb.contains(prefix_svip)) {
            replaceRes(spannable, sb, "[svip]", SVIPLevel.getDrawable(item.currentVipLevel))
        }

        val nameColor = Utils.getApp().resources.getColor(com.jalmezo.commonmodule.R.color.live_msg_nickname_color)
        // indexOf returns the first occurrence of the shortened name, which normally follows the
        // "[svip] " prefix.
        val nameIndex = sb.indexOf(ellipsizeStockName)
        if (nameIndex != -1) {
            val endIndex = nameIndex + ellipsizeStockName.length
            spannable.setSpan(ForegroundColorSpan(nameColor), nameIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The true flag makes 14 a dip size rather than pixels.
            spannable.setSpan(AbsoluteSizeSpan(14, true), nameIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    /**
     * Scales the badge so its height equals 14sp in pixels while keeping its aspect ratio. For
     * example, with a 60x20 drawable and sp14 = 42px, scale = 2.1 and the width becomes 126.
     * Returns without change on a null drawable, and only the first occurrence of key is replaced.
     */
    private fun replaceRes(spannable: SpannableString, sb: String, key: String, drawable: Drawable?) {
        if (drawable == null) return
        if (sb.contains(key)) {
            val startIndex = sb.indexOf(key)
            if (startIndex == -1) return
            
            val orgWidth = drawable.intrinsicWidth
            val orgHeight = drawable.intrinsicHeight
            val sp14 = ScreenUtils.sp2px(Utils.getApp(), 14f)
            val scale = sp14 * 1.0 / (orgHeight * 1.0)
            val dWidth = (orgWidth * scale).toInt()
            drawable.setBounds(0, 0, dWidth, sp14)
            spannable.setSpan(CenterImageSpan(drawable, 1), startIndex, startIndex + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Sent as the "source" field of every translate request. It is public so the owner can set it.
     */
    var sourceType = 0

    /**
     * Pauses the row's ObjectAnimator stored under TAG_ANIMATOR and schedules a resume after 3000
     * ms. Any earlier resume runnable is cancelled first, so each click restarts the three-second
     * pause. There are then three cases: if the translation is shown, revert to the original; if
     * one is cached, show it; otherwise spin the icon and request one.
     */
    private fun handleTranslateClick(binding: LayoutSvipDanmakuViewBinding, item: LiveMsgEntity, danmakuItem: BaseDanmakuView.DanmakuItem<LayoutSvipDanmakuViewBinding>, content: String) {
        val tag = binding.root.getTag(TAG_ANIMATOR)
        val objectAnimator = if (tag is ObjectAnimator) tag else null
        if (objectAnimator?.isRunning == true) objectAnimator.pause()
        mViewResumeRunnable[binding.ivTranslate]?.let { handler.removeCallbacks(it) }
        val runnable = Runnable { if (objectAnimator?.isPaused == true) objectAnimator.resume() }
        mViewResumeRunnable[binding.ivTranslate] = runnable
        handler.postDelayed(runnable, 3000)
        if (item.isTranslate == 1) {
            item.isTranslate = 0
            binding.ivTranslate.setImageResource(com.jalmezo.commonmodule.R.drawable.ic_live_text_translate_block)
            binding.tvMessage.text = createSpannableString(binding, item)
        } else {
            if (StringUtils2.isNotEmpty(item.translateContent)) {
                item.isTranslate = 1
                binding.ivTranslate.setImageResource(com.jalmezo.commonmodule.R.drawable.ic_live_text_translate_re)
                binding.tvMessage.text = createSpannableString(binding, item)
            } else {
                binding.ivTranslate.addRotateAnimation()
                // Each request gets a fresh UUID that overwrites the row's specialUuid. A reply to
                // an earlier request for the same row then finds no matching row and only caches
                // its text.
                val specialUuid = UUID.randomUUID().toString()
                danmakuItem.specialUuid = specialUuid
                mTranslateDisposables.add(translateTextWithGemini(specialUuid, content, item))
            }
        }
    }

    /**
     * Posts the text, sourceType and the user's target language. Results are observed on the main
     * thread because they touch views.
     */
    private fun translateTextWithGemini(msgId: String, text: String, packet: LiveMsgEntity): Disposable {
        return RxHttp.postEncryptJson("/translate/geminiText")
            .add("text", text)
            .add("source", sourceType)
            .add("targetLanguage", User.get().me.userTextTranslateLanguageNo)
            .toObservableResponse(TranslateEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                if (it != null) {
                    // An empty targetText falls back to the original text. The result is cached on
                    // the entity even when the row is gone, so a later click shows it without a
                    // new request.
                    val translateText = if (StringUtils2.isEmpty(it.targetText)) text else it.targetText
                    packet.translateContent = translateText

                    val findItem = activeDanmakuList.firstOrNull { item -> item.specialUuid == msgId }
                    if (findItem != null) {
                        packet.isTranslate = 1
                        findItem.binding.ivTranslate.clearRotateAnimation()
                        findItem.binding.tvMessage.text = createSpannableString(findItem.binding, packet)
                        findItem.binding.ivTranslate.setImageResource(com.jalmezo.commonmodule.R.drawable.ic_live_text_translate_re)
                    }
                }
            }, {
                // On failure, only the spinner is stopped. isTranslate and the icon image stay as
                // they were.
                val findItem = activeDanmakuList.firstOrNull { item -> item.specialUuid == msgId }
                if (findItem != null) {
                    findItem.binding.ivTranslate.clearRotateAnimation()
                }
            })
    }

    override fun changeRoomRefresh() {
        super.changeRoomRefresh()
        // clear() disposes in-flight requests but keeps the composite usable for the new room. The
        // handler callbacks are removed before the map is emptied.
        mTranslateDisposables.clear()
        mViewResumeRunnable.values.forEach { handler.removeCallbacks(it) }
        mViewResumeRunnable.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes in-flight translate requests and drops the stored resume runnables.
        mTranslateDisposables.clear()
        mViewResumeRunnable.clear()
    }
}
