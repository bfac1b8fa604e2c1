/*
 * Stores regulatory links for each brand in regulatory_links. brandId is indexed, and the
 * cascading foreign key removes a brand's links when its Brand2 row is deleted.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.DatabaseModel
import com.velmeria.engage.framework.core.data.model.RegLink

@Entity(
  tableName = "regulatory_links",
  foreignKeys = [
    ForeignKey(
      entity = Brand2::class,
      parentColumns = ["id"],
      childColumns = ["brandId"],
      onDelete = ForeignKey.CASCADE
    )
  ],
  indices = [
    Index("brandId"),
  ]
)
@DatabaseModel
data class RegLinkEntity(
  var brandId:  String,
  var linkId:   String,
  var name:     String,
  var url:      String
) {
  /**
   * A surrogate key generated by Room. The link's own id lives in linkId, so the same link can be
   * stored under several brands.
   */
  @PrimaryKey(autoGenerate = true)
  var id:       Int = 0

  /**
   * Drops brandId and the generated id; the model's id is linkId.
   */
  fun toRegLink(): RegLink {
    return RegLink(
      id = linkId,
      name = name,
      url = url
    )
  }

  companion object RegLinkEntityFactory {
    fun fromModel(brandId: String, regLink: RegLink): RegLinkEntity {
      return RegLinkEntity(
        brandId = brandId,
        linkId = regLink.id,
        name = regLink.name,
        url = regLink.url
      )
    }
  }
}
