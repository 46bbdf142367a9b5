package report

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a list that sits inside another scrolling container (a packet's reward list inside the
 * paged packet cards, a number board inside a game panel) keep its own touches: while a finger
 * is down on the list, its parents do not take the gesture over.
 */
object DiamondPacketReporter {

    @JvmStatic
    fun attach(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
                }
                return false
            }
        })
    }
}
