package unnamed;

public interface WeatherServiceApi {
}
