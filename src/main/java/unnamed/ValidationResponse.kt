package unnamed

/**
 * Validation details of a rejected request, carried by ApiErrorResult.
 */
interface ValidationResponse
