/*
 * Parcelable, Gson-serializable link carrying an id, a name and a URL.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegLink(
  val id: String,
  val name: String,
  val url: String
) : Parcelable, KGsonSerializable {

  companion object {
    /**
     * Each default is a fixed sample value, so create() needs no arguments.
     */
    fun create(
      id: String = "testLinkId",
      name: String = "Important Safety Information",
      url: String = "brand.example/safety-information"
    ) = RegLink(id, name, url)
  }
}
