package unnamed;

/** An event of the AR camera; OnNewFrame carries a new frame's state. */
public abstract class CameraEvent {
}
