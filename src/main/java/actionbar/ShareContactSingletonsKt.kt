/*
 * Defines ready-made composable lambdas that each build a fixed set of Person values and render
 * them through shareContactItems inside a LazyColumn. The lambdas differ only in their inputs: how
 * many contacts, reps or HCPs, display name length, which entry is selected, and the
 * hideEmptyState and isQueryPopulated flags. Every selectContact callback is an empty lambda, so a
 * tap changes nothing and the selection stays as set. No state is shared; each lambda builds its
 * list again whenever it composes.
 */
package actionbar

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Person

internal object ShareContactSingletonsKt {

    /**
     * One default rep with hideEmptyState set to true, the only lambda here that passes true for
     * that flag.
     */
    val defaultRepPreview: @Composable () -> Unit = {
        Person.createRep().let {
            LazyColumn {
                shareContactItems(
                    selectedContact = null,
                    hideEmptyState = true,
                    isQueryPopulated = true,
                    contacts = listOf(it),
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Two reps with no selection; the second has a long display name so its row shows how wrapped
     * text lays out.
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
                    selectedContact = null,
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = it,
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Maps ids "a" and "b" to reps, and it[1] selects the second; the index is valid only because
     * the list has exactly two entries.
     */
    val twoRepIdsPreview: @Composable () -> Unit = {
        listOf("a", "b").map { Person.createRep(id = it) }.let {
            LazyColumn {
                shareContactItems(
                    selectedContact = it[1],
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = it,
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Three reps with reps[1], the middle one with id "b", selected, so the selected row sits
     * between two rows that are not selected.
     */
    val threeRepIdsPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createRep(id = it) }.let { reps ->
            LazyColumn {
                shareContactItems(
                    selectedContact = reps[1],
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = reps,
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Same list and flags as twoRepsPreview, so both lambdas render the same content.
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
                    selectedContact = null,
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = it,
                    selectContact = {},
                )
            }
        }
    }

    /**
     * HCPs are built through createHcp keyed by channelId rather than id; hcps[1] selects the one
     * with channel "b".
     */
    val threeHcpPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createHcp(channelId = it) }.let { hcps ->
            LazyColumn {
                shareContactItems(
                    selectedContact = hcps[1],
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = hcps,
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Same inputs as threeHcpPreview: three HCPs with the middle one selected.
     */
    val hcpListPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createHcp(channelId = it) }.let { hcps ->
            LazyColumn {
                shareContactItems(
                    selectedContact = hcps[1],
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = hcps,
                    selectContact = {},
                )
            }
        }
    }
    /**
     * Reps are created with ids only and no display names, giving the same inputs as
     * threeRepIdsPreview.
     */
    val threeNamedRepsPreview: @Composable () -> Unit = {
        listOf("a", "b", "c").map { Person.createRep(id = it) }.let { reps ->
            LazyColumn {
                shareContactItems(
                    selectedContact = reps[1],
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = reps,
                    selectContact = {},
                )
            }
        }
    }

    /**
     * One rep with a long display name and no selection, shown on its own rather than beside a
     * short name.
     */
    val longNameRepPreview: @Composable () -> Unit = {
        Person.createRep(displayName = "Alex Reaalllllllly Long Name that would wrap to a second line maybe a third").let {
            LazyColumn {
                shareContactItems(
                    selectedContact = null,
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = listOf(it),
                    selectContact = {},
                )
            }
        }
    }

    // Empty lists, leaving isSelected at its default
    val emptyListPreview: @Composable () -> Unit = {
        LazyColumn {
            // Empty rep list with a populated query and the empty state not hidden.
            shareContactItems(
                contacts = emptyList<Person.Rep>(),
                selectedContact = null,
                hideEmptyState = false,
                isQueryPopulated = true,
                selectContact = {},
            )
        }
    }
    /**
     * Contrasts with emptyListPreview by passing an empty HCP list and isQueryPopulated as false.
     */
    val emptyListPreviewAlt: @Composable () -> Unit = {
        LazyColumn {
            shareContactItems(
                selectedContact = null,
                hideEmptyState = false,
                isQueryPopulated = false,
                contacts = emptyList<Person.HCP>(),
                selectContact = {},
            )
        }
    }
    /**
     * The selected contact is the same instance as the list's only entry, so that one row is the
     * selected row.
     */
    val repIdPreview: @Composable () -> Unit = {
        Person.createRep(id = "repId").let {
            LazyColumn {
                shareContactItems(
                    selectedContact = it,
                    hideEmptyState = false,
                    isQueryPopulated = true,
                    contacts = listOf(it),
                    selectContact = {},
                )
            }
        }
    }
}
