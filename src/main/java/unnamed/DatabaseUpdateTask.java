package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

/**
 * One Function1 that does one of several jobs, chosen by kind. Each SQL case binds newId to the
 * first parameter and oldId to the second. In case 5 the two fields carry colours instead.
 */
public final class DatabaseUpdateTask implements Function1 {
    public final byte kind;
    public final long newId;
    public final long oldId;

    public DatabaseUpdateTask(byte kind, long newId, long oldId) {
        this.kind = kind;
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public final Object invoke(Object p) {
        // Any Throwable, checked ones included, is rethrown as is, without wrapping, so callers
        // see the original exception type.
        try {
            byte kind = this.kind;

            long oldId = this.oldId;

            long newId = this.newId;
            // Any kind outside 0 to 8 runs the favourite-photo update in the default branch, not
            // an error.
            switch (kind) {
                case 0 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // The row keyed by oldId is re-keyed to newId. Swapping the two binds would
                    // rename in the opposite direction.
                    SQLiteStatement stmt = db.prepare("UPDATE FavoriteList SET id = ? WHERE id=?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        // Closing in finally releases the statement even when execution throws.
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 1 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE mytoursfolderlink SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 2 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE mytourfolder SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 3 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE POI SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 4 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE POI_photo SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 5 -> {
                    p75 $this$drawWithCache = (p75) p;

                    // Here newId is a colour long, not an id; ticks are drawn with it at 0.85
                    // alpha.
                    long backgroundColor = ColorLongs.withAlpha(newId, 0.85f);
                    float size = g8h.c($this$drawWithCache.c());
                    float center = size / 2.0f;
                    // c() is read as two packed floats, X in the high 32 bits and Y in the low 32
                    // bits; each is halved to get the centre.
                    float centerX = Float.intBitsToFloat((int) ($this$drawWithCache.c() >> 32)) / 2.0f;
                    float centerY = Float.intBitsToFloat((int) ($this$drawWithCache.c() & 4294967295L)) / 2.0f;
                    // The centre is packed back the same way: X bits high, Y bits low.
                    long centerOffset = (((long) Float.floatToRawIntBits(centerX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY));
                    float outerRadius = center - (size * 0.02f);
                    float majorTickLength = size * 0.06f;
                    float minorTickLength = size * 0.03f;
                    // Ticks every 6 degrees from 12 to 354 give 58 positions. 0 and 6 are not
                    // drawn; the orientation marker below sits at the top.
                    IntProgression degree$iv = MathUtils.withStep(6, MathUtils.rangeTo(12, 354));
                    int i$iv = degree$iv.getFirst();
                    int last$iv = degree$iv.getLast();
                    int step$iv = degree$iv.getStep();
                    if (step$iv > 0 && i$iv <= last$iv || step$iv < 0 && last$iv <= i$iv) {
                        while (true) {
                            int degree = i$iv;
                            // Every fifth tick is cardinal: 30, 60, ... 330.
                            boolean isCardinal = degree % 30 == 0;
                            // Small dials only draw the cardinal ticks
                            if (!(size < $this$drawWithCache.B1(50.0f)) || isCardinal) {
                                // Subtracting 90 turns 0 degrees to point up, since screen Y grows
                                // downward. For example, 0 gives cos 0 and sin -1.
                                double angleRad = Math.toRadians(degree - 90.0d);
                                // Each tick runs inward from outerRadius by its length. With size
                                // 200: outer 96, cardinal inner 100 - 12 - 4 = 84.
                                float tickOuterRadius = (center - (isCardinal ? majorTickLength : minorTickLength)) - (size * 0.02f);
                                long tickOuter = PackedOffsets.plus(centerOffset, (((long) Float.floatToRawIntBits((float) (Math.cos(angleRad) * tickOuterRadius))) << 32) | (4294967295L & Float.floatToRawIntBits((float) (Math.sin(angleRad) * tickOuterRadius))));
                                long tickInner = PackedOffsets.plus(centerOffset, (((long) Float.floatToRawIntBits((float) (Math.cos(angleRad) * outerRadius))) << 32) | (4294967295L & Float.floatToRawIntBits((float) (Math.sin(angleRad) * outerRadius))));
                                // Width is the floor of a share of size, but never below B1(2) or
                                // B1(1). With size 200 a cardinal tick gets floor(3.6) = 3.
                                float strokeWidth = isCardinal ? Math.max($this$drawWithCache.B1(2.0f), (float) Math.floor(size * 0.018f)) : Math.max($this$drawWithCache.B1(1.0f), (float) Math.floor(size * 0.012f));
                                p75.J0($this$drawWithCache, backgroundColor, tickOuter, tickInner, strokeWidth, 1, 0.0f, 480);
                            }
                            // The exit test is equality with last, so last must be a value reached
                            // by stepping from first.
                            if (i$iv == last$iv) {
                                break;
                            }
                            i$iv += step$iv;
                        }
                    }
                    float size2 = g8h.c($this$drawWithCache.c());
                    float orientationMarkerDepth = size2 * 0.03f;
                    float orientationMarkerSize = Math.max($this$drawWithCache.B1(3.0f), orientationMarkerDepth * 1.2f);
                    // The dial is a square of side size2 centred vertically. This is its top edge,
                    // (height - size2) / 2.
                    float containerTopY = (Float.intBitsToFloat((int) ($this$drawWithCache.c() & 4294967295L)) - size2) / 2.0f;
                    // The tip is inset from the top by 2% of size plus the marker depth.
                    float tipY = containerTopY + ((size2 * 0.02f) + orientationMarkerDepth);
                    float baseY = tipY + orientationMarkerSize;
                    float containerLeftX = Float.intBitsToFloat((int) ($this$drawWithCache.c() >> 32)) / 2.0f;
                    pu path = PathFactory.create();
                    // The triangle goes base left, base right, then tip, and close() joins it
                    // back.
                    path.n(containerLeftX - (orientationMarkerSize / 2.0f), baseY);
                    path.s((orientationMarkerSize / 2.0f) + containerLeftX, baseY);
                    path.s(containerLeftX, tipY);
                    path.close();
                    // oldId carries the marker colour in this case.
                    long orientationMarkerFillColorLong = oldId;
                    p75.L1($this$drawWithCache, path, orientationMarkerFillColorLong, 0.0f, null, 60);
                    // This second pass uses the same path and colour and differs only by the juh
                    // argument, sized to a third of the marker.
                    p75.L1($this$drawWithCache, path, orientationMarkerFillColorLong, 0.0f, new juh(orientationMarkerSize / 3.0f, 0.0f, 1, 1, null, 18), 52);
                    return Unit.INSTANCE;
                }
                case 6 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // Here newId is a timestamp in seconds and oldId is the row id.
                    SQLiteStatement stmt = db.prepare("UPDATE tour_detail SET lastAccessedTimestampSec = ? WHERE id=?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 7 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    SQLiteStatement stmt = db.prepare("UPDATE UserActivity SET id = ? WHERE id = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
                case 8 -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // Unlike the others, this case returns the change count. It is read inside
                    // try, so it is taken before the statement closes.
                    SQLiteStatement stmt = db.prepare("UPDATE activity_detail_photo SET activityId = ? WHERE activityId = ?");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                        return SettingsBase.countChanges(db);
                    } finally {
                        stmt.close();
                    }
                }
                default -> {
                    SQLiteConnection db = (SQLiteConnection) p;

                    // One statement marks only the photo with id newId as favourite and resets
                    // every other photo of activity oldId to 0.
                    SQLiteStatement stmt = db.prepare("\n        UPDATE activity_detail_photo \n        SET favourite =  \n            CASE\n                WHEN\n                    id = ?\n                THEN\n                    1\n                ELSE\n                    0\n            END\n        WHERE activityId = ?\n    ");
                    try {
                        stmt.bindLong(1, newId);
                        stmt.bindLong(2, oldId);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }

                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The generic cast is unchecked, so the checked Throwable passes through untouched. It never
     * returns; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
