/*
 * A Kotlin alias: BaseComposeFragment and BaseComposeDialogFragment are one type.
 */
package unnamed

typealias BaseComposeFragment = BaseComposeDialogFragment
