package history

/**
 * The page that shows the fast-match history entry: told whether there is any history to open.
 */
interface HistoryView {
    fun showHistoryEntry()

    fun hideHistoryEntry()
}
