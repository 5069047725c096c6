package app.network

import app.model.ProcessLists

/**
 * Looks up status by a single code String and returns ProcessLists.
 */
interface ReportRemote {
    suspend fun fetchAssistanceStatus(
        code: String
    ): ProcessLists
}
