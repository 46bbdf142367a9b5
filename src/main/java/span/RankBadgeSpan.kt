package span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws a message's rank badge over its tags: the fans rank ("No.N", when rankNo > 0) and the
 * country monthly label, on a pill coloured by sex (1 blue, otherwise pink).
 */
class RankBadgeSpan(private val rankNo: Int, private val monthlyLabel: String?, private val sex: Int) : ReplacementSpan() {

    private fun label(): String = listOfNotNull(
        monthlyLabel?.takeIf { it.isNotEmpty() },
        if (rankNo > 0) "No.$rankNo" else null
    ).joinToString(" ")

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(label()) + paint.textSize).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val width = getSize(paint, text, start, end, null).toFloat()
        paint.color = if (sex == 1) Color.parseColor("#4A90FF") else Color.parseColor("#FF5FA2")
        val radius = (bottom - top) / 2f
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = Color.WHITE
        canvas.drawText(label(), x + paint.textSize / 2, y.toFloat(), paint)
        paint.color = oldColor
    }
}
