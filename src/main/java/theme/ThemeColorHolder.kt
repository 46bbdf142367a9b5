package theme

/** The status bar colour the current page asked for (the rank list sets white). */
object ThemeColorHolder {
    @JvmStatic
    var barColor = 0
}
