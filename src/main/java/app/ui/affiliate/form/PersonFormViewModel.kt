/*
 * Backs a person form and rechecks it after every edit, publishing whether it is complete along
 * with the Person built from it. Each of the three text fields calls validate() on every change.
 * Changing documentTypeIndex picks a DocumentType from documentTypes, applies that type's max
 * length and visibility to the document-number input, and clears the number and the error text.
 * Observers of personResult get a (valid, Person) pair after each check.
 */
package app.ui.affiliate.form

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.util.isValidPersonName
import com.seldetra.entities.DocumentType
import com.seldetra.payment.entities.Person
import com.seldetra.seldetra_belrodex.ui.BaseViewModel

class PersonFormViewModel: BaseViewModel() {

    /**
     * Starts as DNI, so the first entry of documentTypes and the default selection agree.
     */
    var selectedDocumentType: DocumentType = DocumentType.DNI
    val documentTypes = MutableLiveData(listOf(selectedDocumentType, DocumentType.CE))

    val personResult = MutableLiveData<Pair<Boolean, Person>>()
    /**
     * The starting values 2 and GONE stay in place until DocumentTypeChangeCallback runs.
     * ObservableInt notifies only when its value changes, so the index must move away from 0
     * before the callback runs.
     */
    val documentNumberMaxLength = ObservableInt(2)
    val documentNumberVisibility = ObservableInt(View.GONE)

    val documentNumber = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validate()
            }
        })
    }

    val lastName = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validate()
            }
        })
    }

    val firstName = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                validate()
            }
        })
    }

    /**
     * Its callback holds the view model and this field explicitly, rather than capturing them, to
     * react to selection changes.
     */
    val documentTypeIndex = ObservableInt().apply {
        addOnPropertyChangedCallback(DocumentTypeChangeCallback(this, this@PersonFormViewModel))
    }

    val validationError = ObservableField<String>("")

    class DocumentTypeChangeCallback(private val documentTypeIndex: ObservableInt, private val viewModel: PersonFormViewModel) : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The fallback to DNI applies only when the list is null. With the two-entry list, any
            // index other than 0 or 1 throws.
            viewModel.selectedDocumentType = viewModel.documentTypes.value?.get(documentTypeIndex.get()) ?: DocumentType.DNI

            viewModel.documentNumberMaxLength.set(viewModel.selectedDocumentType.maxValue)
            viewModel.documentNumberVisibility.set(viewModel.selectedDocumentType.visibility)

            // Clearing the number makes its own callback run validate(), so the form is rechecked
            // against the newly selected type.
            viewModel.documentNumber.set("")

            viewModel.validationError.set("")
        }
    }


    /**
     * Computes the form's validity and posts it to personResult, which can be called from any
     * thread. Example: first "Ana", last "", number "123" gives (false, Person("Ana", "", code,
     * "123")).
     */
    fun validate() {

        // Clears any previous error text. No branch below sets a new message.
        validationError.set("")

        var documentNumberValid = false
        var lastNameValid = false
        var firstNameValid = false

        // The document number only has to be non-empty. Its length is checked through
        // documentNumberMaxLength on the input, not here.
        if (documentNumber.get().toString().isEmpty().not())
            documentNumberValid = true

        if (lastName.get().isNullOrEmpty().not()) {
            if (isValidPersonName(lastName.get().toString()))
                lastNameValid = true
        }

        if (firstName.get().isNullOrEmpty().not() ) {
            if (isValidPersonName(firstName.get().toString()))
                firstNameValid = true
        }

        // Example: first "Ana", last "Ruiz", number "" still posts false, because all three checks
        // must pass.
        val formValid = documentNumberValid && lastNameValid && firstNameValid

        personResult.postValue(Pair(
        formValid,
        Person(
            firstName = firstName.get().toString(),
            lastName = lastName.get().toString(),
            documentType = selectedDocumentType.code,
            documentNumber = documentNumber.get().toString(),
        )))
    }
}
