package refresh

/** A page that refreshes the pages it holds when the home screen asks it to. */
interface ChildRefreshable {
    fun refreshChildren()
}
