/*
 * Enumerates four visual style variants for a progress button.
 */
package com.seldetra.components.button

enum class ProgressButtonStyle {
    PRIMARY, SECONDARY, SUBTLE, TEXT
}
