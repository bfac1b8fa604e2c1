package app.di.providers

import com.velmeria.engage.framework.core.utilities.json.KGson
import kotlin.math.abs

/**
 * Utility for parsing JSON configuration strings.
 *
 * JSON parsing utility only, no state management.
 */
object JsonConfigParser {
    /**
     * Parses a JSON string into a configuration map.
     * Only converts Double to Int if the value is a whole number to preserve fractional precision.
     *
     * @param json The JSON string to parse
     * @return A map of configuration values
     */
    fun parseConfig(json: String): Map<String, Any?> {
        val gson = KGson().gson
        // Gson turns every JSON number in an untyped map into a Double, so whole numbers such as 3
        // arrive as 3.0 and are narrowed below.
        val parsed = gson.fromJson(json, MutableMap::class.java) as MutableMap<String, Any?>
        // Only top-level values are normalized; numbers inside nested objects or arrays stay as
        // parsed.
        return normalizeDoubles(parsed)
    }

    /**
     * Normalizes Double values to Int while preserving fractional precision.
     */
    private fun normalizeDoubles(configMap: Map<String, Any?>): Map<String, Any?> =
        configMap.mapValues { (_, value) -> if (value is Double) roundIfWhole(value) else value }

    private fun roundIfWhole(toRound: Double): Number {
        val toInt = toRound.toInt()
        // Example: 3.0 becomes Int 3 and 2.5 stays Double. toInt saturates, so 1e12 differs from
        // Int.MAX_VALUE and stays Double.
        return if (abs(toRound - toInt) < 0.0000000001) {
            toInt
        } else {
            toRound
        }
    }

}
