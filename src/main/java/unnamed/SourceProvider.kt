/*
 * Exposes one read-only StartupPaywallSchedule value under the name source.
 */
package unnamed

interface SourceProvider {
    val source: StartupPaywallSchedule
}
