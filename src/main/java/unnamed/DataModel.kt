package unnamed

/** Tags a data model class (ExpiringSubscription carries it); it has no members. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DataModel
