/*
 * Fetches or saves the user's profile through the remote service, then swaps its region and via
 * placeholders, which carry only ids or codes, for full records from the local store. fetchProfile
 * and saveProfile both run inside executeWithSession and hand the result to completeData, which
 * mutates and returns the same object.
 */
package com.seldetra.usecases.usecase

import app.network.ProfileRemote
import app.storage.RegionStore
import app.storage.UserStore
import com.seldetra.entities.Profile
import org.koin.core.inject

class ProfileUseCase : BaseUseCase() {

    private val profileStore: RegionStore by inject()
    private val userProvider: UserStore by inject()
    private val profileRepository: ProfileRemote by inject()

    private suspend fun completeData(profile: Profile, profileId: String): Profile {
        // Each region key is built on top of its parent region's key
        if (profile.department.id.isNotEmpty()) {
            val departmentKey = "${profile.department.id}-D-$profileId"
            // The !! throws if no region matches the key, and a blank department id skips the
            // province and district lookups entirely.
            profile.department = profileStore.findRegion(departmentKey, profileId)!!
            if (profile.province.id.isNotEmpty()) {
                // With department id "15" and profileId "u1", a province id "01" gives the key
                // "01-P-15-D-u1".
                val provinceKey = "${profile.province.id}-P-$departmentKey"
                profile.province = profileStore.findRegion(provinceKey, profileId)!!
                if (profile.district.id.isNotEmpty()) {
                    profile.district = profileStore.findRegion("${profile.district.id}-DI-$provinceKey", profileId)!!
                }
            }
        }

        if (profile.typeVia.code.isNotEmpty()) {
            profile.typeVia = profileStore.findVia(profile.typeVia.code)!!
        }
        return profile
    }

    suspend fun fetchProfile(profileId: String) = executeWithSession {
        val remoteProfile = profileRepository.fetchProfile(userProvider.loadUser())
        completeData(remoteProfile!!, profileId)
    }

    suspend fun saveProfile(profile: Profile, profileId: String) = executeWithSession {
        val entity = profileRepository.updateProfile(userProvider.loadUser(), profile)
        completeData(entity, profileId)
    }

    /**
     * Any Exception in the session block turns into true.
     */
    suspend fun logout() = try {
        executeWithSession {
            profileRepository.isProfileComplete(userProvider.loadUser())
        }
    } catch (exception: Exception) {
        true
    }
}
