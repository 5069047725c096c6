/*
 * Registers with a Koin container one singleton implementation for each remote or repository
 * interface, so other code can ask for the interface and get a network-backed object. Each entry
 * pairs a type parameter, which serves as the lookup key, with a lambda that builds the instance
 * with no arguments. No lambda calls get(), so no definition depends on another and their order
 * has no effect. The module does nothing until it is loaded into a started Koin application; after
 * that, each instance is made on first request and reused for the life of that container.
 */
package com.seldetra.repository.network.di

import app.data.RefundService
import app.data.assistance.AssistanceTrackingNetwork
import app.data.repository.PersonDocumentRepository
import app.data.source.DocumentDataSource
import app.network.AccountRepository
import app.network.AccountSessionRemote
import app.network.AssistanceRemote
import app.network.AssistanceTrackingRemote
import app.network.BeneficiaryRemote
import app.network.BudgetRemote
import app.network.CatalogRemote
import app.network.CheckInRemote
import app.network.ClinicRemote
import app.network.CodeRemote
import app.network.CredentialRemote
import app.network.DocumentRemote
import app.network.EligibilityRemote
import app.network.EstablishmentRemote
import app.network.HealthStatementRemote
import app.network.IdentityRemote
import app.network.InsuranceDataRemote
import app.network.VelleRexRemote
import app.network.InsuranceRemote
import app.network.InsuredListRemote
import app.network.InsuredRemote
import app.network.InspectionRemote
import app.network.LoyaltyRemote
import app.network.ParameterRemote
import app.network.PasswordRemote
import app.network.PaymentRemote
import app.network.PreventiveRemote
import app.network.ProcedureRemote
import app.network.ProductQuoteRemote
import app.network.ProductRemote
import app.network.ProfileRemote
import app.network.QueryMarker
import app.network.QuoteRemote
import app.network.RefundRemote
import app.network.RefundDocumentRemote
import app.network.RefundSearchRemote
import app.network.RegionRemote
import app.network.ReportRemote
import app.network.RequestSource
import app.network.SoatRemote
import app.network.SourceMarker
import app.network.TakeCareRemote
import app.network.TermConditionRemote
import app.network.TokenRemote
import app.network.TripRemote
import app.network.UserRemote
import app.network.VehicleSoatRemote
import app.network.WellnessRemote
import app.network.WorkshopRemote
import app.network.FilterRemote
import com.seldetra.repository.network.implement.AccountNetwork
import com.seldetra.repository.network.implement.AmiBodyMassIndexNetwork
import com.seldetra.repository.network.implement.AmiDpsRepositoryNetwork
import com.seldetra.repository.network.implement.AmiEmailRepositoryNetwork
import com.seldetra.repository.network.implement.AmiNetwork
import com.seldetra.repository.network.implement.AmiPersonRepositoryNetwork
import com.seldetra.repository.network.implement.AmiPreexistenceRepositoryNetwork
import com.seldetra.repository.network.implement.AssistanceNetwork
import com.seldetra.repository.network.implement.AuthNetwork
import com.seldetra.repository.network.implement.BiometricNetwork
import com.seldetra.repository.network.implement.CheckInNetwork
import com.seldetra.repository.network.implement.ClinicSearchNetwork
import com.seldetra.repository.network.implement.CsatNetwork
import com.seldetra.repository.network.implement.BeldavoNetwork
import com.seldetra.repository.network.implement.DocumentNetwork
import com.seldetra.repository.network.implement.EmailSenderNetwork
import com.seldetra.repository.network.implement.ExternalCodeNetwork
import com.seldetra.repository.network.implement.FilterNetwork
import com.seldetra.repository.network.implement.FinancingNetwork
import com.seldetra.repository.network.implement.ForgetPasswordNetwork
import com.seldetra.repository.network.implement.HomeNetwork
import com.seldetra.repository.network.implement.InspectionNetwork
import com.seldetra.repository.network.implement.VelleRexNetwork
import com.seldetra.repository.network.implement.InsuranceNetwork
import com.seldetra.repository.network.implement.KmPaymentNetwork
import com.seldetra.repository.network.implement.MeetingDoctorNetworkNetwork
import com.seldetra.repository.network.implement.NpsNetwork
import com.seldetra.repository.network.implement.ParameterNetwork
import com.seldetra.repository.network.implement.PaymentNetwork
import com.seldetra.repository.network.implement.PdfNetwork
import com.seldetra.repository.network.implement.PlateNetwork
import com.seldetra.repository.network.implement.SyteTroNetwork
import com.seldetra.repository.network.implement.ProcedureNetwork
import com.seldetra.repository.network.implement.ProcessNetwork
import com.seldetra.repository.network.implement.ProfileNetwork
import com.seldetra.repository.network.implement.QRRequestNetwork
import com.seldetra.repository.network.implement.QuestionNetwork
import com.seldetra.repository.network.implement.RefundNetwork
import com.seldetra.repository.network.implement.RefundTrackingNetwork
import com.seldetra.repository.network.implement.RegionNetwork
import com.seldetra.repository.network.implement.RenewalNetwork
import com.seldetra.repository.network.implement.SinisterNetwork
import com.seldetra.repository.network.implement.SoatNetwork
import com.seldetra.repository.network.implement.TakeCareProgramNetwork
import com.seldetra.repository.network.implement.TermConditionNetwork
import com.seldetra.repository.network.implement.VehicleNetwork
import com.seldetra.repository.network.implement.WarrantyLetterNetwork
import com.seldetra.repository.network.implement.WellnessNetwork
import com.seldetra.repository.network.implement.WorkshopNetwork
import com.seldetra.repository.network.implement.sales.LeadRepositoryNetwork
import com.seldetra.repository.network.implement.sales.nbo.StoreRepositoryNetwork
import org.koin.dsl.module

