/*
 * Exposes the generated CategoryEntry serializer as a named object, by delegation.
 */
package unnamed

import kotlinx.serialization.KSerializer

object CategoryEntrySerializer : KSerializer<CategoryEntry> by CategoryEntry.serializer()
