/*
 * A callback that receives an XmlWriter for each event.
 */
package unnamed

import nl.adaptivity.xmlutil.XmlWriter

internal interface StateListener {
    public fun onEvent(writer: XmlWriter)
}
