package errors

/** Why a call to the backend failed: the HTTP status (0 when no answer came) and its message. */
data class AppError(val code: Int, val message: String)
