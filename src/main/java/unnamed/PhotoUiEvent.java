package unnamed;

/** Supertype of AddPhotosClicked; it has no members its subtypes use. */
public interface PhotoUiEvent {
}
