/*
 * Holds an instruction as an ActionType plus optional payloads that default to null, and is
 * Parcelable through @Parcelize so it can be passed in an Intent or Bundle.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.api.model.ActionType
import app.text.ModelAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
@ModelAnnotation
data class InstructionAction(
    val action: ActionType,
    val navigate: Navigate? = null,
    val joinMeeting: JoinMeeting? = null,
    val login: Login? = null,
    val schedule: Schedule? = null,
    val swapEnv: SwapEnv? = null,
    val reverseInvite: ReverseInvite? = null,
    val deeplinkError: DeeplinkError? = null
) : Parcelable {
    companion object {
        /**
         * Passes every argument by position to the constructor, so this parameter order must match
         * the property order above; it keeps the same null defaults.
         */
        fun create(
            action: ActionType,
            navigate: Navigate? = null,
            joinMeeting: JoinMeeting? = null,
            login: Login? = null,
            schedule: Schedule? = null,
            swapEnv: SwapEnv? = null,
            reverseInvite: ReverseInvite? = null,
            deeplinkError: DeeplinkError? = null
        ): InstructionAction = InstructionAction(
            action, navigate, joinMeeting, login, schedule, swapEnv, reverseInvite, deeplinkError
        )
    }
}
