package drawable

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import androidx.core.graphics.drawable.DrawableCompat
import com.jalmezo.commonmodule.util.ScreenUtils

/**
 * Backgrounds built in code: rounded fills, and drawables tinted by selection state.
 */
object BackgroundDrawableFactory {

    /** Gold when selected, dim white otherwise (the multiple buttons of the game results). */
    fun defaultTint(): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(Color.parseColor("#FFD54F"), Color.parseColor("#66FFFFFF"))
    )

    /** A copy of [drawable] that takes its colour from [tint] by the view's state. */
    fun wrap(tint: ColorStateList, drawable: Drawable): Drawable =
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTintList(it, tint) }

    private fun rounded(color: String, radiusDp: Float): Drawable = GradientDrawable().apply {
        setColor(Color.parseColor(color))
        cornerRadius = ScreenUtils.dp2px(radiusDp).toFloat()
    }

    /** Track of the odds bar of a lucky number cell. */
    fun progressBottomBackground(): Drawable = rounded("#4DFFFFFF", 2f)

    /** Odds bar up to the base odds. */
    fun progressLeftBackground(): Drawable = rounded("#FFE082", 2f)

    /** Odds bar above the base odds. */
    fun progressRightBackground(): Drawable = rounded("#FF7043", 2f)

    /** Odds bar at its maximum. */
    fun progressMaxBackground(): Drawable = rounded("#E53935", 2f)

    /** Balance chip of the lucky pro title bar. */
    fun createDiamondBackground(): Drawable = rounded("#66000000", 12f)

    /** Badge of the drawn sum in the lucky pro result. */
    fun resultNumberBackground(): Drawable = rounded("#FF7043", 12f)

    /** Badge of the paid odds in the lucky pro result. */
    fun oddsBackground(): Drawable = rounded("#E53935", 8f)

    /** The main button of the leave-room dialog: rounded, in the app's purple. */
    fun createButtonBackground(): Drawable = rounded("#9B44FD", 22f)

    /** A page dot of a tip dialog: a small white circle. */
    fun getOneCirleBackground(): Drawable = rounded("#FFFFFF", 3f)

    /** The gift count and bottom panel of the honor-wall gift dialog: a dim rounded panel. */
    fun panelBackground(): Drawable = rounded("#14000000", 8f)

    /** The "light it up" box of an unnamed honor-wall gift: a pale gold rounded box. */
    fun namingLayoutBackground(): Drawable = rounded("#FFF6E0", 12f)

    /** The send button of the honor-wall gift dialog: rounded, in the app's purple. */
    fun sendButtonBackground(): Drawable = rounded("#9B44FD", 22f)

    /** The number badge of the red packet pendant. */
    fun countBackground(): Drawable = rounded("#E53935", 8f)

    /** The countdown label of the red packet pendant. */
    fun countdownBackground(): Drawable = rounded("#99000000", 8f)

    /** An input field of the red packet send view. */
    fun createDefaultBackground(): Drawable = rounded("#1AFFFFFF", 8f)

    /**
     * A left-to-right gradient of two colour resources, with a second pair while pressed
     * (the send button of the red packet send view).
     */
    fun createGradientBackground(pressedStart: Int, pressedEnd: Int, start: Int, end: Int, radiusPx: Int): Drawable {
        fun gradient(from: Int, to: Int) = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ContextCompat.getColor(Utils.getApp(), from), ContextCompat.getColor(Utils.getApp(), to))
        ).apply { cornerRadius = radiusPx.toFloat() }
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), gradient(pressedStart, pressedEnd))
            addState(intArrayOf(), gradient(start, end))
        }
    }

    /** The next-call button of a video call while the face tip shows: dim rounded. */
    fun defaultDrawable(): Drawable = rounded("#66000000", 20f)

    /** The confirm button of a video call's no-face tip: rounded, in the app's purple. */
    fun confirmButtonBackground(): Drawable = rounded("#9B44FD", 18f)

    /** The cost/earn bar of a video call: dark rounded. */
    fun createCostEarnBackground(): Drawable = rounded("#99000000", 12f)

    /** The next-call button of a video call when the payer's balance runs out: rounded, in red. */
    fun lackMoneyBackground(): Drawable = rounded("#FF4C62", 20f)

    /** The return-diamond page's bottom panel: white, rounded. */
    fun bottomBackground(): Drawable = rounded("#FFFFFF", 16f)

    /** The same panel for an SVIP user: dark gold. */
    fun svipBottomBackground(): Drawable = rounded("#3A2A12", 16f)

    /** The return-diamond page's pending returns strip: light purple, rounded. */
    fun pendingBackground(): Drawable = rounded("#F1E6FF", 12f)

    /** A left-to-right gradient from startColor to endColor with rounded corners (the album rank badges). */
    fun getLinearGradientBackgroundDrawables(startColor: String, radiusDp: Float, endColor: String): Drawable =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
            .apply { cornerRadius = ScreenUtils.dp2px(radiusDp).toFloat() }

    /** The factory itself, for callers that reach it as `BackgroundDrawableFactory.instance`. */
    val instance: BackgroundDrawableFactory
        get() = this

    /** A confirm button: the app's purple while enabled, grey while disabled. */
    fun createSelector(): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_enabled), rounded("#9B44FD", 24f))
        addState(intArrayOf(), rounded("#CCCCCC", 24f))
    }

    /** Two drawable resources by the view's pressed state (the limited gift gallery's arrows). */
    fun createPressedSelector(normal: Int, pressed: Int): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), ContextCompat.getDrawable(Utils.getApp(), pressed))
        addState(intArrayOf(), ContextCompat.getDrawable(Utils.getApp(), normal))
    }

    /** The gift board's custom gift note: a dim rounded panel. */
    val customGiftInfoBg: Drawable
        get() = rounded("#33FFFFFF", 8f)

    /** The gift board's "make your own" row of a custom gift. */
    val diyLayoutBg: Drawable
        get() = rounded("#4D9B44FD", 8f)

    /** The gift board's limited gift send button, while it can send. */
    val limitedGiftEnabledBg: Drawable
        get() = rounded("#EE2DE8", 16f)

    /** The same button while no recipient is picked: dark grey. */
    val limitedGiftDisabledBg: Drawable
        get() = rounded("#3A3447", 16f)

    /** The bottom panel of the limited gift record. */
    val bottomBackground: Drawable
        get() = rounded("#1C1430", 16f)

    /** The send button of the limited gift record: rounded, in the limited gifts' pink. */
    val sendButtonBackground: Drawable
        get() = rounded("#EE2DE8", 20f)

    /** The remind button of a limited gift's user row. */
    fun remindBackground(): Drawable = rounded("#9B44FD", 14f)

    /** The same button once reminded: grey. */
    fun disabledRemindBackground(): Drawable = rounded("#5C5470", 14f)

    /** [normal], or [selected] while the view is selected (the custom gift dialog's tiles). */
    fun selectorDrawable(normal: Drawable, selected: Drawable): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), selected)
        addState(intArrayOf(), normal)
    }

    /** A custom gift tile: dim rounded. */
    fun skinItemBackground(): Drawable = rounded("#1AFFFFFF", 8f)

    /** A picked custom gift tile: the app's purple, rounded. */
    fun skinItemSelectedBackground(): Drawable = rounded("#9B44FD", 8f)

    /** The send bar of the custom gift dialog: rounded, in the limited gifts' pink. */
    fun createBottomBackground(): Drawable = rounded("#EE2DE8", 24f)

    /** The text box of the one-line input dialog (the custom gift's sign): light grey, rounded. */
    fun createBackground(): Drawable = rounded("#F2F2F2", 20f)

    /** An SVIP danmaku bubble by the sender's SVIP level: level 1 purple, level 2 blue, level 3 gold. */
    fun level1Background(): Drawable = rounded("#CC7B3FE4", 16f)

    fun level2Background(): Drawable = rounded("#CC2F6FE4", 16f)

    fun level3Background(): Drawable = rounded("#CCB8860B", 16f)

    /** The dim cover over a room card the user marked "not interested". */
    fun createDislikeBackground(): Drawable = rounded("#B3000000", 8f)

    /** The top of the room box's SVIP share guide. */
    fun svipShareTopBackground(): Drawable = rounded("#FFC107", 12f)

    /** The dim shade behind the room box's share guide. */
    fun dialogShadowBackground(): Drawable = rounded("#99000000", 0f)

    /** The VIP private-room row of the party prepare page. */
    fun vipPrivateBackground(): Drawable = rounded("#4DFFC107", 12f)

    /** The start-live button of the party prepare page. */
    fun startButtonBackground(): Drawable = rounded("#9B44FD", 24f)

    /** The dark band behind the solo prepare page's top bar. */
    fun topLayoutBackground(): Drawable = rounded("#66000000", 12f)

    /** A dark rounded backdrop for controls over the dark moments page. */
    fun createDarkBackground(): Drawable = rounded("#33FFFFFF", 18f)

    /** The round back button over a recommended card's video. */
    fun createBackDrawable(): Drawable = rounded("#66000000", 18f)

    /** A gradient of two colour resources in [orientation], with corners of [radiusPx]; [shape] is a GradientDrawable shape (0 = rectangle). */
    fun createGradientDrawable(startColorRes: Int, endColorRes: Int, orientation: GradientDrawable.Orientation, shape: Int, radiusPx: Int): Drawable =
        GradientDrawable(orientation, intArrayOf(ContextCompat.getColor(Utils.getApp(), startColorRes), ContextCompat.getColor(Utils.getApp(), endColorRes)))
            .apply {
                this.shape = shape
                cornerRadius = radiusPx.toFloat()
            }

    /** [enabled] while the view is enabled, else [disabled]. */
    fun createEnabledSelector(disabled: Drawable, enabled: Drawable): Drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_enabled), enabled)
        addState(intArrayOf(), disabled)
    }

    /** Two drawable resources by the view's selected state (the discover filter icons). */
    fun createStateListDrawable(normalRes: Int, selectedRes: Int): Drawable =
        selectorDrawable(ContextCompat.getDrawable(Utils.getApp(), normalRes)!!, ContextCompat.getDrawable(Utils.getApp(), selectedRes)!!)

    /** A rounded fill of two colour resources by the view's selected state (the discover filter chips). */
    fun createStateListBackground(normalColorRes: Int, selectedColorRes: Int, radiusDp: Float): Drawable {
        fun fill(colorRes: Int) = GradientDrawable().apply {
            setColor(ContextCompat.getColor(Utils.getApp(), colorRes))
            cornerRadius = ScreenUtils.dp2px(radiusDp).toFloat()
        }
        return selectorDrawable(fill(normalColorRes), fill(selectedColorRes))
    }

    /** The card of the mine tab's "return diamonds" entry, under its diamond count. */
    fun returnDiamondBackground(): Drawable = rounded("#F1E6FF", 12f)

    /** The entry's "Claim" pill (white text). */
    fun claimButtonBackground(): Drawable = rounded("#9B44FD", 14f)

    /** The mine tab's trade-account (agency diamonds) card: a pale gold rounded card. */
    @JvmStatic
    fun createTradeBackground(): Drawable = rounded("#FFF3D6", 12f)

    /** A tab of the received-gift wall: a dim white pill. */
    fun tabBackground(): Drawable = rounded("#33FFFFFF", 15f)

    /** The shade under the gift wall's banner: transparent to the page's dark purple. */
    fun topShaderBackground(): Drawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.parseColor("#2A0B3D")))

        /** Drawables a screen takes as they are. */
    object BackgroundDrawables {
        /** The login button when no video plays behind it: rounded, in the app's purple. */
        @JvmStatic
        fun getDefault(): Drawable = rounded("#9B44FD", 24f)

        @JvmStatic
        fun countDownBackground(): Drawable = rounded("#FF7043", 8f)

        @JvmStatic
        fun leftCountBackground(): Drawable = rounded("#9B44FD", 8f)

        @JvmStatic
        fun soldOutBackground(): Drawable = rounded("#9E9E9E", 8f)

        /** A round badge filled with [solidColor], ringed [strokeWidth] dp wide in [strokeColor] (a rank row's status dot). */
        @JvmStatic
        fun createStrokeDrawable(strokeColor: String, strokeWidth: Float, solidColor: String): Drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(solidColor))
            setStroke(ScreenUtils.dp2px(strokeWidth), Color.parseColor(strokeColor))
        }

        /** The leave button of the video chat leave dialog: rounded, in grey. */
        @JvmStatic
        fun leaveButtonBackground(): Drawable = rounded("#E0E0E0", 22f)

        /** The room message list's prompt rows: follow the host, call the host, free call, private message. */
        @JvmStatic
        fun getFollowBackground(): Drawable = rounded("#CC9B44FD", 12f)

        @JvmStatic
        fun getCallBackground(): Drawable = rounded("#CCFF4C62", 12f)

        @JvmStatic
        fun getFreeCallBackground(): Drawable = rounded("#CC21C46B", 12f)

        @JvmStatic
        fun getPrivateMsgBackground(): Drawable = rounded("#CC3D7BFF", 12f)

        /** The live card's rank-tag pill. */
        @JvmStatic
        fun createTagBackground(): Drawable = rounded("#66000000", 10f)
    }
}
