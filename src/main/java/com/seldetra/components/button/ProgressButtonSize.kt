/*
 * Enumerates four size variants for a progress button.
 */
package com.seldetra.components.button

enum class ProgressButtonSize {
    LARGE, MEDIUM, SMALL, NORMAL
}
