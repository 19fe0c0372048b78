/*
 * Declares one callback taking a log message with a code, error, raw bytes and metadata.
 */
package unnamed;

import java.util.Map;

public interface LogHandler {
   void log(String message, int code, Throwable error, byte[] data, Map metadata);
}
