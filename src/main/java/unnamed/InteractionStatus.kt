/*
 * Three states of an interaction: delivered, clicked or opened.
 */
package unnamed

enum class InteractionStatus { DELIVERED, CLICKED, OPENED }
