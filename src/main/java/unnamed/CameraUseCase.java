/*
 * Declares six camera use cases as plain enum constants with no behavior.
 */
package unnamed;

public enum CameraUseCase {
  IMAGE_CAPTURE,
  PREVIEW,
  IMAGE_ANALYSIS,
  VIDEO_CAPTURE,
  STREAM_SHARING,
  METERING_REPEATING
}
