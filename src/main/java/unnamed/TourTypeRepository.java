package unnamed;

public interface TourTypeRepository {
}
