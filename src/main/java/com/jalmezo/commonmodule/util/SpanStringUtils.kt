/*
 * Turns plain text into styled SpannableStrings: it swaps a bracketed tag such as "[diamond]" for
 * a scaled icon, tints, bolds or underlines matched substrings, parses HTML with image loading,
 * and counts substrings. Every make* helper passes the text, one tag constant and one drawable
 * resource to replaceRes. replaceRes finds the first occurrence of the tag, scales the drawable to
 * a target height given in sp, and sets a CenterImageSpan over exactly the tag's characters. The
 * passed SpannableString is changed in place and also returned, so calls can be chained to resolve
 * different tags in one string. Colors, drawables and strings are looked up through
 * Utils.getApp().
 */
package com.jalmezo.commonmodule.util

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.widget.CenterImageSpan
import java.util.regex.Pattern

/**
 * 特殊文字处理
 */
object SpanStringUtils {

    //群内好友 描述
    const val SPAN_STRING_TAG_PEOPLE = "[people]"

    //草签
    const val SPAN_STRING_TAG_CARD = "[card]"

    //收藏数
    const val SPAN_STRING_TAG_PRAISE = "[praise]"

    //群组箭头
    const val SPAN_STRING_TAG_ARROWS = "[group_arrows]"

    //钻石
    const val SPAN_STRING_TAG_DIAMOND = "[diamond]"

    //豆点
    const val SPAN_STRING_TAG_BEAN = "[bean]"

    //钻石
    const val SPAN_STRING_TAG_DIAMOND_1 = "[diamond1]"

    //豆点
    const val SPAN_STRING_TAG_BEAN_1 = "[bean1]"

    const val SPAN_PLUS = "[plus]"

    //钻石
    const val SPAN_STRING_TAG_DIAMONDS = "[diamonds]"

    const val SPAN_MESSAGE_SEND_ME = "[me]"

    const val SPAN_MESSAGE_SEND_FAIL_SIGN = "[FailSign]"

    //语音转文字图标
    const val SPAN_STRING_TAG_VOICE_TEXT = "[voiceText]"

    const val SPAN_STRING_LEVEL = "[level]"

    const val SPAN_STRING_POINTS = "[points]"

    //相册会员弹窗文案
    const val SPAN_ALBUM_VIP = "[album_vip]"
    //群组
    const val SPAN_STRING_TAG_ROOM_GROUP = "[room_group]"

    //认证
    const val SPAN_STRING_TAG_VERIFICATION = "[verification]"

    //锁图标
    const val SPAN_STRING_TAG_LOCK = "[lock]"

    //通用图片
    const val SPAN_STRING_TAG_IMG = "[img]"

    //通用图片
    const val SPAN_STRING_TAG_PIC = "[pic]"

