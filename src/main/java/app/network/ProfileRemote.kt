/*
 * Reads a user's profile, which may be absent, and writes it back, getting a Profile in return. It
 * also checks completeness as a Boolean.
 */
package app.network

import com.seldetra.entities.Profile
import com.seldetra.entities.User

interface ProfileRemote {
    suspend fun fetchProfile(user: User): Profile?

    suspend fun updateProfile(user: User, profile: Profile): Profile

    suspend fun isProfileComplete(user: User): Boolean
}
