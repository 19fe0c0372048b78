/*
 * Turns a State snapshot into a DiscoveryRequest: each tour list, the activities and the plannings
 * become entry objects, and the general statistics are totalled and grouped. groupByCategory runs
 * twice, once for the primary and once for the secondary entry list, and its maps keep keys in the
 * order they first appear. The first list of the request is always empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Map;

public abstract class StatsMapper {
    public static final DiscoveryRequest mapStats(State state) {
        List emptyList = CollectionsKt.emptyList();
        Iterable<TourItem> iterable = state.followedTours;
        GeneralStats general = state.general;
        ArrayList<Stats.Entry> list3 = general.primaryEntries;
        // Tours are wrapped one to one in input order; the capacity hint comes from sizeOrDefault,
        // with 10 as its fallback.
        ArrayList<TourEntry> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (TourItem tourItem : iterable) {
            arrayList.add(new TourEntry(tourItem));
        }
        Iterable<TourItem> iterable2 = state.viewedTours;
        ArrayList<TourEntry> arrayList2 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable2, 10));
        for (TourItem tourItem2 : iterable2) {
            arrayList2.add(new TourEntry(tourItem2));
        }
        Iterable<TourItem> iterable3 = state.favoriteTours;
        ArrayList<TourEntry> arrayList3 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable3, 10));
        for (TourItem tourItem3 : iterable3) {
            arrayList3.add(new TourEntry(tourItem3));
        }
        ArrayList<ActivityItem> list4 = state.activities;
        ArrayList<ActivityEntry> arrayList4 = new ArrayList<>(CollectionSizes.sizeOrDefault(list4, 10));
        for (ActivityItem activityItem : list4) {
            // Activities are copied field by field instead of wrapped, so ActivityEntry holds
            // plain values.
            arrayList4.add(new ActivityEntry(activityItem.getId(), activityItem.getLatitude(), activityItem.getLongitude(), activityItem.getTime(), activityItem.getType(), activityItem.getLength(), activityItem.getAmount(), activityItem.getDuration()));
        }
        Iterable<PlanningItem> iterable4 = state.plannings;
        ArrayList<PlanningEntry> arrayList5 = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable4, 10));
        for (PlanningItem planningItem : iterable4) {
            // Each planning keeps its own timestamp next to the item.
            long timestamp = planningItem.getTimestamp();
            arrayList5.add(new PlanningEntry(planningItem, timestamp));
        }
        int i = 0;
        // The overall count sums only the primary entries; secondary entries do not add to it.
        for (Stats.Entry entry : list3) {
            i += entry.getCount();
        }
        LinkedHashMap<String, CategoryEntry> primaryGroups = groupByCategory(list3);
        LinkedHashMap<String, CategoryEntry> secondaryGroups = groupByCategory(general.secondaryEntries);
        return new DiscoveryRequest(emptyList, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, new GeneralStatistics(i, primaryGroups, secondaryGroups));
    }

    // Groups entries by their group key and keeps totals and per-count averages for each group and sub key.
    public static final LinkedHashMap<String, CategoryEntry> groupByCategory(List<Stats.Entry> list) {
        LinkedHashMap<String, List<Stats.Entry>> groups = new LinkedHashMap<>();
        Iterator<Stats.Entry> iterator = list.iterator();
        while (iterator.hasNext()) {
            Stats.Entry item = iterator.next();
            // String.valueOf turns a null group key into the group "null", so null keys are
            // grouped together instead of failing.
            String groupKey = String.valueOf(item.getGroupKey());
            List<Stats.Entry> group = groups.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(groupKey, group);
            }
            group.add(item);
        }
        LinkedHashMap<String, CategoryEntry> mapCapacity = new LinkedHashMap<>(MapCapacity.forSize(groups.size()));
        for (Map.Entry<String, List<Stats.Entry>> entry : groups.entrySet()) {
            String key = entry.getKey();
            Iterable<Stats.Entry> iterable5 = entry.getValue();
            int i7 = 0;
            for (Stats.Entry entry1 : iterable5) {
                i7 += entry1.getCount();
            }
            int i8 = 0;
            for (Stats.Entry entry2 : iterable5) {
                i8 += entry2.getCount();
            }
            int i9 = 0;
            for (Stats.Entry entry3 : iterable5) {
                i9 += entry3.getPrimaryTotal();
            }
            // Averages divide the summed totals by the summed count in float arithmetic. Entries
            // with counts 2 and 3 and primary totals 10 and 5 give 15 / 5 = 3.0. A group whose
            // counts sum to 0 yields NaN or Infinity rather than an exception.
            float total = i7;
            float f = i9 / total;
            int i10 = 0;
            for (Stats.Entry entry4 : iterable5) {
                i10 += entry4.getSecondaryTotal();
            }
            float f2 = i10 / total;
            int i11 = 0;
            for (Stats.Entry entry5 : iterable5) {
                i11 += entry5.getTertiaryTotal();
            }
            float f3 = i11 / total;
            int p = MapCapacity.forSize(CollectionSizes.sizeOrDefault(iterable5, 10));
            // Each sub map starts with a capacity of at least 16.
            if (p < 16) {
                p = 16;
            }
            LinkedHashMap<String, SubcategoryEntry> linkedHashMap = new LinkedHashMap<>(p);
            for (Stats.Entry entry6 : iterable5) {
                // Sub keys also go through String.valueOf, and a later entry with the same sub key
                // replaces the earlier one. Per-entry averages use that entry's own count, so
                // count 2 with primary total 10 gives 5.0.
                linkedHashMap.put(String.valueOf(entry6.getSubKey()),
                        new SubcategoryEntry(entry6.getCount(), (float) entry6.getPrimaryTotal() / entry6.getCount(),
                        (float) entry6.getSecondaryTotal() / entry6.getCount(),
                        (float) entry6.getTertiaryTotal() / entry6.getCount()));
            }
            mapCapacity.put(key, new CategoryEntry(i8, linkedHashMap, f, f2, f3));
        }
        return mapCapacity;
    }
}
