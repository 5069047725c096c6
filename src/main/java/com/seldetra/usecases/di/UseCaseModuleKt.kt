/*
 * Registers the use-case classes with Koin so that callers can get them by type; this module must
 * be loaded into the Koin application before any of these types is injected, and no definition
 * here asks Koin for another dependency.
 */
package com.seldetra.usecases.di

import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.BiometricUseCase
import com.seldetra.usecases.usecase.CheckInUseCase
import com.seldetra.usecases.usecase.CsatUseCase
import com.seldetra.usecases.usecase.DocumentUseCase
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import com.seldetra.usecases.usecase.FilterUseCase
import com.seldetra.usecases.usecase.HomeUseCase
import com.seldetra.usecases.usecase.InspectionUseCase
import com.seldetra.usecases.usecase.InstructionRefundUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import com.seldetra.usecases.usecase.LocationUseCase
import com.seldetra.usecases.usecase.MeetingDoctorUseCase
import com.seldetra.usecases.usecase.PaymentUseCase
import com.seldetra.usecases.usecase.PlateUseCase
import com.seldetra.usecases.usecase.ProcedureUseCase
import com.seldetra.usecases.usecase.ProcessUseCase
import com.seldetra.usecases.usecase.QRRequestUseCase
import com.seldetra.usecases.usecase.QuestionUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import com.seldetra.usecases.usecase.RegionUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.TermConditionUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.WorkshopUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every entry is a factory, so each injection builds a new instance and callers share no use-case
 * state through this module.
 */
val useCaseModule: Module =
    module {
        factory { AuthUseCase() }
        factory { InsuranceUseCase() }
        factory { QuestionUseCase() }
        factory { MeetingDoctorUseCase() }
        factory { RegionUseCase() }
        factory { FilterUseCase() }
        factory { LocationUseCase() }
        factory { BiometricUseCase() }
        factory { InstructionRefundUseCase() }
        factory { ProcessUseCase() }
        factory { DocumentUseCase() }
        factory { HomeUseCase() }
        factory { AssistanceUseCase() }
        factory { PlateUseCase() }
        // These three take the coroutine dispatcher as a constructor argument and are given
        // Dispatchers.IO here, so running them on another dispatcher means changing or overriding
        // these definitions.
        factory { RefundUseCase(Dispatchers.IO) }
        factory { QRRequestUseCase(Dispatchers.IO) }
        factory { TermConditionUseCase(Dispatchers.IO) }
        factory { CsatUseCase() }
        factory { WorkshopUseCase() }
        factory { InspectionUseCase() }
        factory { ProcedureUseCase() }
        factory { PaymentUseCase() }
        factory { CheckInUseCase() }
        factory { VehicleUseCase() }
        factory { SoatUseCase() }
        // Koin keys definitions by type, so a second definition for any class listed above would
        // clash with or replace this one, depending on Koin's override setting.
        factory { ExternalCodeUseCase() }
    }
