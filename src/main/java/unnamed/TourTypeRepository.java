package unnamed;

public interface TourTypeRepository {
    /** The tour types by id (the activity detail reads a type's tracking name). */
    java.util.Map<Long, TourTypeEntity> tourTypes();
}
