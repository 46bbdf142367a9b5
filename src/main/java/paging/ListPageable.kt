package paging

/**
 * A list page inside a tab host: the host sends it back to its top (a second tap on the tab) or
 * has it reload. A page that does neither keeps the defaults.
 */
interface ListPageable {
    fun scrollToTop() {}

    fun refreshPage() {}
}
