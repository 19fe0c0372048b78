package unnamed;

/** The photo fragments' injector (HiltFragmentBase's); HiltFragmentBase2 reads it as its PhotosComponent. */
public interface PhotosFragmentInjector extends PhotosComponent {
}
