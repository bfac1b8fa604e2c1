package app.catalog

/**
 * Each entry maps an app flavour to the HTTP header that reports its Android version.
 */
enum class AppVersionHeader(val headerName: String) {

    // The HCP app version header
    HCP("X-MVDE-Android-Version"),

    // The HCP China app version header
    HCP_CHINA("X-MVDECN-Android-Version"),

    // The REP app version header
    REP("X-MVLS-Android-Version"),

    // The CRM app version header
    CRM("X-CRM-Android-Version")
}
