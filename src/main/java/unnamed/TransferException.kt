/*
 * IOException that drops its message when bit 0 of mask is set, and has no cause.
 */
package unnamed

import java.io.IOException

public open class TransferException
public constructor(
    message: String?,
    mask: Int,
) : IOException(if ((mask and 1) != 0) null else message, null)
