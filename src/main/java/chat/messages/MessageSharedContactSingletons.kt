package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Fixed composable samples of messageSharedContactContainer, each varying one or two inputs; all
 * use the same currentUserId and leave onPersonLongPressed null.
 */
object MessageSharedContactSingletons {

    /**
     * Non-null onClick with an empty body makes the contact clickable without any effect.
     */
    val fakeHcpContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(
                displayName = "Fake HCP"
            ),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = { }
        )
    }

    val blankContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * Same as blankContact except the rep is inactive, so the two can be compared for the
     * inactive-state rendering.
     */
    val secondBlankContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(isActive = false),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * A blocked rep shown as received (isFromMe false), with every callback null, so no
     * interaction is wired.
     */
    val thirdBlankContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(isBlocked = true),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * Both the display name and the group name are long, so wrapping of the two lines can be
     * checked at once.
     */
    val longGroupNameContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(
                displayName = "Here's a really long display name for wrapping example purposes",
                userMainGroup = Group.GroupFactory.create(
                    name = "very long group name also, for wrapping purposes"
                )
            ),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = { }
        )
    }

    /**
     * A one-character name checks that layout holds when the name is far shorter than the
     * available width.
     */
    val shortNameContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(
                displayName = "H"
            ),
            isSelected = false,
            onPersonSelected = { },
            onPersonLongPressed = null,
            onClick = { }
        )
    }

    /**
     * createHcp with no arguments leaves the display name at whatever the factory defaults to.
     */
    val emptyNameContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(),
            isSelected = false,
            onPersonSelected = { },
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * Despite its name, nothing about width is set here; it only differs from emptyNameContact by
     * an inactive HCP.
     */
    val wideContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(isActive = false),
            isSelected = false,
            onPersonSelected = { },
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * Only the flagged field is set; the HCP keeps factory defaults for everything else, including
     * the name.
     */
    val blankFlaggedContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(
                flagged = true
            ),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }

    val longDisplayNameContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = false,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createHcp(
                displayName = "Here's a really long display name for wrapping example purposes"
            ),
            isSelected = false,
            onPersonSelected = { },
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * The group is created with an empty name, so this fixture shows how the container renders a
     * person whose main group name is blank, next to the same person with a named group below.
     */
    val namedContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(
                displayName = "Jordan Ellis",
                userMainGroup = Group.GroupFactory.create(
                    name = ""
                )
            ),
            isSelected = false,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }

    /**
     * This is the only fixture with isSelected set to true, and it also sets a specialty, so
     * selection and the extra detail text are seen together here.
     */
    val namedGroupContact: @Composable () -> Unit = {
        messageSharedContactContainer(
            isFromMe = true,
            currentUserId = "currentUserId",
            person = Person.PersonFactory.createRep(
                displayName = "Jordan Ellis",
                userMainGroup = Group.GroupFactory.create(
                    name = "Verteo Biopharma"
                ),
                specialty = "Medical"
            ),
            isSelected = true,
            onPersonSelected = null,
            onPersonLongPressed = null,
            onClick = null
        )
    }
}
