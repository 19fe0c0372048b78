package unnamed;

/** Receives the messages of a LevelLogger with their level, flags and up to three arguments. */
public interface LogSink {
    void log(byte level, boolean scoped, boolean redacted, String message, Object arg1, Object arg2, Object arg3);
}
