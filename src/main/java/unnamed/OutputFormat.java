package unnamed;

/**
 * Enumerates two output formats, debug and text.
 */
public enum OutputFormat {
    DEBUG_FORMAT,
    TEXT_FORMAT;
}
