package unnamed

/**
 * Value class: wraps identifier without a separate object where the type is used directly.
 */
@JvmInline
value class ReferrerDetails(val identifier: String)
