/*
 * A MutableLiveData<Void> whose only possible value is null, so observers receive a bare
 * notification.
 */
package app.ui.util

import androidx.lifecycle.MutableLiveData

class VoidLiveEvent() : MutableLiveData<Void>() {

}
