package search

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Person

object SearchListSingletons {

    /**
     * Two headed sections with one selected rep, and a bio-connected rep under the second heading.
     */
    val lambda1: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            results = listOf(
                ContentModel.TextContent("Your Connections"),
                ContentModel.RepContent(
                    person = Person.createRep(),
                    isSelected = false
                ),
                ContentModel.RepContent(
                    person = Person.createRep(
                        firstName = "Maya",
                        lastName = "Angelou",
                    ),
                    isSelected = true
                ),
                ContentModel.TextContent("Other Contacts"),
                ContentModel.RepContent(
                    person = Person.createRep(
                        firstName = "Anne",
                        lastName = "Frank",
                        isLEBioConnection = true
                    ),
                    isSelected = false
                )
            ),
            isLoading = false,
            searchString = "",
            experienceType = ExperienceType.Engage
        )
    }

    /**
     * The very long first and last names show how a rep row wraps; the short "Sarah But" row after
     * it gives a normal-length row to compare against.
     */
    val lambda2: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            results = listOf(
                ContentModel.TextContent("Your Connections"),
                ContentModel.RepContent(
                    person = Person.createRep(),
                    isSelected = false
                ),
                ContentModel.RepContent(
                    person = Person.createRep(
                        firstName = "Maya",
                        lastName = "Angelou",
                    ),
                    isSelected = true
                ),
                ContentModel.TextContent("Other Contacts"),
                ContentModel.RepContent(
                    person = Person.createRep(
                        firstName = "Sarah Jones Now Has A Really Long Name To See How It Wraps",
                        lastName = "But Really This Is Almost Comically Long At This Point Isn't It",
                        isLEBioConnection = true
                    ),
                    isSelected = false,
                ),
                ContentModel.RepContent(
                    person = Person.createRep(
                        firstName = "Sarah",
                        lastName = "But",
                        isLEBioConnection = true
                    ),
                    isSelected = false
                )
            ),
            isLoading = false,
            searchString = "",
            experienceType = ExperienceType.Engage
        )
    }

    /**
     * A selected rep comes before a medications heading, and the brand entry lists two reps.
     */
    val lambda3: @Composable () -> Unit = {

        val selected = Person.createRep(firstName = "Michael", lastName = "Jackson")
        SearchList(
            currentUserId = "currentUserId",
            results = listOf(
                ContentModel.RepContent(person = selected, isSelected = true),
                ContentModel.TextContent("Medications"),
                ContentModel.BrandRepsContent(
                    brand = Brand.createDefault(),
                    reps = listOf(Person.createRep(), Person.createRep()),
                )
            ),
            isLoading = false,
            searchString = "",
            experienceType = ExperienceType.Engage
        )
    }

    /**
     * The same layout as lambda3, but with an empty reps list, showing a brand entry that has no
     * reps.
     */
    val lambda4: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            results = listOf(
                ContentModel.RepContent(
                    person = Person.createRep(firstName = "Michael", lastName = "Jackson"),
                    isSelected = true
                ),
                ContentModel.TextContent("Medications"),
                ContentModel.BrandRepsContent(
                    brand = Brand.createDefault(),
                    reps = emptyList(),
                )
            ),
            isLoading = false,
            searchString = "",
            experienceType = ExperienceType.Engage
        )
    }

    /**
     * Results are null and the list is loading, with the query "force"; the Engage experience type
     * is used here.
     */
    val lambda5: @Composable () -> Unit = {
        SearchList("currentUserId", null, true, "force", experienceType =  ExperienceType.Engage)
    }

    /**
     * The same loading state as lambda5, but with a different query and EngageConnect, so the two
     * experience types can be compared.
     */
    val lambda6: @Composable () -> Unit = {
        SearchList("currentUserId", null, true, "norse", experienceType =  ExperienceType.EngageConnect)
    }
}
