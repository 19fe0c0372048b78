/*
 * Declares the single Unknown failure value that a 3D map result can take.
 */
package unnamed

enum class ThreeDMapFailure : ThreeDMapResult { Unknown }
