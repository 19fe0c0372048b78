package unnamed

/** A source of configuration values (ContentResolverConfigCache, BaseConfig). Callers use it only as a type. */
interface ConfigSource
