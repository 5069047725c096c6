/*
 * Badge color presets, which BadgesView picks by ordinal, so their order matters.
 */
package com.seldetra.components.views.badges

enum class BadgesViewStyle {
    APPROVED,
    PROCESS,
    REPAY,
    RATE,
    RECOMMENDED;
}
