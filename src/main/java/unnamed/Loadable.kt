/*
 * An Observable that also offers a synchronous loadData returning any value.
 */
package unnamed

interface Loadable : Observable {

    fun loadData(): Any?

}
