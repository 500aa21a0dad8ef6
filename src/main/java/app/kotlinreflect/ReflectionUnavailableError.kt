/*
 * Defines an Error signalling that the Kotlin reflection implementation is absent at runtime; each
 * constructor forwards its message, and a cause where given, to Error.
 */
package app.kotlinreflect

class ReflectionUnavailableError : Error {
    constructor() : super("Kotlin reflection implementation is not found at runtime." +
            " Make sure you have kotlin-reflect.jar in the classpath")

    constructor(message: String) : super(message)

    constructor(message: String?, marker: Int) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
