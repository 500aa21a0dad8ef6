/*
 * Supplies a nullable String callback that returns null on every call.
 */
package app.functions

object NullSupplier: () -> String? {
    override fun invoke(): String? {
        return null
    }
}
