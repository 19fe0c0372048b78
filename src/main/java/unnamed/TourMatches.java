/*
 * Value object wrapping a TourModel and passing 1000L to its Ratio superclass; equals and hashCode
 * both defer to the model, so wrappers of equal models compare equal.
 */
package unnamed;

public final class TourMatches extends Ratio {
    public final TourModel model;

    public TourMatches(TourModel model) {
        super(1000L);
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TourMatches && this.model.equals(((TourMatches)other).model);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public String toString() {
        return "TourMatches(model=" + this.model + ")";
    }
}