/**
 * Holds 53 single definitions, each keyed by a different type, so no binding here replaces
 * another. Only the declared interface is registered for each entry. Asking for a concrete class
 * such as AccountNetwork directly finds none of these definitions unless a bind clause or a
 * separate definition adds it.
 */
val networkModule = module {
    // The lambda runs on the first get or inject of AccountRepository, and the object it builds is
    // returned on every later request in the same container.
    single<AccountRepository>()          { AccountNetwork()               }
    single<AccountSessionRemote>()       { AuthNetwork()                  }
    single<InsuranceRemote>()            { InsuranceNetwork()             }
    single<BeneficiaryRemote>()          { QuestionNetwork()              }
    single<ClinicRemote>()               { ClinicSearchNetwork()          }
    // PdfNetwork is built in two separate lambdas, so IdentityRemote and RefundService each get
    // their own instance, and state held in one is not seen through the other. Sharing one object
    // would need one definition with both types bound to it.
    single<IdentityRemote>()             { PdfNetwork()                   }
    single<RefundService>()              { PdfNetwork()                   }
    single<ParameterRemote>()            { ParameterNetwork()             }
    single<UserRemote>()                 { NpsNetwork()                   }
    single<ProfileRemote>()              { ProfileNetwork()               }
    // The lookup keys are the interface types, not the implementation names, so these pairings
    // alone decide which class answers each interface. Swapping an implementation only needs an
    // edit to the lambda, as long as the new class still implements the declared type.
    single<QueryMarker>()                 { MeetingDoctorNetworkNetwork()   }
    single<RegionRemote>()               { RegionNetwork()                }
    single<FilterRemote>()               { FilterNetwork()                }
    single<TokenRemote>()                { BiometricNetwork()             }
    single<RefundRemote>()               { RefundNetwork()                }
    single<RefundDocumentRemote>()       { DocumentNetwork()              }
    single<ReportRemote>()               { ProcessNetwork()               }
    single<CatalogRemote>()              { HomeNetwork()                  }
    single<AssistanceRemote>()           { AssistanceNetwork()            }
    single<CredentialRemote>()           { PlateNetwork()                 }
    single<EstablishmentRemote>()        { QRRequestNetwork()             }
    single<TermConditionRemote>()        { TermConditionNetwork()         }
    single<EligibilityRemote>()          { CsatNetwork()                  }
    single<WorkshopRemote>()             { WorkshopNetwork()              }
    single<InspectionRemote>()           { InspectionNetwork()            }
    single<BudgetRemote>()               { ProcedureNetwork()             }
    single<PaymentRemote>()              { PaymentNetwork()               }
    single<CheckInRemote>()              { CheckInNetwork()               }
    single<CodeRemote>()                 { ExternalCodeNetwork()          }
    single<TripRemote>()                 { KmPaymentNetwork()             }
    single<ProcedureRemote>()            { SinisterNetwork()              }
    single<VehicleSoatRemote>()          { VehicleNetwork()               }
    single<SoatRemote>()                 { SoatNetwork()                  }
    // AssistanceTrackingNetwork is imported from the app.data.assistance package, not the
    // implement package the other entries use, so moving or renaming it means editing that import,
    // not this line.
    single<AssistanceTrackingRemote>()   { AssistanceTrackingNetwork()    }
    // From here through InsuredListRemote, the Ami-prefixed implementations cover six interfaces.
    // Each is its own singleton, and none gets another through its constructor.
    single<QuoteRemote>()                { AmiNetwork()               }
    single<RequestSource>(){ AmiBodyMassIndexNetwork() }
    single<InsuredRemote>() {AmiPersonRepositoryNetwork()}
    single<HealthStatementRemote>() { AmiDpsRepositoryNetwork() }
    single<SourceMarker>() { AmiEmailRepositoryNetwork() }
    single<InsuredListRemote>() { AmiPreexistenceRepositoryNetwork() }
    single<DocumentRemote>()        { WarrantyLetterNetwork()        }
    single<LoyaltyRemote>()         { BeldavoNetwork()                 }
    single<RefundSearchRemote>()    { RefundTrackingNetwork()        }
    single<ProductRemote>()         { RenewalNetwork()               }
    // The key is exactly PersonDocumentRepository as imported from app.data.repository. A consumer
    // that asks for a supertype, or for another interface with the same simple name, gets no match
    // from this entry.
    single<PersonDocumentRepository>(){ StoreRepositoryNetwork()     }
    single<InsuranceDataRemote>(){ EmailSenderNetwork() }
    single<ProductQuoteRemote>(){ FinancingNetwork() }
    single<VelleRexRemote>(){ VelleRexNetwork() }
    single<PasswordRemote>(){ ForgetPasswordNetwork() }
    single<PreventiveRemote>(){ SyteTroNetwork() }
    // DocumentDataSource resolves to LeadRepositoryNetwork from the sales subpackage. Like every
    // entry here, it is built with an empty constructor, so this module passes it no settings or
    // collaborators.
    single<DocumentDataSource>() { LeadRepositoryNetwork() }
    single<WellnessRemote>() { WellnessNetwork() }
    // To add a remote, append another single line keyed by an interface not already used here.
    // Repeating an existing type makes two definitions compete for one key, and the result depends
    // on the override setting Koin is started with.
    single<TakeCareRemote>() { TakeCareProgramNetwork() }
}
