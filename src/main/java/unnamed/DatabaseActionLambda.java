package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;

public final class DatabaseActionLambda implements Function1 {
    public final long value;
    public final Object target;
    public final byte variant;

    public DatabaseActionLambda(long value, Object target, byte variant) {
        this.variant = variant;
        this.value = value;
        this.target = target;
    }

    public DatabaseActionLambda(Object owner, Enum state, long value, byte variant) {
        this.variant = variant;
        this.target = state;
        this.value = value;
    }

    public DatabaseActionLambda(Object target, long value, byte variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object argument) {
        try {
            long value = this.value;
            Object target = this.target;
            switch(this.variant) {
                case 1: {
                    GridLayoutSpec grid = (GridLayoutSpec) target;
                    DrawScope drawScope = (DrawScope) argument;
                    drawScope.getClass();
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    byte columns = grid.columns;
                    float cellWidth = (width - (columns - 1) * 4.0f) / columns;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
                    byte rows = grid.rows;
                    float cellHeight = (height - (rows - 1) * 4.0f) / rows;
                    for(CellSpec cell : (List<CellSpec>) grid.cells) {
                        float x = (cellWidth + 4.0f) * cell.column;
                        float y = (cellHeight + 4.0f) * cell.row;
                        long topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                        int span = cell.rowSpan;
                        long size = (long) Float.floatToRawIntBits(cellWidth * 1.0f + 0.0f) << 32
                                | Float.floatToRawIntBits((span - 1) * 4.0f + span * cellHeight) & 0xFFFFFFFFL;
                        long cornerRadius = (long) Float.floatToRawIntBits(3.0f) << 32
                                | Float.floatToRawIntBits(3.0f) & 0xFFFFFFFFL;
                        StrokeStyle stroke = new StrokeStyle(3.0f, 0.0f, 0, 0, null, 30);
                        DrawScope.drawRoundRect(drawScope, value, topLeft, size, cornerRadius, stroke, 0xE0);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DragOffsetState offsetState = (DragOffsetState) target;
                    offsetState.setOffset(PackedOffset.plus(((PackedOffset) ((AnimatedHolder) argument).getValue()).packedValue, value));
                    offsetState.onChanged.invoke();
                    return Unit.INSTANCE;
                }
                case 3: {
                    AnimatedFloat alphaState = (AnimatedFloat) target;
                    DrawScope drawScope = (DrawScope) argument;
                    float alpha = RangeUtils.coerceIn(((Number) alphaState.getValue()).floatValue(), 0.0f, 1.0f);
                    DrawScope.drawRect(drawScope, value, 0L, 0L, alpha, null, 0, 118);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ForecastRequestFactory shape = (ForecastRequestFactory) target;
                    DrawScope drawScope = (DrawScope) argument;
                    drawScope.getClass();
                    float borderWidth = drawScope.toPx(2.0f);
                    ForecastFlow outline = shape.createRequest(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                    if(!(outline instanceof RectOutline)) {
                        boolean isPathOutline = outline instanceof PathOutline;
                        long color = value;
                        if(isPathOutline) {
                            float inset = -drawScope.toPx(0.0f);
                            Path2 path = PathFactory.create();
                            float outer = inset - borderWidth;
                            PathCommands.moveToBounds(path, new Rect(outer, outer,
                                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset + borderWidth,
                                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - inset + borderWidth));
                            // Even-odd fill so only the band between the two rectangles is painted.
                            path.setFillType(1);
                            PathCommands.moveToBounds(path, new Rect(inset, inset,
                                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset,
                                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - inset));
                            DrawScope.drawPath(drawScope, path, color, 0.0f, null, 60);
                        }
                        else {
                            if(!(outline instanceof RoundRectOutline)) {
                                Unreachable.throwUnsupported();
                                return null;
                            }
                            float inset = -drawScope.toPx(0.0f);
                            RoundedCorners corners = ((RoundRectOutline) outline).roundRect;
                            float topLeftRadius = Float.intBitsToFloat((int) (corners.topLeft >> 32));
                            float topRightRadius = Float.intBitsToFloat((int) (corners.topRight >> 32));
                            float bottomRightRadius = Float.intBitsToFloat((int) (corners.bottomRight >> 32));
                            float bottomLeftRadius = Float.intBitsToFloat((int) (corners.bottomLeft & 0xFFFFFFFFL));
                            float outerTopLeft = topLeftRadius + borderWidth;
                            float outerTopRight = topRightRadius + borderWidth;
                            float outerBottomRight = bottomRightRadius + borderWidth;
                            float outerBottomLeft = bottomLeftRadius + borderWidth;
                            Path2 path = PathFactory.create();
                            float outer = inset - borderWidth;
                            PathCommands.applyTransform(path, new RoundedCorners(outer, outer,
                                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset + borderWidth,
                                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - inset + borderWidth,
                                    (long) Float.floatToRawIntBits(outerTopLeft) << 32
                                    | Float.floatToRawIntBits(outerTopLeft) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(outerTopRight) << 32
                                    | Float.floatToRawIntBits(outerTopRight) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(outerBottomRight) << 32
                                    | Float.floatToRawIntBits(outerBottomRight) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(outerBottomLeft) << 32
                                    | Float.floatToRawIntBits(outerBottomLeft) & 0xFFFFFFFFL));
                            path.setFillType(1);
                            PathCommands.applyTransform(path, new RoundedCorners(inset, inset,
                                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - inset,
                                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - inset,
                                    (long) Float.floatToRawIntBits(topLeftRadius) << 32
                                    | Float.floatToRawIntBits(topLeftRadius) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(topRightRadius) << 32
                                    | Float.floatToRawIntBits(topRightRadius) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(bottomRightRadius) << 32
                                    | Float.floatToRawIntBits(bottomRightRadius) & 0xFFFFFFFFL,
                                    (long) Float.floatToRawIntBits(bottomLeftRadius) << 32
                                    | Float.floatToRawIntBits(bottomLeftRadius) & 0xFFFFFFFFL));
                            DrawScope.drawPath(drawScope, path, color, 0.0f, null, 60);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    RelationLoader relationLoader = (RelationLoader) target;
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("\n         SELECT *\n         FROM precipitation_analyses\n         WHERE country_id = ?\n         ORDER BY start_at DESC\n        ");
                    ArrayList result;
                    try {
                        statement.bindLong(1, value);
                        int keyColumn = SQLiteStatementUtil.columnIndexOf(statement, "id");
                        int timestampColumn = SQLiteStatementUtil.columnIndexOf(statement, "timestamp");
                        int nextUpdateAtColumn = SQLiteStatementUtil.columnIndexOf(statement, "next_update_at");
                        int intervalHoursColumn = SQLiteStatementUtil.columnIndexOf(statement, "interval_hours");
                        int startAtColumn = SQLiteStatementUtil.columnIndexOf(statement, "start_at");
                        int endAtColumn = SQLiteStatementUtil.columnIndexOf(statement, "end_at");
                        int flagColumn = SQLiteStatementUtil.columnIndexOf(statement, "pro_only");
                        int countryIdColumn = SQLiteStatementUtil.columnIndexOf(statement, "country_id");
                        int isCurrentColumn = SQLiteStatementUtil.columnIndexOf(statement, "is_current");
                        int thumbUrlColumn = SQLiteStatementUtil.columnIndexOf(statement, "thumb_url");
                        int detailUrlColumn = SQLiteStatementUtil.columnIndexOf(statement, "detail_url");
                        int fullUrlColumn = SQLiteStatementUtil.columnIndexOf(statement, "full_url");
                        LongMutableMap countries = new LongMutableMap(null);
                        // First pass: collect the country ids so the related rows can be loaded in one go.
                        while(statement.step()) {
                            Long countryKey = statement.isNull(countryIdColumn) ? null : statement.getLong(countryIdColumn);
                            if(countryKey != null) {
                                countries.put(countryKey, null);
                            }
                        }
                        statement.reset();
                        relationLoader.fetchRelations(connection, countries);
                        result = new ArrayList<>();
                        while(statement.step()) {
                            long key = statement.getLong(keyColumn);
                            Instant timestamp = DateConverter.toInstant(statement.isNull(timestampColumn) ? null : statement.getLong(timestampColumn));
                            if(timestamp == null) {
                                throw new IllegalStateException("Expected NON-NULL \'kotlin.time.Instant\', but it was NULL.");
                            }
                            Instant nextUpdateAt = DateConverter.toInstant(statement.isNull(nextUpdateAtColumn) ? null : statement.getLong(nextUpdateAtColumn));
                            if(nextUpdateAt == null) {
                                throw new IllegalStateException("Expected NON-NULL \'kotlin.time.Instant\', but it was NULL.");
                            }
                            Integer intervalHours = statement.isNull(intervalHoursColumn) ? null : ((int) statement.getLong(intervalHoursColumn));
                            Instant startAt = DateConverter.toInstant(statement.isNull(startAtColumn) ? null : statement.getLong(startAtColumn));
                            Instant endAt = DateConverter.toInstant(statement.isNull(endAtColumn) ? null : statement.getLong(endAtColumn));
                            Integer flagValue = statement.isNull(flagColumn) ? null : ((int) statement.getLong(flagColumn));
                            Boolean flag = flagValue == null ? null : ((boolean) (flagValue != 0));
                            Long countryId = statement.isNull(countryIdColumn) ? null : statement.getLong(countryIdColumn);
                            Integer isCurrentValue = statement.isNull(isCurrentColumn) ? null : ((int) statement.getLong(isCurrentColumn));
                            Boolean isCurrent = isCurrentValue == null ? null : ((boolean) (isCurrentValue != 0));
                            String thumbUrl = statement.isNull(thumbUrlColumn) ? null : statement.getText(thumbUrlColumn);
                            String detailUrl = statement.isNull(detailUrlColumn) ? null : statement.getText(detailUrlColumn);
                            String fullUrl = statement.isNull(fullUrlColumn) ? null : statement.getText(fullUrlColumn);
                            PrecipitationAnalysis2 analysis = new PrecipitationAnalysis2(key, timestamp, nextUpdateAt, intervalHours, startAt, endAt, flag, countryId, isCurrent, thumbUrl, detailUrl, fullUrl);
                            Long countryKey = statement.isNull(countryIdColumn) ? null : statement.getLong(countryIdColumn);
                            Country country = countryKey == null ? null : ((Country) countries.get(countryKey));
                            result.add(new AnalysisWithCountry(analysis, country));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
                default: {
                    StatPickerState pickerState = (StatPickerState) target;
                    RequestSender gridScope = (RequestSender) argument;
                    gridScope.getClass();
                    ArrayList options = pickerState.options;
                    int size = options.size();
                    OptionsProvider keyProvider = new OptionsProvider(options, (byte) 2);
                    ComposableItemContent itemContent = new ComposableItemContent(options, value, pickerState);
                    gridScope.items(size, null, keyProvider, new ComposableLambdaImpl(-1117249557, true, itemContent));
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from closing a statement) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
