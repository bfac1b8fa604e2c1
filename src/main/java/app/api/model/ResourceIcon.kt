package app.api.model

/**
 * The icon a brand resource is shown with.
 */
enum class ResourceIcon {
    /**
     * Listed alphabetically. Reordering entries changes each entry's ordinal.
     */
    ADVERSE_EVENT,
    BROCHURE,
    DOCUMENT,
    EMAIL,
    FORM,
    INFORMATION,
    PHONE,
    PRODUCT_INFORMATION,
    WARNING,
    WEB,
}
