/*
 * Drives the splash screen. On creation it turns off the remembered session and clears stored
 * terms on the IO dispatcher, sending any failure to exceptions. The screen then calls suspend
 * loaders that fetch the start banner, download parameters, and read and reset the welcome flag.
 * Each result is posted to LiveData wrapped in ConsumableEvent. Use cases are resolved from Koin
 * on first access.
 */
package com.seldetra.seldetra_belrodex.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.BannerViewStart
import app.ui.util.ConsumableEvent
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import com.seldetra.usecases.usecase.TermConditionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get

class SplashViewModel : BaseViewModel(), KoinComponent {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so concurrent first access could resolve the use
     * case more than once.
     */
    private val authUseCase: AuthUseCase by lazy(LazyThreadSafetyMode.NONE) {
        get<AuthUseCase>()
    }

    private val termConditionUseCase: TermConditionUseCase by lazy(LazyThreadSafetyMode.NONE) {
        get<TermConditionUseCase>()
    }

    private val parametersUseCase: ParametersUseCase by lazy(LazyThreadSafetyMode.NONE) {
        get<ParametersUseCase>()
    }

    private val mEventSuccessParameterDownload: MutableLiveData<ConsumableEvent<ParameterApp>> by lazy {
        MutableLiveData<ConsumableEvent<ParameterApp>>()
    }

    private val mEventOnExistUser: MutableLiveData<ConsumableEvent<Pair<ParameterApp, Boolean>>> by lazy {
        MutableLiveData<ConsumableEvent<Pair<ParameterApp, Boolean>>>()
    }

    val bannerResult: MutableLiveData<BannerViewStart> = MutableLiveData()

    fun getParameterDownloadEvent(): LiveData<ConsumableEvent<ParameterApp>> = mEventSuccessParameterDownload

    val existUserEvent: LiveData<ConsumableEvent<Pair<ParameterApp, Boolean>>> get() = mEventOnExistUser

    init {
        authUseCase.sessionStore.setRememberSession(false)
        // Clears the globally stored terms and conditions in the background
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                termConditionUseCase.conditionsUseCase.clearTerms()
            } catch (e: Throwable) {
                exceptions.postValue(e)
            }
        }
    }

    /**
     * The flag is read before saveWelcome("") overwrites it, so the posted pair carries the value
     * stored before this call.
     */
    suspend fun getSaveFlagWelcome(parameterApp: ParameterApp) {
        val saveFlag = authUseCase.sessionStore.isWelcomeSaved()
        authUseCase.sessionStore.saveWelcome("")
        mEventOnExistUser.postValue(ConsumableEvent(Pair(parameterApp, saveFlag)))
    }

    /**
     * Failures from the banner service are not caught here and reach the caller.
     */
    suspend fun loadBannerViewStart(platform:String) {
        val resultAPI = parametersUseCase.parametersService.getBannerViewStart(platform)
        bannerResult.postValue(resultAPI)
    }

    /**
     * Both requests run concurrently inside one scope. A failure in either one is caught below and
     * posts an empty ParameterApp, so an observer still receives a download event.
     */
    suspend fun loadParameters(platform:Int) {
        coroutineScope {
            try {
                val callParameters = async { parametersUseCase.loadRemoteParameters() }
                val callApplication = async { parametersUseCase.loadApplicationProperties(platform) }
                callParameters.await()
                val result = callApplication.await()
                // A result with isForUpdate true sets finishOnTimeout to false; otherwise it
                // becomes true.
                SessionManager.finishOnTimeout = !result.isForUpdate
                mEventSuccessParameterDownload.postValue(ConsumableEvent(result))
            } catch (e: Throwable) {
                mEventSuccessParameterDownload.postValue(ConsumableEvent(ParameterApp()))
            }
        }
    }
}
