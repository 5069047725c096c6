package app.model

import com.seldetra.entities.AccountType
import com.seldetra.entities.Bank

/**
 * Agrupa el catálogo de bancos y tipos de cuenta.
 */
data class BankAccounts (
    /** Bancos disponibles para seleccionar. */
    var banks: List<Bank>,
    /** Tipos de cuenta disponibles para seleccionar. */
    var accountType: List<AccountType>
)
