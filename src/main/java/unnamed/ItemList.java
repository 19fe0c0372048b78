/*
 * A general wrapper around one ArrayList that different callers fill with different element kinds.
 * These kinds are header name/value strings stored alternately, sweep-line insert and delete
 * events for finding intersections between edge chains, LatLng points folded into bounds, Lottie
 * trim-path contents applied to a Path, collected serializers or operands, and oriented coordinate
 * rings. Methods cast elements without checking, so each instance must hold only the kind its
 * callers read back. For intersections, addEdges or addEdgeEvents must fill the list before
 * computeIntersections sorts and sweeps it.
 */
package unnamed;

import com.airbnb.lottie.animation.content.TrimPathContent;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public final class ItemList implements ModuleCollector, OperandFilter, KeyedIterable {
    /**
     * Left null by the no-argument constructor, so instances built that way need it assigned
     * before any list method runs.
     */
    public ArrayList backingArrayList;

    public ItemList() {
    }

    /**
     * Every kind yields an empty list; only kind 4 presizes it to 20 slots, and unlisted kinds
     * take the default branch.
     */
    public ItemList(byte kind) {
        switch (kind) {
            case 2:
                backingArrayList = new ArrayList<>();
                return;
            case 3:
                backingArrayList = new ArrayList<>();
                return;
            case 4:
                backingArrayList = new ArrayList<>(20);
                return;
            case 6:
                backingArrayList = new ArrayList<>();
                return;
            default:
                backingArrayList = new ArrayList<>();
                return;
        }
    }

    /**
     * The SortKey is built from s1, the first section point and s2 in that order; a zero distance
     * from either end only prints a warning, and the key is still returned.
     */
    public static SortKey createSectionSegment(Point3 firstSectionPoint, Point3 s1, Point3 s2) {
        if (s1.distance(firstSectionPoint) == 0.0 || s2.distance(firstSectionPoint) == 0.0) {
            System.out.println("Found zero-length section segment");
        }

        return new SortKey(true, 2, 1, 0, null, false, s1, firstSectionPoint, s2);
    }

    @Override
    public Object getByKey(Object key) {
        return ((Number) key).longValue();
    }

    @Override
    public void filter(Operand composite) {
        if (composite instanceof LineOperand) {
            this.backingArrayList.add(composite);
        }
    }

    @Override
    public Iterator keyIterator() {
        return this.backingArrayList.iterator();
    }

    @Override
    public void contextual(ClassRef builder, Function1 serializer) {
        builder.getClass();
    }

    /**
     * A single Parser is added as is, a FormatSequence contributes each of its parsers in order,
     * and any other element is handed to Unreachable.throwUnsupported.
     */
    public void addFormat(ParserElement regexp) {
        if (regexp instanceof Parser) {
            this.backingArrayList.add(regexp);
        } else if (regexp instanceof FormatSequence) {
            for (Parser parser : (ArrayList<Parser>) ((FormatSequence) regexp).formats) {
                this.backingArrayList.add(parser);
            }
        } else {
            Unreachable.throwUnsupported();
        }
    }

    /**
     * Both arguments are null-checked, the name is validated, then the value is validated with the
     * name also passed, and the pair is appended through HeaderChecks.addLenient on this list.
     */
    public void addHeader(String name, String value) {
        name.getClass();
        value.getClass();
        HeaderChecks.checkName(name);
        HeaderChecks.checkValue(value, name);
        HeaderChecks.addLenient(this, name, value);
    }

    /**
     * Chains are computed once per edge and cached on lineString.chains, so later calls reuse
     * them; each chain then adds one insert and one delete event for computeIntersections.
     */
    public void addEdgeEvents(EdgeLineString lineString, Object userData) {
        ArrayList list = this.backingArrayList;
        PermissionContext chains = lineString.chains;
        int index = 0;
        if (chains == null) {
            // Split the edge into chains of segments lying in the same quadrant
            chains = new PermissionContext((byte) 21, false);
            chains.edge = lineString;
            Point3[] points = lineString.points;
            chains.points = points;
            // Starts at half the point count; with fewer than two points that is zero, so the
            // array is grown to one slot before index 0 is written.
            int initialSize = points.length / 2;
            int[] output = new int[initialSize];
            if (1 > initialSize) {
                output = Arrays.copyOf(output, Math.max(1, initialSize * 2));
            }
            output[0] = 0;
            int position = 0;
            int count = 1;
            // Each pass extends a chain while consecutive segments keep the quadrant of its first
            // segment, then steps back one so position is the chain's last point, which is also
            // the next chain's first point.
            while (true) {
                Point3 start = points[position];
                position++;
                int quadrant = Quadrant.of(start, points[position]);
                for (; position < points.length && Quadrant.of(points[position - 1], points[position]) == quadrant; position++) {}
                position--;
                int nextCount = count + 1;
                // Growth doubles the array, so appending boundaries stays amortized constant time.
                if (nextCount > output.length) {
                    output = Arrays.copyOf(output, Math.max(nextCount, output.length * 2));
                }
                output[count] = position;
                // When the last point is reached, the boundaries are trimmed to their used length;
                // five points whose segments fall in quadrants A, A, B, B give chainStarts [0, 2,
                // 4], which is two chains.
                if (position >= points.length - 1) {
                    int[] trimmed = new int[nextCount];
                    System.arraycopy(output, 0, trimmed, 0, nextCount);
                    chains.chainStarts = trimmed;
                    lineString.chains = chains;
                    break;
                }
                count = nextCount;
            }
        }

        // Chain i spans points chainStarts[i] through chainStarts[i + 1], so there are
        // chainStarts.length - 1 chains.
        Point3[] chainPoints = (Point3[]) chains.points;
        int[] chainStarts = (int[]) chains.chainStarts;
        int next;

        // One insert event at the chain's min x and one delete event at its max x
        for (; index < chainStarts.length - 1; index = next) {
            FieldContainer context = new FieldContainer();
            context.chains = chains;
            context.index = index;
            // The x extent comes only from the chain's two end points; the negated comparison also
            // takes the second end when the first x is NaN.
            double minX = chainPoints[chainStarts[index]].x;
            next = index + 1;
            double otherMinX = chainPoints[chainStarts[next]].x;
            if (!(minX < otherMinX)) {
                minX = otherMinX;
            }

            // The insert event carries the user tag and the chain reference that the sweep needs.
            SortableEntry item1 = new SortableEntry();
            item1.insertEvent = null;
            item1.type = 1;
            item1.userData = userData;
            item1.x = minX;
            item1.chain = context;
            list.add(item1);
            double maxX = chainPoints[chainStarts[index]].x;
            double otherMaxX = chainPoints[chainStarts[next]].x;
            if (!(maxX > otherMaxX)) {
                maxX = otherMaxX;
            }

            // The delete event keeps a link to its insert event so computeIntersections can record
            // the delete's sorted position on it.
            SortableEntry item2 = new SortableEntry();
            item2.type = 2;
            item2.x = maxX;
            item2.insertEvent = item1;
            list.add(item2);
        }
    }

    /**
     * Every edge gets the same userData object, so when it is non-null, chains from these edges
     * are never tested against each other, only against chains carrying a different or null tag.
     */
    public void addEdges(ArrayList userData, List edgeLineStrings) {
        for (EdgeLineString edge : (List<EdgeLineString>) edgeLineStrings) {
            this.addEdgeEvents(edge, userData);
        }
    }

    /**
     * The split is at the first colon after index 0, so ":a:b" gives name ":a" and value "b". A
     * line that has only a leading colon gets an empty name, and a line with no colon gets an
     * empty name with the whole line as value. An empty line throws from charAt(0).
     */
    public void addLenientLine(String line) {
        int idx = StringsKt.indexOf(line, ':', 1, false);
        if (idx != -1) {
            HeaderChecks.addLenient(this, line.substring(0, idx), line.substring(idx + 1));
        } else if (line.charAt(0) == ':') {
            HeaderChecks.addLenient(this, "", line.substring(1));
        } else {
            HeaderChecks.addLenient(this, "", line);
        }
    }

    /**
     * One Point3[] is appended per ring. For a GroupOperand the shell is oriented with true and
     * each hole with false, giving holes the opposite orientation. A CompositeOperand recurses
     * into each part, and any other operand adds nothing.
     */
    public void addCoordinates(Operand operand) {
        ArrayList list = this.backingArrayList;
        if (operand instanceof GroupOperand) {
            GroupOperand group = (GroupOperand) operand;
            Point3[] points = Rings.orient(group.shell.coordinates.toArray(), true);
            list.add(points);

            for (int hole = 0; hole < group.holes.length; ++hole) {
                points = Rings.orient(group.holes[hole].coordinates.toArray(), false);
                list.add(points);
            }
            return;
        }

        if (operand instanceof CompositeOperand) {
            for (int part = 0; part < ((CompositeOperand) operand).parts.length; ++part) {
                this.addCoordinates(((CompositeOperand) operand).parts[part]);
            }
        }
    }

    /**
     * Same as addHeader, except the value is not validated, only the name.
     */
    public void addHeaderUnsafe(String name, String value) {
        name.getClass();
        value.getClass();
        HeaderChecks.checkName(name);
        HeaderChecks.addLenient(this, name, value);
    }

    /**
     * Walks the list from last to first and applies each visible trim to the path. Start and end
     * are scaled from percent to 0..1 and offset from degrees to turns, so 25, 75 and 90 become
     * 0.25, 0.75 and 0.25. Null or hidden entries are skipped.
     */
    public void applyTrimPaths(Path path) {
        ArrayList arrayList = this.backingArrayList;
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            TrimPathContent keyframe = (TrimPathContent) arrayList.get(i);
            PathState shape = TrimPathUtils.state;
            if (keyframe != null && !keyframe.hidden) {
                TrimPathUtils.applyTrimPath(path, keyframe.start.floatValue() / 100.0f, keyframe.end.floatValue() / 100.0f, keyframe.offset.floatValue() / 360.0f);
            }
        }
    }

    /**
     * Needs at least two points, otherwise it throws with the count. The extremes start at their
     * opposite limits, so the first point replaces each of them. Points (10, 20) and (30, -5) give
     * north 30, east 20, south 10 and west -5.
     */
    public LatLngBounds buildBounds() {
        ArrayList value = this.backingArrayList;
        if (value.size() >= 2) {
            LatLngBounds.Companion companion = LatLngBounds.Companion;

            companion.getClass();

            double south = 90.0;
            double west = Double.MAX_VALUE;
            double north = -90.0;
            double east = -Double.MAX_VALUE;

            for (LatLng latLng : (ArrayList<LatLng>) value) {
                double latitude = latLng.getLatitude();
                double longitude = latLng.getLongitude();

                south = Math.min(south, latitude);
                west = Math.min(west, longitude);
                north = Math.max(north, latitude);
                east = Math.max(east, longitude);
            }

            return new LatLngBounds(north, east, south, west);
        } else {
            throw new AppRuntimeException(StringConcat.concat(value.size(), "Cannot create a LatLngBounds from ", " items"));
        }
    }

    /**
     * Events are first sorted in SortableEntry's natural order. Each insert event is then matched
     * against every insert event up to its own delete event, and those chains' point ranges go to
     * intersectRange.
     */
    public void computeIntersections(SegmentIntersector intersector) {
        ArrayList list = this.backingArrayList;
        Collections.sort(list);

        // Link every insert event to the index of its delete event
        for (int i = 0; i < list.size(); ++i) {
            SortableEntry item = (SortableEntry) list.get(i);
            if (item.type == 2) {
                item.insertEvent.deleteIndex = i;
            }
        }

        for (int i = 0; i < list.size(); ++i) {
            SortableEntry item = (SortableEntry) list.get(i);
            if (item.type == 1) {
                int deleteIndex = item.deleteIndex;
                FieldContainer entryToSweep = item.chain;

                // The scan starts at the insert event itself, so a chain with a null tag is also
                // tested against itself.
                for (int entryIdx = i; entryIdx < deleteIndex; ++entryIdx) {
                    SortableEntry nextEntry = (SortableEntry) list.get(entryIdx);
                    if (nextEntry.type == 1) {
                        FieldContainer entryToCheck = nextEntry.chain;
                        Object userData = item.userData;

                        // Pairs that share a non-null tag are skipped, while a null tag matches
                        // nothing, so its chain is tested against all overlapping chains.
                        if (userData == null || userData != nextEntry.userData) {
                            PermissionContext sweepChains = (PermissionContext) entryToSweep.chains;
                            int sweepIndex = entryToSweep.index;
                            PermissionContext checkChains = (PermissionContext) entryToCheck.chains;
                            int checkIndex = entryToCheck.index;
                            int[] sweepStarts = (int[]) sweepChains.chainStarts;
                            int sweepStart = sweepStarts[sweepIndex];
                            int sweepEnd = sweepStarts[sweepIndex + 1];
                            int[] checkStarts = (int[]) checkChains.chainStarts;
                            sweepChains.intersectRange(sweepStart, sweepEnd, checkChains, checkStarts[checkIndex], checkStarts[checkIndex + 1], intersector);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the value of the latest name that matches ignoring case, so a repeated header yields
     * its last value, or null when no name matches.
     */
    public String getHeader(String value) {
        value.getClass();
        ArrayList list = this.backingArrayList;
        int j = list.size() - 2;
        int i = ValueEncoder.alignToStep(j, 0, -2);

        // Names and values alternate; search the names from the end
        if (i <= j) {
            for (; !value.equalsIgnoreCase((String) list.get(j)); j -= 2) {
                if (j == i) {
                    return null;
                }
            }
            // A value sits right after its name.
            j++;
            return (String) list.get(j);
        }
        return null;
    }

    /**
     * Points only collect here; buildBounds turns them into bounds later.
     */
    public void include(LatLng latLng) {
        ArrayList list = this.backingArrayList;
        latLng.getClass();
        list.add(latLng);
    }

    @Override
    public void polymorphic(ClassRef baseClass, ClassRef actualClass, KSerializer actualSerializer) {
        this.backingArrayList.add(actualSerializer);
    }

    @Override
    public void polymorphicDefaultDeserializer(ClassRef serializersModuleBuilder, Function1 defaultDeserializerProvider) {
    }

    @Override
    public void polymorphicDefaultSerializer(ClassRef serializersModuleBuilder, Function1 defaultSerializerProvider) {
    }

    /**
     * Every pair whose name matches ignoring case is removed. The first remove takes the name and
     * the second takes the value that shifted into its slot. i then steps back by two, so the pair
     * now at i is checked next. [A, 1, B, 2, A, 3] minus "a" leaves [B, 2].
     */
    public void removeHeader(String s) {
        s.getClass();
        int i = 0;
        while (true) {
            ArrayList list = this.backingArrayList;
            if (i >= list.size()) {
                return;
            }
            if (s.equalsIgnoreCase((String) list.get(i))) {
                list.remove(i);
                list.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }

    @Override
    public void contextual(ClassRef serializersModuleBuilder, KSerializer serializer) {
    }
}
