/*
 * Room access to the groups table: a single-row lookup plus insert-ignore and update methods,
 * which together let callers add new groups and overwrite existing ones.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.Group2

@Dao
abstract class GroupDao {

    @Transaction
    @Query("SELECT * FROM groups WHERE id = :id")
    abstract fun getGroup(id: String): Group2?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertGroups(group: List<Group2>): List<Long>

    /**
     * Gives -1 when the group's key already exists, and the row is then left as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertGroup(group: Group2): Long

    @Update
    abstract fun updateGroups(groups: List<Group2>)

    @Update
    abstract fun updateGroup(group: Group2)

}
