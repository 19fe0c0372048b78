/*
 * Contract for a color set exposing six named ColorToken roles.
 */
package unnamed

internal interface ColorSet2 {
    val primary: ColorToken
    val secondary: ColorToken
    val tertiary: ColorToken
    val surface: ColorToken
    val background: ColorToken
    val error: ColorToken
}
