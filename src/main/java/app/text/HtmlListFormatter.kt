/*
 * Rewrites HTML lists as plain text prefixes. formatHtml parses the input with Jsoup and walks the
 * body, putting a bullet or a running number in front of each li, indented by how deeply it is
 * nested. listTypes and counters are parallel stacks that are pushed and popped together for each
 * ol and ul, so the top counter always belongs to the innermost list.
 */
package app.text

import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class HtmlListFormatter {
    val listTypes = ArrayDeque<ListType>()
    var counters = ArrayDeque<Int>()

    fun pushListType(listType: ListType) {
        listTypes.addFirst(listType)
        counters.addFirst(0)
    }

    fun popListType() {
        listTypes.removeFirst()
        counters.removeFirst()
    }

    fun getIndentLevel(): Int {
        // One open list gives level 0. An li in a ul inside an ol has size 2, so level 1, which
        // adds four &nbsp; before "• ".
        return (listTypes.size - 1).coerceAtLeast(0)
    }

    fun hasNestedList(element: Element): Boolean {
        return element.select("ul").size > 0 || element.select("ol").size > 0
    }

    fun convertListsRecursively(element: Element) {
        val elements = element.children()
        for (child in elements.toList()) {
            when (child.tag().name) {
                "ol" -> {
                    pushListType(ListType.ORDERED)
                    convertListsRecursively(child)
                    popListType()
                }
                "ul" -> {
                    pushListType(ListType.UNORDERED)
                    convertListsRecursively(child)
                    popListType()
                }
                "li" -> {
                    // Bumps the innermost list's counter, so the third li of an ol gets the prefix
                    // "3. ".
                    counters.addFirst(counters.removeFirst() + 1)
                    if (listTypes.first() == ListType.UNORDERED) {
                        child.prepend("&nbsp;".repeat(4 * getIndentLevel()) + "• ")
                    } else {
                        child.prepend("&nbsp;".repeat(4 * getIndentLevel()) + "${counters.first()}. ")
                    }
                    convertListsRecursively(child)
                }
                else -> {
                    // Non-list elements such as div or p are descended only when the parent
                    // contains an ol or ul somewhere below it.
                    if (hasNestedList(element)) {
                        convertListsRecursively(child)
                    }
                }
            }
        }
    }

    fun formatHtml(htmlString: String): String {
        val document = Jsoup.parse(htmlString)
        val body = document.body()
        if (hasNestedList(body)) {
            convertListsRecursively(body)
        }
        // html() returns only the inner HTML of body, dropping the html and head wrappers.
        return body.html()  // only the body content
    }

    companion object {
        enum class ListType {
            ORDERED,
            UNORDERED
        }
    }
}
