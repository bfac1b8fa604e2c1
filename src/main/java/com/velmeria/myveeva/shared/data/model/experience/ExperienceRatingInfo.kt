/*
 * Bundles a MainQuestion, a list of ExperienceFeedback entries and the text for the next and
 * submit buttons, three outcome messages and a failure title and message as one immutable
 * parcelable value. Every field has an empty default, so any subset of arguments builds an
 * instance.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable
import com.velmeria.myveeva.shared.data.GsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceRatingInfo(
    val mainQuestion: MainQuestion = MainQuestion(),
    val feedback: List<ExperienceFeedback> = listOf(),
    val buttonNext: String = "",
    val buttonSubmit: String = "",
    val messagePositive: String = "",
    val messageHelpful: String = "",
    val messageConstructive: String = "",
    val failureTitle: String = "",
    val failureMessage: String = ""
) : GsonSerializable, Parcelable {
    companion object {
        /**
         * Mirrors the constructor argument for argument, with the same defaults, passing each
         * through by name, so create(buttonNext = x) equals ExperienceRatingInfo(buttonNext = x).
         */
        fun create(
            mainQuestion: MainQuestion = MainQuestion(),
            feedback: List<ExperienceFeedback> = listOf(),
            buttonNext: String = "",
            buttonSubmit: String = "",
            messagePositive: String = "",
            messageHelpful: String = "",
            messageConstructive: String = "",
            failureTitle: String = "",
            failureMessage: String = ""
        ) = ExperienceRatingInfo(
            mainQuestion = mainQuestion,
            feedback = feedback,
            buttonNext = buttonNext,
            buttonSubmit = buttonSubmit,
            messagePositive = messagePositive,
            messageHelpful = messageHelpful,
            messageConstructive = messageConstructive,
            failureTitle = failureTitle,
            failureMessage = failureMessage
        )
    }
}
