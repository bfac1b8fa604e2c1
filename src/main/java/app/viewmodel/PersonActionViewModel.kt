/*
 * Chooses the secondary text shown for a person and whether an invite is offered, based on the
 * current user's experience type from AppConfig.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.catalog.ExperienceType
import app.config.AppConfig
import app.format.RoleLabels
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonActionViewModel @Inject constructor(
    private val mvConfig: AppConfig
) : ViewModel() {

    fun isHcpUser(): Boolean {
        return mvConfig.currentUser.isHCPUser()
    }

    fun getDisplayEmail(otherPerson: Person?): String? {
        return when (otherPerson) {
            is Person.HCP -> {
                otherPerson.title
            }
            is Person.Rep -> {
                // Only EngageConnect prefers the rep's title, falling back to the role label when
                // the title is null; every other experience shows the role label.
                when (mvConfig.currentUser) {
                    ExperienceType.EngageConnect -> {
                        otherPerson.title ?: RoleLabels.getRoleLabelOrDefault(otherPerson.roleCategory)
                    }
                    else -> {
                        RoleLabels.getRoleLabelOrDefault(otherPerson.roleCategory)
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    fun hasPartialEmail(partialEmail: String?): Boolean {
        return partialEmail != null
    }

    /**
     * Requires an HCP user, a person who is null or not deleted, a person who is not an inactive
     * rep, and no partial email; a null person passes both person checks.
     */
    fun shouldShowInvite(otherPerson: Person?, partialEmail: String?): Boolean {
        return isHcpUser() &&
                (otherPerson == null || !otherPerson.isDeleted) &&
                !(otherPerson is Person.Rep && otherPerson.isInactive) &&
                partialEmail == null
    }
}
