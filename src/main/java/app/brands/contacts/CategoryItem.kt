package app.brands.contacts

/**
 * The brand category screen, as its list and sticky header reach it: a tap on the header scrolls
 * the list to the header's section.
 */
interface CategoryItem {
    /**
     * Takes no section argument, so the implementation must know which section the header
     * currently shows.
     */
    fun scrollToHeaderSection()
}
