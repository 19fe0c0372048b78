package unnamed

/** The environment the app runs against; the OkHttp logger reads Production. */
enum class AppEnvironment {
    Production,
}
