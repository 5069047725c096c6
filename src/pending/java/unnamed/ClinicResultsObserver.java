/*
 * Feeds clinic search results from an androidx Observer into a ClinicMapFragment, its pager
 * adapters and its map. Id 0 treats each list as a new first page: it resets the pager and
 * adapters, filters the clinics, fills the list and redraws markers, and it reports an error when
 * nothing valid remains. Id 1 appends filtered results to the existing list and sets the empty
 * state instead. Both paths change fragment state directly, and id 0 needs the fragment's binding
 * to be set whenever a non-empty list arrives.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.Marker;

import com.seldetra.repository.network.exceptions.ApiException;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentClinicMapBinding;
import app.assistance.sel.question.ViewExtensionsKt;
import app.clinic.map.adapter.ClinicMapAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClinicResultsObserver<T>
implements androidx.lifecycle.Observer {
    // 0: first page of results, 1: further pages appended to the list.
    public final int $id;
    public final Object $instance;

    public ClinicResultsObserver(int n, Object object) {
        this.$id = n;
        this.$instance = object;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.$id;
        if (n != 0) {
            if (n != 1) {
                throw null;
            }
            // Id 1 handles a further page; a null list fails the check below.
            List list = (List)object;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // true ^ b equals !b. An empty raw list changes nothing here, not even emptyState.
            if (true ^ list.isEmpty()) {
                List clinics = ClinicMapFragment.filterValidClinics((ClinicMapFragment)this.$instance, list);
                // The filtered result is cast to ArrayList, so filterValidClinics must return one.
                if (true ^ ((ArrayList)clinics).isEmpty()) {
                    ((ClinicMapFragment)this.$instance).getClinicViewModel().emptyState.set(false);
                    ClinicMapAdapter clinicMapAdapter = ((ClinicMapFragment)this.$instance).clinicMapAdapter;
                    clinicMapAdapter.getClass();
                    Intrinsics.checkNotNullParameter(clinics, "data");
                    // Appends rather than replaces, so earlier pages stay in the pager;
                    // notifyDataSetChanged then redraws every item.
                    clinicMapAdapter.items.addAll(clinics);
                    clinicMapAdapter.notifyDataSetChanged();
                } else {
                    ((ClinicMapFragment)this.$instance).getClinicViewModel().emptyState.set(true);
                    // A further page that had entries but none valid only flags the empty state
                    // and records an error; the adapter keeps its earlier items.
                    ViewExtensionsKt.trackError(null, "ErrorBuscadorClinicas", "No se obtuvo resultado", null, 9);
                }
            }
            return;
        }
        // Id 0 replaces the results, and an empty list is ignored entirely.
        List list = (List)object;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (true ^ list.isEmpty()) {
            FragmentClinicMapBinding binding = ((ClinicMapFragment)this.$instance).binding;
            if (binding != null) {
                // Jumps to the first page without animation before the adapter contents are
                // replaced.
                binding.clinicViewPager.setCurrentItem(0, false);
                ((ClinicMapFragment)this.$instance).clinicMapAdapter.items.clear();
                ((ClinicMapFragment)this.$instance).concatAdapter.removeAdapter(((ClinicMapFragment)this.$instance).clinicMapAdapter);
                ((ClinicMapFragment)this.$instance).concatAdapter.removeAdapter(((ClinicMapFragment)this.$instance).helper);
                // Both adapters were removed so they can be re-added in order, with helper after
                // clinicMapAdapter only when more pages exist. For example, totalPages 3 gives
                // clinicMapAdapter then helper, while totalPages 1 gives clinicMapAdapter alone.
                if (((ClinicMapFragment)this.$instance).getClinicViewModel().pagination.totalPages > 1) {
                    ((ClinicMapFragment)this.$instance).concatAdapter.addAdapter(((ClinicMapFragment)this.$instance).clinicMapAdapter);
                    ((ClinicMapFragment)this.$instance).concatAdapter.addAdapter(((ClinicMapFragment)this.$instance).helper);
                } else {
                    ((ClinicMapFragment)this.$instance).concatAdapter.addAdapter(((ClinicMapFragment)this.$instance).clinicMapAdapter);
                }
                // Filtering happens after the clear, so a first page with no valid clinics leaves
                // the list empty.
                List clinics = ClinicMapFragment.filterValidClinics((ClinicMapFragment)this.$instance, list);
                FragmentClinicMapBinding currentBinding = ((ClinicMapFragment)this.$instance).binding;
                // binding is read again, and a null here throws an
                // UninitializedPropertyAccessException for binding.
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager = currentBinding.clinicViewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "binding.clinicViewPager");
                // The concatAdapter is set on the pager again each time a first page arrives.
                viewPager.setAdapter(((ClinicMapFragment)this.$instance).concatAdapter);
                if (!((ArrayList)clinics).isEmpty()) {
                    ((ClinicMapFragment)this.$instance).getClinicViewModel().emptyState.set(false);
                    ClinicMapAdapter clinicMapAdapter = ((ClinicMapFragment)this.$instance).clinicMapAdapter;
                    clinicMapAdapter.getClass();
                    Intrinsics.checkNotNullParameter(clinics, "data");
                    clinicMapAdapter.items.addAll(clinics);
                    clinicMapAdapter.notifyDataSetChanged();
                    // Markers are refreshed only once googleMap exists; otherwise only the list is
                    // updated.
                    if (((ClinicMapFragment)this.$instance).googleMap != null) {
                        ((ClinicMapFragment)this.$instance).clearMap();
                        // selectedMarker is removed as well when one is set.
                        Marker marker = ((ClinicMapFragment)this.$instance).selectedMarker;
                        if (marker != null) {
                            marker.remove();
                        }
                        ((ClinicMapFragment)this.$instance).addMarkers(((ClinicMapFragment)this.$instance).clinicMapAdapter.items);
                        // Markers are rebuilt from the adapter's full item list, then
                        // selectClinicAt gets the fragment's attempts value.
                        ClinicMapFragment.selectClinicAt((ClinicMapFragment)this.$instance, ((ClinicMapFragment)this.$instance).attempts);
                    }
                } else {
                    // A first page with no valid clinics goes through handleError with this
                    // ApiException rather than through emptyState.
                    ApiException apiException = new ApiException(123456, "Intenta con otra combinaci\u00f3n de palabras o alguna zona cercana a ti", "No obtuvimos resultados para tu b\u00fasqueda", null, null, 24);
                    ClinicMapFragment.handleError((ClinicMapFragment)this.$instance, apiException);
                }
            } else {
                // Reached when binding is null at the start, before any adapter state changes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
