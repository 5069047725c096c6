/*
 * A wellness card's texts, button, icon and enabled flag; priority defaults to zero and the close
 * card to null.
 */
package app.policy2

import com.seldetra.entities.wellness.CloseCard

class WellnessCardAction(
        val title: String?,
        val subtitle: String?,
        val buttonAction: String,
        val buttonLabel: String?,
        var priority: Int = 0,
        val iconUrl: String?,
        val description: String? = "",
        var closeCard: CloseCard? = null,
        val enabled: Boolean
)
