package unnamed;

public interface TourDetailsStore {
}
