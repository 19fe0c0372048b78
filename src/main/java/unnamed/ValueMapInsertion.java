/*
 * Two suspend lambdas selected by type, both reading a map captured at construction. Type 0 takes
 * Preferences and writes each entry's int under a key named by the entry's engagementId, skipping
 * keys already present. Type 1 takes a LikeStatus and, if the map holds a Boolean for its id,
 * returns a copy with that liked flag and an adjusted count; otherwise it returns the input.
 * create copies map and type into a new instance that holds the argument, and invoke runs that
 * instance at once.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class ValueMapInsertion extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object argument;
    public final byte type;
    public final Map map;

    public ValueMapInsertion(Map map, Continuation continuation2, byte type) {
        super(2, continuation2);
        this.type = type;
        this.map = map;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                ValueMapInsertion configInsertion = new ValueMapInsertion(this.map, continuation, (byte) 0);
                configInsertion.argument = value;
                return configInsertion;
            default:
                ValueMapInsertion likeInsertion = new ValueMapInsertion(this.map, continuation, (byte) 1);
                likeInsertion.argument = value;
                return likeInsertion;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (type) {
            case 0:
                return ((ValueMapInsertion) create((Preferences) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ValueMapInsertion) create((LikeStatus) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Map map = this.map;
        Object input = this.argument;
        switch (type) {
            case 0:
                final Preferences balances = (Preferences) input;
                ResultKt.throwOnFailure(value);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    EngagementMoment engagementMoment = (EngagementMoment) entry.getKey();
                    int intValue = ((Number) entry.getValue()).intValue();
                    final String name = engagementMoment.engagementId;
                    androidx.datastore.preferences.core.Preferences.Key key = new androidx.datastore.preferences.core.Preferences.Key(name);
                    // Existing values win, so running this again never overwrites a stored count.
                    if (balances.getValue(key) == null) {
                        balances.setValue(key, new Integer(intValue));
                    }
                }
                return Unit.INSTANCE;
            default:
                LikeStatus likeStatus = (LikeStatus) input;
                ResultKt.throwOnFailure(value);
                // The id is boxed to Long so it can match the map's keys. An id absent from the
                // map gives null, and the status is returned unchanged.
                Boolean bool = (Boolean) HashUtils.getOrNull(map, new Long(likeStatus.id));
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    Likes currentLikes = likeStatus.likes;
                    int count = currentLikes.count;
                    // No change when the flag already matches, +1 when becoming liked, -1 when
                    // becoming unliked. For example, count 10 with liked false and a map value of
                    // true gives Likes(11, true).
                    int change = booleanValue == currentLikes.liked ? 0 : booleanValue ? 1 : -1;
                    Likes likes = new Likes(count + change, booleanValue);
                    // Every other field is copied unchanged; only likes differs.
                    return new LikeStatus(likeStatus.id, likeStatus.name, likeStatus.subtitle, likeStatus.imageUrl, likeStatus.url, likeStatus.label, likeStatus.position, likeStatus.type, likes, likeStatus.isLocked);
                }
                return likeStatus;
        }
    }
}
