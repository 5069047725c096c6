package app.wellness.result

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.seldetra.seldetra_belrodex.ui.BaseViewModel

class ResultViewModel : BaseViewModel(), q4.b.c.b {

    /**
     * Progress starts at zero, and the bound views read each change.
     */
    val progress = ObservableInt(0)
    val visible = ObservableBoolean(true)
    val visibility = ObservableInt(View.GONE)

    override fun i2(): q4.b.c.a = p4.b.h()
}
