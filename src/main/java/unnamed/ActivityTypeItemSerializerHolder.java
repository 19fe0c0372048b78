package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActivityTypeItemSerializerHolder {
   public final KSerializer<ActivityTypeItem> serializer() {
      return ActivityTypeItem.Companion.serializer();
   }
}
