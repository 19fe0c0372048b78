/*
 * Combines ResultConsumer for results of type R with ResultListener.
 */
package unnamed

interface ResultSource<out R> : ResultConsumer<R>, ResultListener
