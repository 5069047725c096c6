package app.network

import com.seldetra.entities.TypeInsurance

interface InsuranceDataRemote {

    /**
     * The last argument is typed Any?, so any object compiles here; a null insurance type is sent with
     * an empty code.
     */
    suspend fun saveInsuranceData(
        id: String,
        insurance: TypeInsurance?,
        request: Any?
    )
}
