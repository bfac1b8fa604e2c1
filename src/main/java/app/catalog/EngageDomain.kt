/*
 * Pairs the development and production environments with their domain strings.
 */
package app.catalog

enum class EngageDomain(val domain: String) {

    ENGAGE_DEV("app-dev.example"),
    ENGAGE_PROD("app.example");
}
