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
            criteriaText = "",
            onCriteriaTextChange = QueryChangeLambda.instance,
            showResults = false,
            personResults = null,
            participantResults = null,
            onPersonSelected = PersonSelectLambda.instance,
            onParticipantSelected = ParticipantSelectLambda.instance,
            selectedContact = contact,
            onSearchSubmit = SearchSubmitLambda.instance,
            onDismiss = DismissLambda.instance,
            isExpanded = false,
            onExpandedChange = ToggleLambda.instance,
            isLoading = false,
            isSending = false
        )
    }
}
