package unnamed;

public interface PhotosFragmentInjector {
}
