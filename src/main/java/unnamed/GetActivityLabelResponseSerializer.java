package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link GetActivityLabelResponse}. */
public final class GetActivityLabelResponseSerializer {
    public static final KSerializer<GetActivityLabelResponse> INSTANCE = GetActivityLabelResponse.Companion.serializer();

    private GetActivityLabelResponseSerializer() {
    }
}
