/*
 * Defines pluggable strategies that each produce one detail string for a Rep, given the current
 * product; ContactCardModel picks its two Rep lines with them. ProductSwitchDetail combines two
 * other strategies and chooses between them by the product's isHCPUser(). A null result reaches
 * the card model's detail properties unchanged.
 */
package app.contactcard

import app.catalog.ExperienceType
import app.format.RoleLabels
import com.velmeria.engage.framework.core.data.model.Person

interface DetailFormatter {
    fun formatDetail(rep: Person.Rep, product: ExperienceType): String?

    object NullDetail : DetailFormatter {
        override fun formatDetail(rep: Person.Rep, product: ExperienceType): String? {
            return null
        }
    }

    class ProductSwitchDetail(
            val forDoctors: DetailFormatter,
            val forLifeSciences: DetailFormatter
        ) : DetailFormatter {

        /**
         * Any product that is not an HCP-user product falls through to forLifeSciences.
         */
        override fun formatDetail(rep: Person.Rep, product: ExperienceType): String? {
            return when {
                product.isHCPUser() -> forDoctors.formatDetail(rep, product)
                else -> forLifeSciences.formatDetail(rep, product)
            }
        }

    }

    object DefaultRepDetail : DetailFormatter {
        /**
         * Only the EngageConnect product suppresses the group name; every other product returns
         * it.
         */
        override fun formatDetail(rep: Person.Rep, product: ExperienceType): String? =
            if (ExperienceType.EngageConnect != product) rep.groupName else null
    }

    object LocalizedRepDetail : DetailFormatter {
        override fun formatDetail(rep: Person.Rep, product: ExperienceType): String =
                RoleLabels.getRoleLabelOrDefault(rep.roleCategory)
    }

    @Suppress("UNUSED")
    object RepNameDetail : DetailFormatter {
        override fun formatDetail(rep: Person.Rep, product: ExperienceType): String? {
            return rep.title
        }
    }
}
