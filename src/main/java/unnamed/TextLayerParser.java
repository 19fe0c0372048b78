/*
 * Parses one JSON object into a TextKeyframe: each key is matched against the NAMES table, its
 * value is read into a local, and the keyframe is built only after the loop ends. Keys that never
 * appear keep their defaults: zero sizes, spacing and colors, null text, font and box points,
 * justification 3 and strokeOverFill true. The float argument scales only the two box points.
 */
package unnamed;

import android.graphics.PointF;

public final class TextLayerParser implements ydl {
    public static final TextLayerParser INSTANCE = new TextLayerParser();
    /**
     * A key's position in this table is its case number in j, e.g. sc is 8 for strokeColor, so
     * reordering the keys moves values into the wrong fields.
     */
    public static final CaptureSessionBase NAMES = CaptureSessionBase.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object j(y79 jsonReader, float f) {
        boolean strokeOverFill = true;
        jsonReader.z0();
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        // Starts at 3, the same value the j key falls back to for out-of-range input.
        int justification = 3;
        float size = 0.0f;
        String text = null;
        String fontName = null;
        float lineHeight = 0.0f;
        float baselineShift = 0.0f;
        float strokeWidth = 0.0f;
        PointF boxPosition = null;
        PointF boxSize = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.i(NAMES)) {
                case 0:
                    text = jsonReader.W0();
                    break;
                case 1:
                    fontName = jsonReader.W0();
                    break;
                case 2:
                    size = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int value = jsonReader.nextInt();
                    // Values 0 to 2 index BooleanBuilderUtils.enumValues(3); any other value, e.g.
                    // 5 or -1, becomes 3 instead of indexing out of bounds.
                    justification = (value > 2 || value < 0) ? 3 : BooleanBuilderUtils.enumValues(3)[value];
                    break;
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonParserUtils.readColor(jsonReader);
                    break;
                case 8:
                    strokeColor = JsonParserUtils.readColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = jsonReader.a();
                    break;
                case 11:
                    jsonReader.L0();
                    // ps holds two numbers, and each is multiplied by f, e.g. 12 with f = 2 gives
                    // 24.
                    boxPosition = new PointF((float) jsonReader.nextDouble() * f, (float) jsonReader.nextDouble() * f);
                    jsonReader.F0();
                    continue;
                case 12:
                    jsonReader.L0();
                    // sz is read and scaled the same way as ps.
                    boxSize = new PointF((float) jsonReader.nextDouble() * f, (float) jsonReader.nextDouble() * f);
                    jsonReader.F0();
                    continue;
                default:
                    jsonReader.l();
                    jsonReader.F();
                    break;
            }
        }
        jsonReader.J1();
        // Fields are copied only after the loop, so if a key is repeated in the object, its last
        // value wins.
        TextKeyframe textKeyframe = new TextKeyframe();
        textKeyframe.text = text;
        textKeyframe.fontName = fontName;
        textKeyframe.size = size;
        textKeyframe.justification = justification;
        textKeyframe.tracking = tracking;
        textKeyframe.lineHeight = lineHeight;
        textKeyframe.baselineShift = baselineShift;
        textKeyframe.fillColor = fillColor;
        textKeyframe.strokeColor = strokeColor;
        textKeyframe.strokeWidth = strokeWidth;
        textKeyframe.strokeOverFill = strokeOverFill;
        textKeyframe.boxPosition = boxPosition;
        textKeyframe.boxSize = boxSize;
        return textKeyframe;
    }
}
