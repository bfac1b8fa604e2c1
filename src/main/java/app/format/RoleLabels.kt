/*
 * Maps JobFunction values to display strings. getRoleLabelFromResources covers four roles and
 * returns null for the rest. The two public functions build on it and fall back to other resource
 * strings when it returns null.
 */
package app.format

import android.content.res.Resources
import app.api.model.JobFunction
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider

object RoleLabels {
    /**
     * No Resources are passed, so every role outside the four mapped ones gets the W string.
     */
    fun getRoleLabel(role: JobFunction): String =
        getRoleLabelFromResources(role, null)
            ?: ResourceProvider.getString(AppResources.StringResources.W)

    fun getRoleLabelOrDefault(role: JobFunction): String {
        // Four more roles get their own strings here. Any other unmapped role falls back to g0,
        // the same string SALES maps to.
        return getRoleLabelFromResources(role, null) ?: when (role) {
            JobFunction.KEY_ACCOUNT_MANAGER -> ResourceProvider.getString(AppResources.StringResources.x)
            JobFunction.OPS_ADMIN -> ResourceProvider.getString(AppResources.StringResources.U)
            JobFunction.MARKETING -> ResourceProvider.getString(AppResources.StringResources.A)
            JobFunction.SERVICE -> ResourceProvider.getString(AppResources.StringResources.r0)
            else -> ResourceProvider.getString(AppResources.StringResources.g0)
        }
    }

    /**
     * When mockResources is given, its string is used; otherwise ResourceProvider supplies the
     * same string id. Roles other than these four yield null.
     */
    fun getRoleLabelFromResources(role: JobFunction, mockResources: Resources? = null): String? {
        return when (role) {
            JobFunction.REIMBURSEMENT ->
                mockResources?.getString(AppResources.StringResources.e0)
                    ?: ResourceProvider.getString(AppResources.StringResources.e0)
            JobFunction.SALES ->
                mockResources?.getString(AppResources.StringResources.g0)
                    ?: ResourceProvider.getString(AppResources.StringResources.g0)
            JobFunction.EDUCATORS ->
                mockResources?.getString(AppResources.StringResources.p)
                    ?: ResourceProvider.getString(AppResources.StringResources.p)
            JobFunction.MEDICAL ->
                mockResources?.getString(AppResources.StringResources.C)
                    ?: ResourceProvider.getString(AppResources.StringResources.C)
            else -> null
        }
    }
}
