/*
 * Contract for a track record that exposes identity, descriptive and timing values, and accepts
 * segment and point lists. It is initialized from a map with a logger and an extension registry,
 * and initialization may fail with TrackException.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@ApiInterface
interface TrackInfo {
  long getId();

  int getType();

  void setSegments(List p0);

  TrackSummary getSummary();

  void initialize(Map p0, ObservationLogger p1, LiteExtensionRegistry p2) throws TrackException;

  int getVersion();

  String getName();

  int getFlags();

  void setPoints(List p0);

  long getDuration();

  String getDescription();
}
