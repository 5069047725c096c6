package app.overlay.shape

class OverlayRoundRectShape protected constructor() : OverlayShape() {

    // Both radii are always 0, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OverlayRoundRectShape
    }

    /**
     * Equal for every instance, as equals requires; both terms are 0.0f bits, so the hash is 0.
     */
    override fun hashCode(): Int = 0.0f.toBits() * 31 + 0.0f.toBits()

    override fun toString(): String = "BalloonOverlayRoundRect(radiusX=0.0, radiusY=0.0)"
}
