package unnamed;

public interface AvailabilityChecker {
}
