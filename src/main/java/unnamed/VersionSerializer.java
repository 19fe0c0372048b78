/*
 * Gives access to the KSerializer for Version, returning VersionSerializers.INSTANCE on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VersionSerializer {

  public final KSerializer<Version> serializer() {
    return VersionSerializers.INSTANCE;
   }
}
