/*
 * Provides fixed composable lambdas that render the Chats list with sample data for different user
 * roles and experience types. Because the holder is an object, each lambda is built once and every
 * caller gets the same instance.
 */
package app.chat2

import androidx.compose.runtime.Composable
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Shared composable lambdas for the chat list.
 */
object ChatListSingletons {
    /**
     * Draws nothing when invoked.
     */
    val emptyChatLambda: @Composable () -> Unit = { }

    /**
     * Shows the sample chats to an HCP user under the Engage experience.
     */
    val hcpEngageLambda: @Composable () -> Unit = {
        Chats(
            historicalChats = createSampleChats(),
            currentUser = Person.PersonFactory.createHcp(),
            experienceType = ExperienceType.Engage
        )
    }

    /**
     * Shows the same sample chats to a rep user under the EngageConnect experience.
     */
    val repEngageConnectLambda: @Composable () -> Unit = {
        Chats(
            historicalChats = createSampleChats(),
            currentUser = Person.PersonFactory.createRep(),
            experienceType = ExperienceType.EngageConnect
        )
    }

    // HCP Engage with the rep sample chats
    val hcpEngageLambdaPreFlattened: @Composable () -> Unit = {
        Chats(
            historicalChats = createSampleRepChats(),
            currentUser = Person.PersonFactory.createHcp(),
            experienceType = ExperienceType.Engage
        )
    }
}
