package app.api.model

/**
 * Category of a brand's resources; unknown categories are read as OTHER.
 */
enum class ContactCategory {
    /**
     * Declaration order is the sort order. Moving an entry reorders the displayed categories.
     */
    HCP, REIMBURSEMENT, PATIENT, PATIENT_HUB, MEDINFO, CONTACT_US, OTHER;

    /**
     * Lower values sort first; the role categories come before the service ones and CONTACT_US
     * is shown last.
     */
    val sortingOrder: Int
        get() = ordinal
}
