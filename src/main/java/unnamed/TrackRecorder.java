package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** The graph's track recorder (AppGraph id 73); TrackBackupRestorer follows its points. */
public interface TrackRecorder {
    /** The points of the current recording, each time one is added; the flow ends when the recording does. */
    Flow<List<TrackPoint>> trackPoints();
}
