/*
 * Contract for building a ParsedItem from a JSON object and its source; implementations may throw
 * JSONException.
 */
package app.parsing;

import inputs.JsonSource;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    ParsedItem parse(JsonSource source, JSONObject json)
            throws JSONException;
}
