/*
 * Holds fixed composable lambdas, each rendering MessageSharedContactContainer with one
 * combination of message side, contact kind and contact state. Each lambda builds its Person
 * through Person.PersonFactory when composed and passes the same literal currentUserId. The
 * entries share no state and need no call order; any composable scope can invoke any of them.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

object MessageSharedContactSingletons {

    /**
     * Incoming HCP contact whose onClick is an empty lambda rather than null, so the container
     * gets a click handler that does nothing.
     */
    val fakeHcpContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(
                displayName = "Fake HCP"
            ),
            isSelf = false,
            onClick = { }
        )
    }

    /**
     * Outgoing rep built only from the factory's defaults, with onClick null so no click handler
     * is passed.
     */
    val blankContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Same as blankContact except isInactive = true, which isolates the inactive state.
     */
    val secondBlankContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(isInactive = true),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Mirror of secondBlankContact with isFromMe false, showing the inactive rep on the incoming
     * side.
     */
    val thirdBlankContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(isInactive = true),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Both the display name and the group name are long strings, so two text fields wrap at once.
     */
    val longGroupNameContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(
                displayName = "Here's a really long display name for wrapping example purposes",
                group = Group.create(
                    name = "very long group name also, for wrapping purposes"
                )
            ),
            isSelf = false,
            onClick = { }
        )
    }

    /**
     * A one-character display name, the opposite extreme to the long-name entries.
     */
    val shortNameContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(
                displayName = "H"
            ),
            isSelf = false,
            onClick = { }
        )
    }

    /**
     * createHcp gets no arguments, so the display name comes from the factory default rather than
     * a literal here.
     */
    val emptyNameContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Outgoing HCP that differs from the default only by isDeleted = true.
     */
    val wideContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(isDeleted = true),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Incoming HCP with isContact = true and no click handler.
     */
    val blankFlaggedContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(
                isContact = true
            ),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * Reuses the long display name from longGroupNameContact, but on an HCP with no group argument
     * and onClick null.
     */
    val longDisplayNameContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createHcp(
                displayName = "Here's a really long display name for wrapping example purposes"
            ),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * The group is created with an empty name, so the container receives a group object that has
     * no name text.
     */
    val namedContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(
                displayName = "Jordan Ellis",
                group = Group.create(
                    name = ""
                )
            ),
            isSelf = false,
            onClick = null
        )
    }

    /**
     * The only entry that passes isSelf = true. It also sets a group name and a title, so every
     * optional text field is filled.
     */
    val namedGroupContact: @Composable () -> Unit = {
        MessageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            sharedContact = Person.PersonFactory.createRep(
                displayName = "Jordan Ellis",
                group = Group.create(
                    name = "Verteo Biopharma"
                ),
                title = "Medical"
            ),
            isSelf = true,
            onClick = null
        )
    }
}
