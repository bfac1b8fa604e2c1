/*
 * Lists the categories of a brand's resources and gives each one a fixed sort rank.
 */
package app.api.model

/**
 * Category of a brand's resources; unknown categories are read as OTHER.
 */
enum class ContactCategory {
    HCP, REIMBURSEMENT, PATIENT, PATIENT_HUB, MEDINFO, CONTACT_US, OTHER;

    /**
     * Lower values sort first; the role categories come before the service ones and CONTACT_US
     * is shown last.
     */
    val sortingOrder: Int
        get() = when (this) {
            // Ranks run from 0 to 6 and no two are equal, so sorting by them gives one total
            // order.
            HCP -> 0
            PATIENT -> 1
            REIMBURSEMENT -> 2
            PATIENT_HUB -> 3
            MEDINFO -> 4
            OTHER -> 5
            CONTACT_US -> 6
        }
}
