/*
 * I/O exception raised for import failures, carrying an optional message.
 */
package unnamed

import java.io.IOException

public class ImportException(message: String?) : IOException(message)
