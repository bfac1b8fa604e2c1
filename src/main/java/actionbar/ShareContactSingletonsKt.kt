package actionbar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Each member is a composable preview body that puts shareContactItems inside a LazyColumn, which
 * it needs to supply the lazy list scope it is called on. Data comes only from Person.createRep
 * and Person.createHcp.
 */
internal object ShareContactSingletonsKt {

    /**
     * Shows one default rep with isLoading true, so the item can be checked in its loading state.
     */
    val defaultRepPreview: @Composable () -> Unit = {
        Person.createRep().let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = null,
                    isLoading = true,
                    isSelected = true,
                    isEnabled = true,
                    contacts = listOf(it),
                    onSelectionChanged = {},
                )
            }
        }
    }
    /**
     * The second rep's display name is long enough to wrap, which lets line wrapping be checked
     * next to a rep with a default name.
     */
    val twoRepsPreview: @Composable () -> Unit = {
        listOf(
            Person.createRep(id = "id1"),
            Person.createRep(
                displayName = "Alex Reaalllllllly Long Name that would wrap to a second line maybe a third",
                id = "id2"
            ),
        ).let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = null,
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = it,
                    onSelectionChanged = {},
                )
            }
        }
    }
    /**
     * selectedContactId takes the second Person itself, not an id string, so the rep built with id
     * "b" is the one shown as selected.
     */
    val twoRepIdsPreview: @Composable () -> Unit = {
        listOf("a", "b").map { Person.createRep(id = it) }.let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = it[1],
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = it,
                    onSelectionChanged = {},
                )
            }
        }
    }
    val threeRepIdsPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createRep(id = it) }.let { reps ->
            LazyColumn {
                shareContactItems(
                    selectedContactId = reps[1],
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = reps,
                    onSelectionChanged = {},
                )
            }
        }
    }
    /**
     * This preview passes the same arguments as twoRepsPreview.
     */
    val twoRepsListPreview: @Composable () -> Unit = {
        listOf(
            Person.createRep(id = "id1"),
            Person.createRep(
                displayName = "Alex Reaalllllllly Long Name that would wrap to a second line maybe a third",
                id = "id2"
            ),
        ).let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = null,
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = it,
                    onSelectionChanged = {},
                )
            }
        }
    }

    /**
     * HCPs are built by channelId rather than id. The one with channelId "b" is passed as
     * selectedContactId.
     */
    val threeHcpPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createHcp(channelId = it) }.let { hcps ->
            LazyColumn {
                shareContactItems(
                    selectedContactId = hcps[1],
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = hcps,
                    onSelectionChanged = {},
                )
            }
        }
    }
    /**
     * Same HCP list as threeHcpPreview, but with isSelected false, so selectedContactId "b" is
     * still passed in while isSelected is off.
     */
    val hcpListPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createHcp(channelId = it) }.let { hcps ->
            LazyColumn {
                shareContactItems(
                    selectedContactId = hcps[1],
                    isLoading = false,
                    isSelected = false,
                    isEnabled = true,
                    contacts = hcps,
                    onSelectionChanged = {},
                )
            }
        }
    }
    /**
     * The rep counterpart of hcpListPreview: "b" is passed as selectedContactId while isSelected
     * is false.
     */
    val threeNamedRepsPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createRep(id = it) }.let { reps ->
            LazyColumn {
                shareContactItems(
                    selectedContactId = reps[1],
                    isLoading = false,
                    isSelected = false,
                    isEnabled = true,
                    contacts = reps,
                    onSelectionChanged = {},
                )
            }
        }
    }

    /**
     * One rep with a name long enough to wrap to several lines, shown with no selection.
     */
    val longNameRepPreview: @Composable () -> Unit = {
        Person.createRep(displayName = "Alex Reaalllllllly Long Name that would wrap to a second line maybe a third").let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = null,
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = listOf(it),
                    onSelectionChanged = {},
                )
            }
        }
    }

    // Empty lists, leaving isSelected at its default
    val emptyListPreview: @Composable () -> Unit = {
        LazyColumn {
            shareContactItems(
                contacts = emptyList<Person.Rep>(),
                selectedContactId = null,
                isLoading = false,
                isEnabled = true,
                onSelectionChanged = {},
            )
        }
    }
    /**
     * An empty HCP list with isEnabled false, paired with the enabled empty rep list above.
     */
    val emptyListPreviewAlt: @Composable () -> Unit = {
        LazyColumn {
            shareContactItems(
                selectedContactId = null,
                isLoading = false,
                isEnabled = false,
                contacts = emptyList<Person.HCP>(),
                onSelectionChanged = {},
            )
        }
    }
    /**
     * A single rep that is also the selectedContactId, the case where the only contact is the
     * selected one.
     */
    val repIdPreview: @Composable () -> Unit = {
        Person.createRep(id = "repId").let {
            LazyColumn {
                shareContactItems(
                    selectedContactId = it,
                    isLoading = false,
                    isSelected = true,
                    isEnabled = true,
                    contacts = listOf(it),
                    onSelectionChanged = {},
                )
            }
        }
    }
}
