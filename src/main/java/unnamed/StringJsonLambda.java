/*
 * Suspend lambda over one string, with two bodies chosen by kind, neither of which suspends. For
 * kind 0 it builds a request for the string, runs it on the shared client or a new one, and yields
 * the body text of a successful response or null. For any other kind it parses the string with
 * Gson and yields a LinkedHashMap built from the "state" object, falling back to an empty map.
 * invoke makes a fresh copy through create and runs it at once.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringJsonLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final String json;

    public StringJsonLambda(String json, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.json = json;
    }

    /**
     * The copy keeps the same json and kind on the new continuation; obj is not read because
     * neither body takes input.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation continuation2;
        switch (this.kind) {
            case 0:
                continuation2 = new StringJsonLambda(this.json, continuation, (byte) 0);
                break;
            default:
                continuation2 = new StringJsonLambda(this.json, continuation, (byte) 1);
                break;
        }
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        byte kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Both kinds start a new instance and run its body with Unit; since neither body
                // suspends, the value returned here is the final result.
                result = ((StringJsonLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                result = ((StringJsonLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return result;
    }

    // Kind 0 downloads the text behind the given URL; otherwise maps each "state" entry to its "default" value.
    @Override
    public final Object invokeSuspend(Object state) {
        byte kind = this.kind;
        int minCapacity = 16;
        Object none = null;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the lambda was resumed with a failed Result, the failure is rethrown
                    // here, before any work starts.
                    ResultKt.throwOnFailure(state);
                    RequestBuilder builder = new RequestBuilder((byte) 16);
                    builder.url(this.json);
                    HttpRequest request = new HttpRequest(builder);
                    HttpClient shared = HttpClients.shared;
                    // A new client is created only when no shared one is set, and it is not stored
                    // for later calls.
                    HttpClient client = shared == null ? new HttpClient() : shared;
                    HttpResponse response = new HttpCall(client, request).execute();
                    Object body;
                    try {
                        // A non-successful response yields null without the body being read.
                        body = response.successful ? response.body.string() : none;
                    } catch (Throwable e) {
                        // If reading the body throws, the response is closed through closeFinally
                        // with that error and the error is then rethrown.
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(response, e);
                        }
                    }
                    // On the normal path the response is closed only after the body string has
                    // been fully read.
                    response.close();
                    return body;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(state);
                    String json = this.json;
                    Object outcome;
                    // Any parse or shape error is caught and turned into a failure result, for
                    // example a root that is not an object or a "state" entry whose value is not
                    // an object.
                    try {
                        Result.Companion companion = Result.Companion;
                        // Gson's getAsJsonObject gives null when "state" is absent, which leads to
                        // the null branch.
                        JsonObject stateObject = JsonUtils.parse(json).getAsJsonObject().getAsJsonObject("state");
                        Set<Map.Entry<String, JsonElement>> entries;
                        Map defaults;
                        if (stateObject != null && (entries = stateObject.entrySet()) != null) {
                            Iterable<Map.Entry<String, JsonElement>> iterable = entries;
                            int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                            // The capacity is raised to at least 16; for example, a computed 4
                            // becomes 16 while a computed 27 stays 27.
                            int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                            // A LinkedHashMap keeps the keys in the order they appear in "state".
                            defaults = new LinkedHashMap<>(initialCapacity);
                            for (Map.Entry<String, JsonElement> entry : iterable) {
                                entry.getClass();
                                String key = entry.getKey();
                                JsonElement element = entry.getValue().getAsJsonObject().get("default");
                                // An entry without a "default" member is kept with
                                // JsonDefaults.EMPTY rather than dropped, so every key of "state"
                                // appears in the map.
                                if (element == null) {
                                    element = JsonDefaults.EMPTY;
                                }
                                defaults.put(key, element);
                            }
                        } else {
                            defaults = null;
                        }
                        outcome = defaults;
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        outcome = ResultFailures.create(e);
                    }
                    // Both a failure result and a null map become EmptyMapHolder.INSTANCE, so this
                    // branch returns a map rather than null.
                    Map map = (Map) (!ResultBoxing.resultIsFailure(outcome) ? outcome : none);
                    if (map == null) {
                        map = EmptyMapHolder.INSTANCE;
                        map.getClass();
                    }
                    return map;
                }
        }
    }
}
