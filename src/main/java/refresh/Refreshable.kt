package refresh

/** A page that reloads the list in view when the home screen asks it to. */
interface Refreshable {
    fun refreshCurrentPage()
}
