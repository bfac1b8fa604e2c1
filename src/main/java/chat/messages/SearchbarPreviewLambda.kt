package chat.messages

import androidx.compose.runtime.Composable

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object SearchbarPreviewLambda {
    // Lambda 1
    val instance: @Composable () -> Unit = {
        // Create sample AddressBookContact for preview
        val contact = AddressBookContact("Alex Sample", "VeryLongSampleAddressForTwoRows@mail.example", null)
        
        MessageSendingSearchbar(
            query = "",
            onQueryChange = QueryChangeLambda.instance,
            showClearButton = false,
            person = null,
            email = null,
            selectContact = PersonSelectLambda.instance,
            selectAddressBookContact = ParticipantSelectLambda.instance,
            addressBookContact = contact,
            selectEmail = SearchSubmitLambda.instance,
            clearOptionalMessage = DismissLambda.instance,
            focusRequested = false,
            enabledChange = ToggleLambda.instance,
            clearRequested = false,
            clearButtonEnabled = false
        )
    }
}
