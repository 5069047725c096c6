package app.network

import com.seldetra.entities.TypeInsurance

interface InsuranceDataRemote {

    /**
     * The last argument is typed Any, so any object compiles here.
     */
    suspend fun saveInsuranceData(
        id: String,
        typeInsurance: TypeInsurance,
        any: Any
    )
}
