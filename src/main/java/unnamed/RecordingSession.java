/*
 * Holds the mutable state of one recording: start time, pause and finished flags, pending items,
 * path settings, stats, queues of things to draw and write, and an optional output file.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.io.File;
import java.util.ArrayList;

public final class RecordingSession implements Cloneable {
    public boolean finished;
    public long mRecordingStartTime;
    public final ArrayList pendingItems;
    public PathBuilder pathConfig;
    public Stats stats;
    public DrawQueue stuffToDraw;
    public WriteQueue stuffToWrite;
    public boolean mSinglePause = false;
    public File outputFile = null;

    public RecordingSession() {
        new ArrayList();
        this.pendingItems = new ArrayList();
        this.pathConfig = new PathBuilder((byte) 1);
        this.stats = new Stats();
        this.stuffToDraw = new DrawQueue();
        this.stuffToWrite = new WriteQueue();
        // The start time begins at -1 until it is set.
        this.mRecordingStartTime = -1L;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so a clone shares the same list, queues, stats and
        // path builder as this session.
        return super.clone();
    }
}
