/*
 * Date styles from FULL to SHORT, each carrying an integer code.
 */
package app.model

enum class DateStyle(val code: Int) {
    FULL(0),
    LONG(1),
    MEDIUM(2),
    SHORT(3)
}
