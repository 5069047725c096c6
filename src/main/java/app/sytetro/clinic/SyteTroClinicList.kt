/*
 * Holds one page of clinics with paging counters, all zero or empty by default.
 */
package app.sytetro.clinic

data class SyteTroClinicList(
    val total: Int = 0,
    val perPage: Int = 0,
    val currentPage: Int = 0,
    val lastPage: Int = 0,
    val syteTroList:List<SyteTroClinic> = arrayListOf()
    )
