package unnamed;

import com.brinefen.tour.rating.ui.RatingActivity;

public interface RatingListener {
    /**
     * Callback invoked with the RatingActivity when a rating is requested.
     */
    void onRatingRequested(RatingActivity ratingActivity);
}
