/*
 * Checks a person before a health insurance purchase and reports each step to the view through
 * LiveData. Setting documentTypeIndex picks the document type and its length limits, then reruns
 * the length check. validatePerson looks up the person by document type and number and stores the
 * result in currentInsured, which validateClaims, validatePolicy and saveHealthLead all read, so
 * it must run first. validateClaims calls validatePolicy only when the claims check and then the
 * preexistence check both pass; otherwise it posts rejected.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.renewal.lead.Lead
import app.assistance.sel.question.getAge
import com.seldetra.entities.DocumentType
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.ValidateClaimsUseCase
import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.KoinContextHandler
import org.koin.core.inject

class ValidatePersonViewModel : BaseViewModel(), KoinComponent {

    val documentLengthValid = MutableLiveData<Boolean>()
    val loading5 = MutableLiveData<Boolean>()
    val insuredResult = MutableLiveData<Insured>()
    val error = MutableLiveData<Throwable>()
    val isMinor = MutableLiveData<Boolean>()
    val pendingValidation = MutableLiveData<Boolean>()
    val formValid = ObservableBoolean(false)
    /**
     * Starts at 8 and is replaced with the chosen type's maxLength each time the index changes.
     */
    val documentMaxLength = ObservableInt(8)
    val documentTypes = MutableLiveData(mutableListOf(DocumentType.DNI, DocumentType.CE))
    val policyInsured = MutableLiveData<Insured>()
    val rejected = MutableLiveData<Boolean>()
    val documentTypeChanged = MutableLiveData<Boolean>()

    private val amiUseCase by inject<AmiUseCase>()
    private val preexistenceUseCase by inject<ValidatePreexistenceUseCase>()
    private val claimsUseCase by inject<ValidateClaimsUseCase>()
    private val registerLeadUseCase by inject<RegisterLeadUseCase>()

    var currentInsured: Insured? = null
    var documentNumber = ""
    var documentType: DocumentType = DocumentType.DNI

    val documentTypeIndex = ObservableInt().also { index ->
        index.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Runs on every change of the index; falls back to DNI when documentTypes holds no
                // list.
                documentType = documentTypes.value?.get(index.get()) ?: DocumentType.DNI

                documentMaxLength.set(documentType.maxLength)

                // Rechecks the typed number because the new type can have different limits, so a
                // number valid for one type may fail for another.
                validateDocumentLength()

                documentTypeChanged.value = true
            }
        })
    }

    /**
     * Does nothing when no person has been looked up; the given phone is used only when the
     * insured's own phone fails isValidPhone.
     */
    fun saveHealthLead(phone: String) {
        currentInsured?.let {
            val lead = Lead(
                it.documentNumber,
                it.toDocumentType(),
                TypeInsurance.HEALTH,
                it.firstName,
                it.lastName,
                it.mothersLastName,
                it.formatBirthDate("yyyy-MM-dd"),
                if (it.isValidPhone()) it.phone else phone,
                it.email
            )
            executeSuspend { registerLeadUseCase.register(lead) }
        }
    }

    override fun getKoin(): Koin = KoinContextHandler.get()

    fun validatePerson() {
        executeSuspend {
            // Cleared first, so a lookup that throws leaves no earlier person for the later steps
            // to use.
            currentInsured = null
            loading5.postValue(true)

            // The lookup takes the backend's code; the insured keeps the id the health steps read.
            currentInsured = amiUseCase.getPerson(documentType.code, documentNumber).also { it.documentType = documentType.id }

            currentInsured?.let {
                val birthDate = it.birthDate
                // A person with no birth date is passed on without the age check.
                if (birthDate == null) {
                    insuredResult.postValue(it)
                    return@let
                }
                // Minors are flagged; adults under 60 are passed on, older people get no result
                when (birthDate.getAge()) {
                    in 0..17 -> isMinor.postValue(true)
                    in 18..59 -> insuredResult.postValue(it)
                }
            }

            loading5.postValue(false)
        }
    }

    fun validatePolicy() {
        executeSuspend {
            // Posts nothing when no person is stored.
            val insured = currentInsured ?: return@executeSuspend

            val validatedInsured =
                amiUseCase.insuredService.validateInsureds(listOf(insured)).first()
            insured.hasPolicy = validatedInsured.hasPolicy
            policyInsured.postValue(insured)
        }
    }

    fun validateClaims() {
        executeSuspend {
            val insured = currentInsured ?: return@executeSuspend

            // The preexistence check runs only after the claims check passes, and either failure
            // posts the same rejected flag.
            if (claimsUseCase.execute(listOf(insured))) {
                if (preexistenceUseCase.execute(listOf(insured))) {
                    validatePolicy()
                } else {
                    rejected.postValue(true)
                }
            } else {
                rejected.postValue(true)
            }
        }
    }

    fun validateDocumentLength() {
        executeSuspend {
            // Both bounds are inclusive: with minLength 8 and maxLength 9, a 9-character number
            // passes and a 10-character one fails.
            documentLengthValid.postValue(
                documentNumber.count() >= documentType.minLength && documentNumber.count() <= documentType.maxLength)
        }
    }
}
