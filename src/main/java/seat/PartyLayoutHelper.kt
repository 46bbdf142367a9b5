package seat

import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalmezo.chat.party.view.LiveBtnGroup
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo

/**
 * Lays out the party room's seats in their container as a grid of square cells: on the prepare page
 * two columns for up to four seats, three above; in the room all twelve seats four to a row, as
 * layout_item_clear_screen lays them out. Layout type 2 gives the first seat (the host) a double
 * cell: the whole first row with two columns, a 2 x 2 block with three or four. A change of layout
 * is animated.
 */
class PartyLayoutHelper {
    private var container: ViewGroup? = null

    /** The prepare page's seats (its LiveBtnGroup children) in the plain grid. */
    fun bindLayout(root: View, isPrepare: Boolean, roomType: Int) {
        val group = root as? ViewGroup ?: return
        container = group
        val seats = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<LiveBtnGroup>()
        group.post { place(group, seats, seats.size, 1) }
    }

    /** The room's seats: every seat, taken or free (the position list names the taken ones only), in the room's layout type. */
    fun updateLayout(cl: ConstraintLayout, gameType: Int, timerList: List<LiveRoomPositionInfo>, layoutType: Int) {
        container = cl
        val seats = (0 until cl.childCount).map { cl.getChildAt(it) }
        TransitionManager.beginDelayedTransition(cl)
        place(cl, seats, seats.size, layoutType, 4)
    }

    fun release() {
        container?.let { TransitionManager.endTransitions(it) }
        container = null
    }

    private fun place(group: ViewGroup, seats: List<View>, count: Int, layoutType: Int, columns: Int = if (count <= 4) 2 else 3) {
        val n = count.coerceIn(0, seats.size)
        if (n == 0 || group.width == 0) return
        val cell = group.width / columns
        // cells already taken, row by row
        val taken = HashSet<Int>()
        var next = 0
        for (i in 0 until n) {
            if (i == 0 && layoutType == 2) {
                val rows = if (columns == 2) 1 else 2
                for (r in 0 until rows) for (c in 0 until 2) taken.add(r * columns + c)
                setBounds(seats[0], 0, 0, cell * 2, cell * rows)
                continue
            }
            while (next in taken) next++
            taken.add(next)
            setBounds(seats[i], (next % columns) * cell, (next / columns) * cell, cell, cell)
        }
    }

    private fun setBounds(view: View, x: Int, y: Int, w: Int, h: Int) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.width = w
        lp.height = h
        lp.leftMargin = x
        lp.topMargin = y
        if (lp is ConstraintLayout.LayoutParams) {
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // the layout's own constraints (centred between start and end, below the seat above) would move it off its cell
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.marginStart = x
        } else if (lp is FrameLayout.LayoutParams) {
            lp.gravity = Gravity.TOP or Gravity.START
        }
        view.layoutParams = lp
    }
}
