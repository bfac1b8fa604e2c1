/*
 * Upserts one value or a list by inserting, then updating whatever the insert reported as -1.
 */
package app.sync

object UpsertHelper {
    // Inserts all values, then updates those whose insert returned -1
    fun <T> updateFailedInserts(
        values: List<T>,
        insert: (List<T>) -> List<Long>,
        update: (List<T>) -> Unit,
    ) {
        val failedInserts =
            insert(values).withIndex().filter { indexedValue -> indexedValue.value == -1L }
        // Insert results are matched to values by position: for [a, b, c] and results [5, -1, 7],
        // update gets [b], and with no failures it gets an empty list.
        update(failedInserts.map { indexedValue -> values[indexedValue.index] })
    }

    fun <T> updateIfInsertFailed(
        value: T,
        insert: (T) -> Long,
        update: (T) -> Unit,
    ) {
        val result = insert(value)

        if (result == -1L) {
            update(value)
        }
    }
}
