package unnamed;

public interface WebcamArchiveDetailFragmentComponent {
    /** The webcams of the backend, for the day the screen shows. */
    fg.WebcamRepository webcamRepository();
}
