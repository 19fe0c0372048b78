/*
 * Turns a FilterSetModel and a list of tour types into a request parameter map through
 * ParamsBuilder. The map holds the first type, presence flags for the duration, distance and
 * ascent bounds, and a bracketed difficulty list that is always added. A bracketed characteristics
 * list is added only when characteristics are selected.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class TourFilterMapper {
    /**
     * Maps difficulty levels 0 to 3 to the names that are sent. Level 0 also serves as the
     * fallback when no known level is selected.
     */
    public static final Map DIFFICULTY_NAMES = MapsKt.mapOf(new Pair[]{new Pair(0, "none"), new Pair(1, "easy"), new Pair(2, "medium"), new Pair(3, "hard")});

    public static Map buildFilterParams(List types, FilterSetModel filters) {
        ParamsBuilder builder = new ParamsBuilder();
        if(types != null) {
            // Only the first type is sent; a null or empty list adds no "type" entry.
            List tourTypes = types.isEmpty() ? null : types;
            if(tourTypes != null) {
                builder.put("type", CollectionsKt.first(tourTypes));
            }
        }

        DurationFilterModel duration = filters.durationFilter;
        AscentFilterModel ascent = filters.ascentFilter;
        DistanceFilterModel distance = filters.distanceFilter;
        builder.put("duration_min", (duration != null ? duration.min : null) != null);
        DurationFilterModel duration2 = filters.durationFilter;
        builder.put("duration_max", (duration2 != null ? duration2.max : null) != null);
        builder.put("distance_min", (distance != null ? distance.min : null) != null);
        builder.put("distance_max", (distance != null ? distance.max : null) != null);
        builder.put("ascent_min", (ascent != null ? ascent.min : null) != null);
        builder.put("ascent_max", (ascent != null ? ascent.max : null) != null);
        DifficultyFilter difficultyFilter = filters.difficultyFilter;
        Map lookup = TourFilterMapper.DIFFICULTY_NAMES;
        List difficulties = null;
        Set levels = difficultyFilter != null ? difficultyFilter.difficulties : null;
        if(levels != null) {
            // Sorting makes the output order independent of the set's iteration order. Levels with
            // no name in the map are skipped; for example, {3, 1, 7} becomes "[easy, hard]".
            Iterable ordered = CollectionsKt.sorted((Iterable) levels);
            if(ordered != null) {
                ArrayList<String> list = new ArrayList<String>();
                for(Number level : (Iterable<Number>) ordered) {
                    String s = (String)lookup.get(level.intValue());
                    if(s == null) {
                        continue;
                    }
                    list.add(s);
                }
                difficulties = list.isEmpty() ? null : list;
            }
        }

        if(difficulties == null) {
            // An absent, empty or wholly unknown selection sends "[none]".
            difficulties = CollectionsKt.listOf(MapsKt.getValue(lookup, 0));
        }

        // A limit of -1 means joinToString never truncates, so "..." is never appended.
        builder.put("difficulty", "[" + CollectionsKt.joinToString(difficulties, ", ", "", "", -1, "...", null) + "]");
        CharacteristicsFilter characteristicFilter = filters.characteristicsFilter;
        Set characteristics = characteristicFilter != null ? characteristicFilter.characteristics : null;
        if(characteristics != null) {
            // An empty characteristics set adds no entry at all, unlike difficulty, which always
            // has one.
            Set tourClasses = ((Collection) characteristics).isEmpty() ? null : characteristics;
            if(tourClasses != null) {
                // Each characteristic contributes its value field, joined with ", " inside square
                // brackets.
                builder.put("characteristics", "[" + CollectionsKt.joinToString((Iterable) tourClasses, ", ", "", "", -1, "...", characteristic -> ((CharacteristicType) characteristic).value
                ) + "]");
            }
        }

        return builder.build();
    }
}
