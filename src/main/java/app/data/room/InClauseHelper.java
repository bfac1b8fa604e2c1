package app.data.room;

import androidx.room.util.StringUtil;

import java.util.Set;

/**
 * Unlike the DAO queries, placeholders go to a separate builder, so the caller must splice them
 * between before and after itself.
 */
public final class InClauseHelper {
    // Writes the surrounding SQL text to sb and one placeholder per item to placeholders; returns the item count.
    public static int appendInClause(StringBuilder sb, String before, Set<?> items, StringBuilder placeholders, String after) {
        sb.append(before);
        int size = items.size();
        // An empty set appends no placeholders, which leaves an empty IN list.
        StringUtil.appendPlaceholders(placeholders, size);
        sb.append(after);
        return size;
    }
}
