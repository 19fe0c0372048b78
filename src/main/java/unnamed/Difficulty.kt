/*
 * A three-level enum with ordinals 0 to 2, also named Difficulty2.
 */
package unnamed

enum class Difficulty { Easy, Medium, Hard }

typealias Difficulty2 = Difficulty
