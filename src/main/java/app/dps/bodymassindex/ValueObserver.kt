package app.dps.bodymassindex

import androidx.lifecycle.Observer

/**
 * Observador generico que ejecuta la función listener cuando el LiveData cambia
 */
class ValueObserver<T>(val listener: (T?) -> Unit) : Observer<T?> {
    /**
     * Null values are forwarded too, since the observer is typed on T?.
     */
    override fun onChanged(value: T?) {
        listener(value)
    }
}
