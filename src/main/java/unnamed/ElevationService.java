package unnamed;

public interface ElevationService {
}
