/*
 * Room access that writes ApprovedContent rows, replacing any row whose key already exists.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.db.entity.ApprovedContent

@Dao
abstract class ContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContent(content: List<ApprovedContent>)
}
