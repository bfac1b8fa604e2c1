/*
 * Time display formats, each carrying an integer code from zero to three.
 */
package app.model

enum class TimeDisplayFormat(val code: Int) {
    TIMEZONE_FULL(0),
    TIMEZONE(1),
    SECONDS(2),
    MINUTES(3);
}
