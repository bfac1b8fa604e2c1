/*
 * Holds ready-made composable lambdas, each rendering one MedicationCard with fixed sample data
 * from the Brand, Person and RegLink factories. Each lambda differs only in product type, rep
 * list, regulatory content or the hasPage flag, and shares no state with the others.
 */
package ui.cards

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import app.catalog.ExperienceType

@Suppress("VariableNaming")
internal object MedicationCardSingletons {
    /**
     * CRM card with three reps; only the last is built with isInactive = false, so one active rep
     * sits beside inactive ones.
     */
    val fullReps: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.create(),
            product = ExperienceType.CRM,
            reps = listOf(
                Person.createRep(),
                Person.createRep(firstName = "Alvin"),
                Person.createRep(firstName = "Zinedine", lastName = "Zidane", isInactive = false),
            ),
        )
    }

    /**
     * Engage card with two reps, where only the first overrides a factory default (lastName).
     */
    val twoReps: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.create(),
            product = ExperienceType.Engage,
            reps = listOf(
                Person.createRep(lastName = "Malcolm"),
                Person.createRep(),
            ),
        )
    }

    /**
     * Reps are null here, while the brand carries two reg links, the first with a long custom
     * name, plus a regStatement.
     */
    val regLinks: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.create(
                regLinks = listOf(
                    RegLink.create(name = "May cause existential dread, high fever, or the downfall of capitalism"),
                    RegLink.create(),
                ),
                regStatement = "Make a statement with your regulatory statement, we recommend the use of all caps.",
            ),
            product = ExperienceType.Engage,
            reps = null,
        )
    }

    /**
     * Engage card built entirely from factory defaults with no reps, the baseline the other
     * variants change.
     */
    val engageBrand: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.create(),
            product = ExperienceType.Engage,
            reps = null,
        )
    }

    /**
     * Identical to engageBrand except hasPage = false, so any visual difference comes from that
     * flag alone.
     */
    val defaultBrand: @Composable () -> Unit = {
        MedicationCard(
            brand = Brand.create(hasPage = false),
            product = ExperienceType.Engage,
            reps = null,
        )
    }
}
