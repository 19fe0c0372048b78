/*
 * Pairs a serial name with an optional XML qualified name from annotations.
 */
package unnamed

import javax.xml.namespace.QName

data class DeclaredNameInfo(
  val serialName: String,
  val annotatedName: QName?
)
