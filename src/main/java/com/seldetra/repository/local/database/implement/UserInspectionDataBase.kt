package com.seldetra.repository.local.database.implement

import app.db.dao.SettingDao
import app.data.model2.UserInspectionModel
import app.storage.ReportStore
import app.model.VehicleClient
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds one VehicleClient through SettingDao. saveReport clears the old one before writing, so
 * loadReport returns the latest save.
 */
class UserInspectionDataBase : ReportStore, KoinComponent {

  private val userDao: SettingDao by inject()

  override suspend fun saveReport(data: VehicleClient) {
    // Replace whatever user is currently stored
    deleteUser()
    userDao.saveSetting(
      UserInspectionModel(
        data.vehicleId,
        data.client,
        data.phone,
        data.email,
        data.year,
        data.plate
      )
    )
  }

  override suspend fun loadReport(): VehicleClient? {
    val user = userDao.loadSetting() ?: return null
    return VehicleClient(
      user.idCase,
      user.client,
      user.phone,
      user.email,
      user.state,
      user.plate
    )
  }

  /**
   * Always returns true, whether or not anything was stored to clear.
   */
  suspend fun deleteUser(): Boolean {
    userDao.clearSettings()
    return true
  }
}
