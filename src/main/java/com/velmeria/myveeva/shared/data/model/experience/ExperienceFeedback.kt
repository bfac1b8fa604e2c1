/*
 * Holds a feedback question, an Int condition list and a mutable FeedbackOption list; every field
 * is a nullable var defaulting to null.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable
import com.velmeria.myveeva.shared.data.GsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExperienceFeedback(
    var question: String? = null,
    var condition: List<Int>? = null,
    var feedbackOptions: MutableList<FeedbackOption>? = null
) : GsonSerializable, Parcelable
