package unnamed;

public interface WebcamArchiveDetailFragmentComponent {
}
