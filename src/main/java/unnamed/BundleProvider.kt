/*
 * Exposes a single Android Bundle through a read-only property for implementers to supply.
 */
package unnamed

import android.os.Bundle

interface BundleProvider {
  val bundle: Bundle
}
