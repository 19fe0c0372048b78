/*
 * An empty interface; implementers gain no members and no behaviour from it.
 */
package unnamed

interface BaseConfigProvider