    /**
     * Defaults to an 18 sp icon height, larger than the 14 sp of the four-argument replaceRes.
     * Only the first "[voiceText]" becomes an icon; later ones stay as plain characters.
     */
    fun makeVoiceTextSp(sp: SpannableString, size: Float = 18f): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_VOICE_TEXT,
            R.drawable.video_chat_ic_voice_to_text,
            size
        )
    }

    fun makeMsgMeTextSp(sp: SpannableString, size: Float = 18f): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_MESSAGE_SEND_ME, R.drawable.icon_vc_msg_me, size)
    }

    /**
     * JvmStatic lets Java call this as a static method on SpanStringUtils. With no size argument,
     * the icon gets the 14 sp height of the four-argument replaceRes.
     */
    @JvmStatic
    fun makeAlbumVipSp(sp: SpannableString): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_ALBUM_VIP, R.drawable.album_vip_plus)
    }

    fun makeRoomGroupSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_ROOM_GROUP, R.drawable.all_icon_family, size)
    }

    fun makeVerifiedSp(sp: SpannableString): SpannableString {
        return makeVerifiedSp(sp, 18f)
    }

    fun makeVerifiedSp(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_VERIFICATION,
            R.drawable.all_icon_face_verifird_tip,
            size
        )
    }

    fun makeLockSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_LOCK, R.drawable.all_icon_lock, size)
    }

    /**
     * Goes through the four-argument replaceRes, so the diamond is 14 sp high. makeDiamondSpToSize
     * matches the same tag with a height the caller chooses.
     */
    fun makeDiamondSp(sp: SpannableString): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_DIAMOND,
            R.drawable.all_icon_general_diamond
        )
    }

    /**
     * Matches the same "[diamond]" tag as makeDiamondSp but draws all_icon_general_diamond_b, so
     * the caller picks the icon by picking the helper.
     */
    fun makeDiamondBSp(sp: SpannableString, size: Float = 14f): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_DIAMOND,
            R.drawable.all_icon_general_diamond_b, size
        )
    }

    @JvmStatic
    fun makeDiamondSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_DIAMOND,
            R.drawable.all_icon_general_diamond,
            size
        )
    }

    @JvmStatic
    fun makePraiseSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_PRAISE, R.drawable.ic_moment_like, size)
    }

    /**
     * "[diamond]" is not a substring of "[diamond1]" or "[diamonds]", because the character before
     * the closing bracket differs. So this helper, makeDiamondSpToSize and makeDiamondsSp each
     * match only their own tag, even though all of them draw the same icon.
     */
    @JvmStatic
    fun makeDiamond1SpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_DIAMOND_1,
            R.drawable.all_icon_general_diamond,
            size
        )
    }

    fun makeBeanSp(sp: SpannableString): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_BEAN, R.drawable.all_icon_general_bean)
    }

    fun makeBeanSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_BEAN, R.drawable.all_icon_general_bean, size)
    }


    @JvmStatic
    fun makeBeanSpToSizeJava(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_BEAN, R.drawable.all_icon_general_bean, size)
    }


    fun makeCardSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_CARD, R.drawable.all_sign_card, size)
    }

    /**
     * As with the diamond tags, "[bean]" never matches inside "[bean1]", so each bean helper
     * resolves only its own tag.
     */
    fun makeBean1SpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_BEAN_1, R.drawable.all_icon_general_bean, size)
    }

    fun makePlusSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_PLUS,
            R.drawable.all_icon_recharge_top_plus,
            size
        )
    }

    fun makeArrowsSpToSize(sp: SpannableString, size: Float): SpannableString {
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_ARROWS, R.drawable.group_arrows, size)
    }


    /**
     * Formats the string resource resId with data as its single format argument, then turns the
     * first "[img]" in the result into iconId at the given height. A resource without "[img]"
     * comes back as plain formatted text.
     */
    fun makeSpToSize(resId: Int, data: String, iconId: Int, size: Float): SpannableString {
        val sp = SpannableString(
            Utils.getApp().resources.getString(
                resId,
                data
            )
        )
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_IMG, iconId, size)
    }

    fun makeSp(resId: Int, data: String, iconId: Int): SpannableString {
        val sp = SpannableString(
            Utils.getApp().resources.getString(
                resId,
                data
            )
        )
        val text = sp.toString()
        return replaceRes(sp, text, SPAN_STRING_TAG_IMG, iconId)
    }

    fun makeDiamondsSp(sp: SpannableString): SpannableString {
        val text = sp.toString()
        return replaceRes(
            sp,
            text,
            SPAN_STRING_TAG_DIAMONDS,
            R.drawable.all_icon_general_diamond
        )
    }


    fun replaceRes(
        sp: SpannableString,
        content: String,
        replaceStr: String,
        iconId: Int
    ): SpannableString {
        return replaceRes(sp, content, replaceStr, iconId, 14f)
    }

    /**
     * Here the tag comes before the full text, the reverse of replaceRes. Only the first
     * occurrence is tinted, and color is a color resource id resolved through
     * ContextCompat.getColor, not an ARGB value.
     */
    fun replaceNickName(
        sp: SpannableString,
        replaceStr: String,
        content: String,
        color: Int
    ): SpannableString {
        // An empty replaceStr passes contains and gives index 0, so the isNotEmpty check below is
        // what prevents a zero-length span.
        if (content.contains(replaceStr)) {
            val start = content.indexOf(replaceStr)
            //修改字体颜色
            if (start != -1 && replaceStr.isNotEmpty()) {
                sp.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            color
                        )
                    ),
                    start,
                    start + replaceStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return sp
    }


    /**
     * This overload returns nothing and only changes sp. The height is fixed at 14 sp and the
     * bounds start at the origin, with no 2 dp gap. setBounds changes the caller's Drawable
     * itself, so reusing one instance across spans leaves all of them with the last bounds set.
     */
    fun replaceRes(
        sp: SpannableString,
        content: String,
        replaceStr: String,
        drawable: Drawable
    ) {

        if (content.contains(replaceStr)) {
            val start = content.indexOf(replaceStr)
            if (start == -1) return
            val w = drawable.intrinsicWidth
            val h = drawable.intrinsicHeight
            val size = ScreenUtils.sp2px(Utils.getApp(), 14f)
            // The height is forced to size pixels and the width follows the drawable's aspect
            // ratio. For example, if sp2px gives 42 and the drawable is 60×30, scale is 1.4 and
            // the bounds become 0,0,84,42.
            val scale = size * 1.0 / (h * 1.0)
            val w1 = w * scale
            drawable.setBounds(0, 0, w1.toInt(), size)
            sp.setSpan(
                CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                start, start + replaceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun replaceRes(
        sp: SpannableString,
        content: String,
        replaceStr: String,
        iconId: Int,
        size: Float
    ): SpannableString {
        if (content.contains(replaceStr)) {
            val start = content.indexOf(replaceStr)
            if (start == -1) return sp
            val drawable = ContextCompat.getDrawable(Utils.getApp(), iconId)
            val w = drawable?.intrinsicWidth ?: 0
            val h = drawable?.intrinsicHeight ?: 0
            // This Int in pixels shadows the Float parameter of the same name, so from here on
            // size means the target height in px, not sp.
            val size = ScreenUtils.sp2px(Utils.getApp(), size)
            val scale = size * 1.0 / (h * 1.0)
            val w1 = w * scale
            // The bounds shift the icon right by 2 dp and raise its top by 1 dp. For example, with
            // a scaled width of 84, dp2px(2f) of 6 and dp2px(-1f) of -3, the bounds are
            // 6,-3,90,42: a 6 px gap, then an image 84 px wide and 45 px tall.
            drawable?.setBounds(
                ScreenUtils.dp2px(Utils.getApp(), 2f),
                ScreenUtils.dp2px(Utils.getApp(), -1f),
                w1.toInt() + ScreenUtils.dp2px(Utils.getApp(), 2f),
                size
            )
            // SPAN_EXCLUSIVE_EXCLUSIVE makes the span cover exactly the tag's characters, so text
            // inserted later next to the tag is not absorbed into the image.
            sp.setSpan(
                CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                start, start + replaceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sp
    }


    /**
     * Uses the same lookup and scaling as the five-argument replaceRes, but the bounds start at
     * the origin. There is no 2 dp left gap and no 1 dp overshoot at the top, so the icon sits
     * flush against the preceding text.
     */
    fun replaceResNoPadding(
        sp: SpannableString,
        content: String,
        replaceStr: String,
        iconId: Int,
        size: Float
    ): SpannableString {
        if (content.contains(replaceStr)) {
            val start = content.indexOf(replaceStr)
            if (start == -1) return sp
            val drawable = ContextCompat.getDrawable(Utils.getApp(), iconId)
            val w = drawable?.intrinsicWidth ?: 0
            val h = drawable?.intrinsicHeight ?: 0
            val size = ScreenUtils.sp2px(Utils.getApp(), size)
            val scale = size * 1.0 / (h * 1.0)
            val w1 = w * scale
            drawable?.setBounds(0, 0, w1.toInt(), size)
            sp.setSpan(
                CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                start, start + replaceStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return sp
    }

    /**
     * 特殊文字颜色处理
     *
     * @param content        全文
     * @param spanString     指定文字
     * @param spanColorResId 指定文字显示颜色
     * @return SpannableString
     */
    fun getForegroundColorSpan(
        content: String,
        spanString: String,
        @ColorRes spanColorResId: Int
    ): SpannableString {
        // Builds a new SpannableString instead of changing an existing one. Only the first
        // occurrence of spanString is tinted, and an empty spanString leaves the text unstyled.
        val spannableString = SpannableString(content)

        if (content.contains(spanString)) {
            val start = content.indexOf(spanString)
            if (start != -1 && spanString.isNotEmpty()) {
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            spanColorResId
                        )
                    ), start, start + spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }


    /**
     * 字符串字体颜色修改
     * @param content 字符串内容
     * @param spanString 表达式例如："@."匹配@和除@以外的任意字符串、"\\d"匹配所有数字[等于[0-9]]、"[A-Z]"
     * @param spanColorResId 匹配到字符串字体颜色修改
     */
    fun getForegroundColorSpanList(
        content: String,
        spanString: String,
        @ColorRes spanColorResId: Int
    ): SpannableString {
        val spannableString = SpannableString(content)

        // spanString is compiled as a regular expression, not taken literally, and every match is
        // tinted.
        val matchResults = spanString.toRegex().findAll(content)
        matchResults.forEach {
            it.apply {
                // An IntRange is inclusive while setSpan's end is exclusive, hence range.last + 1.
                // For example, in "a12b" with "\\d+" the match range is 1..2 and the span covers 1
                // to 3.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            spanColorResId
                        )
                    ),
                    range.first,
                    range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * 把html文本转成Spanned
     */
    fun fromHtml(source: String?, textView: TextView): Spanned {
        // A null source gives an empty SpannableString without parsing. Otherwise flag 0 selects
        // legacy HTML mode, <img> tags are resolved by a URLImageParser bound to textView, and no
        // tag handler is used.
        return if (source == null) {
            SpannableString("")
        } else Html.fromHtml(source, 0, URLImageParser(textView, Utils.getApp()), null)
    }

    /**
     * 查找字符串中某子串数量
     */
    fun getSameStringTimes(st: String, matchStr: String) =
        st.run {
            // Counts non-overlapping occurrences by cutting the string just past each match and
            // searching the rest. For example, "aaaa" with "aa" gives 2, and "ababa" with "aba"
            // gives 1.
            var count = 0
            // This local copy shadows the read-only parameter so the loop can reassign it.
            var st = st
            while (st.contains(matchStr)) {
                count++
                st = st.substring(st.indexOf(matchStr) + matchStr.length)
            }
            count
        }


    fun highStrStyleBold(str: String, needHighStr: String, @ColorRes colorResId: Int): SpannableString {
        return SpannableString(str).apply {
            // Pattern.quote makes needHighStr match literally, so characters such as "." or "+"
            // need no escaping. The loop styles every non-overlapping occurrence.
            val pattern = Pattern.compile(Pattern.quote(needHighStr))
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                val subStart = matcher.start()
                val subEnd = matcher.end()
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            colorResId
                        )
                    ), subStart, subEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), subStart, subEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }



    /**
     * Uses the same literal search as highStrStyleBold but applies only the color, to every
     * occurrence.
     */
    fun highStr(str: String, needHighStr: String, @ColorRes colorResId: Int): SpannableString {
        return SpannableString(str).apply {
            val pattern = Pattern.compile(Pattern.quote(needHighStr))
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                val subStart = matcher.start()
                val subEnd = matcher.end()
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            colorResId
                        )
                    ), subStart, subEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Uses the same literal search again; each occurrence gets the color plus an underline.
     */
    fun highLineStr(str: String, needHighStr: String, @ColorRes colorResId: Int): SpannableString =
        SpannableString(str).apply {
            val pattern = Pattern.compile(Pattern.quote(needHighStr))
            val matcher = pattern.matcher(this)
            while (matcher.find()) {
                val subStart = matcher.start()
                val subEnd = matcher.end()
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            colorResId
                        )
                    ), subStart, subEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(UnderlineSpan(), subStart, subEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    //可以自定义点击事件并设置颜色
    class CustomClickSpan(val clickListener: (() -> Unit)) : ClickableSpan() {
        /**
         * Forwards the click to clickListener without using the view. A TextView delivers
         * ClickableSpan clicks only when it has a movement method such as LinkMovementMethod.
         */
        override fun onClick(widget: View) {
            clickListener.invoke()
        }

        /**
         * Replaces ClickableSpan's default drawing: the text keeps the paint's linkColor, which a
         * TextView takes from its link text color, is not underlined, and loses any shadow layer.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false//去下划线
            ds.clearShadowLayer()//清除绘制图层

        }
    }

}
