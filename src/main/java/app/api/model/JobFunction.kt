/*
 * Job function categories, each with a numeric rank for ordering them.
 */
package app.api.model

enum class JobFunction {
    SALES, EDUCATORS, REIMBURSEMENT, MEDICAL,
    KEY_ACCOUNT_MANAGER, OPS_ADMIN, SERVICE, MARKETING, OTHER;

    /**
     * Four functions fall through to rank 5, so they sort after OTHER.
     */
    val sortingOrder: Int
        get() = when (this) {
            SALES -> 0
            REIMBURSEMENT -> 1
            MEDICAL -> 2
            EDUCATORS -> 3
            OTHER -> 4
            else -> 5
        }
}
