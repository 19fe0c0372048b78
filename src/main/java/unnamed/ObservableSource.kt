/*
 * Marks a ColorBlender subtype that declares nothing further of its own.
 */
package unnamed

interface ObservableSource: ColorBlender
