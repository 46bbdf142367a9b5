package scroll

/** A list page that the home tab can send back to its top (a second tap on the tab). */
interface ScrollToTopListener {
    fun scrollToTop()
}
