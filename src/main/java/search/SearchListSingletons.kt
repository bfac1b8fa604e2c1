/*
 * Holds six fixed composable lambdas, each rendering SearchList once with hard-coded data and the
 * user id "currentUserId". Lambdas 1 to 4 pass a named content list. It mixes TextContent headers,
 * RepContent rows from Person.createRep and BrandRepsContent groups from Brand.create. All four
 * use noResults false and an empty query. Lambdas 5 and 6 pass positional arguments instead. The
 * lambdas share no state, and each builds its list anew whenever it is invoked.
 */
package search

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Person

object SearchListSingletons {

    /**
     * Two header sections: the first holds a default rep and a named rep with hideCompany true,
     * the second a single rep, so both hideCompany values appear.
     */
    val lambda1: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            content = listOf(
                ContentModel.TextContent("Your Connections"),
                ContentModel.RepContent(
                    rep = Person.createRep(),
                    hideCompany = false
                ),
                ContentModel.RepContent(
                    rep = Person.createRep(
                        firstName = "Maya",
                        lastName = "Angelou",
                    ),
                    hideCompany = true
                ),
                ContentModel.TextContent("Other Contacts"),
                ContentModel.RepContent(
                    rep = Person.createRep(
                        firstName = "Anne",
                        lastName = "Frank",
                    ),
                    hideCompany = false
                )
            ),
            noResults = false,
            query = "",
            product = ExperienceType.Engage
        )
    }

    /**
     * Same layout as lambda1, but the second section holds a rep whose first and last names are
     * each long sentences, followed by a short-named rep. This puts very long text beside short
     * text in one list.
     */
    val lambda2: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            content = listOf(
                ContentModel.TextContent("Your Connections"),
                ContentModel.RepContent(
                    rep = Person.createRep(),
                    hideCompany = false
                ),
                ContentModel.RepContent(
                    rep = Person.createRep(
                        firstName = "Maya",
                        lastName = "Angelou",
                    ),
                    hideCompany = true
                ),
                ContentModel.TextContent("Other Contacts"),
                ContentModel.RepContent(
                    rep = Person.createRep(
                        firstName = "Sarah Jones Now Has A Really Long Name To See How It Wraps",
                        lastName = "But Really This Is Almost Comically Long At This Point Isn't It",
                    ),
                    hideCompany = false,
                ),
                ContentModel.RepContent(
                    rep = Person.createRep(
                        firstName = "Sarah",
                        lastName = "But",
                    ),
                    hideCompany = false
                )
            ),
            noResults = false,
            query = "",
            product = ExperienceType.Engage
        )
    }

    /**
     * The selected rep is created once in a local and placed first without a header. A Medications
     * header follows, then a brand group holding two default reps.
     */
    val lambda3: @Composable () -> Unit = {

        val selected = Person.createRep(firstName = "Michael", lastName = "Jackson")
        SearchList(
            currentUserId = "currentUserId",
            content = listOf(
                ContentModel.RepContent(rep = selected, hideCompany = true),
                ContentModel.TextContent("Medications"),
                ContentModel.BrandRepsContent(
                    brand = Brand.create(),
                    reps = listOf(Person.createRep(), Person.createRep()),
                )
            ),
            noResults = false,
            query = "",
            product = ExperienceType.Engage
        )
    }

    /**
     * Mirrors lambda3, except the rep is built inline and the brand group gets an empty reps list,
     * covering a brand with no reps.
     */
    val lambda4: @Composable () -> Unit = {
        SearchList(
            currentUserId = "currentUserId",
            content = listOf(
                ContentModel.RepContent(
                    rep = Person.createRep(firstName = "Michael", lastName = "Jackson"),
                    hideCompany = true
                ),
                ContentModel.TextContent("Medications"),
                ContentModel.BrandRepsContent(
                    brand = Brand.create(),
                    reps = emptyList(),
                )
            ),
            noResults = false,
            query = "",
            product = ExperienceType.Engage
        )
    }

    /**
     * Passes positional arguments: the user id, null, true and the string "force", under
     * ExperienceType.Engage.
     */
    val lambda5: @Composable () -> Unit = {
        SearchList("currentUserId", null, true, "force", product = ExperienceType.Engage)
    }

    /**
     * Differs from lambda5 only in the string "norse" and ExperienceType.EngageConnect.
     */
    val lambda6: @Composable () -> Unit = {
        SearchList("currentUserId", null, true, "norse", product = ExperienceType.EngageConnect)
    }
}
