package unnamed;

public interface ProgressSource extends SourceBase
{
    interface Listener
    {
    }
}
