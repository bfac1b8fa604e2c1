/*
 * Maps the domain Group to the groups table and back. The only renaming is between the model's
 * primaryColorHex and secondaryColorHex and the primaryColor and secondaryColor columns, so
 * toModel and from must change together.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Group

/**
 * The group (company) a rep belongs to, with its colours.
 */
@Entity(tableName = "groups")
@ExperimentalTextApi
data class Group2(
    @PrimaryKey @JvmField val id: String,
    @JvmField var name: String,
    @JvmField var primaryColor: String,
    @JvmField var secondaryColor: String,
    @JvmField var photoUrl: String?
) {
    /**
     * Exact inverse of from: each column goes back to its model field, and no defaults are added.
     */
    fun toModel(): Group = Group(
        id = id,
        name = name,
        primaryColorHex = primaryColor,
        secondaryColorHex = secondaryColor,
        photoUrl = photoUrl
    )

    companion object Factory {
        fun from(group: Group): Group2 = Group2(
            id = group.id,
            name = group.name,
            primaryColor = group.primaryColorHex,
            secondaryColor = group.secondaryColorHex,
            photoUrl = group.photoUrl
        )
    }
}
