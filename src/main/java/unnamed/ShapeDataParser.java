/*
 * Reads one shape object from a JSON reader into ShapeData: a closed flag plus vertex, in-tangent
 * and out-tangent lists, each read with the given scale. For each vertex after the first, a cubic
 * segment is built whose control points combine the previous vertex with its out-tangent and the
 * current vertex with its in-tangent. A closed shape adds one more segment from the last vertex
 * back to the first. Missing lists are reported and give null, and an empty vertex list gives an
 * open shape at a default point.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Name order sets the switch indices: c is 0 (closed), v is 1 (vertices), i is 2
     * (in-tangents), o is 3 (out-tangents).
     */
    public static final CaptureSessionBase NAMES = CaptureSessionBase.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) {
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    points = JsonParserUtils.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonParserUtils.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonParserUtils.parsePoints(reader, scale);
                    break;
                default:
                    // Unknown keys have both their name and value skipped, so extra fields do not
                    // stop parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }
        // All three lists are required, even for an open shape.
        if (points == null || inTangents == null || outTangents == null) {
            ParseFailures.report("Shape data was missing information.");
            return null;
        }

        if (points.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }

        // Both tangent lists need at least this many entries, or the get calls below throw
        // IndexOutOfBoundsException.
        int length = points.size();

        PointF initialPoint = points.get(0);
        List<CubicSegment> pointGroups = new ArrayList<>(length);
        // n vertices give n - 1 segments here, plus one more when closed; for example, 4 closed
        // vertices give 4 segments.
        for (int i = 1; i < length; i++) {
            PointF vertex = points.get(i);
            PointF previousVertex = points.get(i - 1);

            PointF cp1 =
                    PointUtil.addPoints(
                            previousVertex, outTangents.get(i - 1));
            PointF cp2 = PointUtil.addPoints(
                    vertex, inTangents.get(i));
            CubicSegment data = new CubicSegment(cp1, cp2, vertex);
            pointGroups.add(data);
        }

        if (closed) {
            PointF vertex = points.get(0);
            PointF previousVertex = points.get(length - 1);

            PointF cp1 =
                    PointUtil.addPoints(
                            previousVertex, outTangents.get(length - 1));
            PointF cp2 = PointUtil.addPoints(vertex, inTangents.get(0));
            CubicSegment data = new CubicSegment(cp1, cp2, vertex);
            pointGroups.add(data);
        }

        return new ShapeData(initialPoint, closed, pointGroups);
    }
}
