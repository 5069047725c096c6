/*
 * Reads assistance-tracking data for a case through three references that Koin injects under the
 * qualifiers FB_LOCATIONS, FB_COORDINATORS and FB_INDICATORS. Each method picks a child keyed by a
 * field of AssistanceTracking and attaches a listener object. The listener's a method forwards the
 * error's b text to onError. Its b method receives dataSnapshot, branches on dataSnapshot.a(), and
 * converts the stored value to LocationRecord, ArrivalIndicator or LabelHolder. Every branch calls
 * the ResultCallback once, and calls share nothing but the injected references.
 */
package app.data.assistance

import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.Location
import com.seldetra.repository.network.implement.BaseNetwork

import app.callback.ResultCallback
import app.insurance.mapping.ArrivalIndicator
import app.insurance.mapping.LabelHolder
import app.insurance.mapping.LocationRecord
import app.model.ProcuratorLocation
import app.network.AssistanceTrackingRemote

import org.koin.core.inject
import org.koin.core.qualifier.named

import u.i.c.i.a
import u.i.c.i.b
import u.i.c.i.c
import u.i.c.i.d
import u.i.c.i.n
import u.i.c.i.r.l
import u.i.c.i.t.i

/**
 * Assistance Tracking Network.
 */
internal class AssistanceTrackingNetwork : BaseNetwork(), AssistanceTrackingRemote {

    private val locationsQualifier = named("FB_LOCATIONS")
    /**
     * Each reference comes from Koin's lazy inject, so it is resolved on first use and an
     * unregistered qualifier fails only then.
     */
    private val locationsRef: d by inject(qualifier = locationsQualifier)
    private val coordinatesQualifier = named("FB_COORDINATORS")
    private val coordinatesRef: d by inject(qualifier = coordinatesQualifier)
    private val indicatorsQualifier = named("FB_INDICATORS")
    private val indicatorsRef: d by inject(qualifier = indicatorsQualifier)

    override fun getProcuratorLocation(
        assistanceTracking: AssistanceTracking,
        callbackResponse: ResultCallback<ProcuratorLocation>,
    ) {
        // The child here is keyed by offsetX, whereas hasArrived and getLocations key by width.
        locationsRef
            .b(assistanceTracking.offsetX.toString())
            .a(object : n {
                override fun a(databaseError: c) {
                    callbackResponse.onError(databaseError.b)
                }

                override fun b(dataSnapshot: b) {
                    if (dataSnapshot.a()) {
                        val mapper = u.i.c.i.r.v0.l.a.b(
                            dataSnapshot.a_4.a.getValue(),
                            LocationRecord::class.java,
                        )
                        // A value that maps to null, or whose domain mapping gives null, is
                        // reported as "Location Empty"; the else branch reports not found.
                        mapper?.mapToDomainEntity()?.let {
                            callbackResponse.onSuccess(it)
                        } ?: callbackResponse.onError("Location Empty")
                    } else {
                        callbackResponse.onError("Not found procurator by caseId")
                    }
                }
            })
    }

    override fun hasArrived(
        assistanceTracking: AssistanceTracking,
        callbackResponse: ResultCallback<Boolean>,
    ) {
        indicatorsRef
            .b(assistanceTracking.width.toString())
            .a(object : n {
                override fun a(databaseError: c) {
                    callbackResponse.onError(databaseError.b)
                }

                override fun b(dataSnapshot: b) {
                    if (dataSnapshot.a()) {
                        val mapper = u.i.c.i.r.v0.l.a.b(
                            dataSnapshot.a_4.a.getValue(),
                            ArrivalIndicator::class.java,
                        )
                        // The result is true only when the indicator maps and indicadorLlega
                        // equals 1. A null mapping, any other value or a false dataSnapshot.a()
                        // gives success with false, so onError comes only from the error method.
                        callbackResponse.onSuccess(mapper != null && mapper.indicadorLlega == 1)
                    } else {
                        callbackResponse.onSuccess(false)
                    }
                }
            })
    }

    override fun getLocations(
        assistanceTracking: AssistanceTracking,
        callbackResponse: ResultCallback<List<Location>>,
    ) {
        coordinatesRef
            .b(assistanceTracking.width.toString())
            .a(object : n {
                override fun a(databaseError: c) {
                    callbackResponse.onError(databaseError.b)
                }

                override fun b(dataSnapshot: b) {
                    if (dataSnapshot.a()) {
                        val locations: MutableList<Location> = mutableListOf()
                        // Child snapshot "coordinates" and its children
                        val result = i.c(dataSnapshot.a_4.a.k(l("coordinates")))
                        val snapshot = b(dataSnapshot.b.b("coordinates"), result)
                        // Each element yielded for the "coordinates" entry becomes one Location,
                        // in iteration order.
                        for (values in a(snapshot, snapshot.a_4.iterator())) {
                            val mapper = u.i.c.i.r.v0.l.a.b(
                                values.a_4.a.getValue(),
                                LabelHolder::class.java,
                            )
                            // xy is split on commas into latitude then longitude, so
                            // "-12.05,-77.04" gives Location(-12.05, -77.04); a null mapping or
                            // null xy gives 0.0, 0.0.
                            val split = mapper?.xy?.split(",")
                            val latitude = split?.get(0)?.toDouble() ?: 0.0
                            val longitude = split?.get(1)?.toDouble() ?: 0.0
                            locations.add(Location(latitude, longitude))
                        }
                        callbackResponse.onSuccess(locations)
                    } else {
                        // Absence is reported as an empty list rather than as an error.
                        callbackResponse.onSuccess(emptyList())
                    }
                }
            })
    }
}
