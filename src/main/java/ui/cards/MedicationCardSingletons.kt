package ui.cards

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import ui.cards.Experience.ExperienceType

/**
 * Holds fixed MedicationCard variants built from factory defaults, one per case, each as a
 * composable lambda so it can be rendered directly.
 */
@Suppress("VariableNaming")
internal object MedicationCardSingletons {
    /**
     * CRM card with three reps; only the last is built with isActive = true, so one active rep
     * sits beside inactive ones.
     */
    val fullReps: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.createDefault(),
            experienceType = ExperienceType.CRM,
            repPeople = listOf(
                Person.createRep(),
                Person.createRep(firstName = "Alvin"),
                Person.createRep(firstName = "Zinedine", lastName = "Zidane", isActive = true),
            ),
        )
    }

    /**
     * Engage card with two reps and no secondary text color.
     */
    val twoReps: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.createDefault(secondaryColorText = null),
            experienceType = ExperienceType.Engage,
            repPeople = listOf(
                Person.createRep(lastName = "Malcolm"),
                Person.createRep(),
            ),
        )
    }

    /**
     * Second RegLink keeps factory defaults, so a long custom name renders next to a default one.
     */
    val regLinks: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.createDefault(
                regLinkItems = listOf(
                    RegLink.create(name = "May cause existential dread, high fever, or the downfall of capitalism"),
                    RegLink.create(),
                ),
                regulatoryStatement = "Make a statement with your regulatory statement, we recommend the use of all caps.",
            ),
            experienceType = ExperienceType.Engage,
            repPeople = null,
        )
    }

    val engageBrand: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.createDefault(secondaryColorText = null),
            experienceType = ExperienceType.Engage,
            repPeople = null,
        )
    }

    val defaultBrand: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.createDefault(hasPage = false),
            experienceType = ExperienceType.Engage,
            repPeople = null,
        )
    }
}
