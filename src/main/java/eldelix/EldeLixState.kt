package eldelix

/**
 * Screen states posted to state. Only ShowEldeLix carries a banner to render.
 */
sealed class EldeLixState {

    object Empty : EldeLixState()
    object Error : EldeLixState()
    object Loading : EldeLixState()
    data class ShowEldeLix(val eldeLix: EldeLix) : EldeLixState()
}
