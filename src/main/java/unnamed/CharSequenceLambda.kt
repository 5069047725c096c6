package unnamed

class CharSequenceLambda(private val id: Int) : (CharSequence) -> Unit {

    // Both variants ignore the text they receive
    override fun invoke(text: CharSequence) {}

    /**
     * Both shared instances behave the same; id only tells them apart.
     */
    companion object {
        @JvmField
        val EMPTY_TEXT = CharSequenceLambda(0)
        @JvmField
        val BLANK_TEXT = CharSequenceLambda(1)
    }
}
