/*
 * A runtime class annotation that gives an XML namespace, prefix and element value, each with the
 * same default string.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@w8i
annotation class XmlElementName(val namespace: String = "ZXC\u0001VBNBVCXZ", val prefix: String = "ZXC\u0001VBNBVCXZ", val value: String = "ZXC\u0001VBNBVCXZ") {
}
