package extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * The list rebinds single cards with payloads (countdown ticks, opening); without change
 * animations those partial rebinds do not cross-fade the card.
 */
fun RecyclerView.applyDefaults() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
