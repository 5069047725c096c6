/*
 * Adapts a no-argument action to an (Int) -> Unit callback and ignores the Int.
 */
package com.seldetra.components.utils.extensions

class BottomSheetInformativeAction(private val action: () -> Unit) : (Int) -> Unit {
    override fun invoke(value: Int) {
        action()
    }

}
