package unnamed

/**
 * Outcome of a backend call: ApiSuccess or ApiErrorResult.
 */
sealed class ApiResult
