package app.parsing

import com.velmeria.engage.framework.core.utilities.environment.Environment
import org.json.JSONArray

/** Typealias for parsing Environment objects. */
typealias EnvironmentParser = (indexedArray: JSONArray, index: Int) -> Environment?

/**
 * Parser for Environment objects of a JSON array.
 */
val environmentParser: EnvironmentParser = { dossier, i -> ModelParser.parseEnvironment(dossier.getJSONObject(i)) }
