package unnamed;

public interface WeatherApi {
}
