/*
 * Draws a formatted balance string curved along an arc near the top of the view, with a small
 * diamond icon placed after it and tilted more the longer the text is. The arc path and paint are
 * set up once at construction. setDiamondBalance replaces the text and invalidates. onDraw then
 * measures the text into mBounds and uses that width and the text length to place the icon through
 * the reused matrixz.
 */
package com.jalmezo.turntablegame.view

import com.jalmezo.turntablegame.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.jalmezo.commonmodule.util.StringUtils

class DiamondBalanceView(context: Context?, attr: AttributeSet?) : View(context, attr) {
    var paint = Paint()
    val path = Path()
    var mBounds = Rect()
    private var balanceText = "0"
    var diamondsIcon: Bitmap = Bitmap.createScaledBitmap(
        BitmapFactory.decodeResource(
            resources,
            R.drawable.all_icon_general_diamond
        ),
        resources.getDimensionPixelSize(R.dimen.dp_12),
        resources.getDimensionPixelSize(R.dimen.dp_12),
        true
    )

    init {
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.isAntiAlias = true
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.color = 0xFFCE1A5D.toInt()
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = resources.getDimension(R.dimen.dp_13)
        // The arc sweeps 100 degrees from 220 to 320 on a dp_294 square, centred on straight up,
        // so text drawn along it bends over the top of that circle.
        path.addArc(
            RectF(
                0f,
                0f,
                resources.getDimension(R.dimen.dp_294),
                resources.getDimension(R.dimen.dp_294)
            ), 220f, 100f
        )
        path.moveTo(
            resources.getDimension(R.dimen.dp_294) / 2,
            resources.getDimension(R.dimen.dp_294) / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        val textLen = balanceText.length
        val angle = 30.0
        // The extra top offset grows with length; for example, 5 characters give 5 / 10 × dp_8,
        // half of dp_8.
        var paddingExtra = (textLen / 10f) * resources.getDimension(R.dimen.dp_8)

        // mBounds is filled here so the icon's horizontal offset below follows the drawn text
        // width.
        paint.getTextBounds(balanceText, 0, balanceText.length, mBounds)

        canvas.drawTextOnPath(
            balanceText,
            path,
            0f,
            resources.getDimension(R.dimen.dp_13),
            paint
        )

        // 文字越长，图标旋转角度越大
        val rotateTimes = textLen.toDouble() / 10 * angle
        // The matrix is reused on every draw, so it must be reset or each frame's rotation and
        // translation would stack on the last.
        matrixz.reset()
        // The pivot is the icon's bottom-right corner pushed 10 px lower.
        matrixz.postRotate(rotateTimes.toFloat(), diamondsIcon.width.toFloat(), diamondsIcon.height.toFloat()+10)
        // The icon sits right of the view centre by 1/2.5 of the text width.
        matrixz.postTranslate(
            (width / 2).toFloat() + mBounds.width() / 2.5f,
            paddingExtra + resources.getDimension(R.dimen.dp_3)
        )
        canvas.drawBitmap(diamondsIcon, matrixz, paint)
    }

    /**
     * Kept as a field so each onDraw reuses one Matrix instead of allocating one.
     */
    val matrixz = Matrix()

    fun setDiamondBalance(diamondBalance: Long) {
        balanceText = StringUtils.formatString(diamondBalance)
        invalidate()
    }
}
