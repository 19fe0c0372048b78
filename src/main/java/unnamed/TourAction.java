package unnamed;

/** An action on one tour (open it, show the favourites sheet, favourite added); used only as a type. */
public interface TourAction {
}
