/*
 * Writes ContentEnvelope rows in bulk, and REPLACE overwrites any stored row that has the same
 * key.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.db.entity.ContentEnvelope

@Dao
abstract class ContentDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContents(content: List<ContentEnvelope>)
}
