/*
 * Holds composable lambdas that call the profile composables with fixed sample data: two persons
 * from Person.createHcp and Person.createRep, offices built by name only, brand lists and no-op
 * callbacks. Each lambda is created once as a property of the object, and each has a matching
 * get-prefixed property that returns that stored instance instead of building a new lambda on
 * every read. Most cases come in pairs, with one filled version and one passing listOf(), so the
 * same composable runs with items and with none.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person

// Shared composable lambdas for the profile content
internal object ComposableSingletons {
  /**
   * Passes one HCP and one rep, in that order, as the only argument.
   */
  val PersonsListPreviewLambda: @Composable () -> Unit = {
    sharedConnectionsList(
        listOf(
            Person.createHcp(),
            Person.createRep(),
        ),
    )
  }

  /**
   * Returns the instance stored in PersonsListPreviewLambda. The other get-prefixed properties
   * below follow the same pattern for their own lambdas.
   */
  val getPersonsListPersonsListPreview: @Composable () -> Unit
    get() = PersonsListPreviewLambda

  /**
   * Positional arguments are the persons list, a true flag, three offices and a no-op callback.
   * What the flag controls is decided inside profileHcpContent.
   */
  val OfficesPersonsPreviewLambda: @Composable () -> Unit = {
    profileHcpContent(
        listOf(
            Person.createHcp(),
            Person.createRep(),
        ),
        true,
        listOf(
            Office.create(name = "Batcave"),
            Office.create(name = "Dunkin'"),
            Office.create(name = "Electric Avenue"),
        ),
        {},
    )
  }

  val getOfficesPersonsPreview: @Composable () -> Unit
    get() = OfficesPersonsPreviewLambda

  /**
   * Same two persons as PersonsListPreviewLambda, plus a no-op click callback.
   */
  val PersonsNoContentPreviewLambda: @Composable () -> Unit = {
    navigateToSharedConnectionsButton(
        listOf(
            Person.createHcp(),
            Person.createRep(),
        ),
        {},
    )
  }

  val getPersonsNoContentPreview: @Composable () -> Unit
    get() = PersonsNoContentPreviewLambda

  /**
   * Empty counterpart of PersonsListPreviewLambda.
   */
  val EmptyListPreviewLambda: @Composable () -> Unit = { sharedConnectionsList(listOf()) }

  val getEmptyListPreview: @Composable () -> Unit
    get() = EmptyListPreviewLambda

  /**
   * Empty counterpart of PersonsNoContentPreviewLambda.
   */
  val EmptyListWithButtonPreviewLambda: @Composable () -> Unit = {
    navigateToSharedConnectionsButton(listOf(), {})
  }

  val getEmptyListWithButtonPreview: @Composable () -> Unit
    get() = EmptyListWithButtonPreviewLambda

  val OfficesListPreviewLambda: @Composable () -> Unit = {
    officesList(
        listOf(
            Office.create(name = "Batcave"),
            Office.create(name = "Dunkin'"),
            Office.create(name = "Electric Avenue"),
        ),
        {},
    )
  }

  val getOfficesListPreview: @Composable () -> Unit
    get() = OfficesListPreviewLambda

  /**
   * Empty counterpart of OfficesListPreviewLambda.
   */
  val EmptyOfficesPreviewLambda: @Composable () -> Unit = { officesList(listOf(), {}) }

  val getEmptyOfficesPreview: @Composable () -> Unit
    get() = EmptyOfficesPreviewLambda

  /**
   * Every show flag is true, while editing is off, notes are null, and both lists are empty.
   * regulatoryLinkClicked takes two parameters, and both are ignored here.
   */
  val BrandsPreviewLambda: @Composable () -> Unit = {
    profileRepContent(
        showConnections = true,
        showNotes = true,
        showRegContent = true,
        canEdit = false,
        notes = null,
        connections = listOf(),
        brandList = listOf(),
        onConnectionsClick = {},
        onEditNotes = {},
        brandClicked = {},
        regulatoryLinkClicked = { _, _ -> },
        onUrlClicked = {},
    )
  }

  val getBrandsPreview: @Composable () -> Unit
    get() = BrandsPreviewLambda

  /**
   * Same call as BrandsPreviewLambda, but with canEdit true, a long notes string, two persons, and
   * two brands. The second brand uses only Brand.create defaults.
   */
  val ProfileContentPreviewLambda: @Composable () -> Unit = {
    profileRepContent(
        showConnections = true,
        showNotes = true,
        showRegContent = true,
        canEdit = true,
        notes =
            "This dude has all the information I could ever need to know about Verteo Biopharma and their products and it goes really long dfaskhjlfsadklhjfdsaklhjfdasklhjfdsajhklfdashjklfdsajhkld as",
        connections =
            listOf(Person.createHcp(), Person.createRep()),
        brandList =
            listOf(
                Brand.create(name = "veevium"),
                Brand.create(),
            ),
        onConnectionsClick = {},
        onEditNotes = {},
        brandClicked = {},
        regulatoryLinkClicked = { _, _ -> },
        onUrlClicked = {},
    )
  }

  val getProfileContentPreview: @Composable () -> Unit
    get() = ProfileContentPreviewLambda

  /**
   * Same call shape as OfficesPersonsPreviewLambda, with both lists empty and the flag false.
   */
  val EmptyFlaggedPreviewLambda: @Composable () -> Unit = {
    profileHcpContent(listOf(), false, listOf(), {})
  }

  val getEmptyFlaggedPreview: @Composable () -> Unit
    get() = EmptyFlaggedPreviewLambda
}
