/*
 * Adapts a Kotlin function to ShowMoreListener and passes each clicked ProcessItem to it. Through
 * FunctionAdapter, equality and hash follow the wrapped function.
 */
package app.model.callbacks

import app.model.ProcessItem as CardProcessModel
import app.ui.process.adapter.ShowMoreListener
import kotlin.jvm.internal.FunctionAdapter

class ModelFunctionHolder(
    private val listener: (CardProcessModel) -> Unit
) : ShowMoreListener, FunctionAdapter {

    override fun onShowMoreClicked(model: CardProcessModel) {
        listener(model)
    }

    override fun getFunctionDelegate(): Function<*> = listener

    override fun hashCode(): Int {
        return listener.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Matches any object that implements both interfaces and has an equal delegate, including
        // a ModelFunctionWrapper around the same function.
        return other is ShowMoreListener && other is FunctionAdapter && listener == other.getFunctionDelegate()
    }
}
