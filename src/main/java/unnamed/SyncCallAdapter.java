/*
 * Message parser for ParsedMessage. handle delegates to parseFromStream. call fills a fresh
 * builder from a CodedReader and returns buildPartial without checking initialization. Each caught
 * failure still runs buildPartial before it is rethrown as a ProtoParseException: an
 * uninitialized-message error is converted by asParseException, and a plain IOException is wrapped
 * with its message and cause.
 */
package unnamed;

import java.io.IOException;

public final class
SyncCallAdapter
        extends AbstractMessageParser
    {
    @Override public final LiteMessage
    handle (ByteData call, ExtensionLookup extension)
      {
        return parseFromStream (call, extension);
      }

    @Override public final Object
    call (CodedReader call, ExtensionLookup extension)
      {
        try
          {
            var builder = ParsedMessage.DEFAULT_INSTANCE.newBuilderForType ();

            try
              {
                // Only these three exception types are caught here; any other exception bypasses
                // the buildPartial calls.
                builder.mergeFrom (call, extension);
              }
            catch (ProtoParseException exception)
              {
                builder.buildPartial ();
                throw exception;
              }
            catch (UninitializedException error)
              {
                var exception = error.asParseException ();
                builder.buildPartial ();
                throw exception;
              }
            catch (IOException cause)
              {
                var exception = new ProtoParseException (cause.getMessage (), cause);
                builder.buildPartial ();
                throw exception;
              }

            return builder.buildPartial ();
          }
        catch (Throwable thrown)
          {
            // A checked exception leaves through sneakyThrow as the same object.
            throw sneakyThrow (thrown);
          }
      }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings ("unchecked")
    private static <T extends Throwable> RuntimeException
    sneakyThrow (Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }
