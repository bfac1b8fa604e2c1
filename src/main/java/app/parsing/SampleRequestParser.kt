/*
 * Wraps ModelParser.parseSampleRequest as a function value from a JSONObject to a
 * Content.SampleRequest.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Content
import org.json.JSONObject

val sampleRequestParser: (JSONObject) -> Content.SampleRequest = { request ->
    ModelParser.parseSampleRequest(request)
}
