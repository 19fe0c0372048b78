package unnamed;

import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlinx.serialization.internal.DoubleSerializer;

public abstract class PhotoParamsMapper {
    public static final List toQueryParams(PoiPhoto photo, LatLng2 fallback) {
        List list = CollectionsKt.createListBuilder();
        list.add(FileFactory.pair("idIntern", String.valueOf(photo.id)));

        Json json = Json.Default;
        // Missing coordinates fall back to the given location
        Double dOrNull = photo.lat;
        // Each coordinate falls back on its own: a photo with a null lat takes fallback.lat, while
        // its lng can still come from the photo.
        double lat = dOrNull != null ? dOrNull.doubleValue() : fallback.lat;
        json.getSerializersModule();
        // Encoding with the double serializer gives the number's JSON text, for example 48.1 for
        // the value 48.1.
        String str = json.encodeToString(DoubleSerializer.INSTANCE, Double.valueOf(lat));
        list.add(FileFactory.pair("lat", str));
        Double dOrNull2 = photo.lng;
        double lng = dOrNull2 != null ? dOrNull2.doubleValue() : fallback.lng;
        json.getSerializersModule();
        list.add(FileFactory.pair("lng", json.encodeToString(DoubleSerializer.INSTANCE, Double.valueOf(lng))));
        // Favorite is sent as 1 or 0 rather than true or false.
        list.add(FileFactory.pair("favorite", photo.favorite ? "1" : "0"));
        Number shotAt = photo.shotAt;
        // A missing optional value adds no pair at all, so the list holds four to ten entries.
        if (shotAt != null) {
            // Written as its long value, so any fractional part is dropped.
            list.add(FileFactory.pair("shotAt", String.valueOf(shotAt.longValue())));
        }
        String s = photo.title;
        if (s != null) {
            list.add(FileFactory.pair("title", s));
        }
        String s2 = photo.caption;
        if (s2 != null) {
            list.add(FileFactory.pair("caption", s2));
        }
        String s3 = photo.author;
        if (s3 != null) {
            list.add(FileFactory.pair("author", s3));
        }
        String s4 = photo.copyright;
        if (s4 != null) {
            list.add(FileFactory.pair("copyright", s4));
        }
        String s5 = photo.copyrightUrl;
        if (s5 != null) {
            list.add(FileFactory.pair("copyrightUrl", s5));
        }
        return CollectionsKt.build(list);
    }
}
