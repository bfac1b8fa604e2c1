/*
 * Carries a name, meeting id and password for joining a meeting, each nullable, as a Parcelable
 * value.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.ModelAnnotation
import kotlinx.parcelize.Parcelize

@Parcelize
@ModelAnnotation
data class JoinMeeting(
    val firstName: String?,
    val lastName: String?,
    val meetingId: String?,
    val password: String?
) : Parcelable {
    companion object {
        /**
         * Unlike the constructor, every parameter defaults to null here, so create() with no
         * arguments yields an all-null instance.
         */
        fun create(
            firstName: String? = null,
            lastName: String? = null,
            meetingId: String? = null,
            password: String? = null
        ): JoinMeeting = JoinMeeting(firstName, lastName, meetingId, password)
    }
}
