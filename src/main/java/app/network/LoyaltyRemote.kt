package app.network

import app.beldavo.Beldavo
import com.seldetra.entities.User

interface LoyaltyRemote {
    /**
     * Returns a non-null Beldavo for the given user.
     */
    suspend fun fetchLoyaltyInfo(user: User): Beldavo
}
