/*
 * Observable holder that exposes a ChangeType to data binding, with no state of its own.
 */
package app.ui.viewobject

import androidx.databinding.BaseObservable
import com.seldetra.entities.ChangeType

class ChangeTypeViewObject(var changeType: ChangeType): BaseObservable()
