// Written from its caller (TourRatingRequestSerializer, whose class the tree's TourRatingRequest name also stood for): the fields it writes and the constructor it calls.
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** The body of a tour rating request: the rating, and title, description and verified, each may be null; all four keys are required. */
public final class TourRatingPostRequest {
    public final int rating;
    public final String title;
    public final String description;
    public final Boolean verified;

    public TourRatingPostRequest(int seen, int rating, String title, String description, Boolean verified) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, TourRatingRequestSerializer.INSTANCE.getDescriptor());
        }
        this.rating = rating;
        this.title = title;
        this.description = description;
        this.verified = verified;
    }
}
