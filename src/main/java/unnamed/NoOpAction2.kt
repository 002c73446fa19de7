/*
 * A function object that does nothing when invoked and returns Unit.
 */
package unnamed

internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
