package unnamed

/**
 * Extends Observable2 with a single dispatch taking a Status2.
 */
interface Dispatcher2 : Observable2 {

    fun dispatch(status: Status2)

}
