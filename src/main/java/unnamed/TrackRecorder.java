package unnamed;

public interface TrackRecorder {
}
