/*
 * Transforms a setting's value for a key; by default it returns the value unchanged.
 */
package unnamed

interface ValueTransformer {
    fun transform(key: SettingsBase, value: Any?): Any? {
        return value
    }
}
