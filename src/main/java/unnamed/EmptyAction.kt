/*
 * No-op callbacks for indexes 0 to 2, shared as FIRST, SECOND and THIRD; any other index throws
 * NullPointerException.
 */
package unnamed

class EmptyAction(
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> throw NullPointerException()
        }
    }

    companion object {
        val FIRST = EmptyAction(0)
        val SECOND = EmptyAction(1)
        val THIRD = EmptyAction(2)
    }
}
