/*
 * Three visual states of UIEditCommentLayout, each mapped to a background and tint.
 */
package com.seldetra.components.edittext

enum class UIEditCommentState {
    ACTIVE, DEFAULT, DISABLE
}
