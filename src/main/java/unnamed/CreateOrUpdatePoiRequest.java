// Written from its caller (CreateOrUpdatePoiRequestSerializer): the fields it reads and writes and the constructor it calls.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of a POI create or update: titles, position and visibility (all six required in the input). */
public final class CreateOrUpdatePoiRequest {
    public final String title;
    public final String description;
    public final String locationTitle;
    public final double lat;
    public final double lng;
    public final String visibility;

    public CreateOrUpdatePoiRequest(int seen, String title, String description, String locationTitle, double lat, double lng, String visibility) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CreateOrUpdatePoiRequestSerializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.description = description;
        this.locationTitle = locationTitle;
        this.lat = lat;
        this.lng = lng;
        this.visibility = visibility;
    }
}
