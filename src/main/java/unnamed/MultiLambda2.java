package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

public final class MultiLambda2 implements Function1 {
    public final byte selector;

    public MultiLambda2(byte selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                LayoutBuilder builder = (LayoutBuilder) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutBuilder builder = (LayoutBuilder) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                LayoutBuilder builder = (LayoutBuilder) obj;
                return Unit.INSTANCE;
            }
            case 3: {
                qy2 scope = (qy2) obj;
                int marker = InitMarker.value;
                Context context = (Context) scope.x(AndroidCompositionLocals_androidKt.getLocalContext());
                zg4 environment = (zg4) scope.x(yy2.h);
                ResourceConfig config = (ResourceConfig) scope.x(ResourceConfigLocals.localResourceConfig);
                return config == null ? null : new ContextResources(context, environment, config.primary, config.secondary);
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE POI SET userId = NULL");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("DELETE FROM POI WHERE id > 0");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT POI.*, photo.url, photo.favorite FROM POI LEFT JOIN (SELECT poiID, POI_photo.urlThumbnail as url, Max(POI_photo.favorite) as favorite FROM POI_photo WHERE deleted = 0 GROUP BY poiID) AS photo ON POI.id=photo.poiID WHERE POI.userId IS NULL AND POI.deleted = 0");
                Map poiThumbnails;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                    int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
                    int visibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibility");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int locationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locationName");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    int updatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int userDisplayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userDisplayName");
                    int userInitialsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userInitials");
                    int userAvatarUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAvatarUrl");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    poiThumbnails = new LinkedHashMap();
                    while (statement.step()) {
                        PoiEntity poiEntity = new PoiEntity(statement.getLong(idIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), PlatformCallbackHelper.toVisibility(statement.getText(visibilityIndex)), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.isNull(locationNameIndex) ? null : statement.getText(locationNameIndex), ((int) statement.getLong(deletedIndex)) != 0, ((int) statement.getLong(updatedIndex)) != 0, statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex), statement.isNull(userDisplayNameIndex) ? null : statement.getText(userDisplayNameIndex), statement.isNull(userInitialsIndex) ? null : statement.getText(userInitialsIndex), statement.isNull(userAvatarUrlIndex) ? null : statement.getText(userAvatarUrlIndex));
                        // A POI without any photo is still listed, with no thumbnail
                        if (statement.isNull(urlIndex) && statement.isNull(favoriteIndex)) {
                            poiThumbnails.put(poiEntity, null);
                            continue;
                        }
                        PoiThumbnail thumbnail = new PoiThumbnail(statement.getText(urlIndex), ((int) statement.getLong(favoriteIndex)) != 0);
                        if (!poiThumbnails.containsKey(poiEntity)) {
                            poiThumbnails.put(poiEntity, thumbnail);
                        }
                    }
                } finally {
                    statement.close();
                }
                return poiThumbnails;
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM POI WHERE deleted = 0 AND (locationName is null or locationName = '')");
                ArrayList pois;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                    int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
                    int visibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibility");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int locationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locationName");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    int updatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int userDisplayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userDisplayName");
                    int userInitialsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userInitials");
                    int userAvatarUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAvatarUrl");
                    pois = new ArrayList();
                    while (statement.step()) {
                        pois.add(new PoiEntity(statement.getLong(idIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), PlatformCallbackHelper.toVisibility(statement.getText(visibilityIndex)), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.isNull(locationNameIndex) ? null : statement.getText(locationNameIndex), ((int) statement.getLong(deletedIndex)) != 0, ((int) statement.getLong(updatedIndex)) != 0, statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex), statement.isNull(userDisplayNameIndex) ? null : statement.getText(userDisplayNameIndex), statement.isNull(userInitialsIndex) ? null : statement.getText(userInitialsIndex), statement.isNull(userAvatarUrlIndex) ? null : statement.getText(userAvatarUrlIndex)));
                    }
                } finally {
                    statement.close();
                }
                return pois;
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * FROM POI WHERE userId IS NULL AND (id < 0 OR deleted = 1 OR updated = 1)");
                ArrayList pois;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                    int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
                    int visibilityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visibility");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int locationNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locationName");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    int updatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int userDisplayNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userDisplayName");
                    int userInitialsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userInitials");
                    int userAvatarUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAvatarUrl");
                    pois = new ArrayList();
                    while (statement.step()) {
                        pois.add(new PoiEntity(statement.getLong(idIndex), statement.getDouble(latIndex), statement.getDouble(lngIndex), PlatformCallbackHelper.toVisibility(statement.getText(visibilityIndex)), statement.isNull(titleIndex) ? null : statement.getText(titleIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.isNull(locationNameIndex) ? null : statement.getText(locationNameIndex), ((int) statement.getLong(deletedIndex)) != 0, ((int) statement.getLong(updatedIndex)) != 0, statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex), statement.isNull(userDisplayNameIndex) ? null : statement.getText(userDisplayNameIndex), statement.isNull(userInitialsIndex) ? null : statement.getText(userInitialsIndex), statement.isNull(userAvatarUrlIndex) ? null : statement.getText(userAvatarUrlIndex)));
                    }
                } finally {
                    statement.close();
                }
                return pois;
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT url FROM POI_photo WHERE url like 'file:/%'");
                ArrayList urls;
                try {
                    urls = new ArrayList();
                    while (statement.step()) {
                        urls.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return urls;
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("SELECT * from POI_photo WHERE (id < 0 OR deleted = 1)");
                ArrayList photos;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int idInternIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idIntern");
                    int poiIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "poiID");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int captionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caption");
                    int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                    int copyrightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyright");
                    int copyrightUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "copyrightUrl");
                    int urlThumbnailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "urlThumbnail");
                    int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int latIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                    int lngIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
                    int dateCreatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateCreated");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                    photos = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long idIntern = statement.getLong(idInternIndex);
                        long poiId = statement.getLong(poiIdIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String caption = statement.isNull(captionIndex) ? null : statement.getText(captionIndex);
                        String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                        String copyright = statement.isNull(copyrightIndex) ? null : statement.getText(copyrightIndex);
                        String copyrightUrl = statement.isNull(copyrightUrlIndex) ? null : statement.getText(copyrightUrlIndex);
                        String urlThumbnail = statement.getText(urlThumbnailIndex);
                        String url = statement.getText(urlIndex);
                        Double lat = statement.isNull(latIndex) ? null : Double.valueOf(statement.getDouble(latIndex));
                        Double lng = statement.isNull(lngIndex) ? null : Double.valueOf(statement.getDouble(lngIndex));
                        photos.add(new PoiPhoto(id, idIntern, poiId, title, caption, author, copyright, copyrightUrl, urlThumbnail, url, lat, lng, statement.isNull(dateCreatedIndex) ? null : Long.valueOf(statement.getLong(dateCreatedIndex)), ((int) statement.getLong(favoriteIndex)) != 0, ((int) statement.getLong(deletedIndex)) != 0));
                    }
                } finally {
                    statement.close();
                }
                return photos;
            }
            case 11: {
                PoiReference poi = (PoiReference) obj;
                return String.valueOf(poi.id);
            }
            case 12:
                throw k11.e(obj);
            case 13:
                throw k11.e(obj);
            case 14:
                throw k11.e(obj);
            case 15: {
                StateSnapshot snapshot = (StateSnapshot) obj;
                return Unit.INSTANCE;
            }
            case 16: {
                t8d entry = (t8d) obj;
                return "position " + entry.a + ": '" + ((Object) ((String) entry.b.invoke())) + '\'';
            }
            case 17: {
                LayoutBuilder builder = (LayoutBuilder) obj;
                sqg.f(builder, oa3.c);
                return Unit.INSTANCE;
            }
            case 18: {
                String input = (String) obj;
                Object parsed;
                try {
                    Json json = KxsJson.json;
                    json.getSerializersModule();
                    parsed = (PaywallTriggerConfigDto) json.decodeFromString((DeserializationStrategy) PaywallTriggerConfigDto.Companion.serializer(), input);
                } catch (Throwable throwable) {
                    parsed = k11.g(throwable);
                }
                Throwable error = ResultBoxing.resultExceptionOrNull(parsed);
                if (error != null) {
                    Timber.Forest.e(error, "Paywall trigger config parsing => ".concat(input));
                }
                return (PaywallTriggerConfigDto) (ResultBoxing.resultIsFailure(parsed) ? null : parsed);
            }
            case 19: {
                JsonBuilder Json = (JsonBuilder) obj;
                Json.setIgnoreUnknownKeys(true);
                Json.setCoerceInputValues(true);
                Json.setExplicitNulls(false);
                return Unit.INSTANCE;
            }
            case 20: {
                Unit unit = (Unit) obj;
                return "";
            }
            case 21: {
                String link = (String) obj;
                return Unit.INSTANCE;
            }
            case 22: {
                j98 tileMatch = (j98) obj;
                Iterable parts = CollectionsKt.takeLast(tileMatch.c(), 3);
                ArrayList arrayList = new ArrayList(zn2.p(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // Keep only the digits of each part
                    StringBuilder sb = new StringBuilder();
                    int length = part.length();
                    for (int i = 0; i < length; i++) {
                        char ch = part.charAt(i);
                        if ('0' <= ch && ch < ':') {
                            sb.append(ch);
                        }
                    }
                    String string = sb.toString();
                    arrayList.add(Integer.valueOf(Integer.parseInt(string)));
                }
                return "elevation_tile_" + ((Number) arrayList.get(0)).intValue() + '_' + ((Number) arrayList.get(1)).intValue() + '_' + ((Number) arrayList.get(2)).intValue();
            }
            case 23: {
                j98 tileMatch = (j98) obj;
                Iterable parts = CollectionsKt.takeLast(tileMatch.c(), 3);
                ArrayList arrayList = new ArrayList(zn2.p(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // Keep only the digits of each part
                    StringBuilder sb = new StringBuilder();
                    int length = part.length();
                    for (int i = 0; i < length; i++) {
                        char ch = part.charAt(i);
                        if ('0' <= ch && ch < ':') {
                            sb.append(ch);
                        }
                    }
                    String string = sb.toString();
                    arrayList.add(Integer.valueOf(Integer.parseInt(string)));
                }
                return "peakfinder_places_" + ((Number) arrayList.get(0)).intValue() + '_' + ((Number) arrayList.get(1)).intValue() + '_' + ((Number) arrayList.get(2)).intValue();
            }
            case 24: {
                SettingsReadException exception = (SettingsReadException) obj;
                return ForecastFlow.empty();
            }
            case 25:
                LambdaArguments.reject(obj);
                throw null;
            case 26:
                LambdaArguments.reject(obj);
                throw null;
            case 27: {
                TranslationAnimator animateTo = (TranslationAnimator) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                DisplaySettings settings = (DisplaySettings) obj;
                settings.width = 6;
                settings.enabled = true;
                settings.scale = 0.6f;
                settings.height = yha.x(200.0f);
                settings.animated = true;
                return Unit.INSTANCE;
            }
            default: {
                SettingsReadException exception = (SettingsReadException) obj;
                Timber.Forest forest = Timber.Forest;
                forest.tag("PersonalizationRepository");
                forest.e(exception, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
                return ForecastFlow.empty();
            }
        }
    }

    public MultiLambda2(PoiDaoImpl poiDaoImpl, byte selector) {
        this.selector = selector;
    }
}
