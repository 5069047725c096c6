package app.network

import app.model.Process

/**
 * Looks up status by a single code String and returns Process.
 */
interface ReportRemote {
    suspend fun fetchAssistanceStatus(
        code: String
    ): Process
}
