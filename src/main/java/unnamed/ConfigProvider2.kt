/*
 * Extends BaseConfigProvider with one method returning a ConfigData.
 */
package unnamed

interface ConfigProvider2 : BaseConfigProvider {
    fun getConfig(): ConfigData
}
