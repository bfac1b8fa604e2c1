/*
 * Supported languages, each tied to a language-region tag like pt-BR.
 */
package app.model

enum class Language(val locale: String) {
    AMERICAN_ENGLISH("en-US"),
    BRAZILIAN_PORTUGUESE("pt-BR"),
    COLOMBIAN_SPANISH("es-CO"),
    MEXICAN_SPANISH("es-MX"),
    SPANISH("es")
}
