/*
 * Observable state for a file row that ties the error text, error visibility, progress and file
 * icon together.
 */
package app.ui.viewobject

import android.view.View
import androidx.databinding.BaseObservable
import com.seldetra.entities.SeldetraFile

data class FileViewObject(
    var file: SeldetraFile,
    var _progressVisibility: Int,
    var _errorMessage: String,
    var _errorVisibility: Int,
    var _iconVisibility: Int,
    var _serieVisibility: Int,
    var _amountVisibility: Int,
    var _dateIssueVisibility: Int
): BaseObservable() {

    fun setErrorMessage(error: String) {
        _errorMessage = error
        setErrorVisibility(if (error.isEmpty()) View.GONE else View.VISIBLE)
        // The icon shows only with no error and no progress: an empty error with progress GONE
        // gives VISIBLE, any error text gives GONE.
        _iconVisibility =
            if (error.isEmpty() && _progressVisibility == View.GONE) View.VISIBLE else View.GONE

        notifyPropertyChanged(102)
        notifyPropertyChanged(84)
    }

    fun setErrorVisibility(visibility: Int) {
        _errorVisibility = visibility
        notifyPropertyChanged(85)
    }

    fun setProgressVisibility(visibility: Int) {
        // Progress is stored before setErrorMessage clears the error, because the icon rule there
        // reads the new progress value.
        _progressVisibility = visibility
        setErrorMessage("")
        notifyPropertyChanged(205)
    }

}
