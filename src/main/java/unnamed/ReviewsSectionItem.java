package unnamed;

/** Supertype of ReviewsCarousel2; it has no members its subtypes use. */
public interface ReviewsSectionItem {
}
