/*
 * Configures error reporting for the Sentry client: getLabel supplies the DSN and getValue the
 * traces sample rate, both read from stored preferences, and shouldDropEvent decides which events
 * to drop. Dropping depends on the throwable's type and, for HTTP client failures, on the status
 * code together with the request URL, looked up in the static table regexesByStatus.
 */
package unnamed;

import kotlin.collections.MapsKt;
import com.google.android.gms.common.api.ApiException;

import io.sentry.exception.SentryHttpClientException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class SentryEventFilter implements SentryConfiguration {
    public final SentrySettings settings;
    public final Set ignoredDatabaseNames;
    /**
     * Built once in the static block with keys 400, 404 and 500; any other status, or a missing
     * one, finds no list.
     */
    public static final Map regexesByStatus;

    public SentryEventFilter(AppConfig2 appConfig, SentrySettings settings) {
        // getClass() throws on a null settings before it is stored.
        settings.getClass();
        this.settings = settings;
        this.ignoredDatabaseNames = SetsKt.setOf(new String[]{"TourenDatabase", "TourTypeAndCategoryDatabase", "FavoritesDatabase", "geoid-corrections", "OfflineTilesDatabase", "UsageTrackingDatabase"});
    }

    @Override
    public final String getLabel() {
        // A stored sentry-dsn wins; the built-in default applies only when the key holds no value.
        String string = this.settings.preferences.getString("sentry-dsn", null);
        return string == null ? "https://PLACEHOLDER_PUBLIC_KEY@sentry.example/7" : string;
    }

    // Drops cancellations, expected error types and expected HTTP failures of the listed endpoints.
    @Override
    public final boolean shouldDropEvent(io.sentry.SentryEvent event, io.sentry.Hint hint) {
        String s4;

        Throwable throwable = event.getThrowable();
        if (throwable != null) {
            // A CancellationException anywhere in the flattened cause sequence drops the event,
            // before any type check on the top-level throwable.
            // Assumed: the sequence is the throwable and its chain of causes.
            for (Iterator causes = SequencesKt.generateSequence(throwable, (Function1<Throwable, Throwable>) Throwable::getCause).iterator(); causes.hasNext();) {
                Throwable throwable1 = (Throwable) causes.next();
                if (throwable1 instanceof CancellationException) {
                    return true;
                }
            }
            // These types are matched only on the top-level throwable; one of them wrapped as a
            // cause is not caught here.
            if ((throwable instanceof NetworkException ? 1 : 0) != 0 ||
                    (throwable instanceof ImportException ? 1 : 0) != 0 ||
                    (throwable instanceof OperationException ? 1 : 0) != 0 ||
                    (throwable instanceof DecodeException ? 1 : 0) != 0 ||
                    (throwable instanceof ApiException3 ? 1 : 0) != 0) {
                return true;
            } else if (throwable instanceof ExecutionException) {
                // Only the direct cause is checked, so a NetworkException two levels down is
                // reported.
                return throwable.getCause() instanceof NetworkException;
            } else {
                if (throwable instanceof ApiException) {
                    return ((ApiException) throwable).getStatusCode() == 17 || ((ApiException) throwable).getStatusCode() == 40002;
                } else if (throwable instanceof SentryHttpClientException) {
                    // The URL comes from the event's request; a missing request or URL becomes
                    // empty text so the regexes get a non-null string.
                    io.sentry.protocol.Request user_ = event.getRequest();
                    if (user_ != null) {
                        s4 = user_.getUrl();
                    } else {
                        s4 = null;
                    }
                    if (s4 == null) {
                        s4 = "";
                    }
                    io.sentry.protocol.Response status_ = event.getContexts().getResponse();
                    Integer valueOf = null;
                    if (status_ != null) {
                        valueOf = status_.getStatusCode();
                    }
                    // When the event carries no status, the code is taken from the exception
                    // message text that follows the last "status code: "; text that is not an integer
                    // leaves the status null.
                    if (valueOf == null) {
                        String message = ((SentryHttpClientException) throwable).getMessage();
                        if (message != null) {
                            // E.g. a message ending in "status code: 404 " yields "404 " after the
                            // marker, trimmed and parsed to 404.
                            String string = StringsKt.trim((CharSequence) StringsKt.substringAfterLast(message, "status code: ", "")).toString();
                            if (string != null) {
                                valueOf = StringsKt.toIntOrNull(string);
                            }
                        }
                    }
                    // A status without an entry, e.g. 403 or null, gets an empty list and the
                    // event is kept.
                    List list_ = (List) regexesByStatus.get(valueOf);
                    if (list_ == null) {
                        list_ = CollectionsKt.emptyList();
                    }
                    if (list_ != null && list_.isEmpty()) {
                        return false;
                    }
                    // Dropped on the first matching pattern; e.g. status 404 with a URL ending in
                    // touren/v2/matches/abc matches .*touren/v2/matches/.* and is dropped, while
                    // the same URL with 400 is kept.
                    Iterator iterator = list_.iterator();
                    do {
                        if (iterator.hasNext()) {
                            Regex regex = (Regex) iterator.next();
                            // Assumed: a whole-text match (every pattern starts with .*; all but ".*touren/v2/search/reverse" end in $ or .*).
                            if (regex.matches(s4)) {
                                return true;
                            }
                        } else {
                            return false;
                        }
                    } while (true);
                } else {
                    // Any other throwable type is kept.
                    return false;
                }
            }
        } else {
            // Events without a throwable are kept.
            return false;
        }
    }

    @Override
    public final Double getValue() {
        BuildType buildType_ = BuildType.Production;
        // NaN is the default for a missing key, so a missing or stored NaN value yields null;
        // otherwise the float is widened, e.g. 0.2f becomes 0.20000000298023224.
        float value_ = this.settings.preferences.getFloat("sentry-traces-sample-rate", Float.NaN);
        Float valueOf = null;
        if (!Float.isNaN(value_)) {
            valueOf = Float.valueOf(value_);
        }
        if (valueOf == null) {
            return null;
        }
        return Double.valueOf((double) valueOf.floatValue());
    }
    static {
        Pair[] pairArray;
        Integer inte;
        Integer inte2;
        Integer inte3;
        inte = Integer.valueOf(400);
        pairArray = new Pair[3];
        // Each status maps to the URL patterns whose failures with that status are expected.
        pairArray[0] = new Pair(inte, CollectionsKt.listOf(new Regex[]{new Regex(".*auth/v2/register$"), new Regex(".*users/v2/profile$"), new Regex(".*apps/resetpwd$"), new Regex(".*touren/routing$")}));
        inte2 = Integer.valueOf(404);
        pairArray[1] = new Pair(inte2, CollectionsKt.listOf(new Regex[]{new Regex(".*touren/v2/activities/[^/]+/getTour$"), new Regex(".*touren/v2/activities/[^/]+/matchedTour$"), new Regex(".*touren/v2/activities/[^/]+/geo-objects$"), new Regex(".*touren/activities/friends$"), new Regex(".*touren/activities/[^/]+/photos/[^/]+$"), new Regex(".*touren/v2/geo-objects/osm/.*"), new Regex(".*touren/v2/matches/.*"), new Regex(".*touren/v2/search/reverse")}));
        inte3 = Integer.valueOf(500);
        // The routing pattern appears under both 400 and 500, so either status on it is dropped.
        pairArray[2] = new Pair(inte3, CollectionsKt.listOf(new Regex(".*touren/routing$")));
        regexesByStatus = MapsKt.toMap(pairArray);
    }
}
