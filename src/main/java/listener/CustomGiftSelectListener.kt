package listener

/** Hears the pages of the custom gift dialog: a picked item of tab tabPos, and a tap on the sign to type one. */
interface CustomGiftSelectListener {
    fun onCustomSignClick(content: String)

    fun onTabItemSelected(tabPos: Int, itemPos: Int, customValue: String)
}
