package app.overlay.shape

class OverlayCircleShape protected constructor() : OverlayShape() {

    // The radius is always 0, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OverlayCircleShape
    }

    /**
     * Matches equals: every instance has the same hash, from radius 0.0's bits.
     */
    override fun hashCode(): Int = 0.0f.toBits()

    override fun toString(): String = "BalloonOverlayCircle(radius=0.0)"
}
