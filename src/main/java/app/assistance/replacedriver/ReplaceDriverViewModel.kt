/*
 * View model exposing the current replace-driver request as mutable LiveData that observers can
 * watch.
 */
package app.assistance.replacedriver

import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.seldetra_belrodex.ui.BaseViewModel

class ReplaceDriverViewModel : BaseViewModel() {

    var replaceDriverRequest = MutableLiveData<ReplaceDriverRequest>()

}
