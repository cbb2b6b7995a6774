/*
 * Builds a JsonElement from the next token: the peeked token code picks a reader method, and any
 * unlisted code fails through the lexer.
 */
package app.json.read

import jsonreader.JsonTokenReader
import kotlinx.serialization.json.JsonElement

class JsonElementReader(private val reader: JsonTokenReader) {
    // Dispatches on the raw token code peeked from the lexer.
    suspend fun read(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement = when (reader.lexer.peekToken().toInt()) {
        1 -> reader.readLiteral(true)
        0 -> reader.readLiteral(false)
        // Only this branch passes on the recursion scope.
        6 -> reader.readObject(scope)
        8 -> reader.readArray()
        else -> reader.lexer.fail("Can't begin reading element, unexpected token")
    }
}
