package loading

/** A list page that its view model tells when a page request starts and when its answer is in. */
interface Loader {
    fun showLoad()

    fun onDataLoaded()
}
