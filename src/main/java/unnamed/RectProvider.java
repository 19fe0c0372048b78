package unnamed;

public interface RectProvider extends ProviderBase
{
}
