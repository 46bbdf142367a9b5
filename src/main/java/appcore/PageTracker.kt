package appcore

/** The page the user is on, named for the reports sent from it (a gift sent in a call names its side). */
class PageTracker private constructor() {
    var page: String = ""
        private set

    fun setPage(page: String) {
        this.page = page
    }

    companion object {
        private val instance = PageTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
