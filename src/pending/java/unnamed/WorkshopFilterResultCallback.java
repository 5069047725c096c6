/*
 * Handles results returned to a WorkshopListActivity, with the branch picked by actionIndex. Index
 * 0 reads a WorkshopFilter from the bundle under "WORKSHOP_FILTER", stores it on the activity's
 * WorkshopSearchViewModel, builds a text label from the filter, sends it as a tracking action and
 * then calls verifyPermissions. Index 1 passes the whole bundle to applyResultExtras and then
 * calls verifyPermissions. A null bundle, or in index 0 a bundle without a filter, returns without
 * doing anything.
 */
package unnamed;

import android.os.Bundle;

import com.seldetra.entities.FilterOption;
import com.seldetra.entities.Region;
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopListActivity;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;
import app.assistance.sel.question.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Objects;

public final class WorkshopFilterResultCallback<O> implements androidx.activity.result.ActivityResultCallback {
    public final int actionIndex;
    /**
     * Must be the WorkshopListActivity receiving the result; it is cast at each use.
     */
    public final Object workshopActivity;

    @Override
    public final void onActivityResult(Object result) {
        switch (this.actionIndex) {
            case 0:
                // The result must be a Bundle or null; any other type fails this cast.
                Bundle filterBundle = (Bundle) result;
                if (filterBundle != null) {
                    WorkshopFilter workshopFilter = (WorkshopFilter) filterBundle.getParcelable("WORKSHOP_FILTER");
                    if (workshopFilter != null) {
                        WorkshopListActivity workshopListActivity = (WorkshopListActivity) this.workshopActivity;
                        Intrinsics.checkNotNullExpressionValue(workshopFilter, "filter");
                        int filterDefaultIndex = WorkshopListActivity.DEFAULT_INDEX;
                        WorkshopSearchViewModel workshopSearchViewModel = workshopListActivity.getViewModel();
                        Objects.requireNonNull(workshopSearchViewModel);
                        Intrinsics.checkNotNullParameter(workshopFilter, "<set-?>");
                        // The filter is stored on the view model before the label is built and
                        // tracked.
                        workshopSearchViewModel.filter = workshopFilter;
                        Objects.requireNonNull(workshopListActivity.getViewModel());
                        Intrinsics.checkNotNullParameter(workshopFilter, "filter");
                        String label = "";
                        // When enabled is true the label starts with the current-location text and
                        // no region names are added.
                        if (workshopFilter.enabled) {
                            label = "Ubicacion actual";
                        } else {
                            Region primaryRegion = workshopFilter.primaryRegion;
                            // Regions nest: secondary is read only when primary is set, and
                            // tertiary only when secondary is set, each joined with "-"; primary
                            // "A", secondary "B", tertiary null gives "A-B".
                            if (primaryRegion != null) {
                                label = label + primaryRegion.name;
                                Region secondaryRegion = workshopFilter.secondaryRegion;
                                if (secondaryRegion != null) {
                                    label = label + "-" + secondaryRegion.name;
                                    Region tertiaryRegion = workshopFilter.tertiaryRegion;
                                    if (tertiaryRegion != null) {
                                        label = label + "-" + tertiaryRegion.name;
                                    }
                                }
                            }
                        }
                        // Each workshop type name is appended, with "|" before it once the label
                        // is non-empty; regions A and B with types X and Y give "A-B|X|Y", no
                        // regions with type X gives "X", and enabled with type X gives "Ubicacion
                        // actual|X".
                        for (FilterOption option : workshopFilter.workshopTypes) {
                            if (!Intrinsics.areEqual(label, "")) {
                                label = label + "|" + option.name;
                            } else {
                                label = label + option.name;
                            }
                        }
                        // Fixed keys and values describe the event; the label is the only part
                        // that depends on the filter.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("app.event.name", "trackAction");
                        params.put("app.action.group", "Servicios");
                        params.put("app.action.category", "Buscador de Talleres");
                        params.put("app.action.name", "Resultado \u2013 Filtros");
                        params.put("app.action.label", label);
                        ViewExtensionsKt.sendTracking("Action", params);
                        // Reached only when a filter was read, so a missing filter also skips the
                        // permission check.
                        workshopListActivity.verifyPermissions();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Bundle resultBundle = (Bundle) result;
                if (resultBundle != null) {
                    WorkshopListActivity listActivity = (WorkshopListActivity) this.workshopActivity;
                    int resultDefaultIndex = WorkshopListActivity.DEFAULT_INDEX;
                    // The whole bundle is handed over without reading any key here.
                    listActivity.applyResultExtras(resultBundle);
                    ((WorkshopListActivity) this.workshopActivity).verifyPermissions();
                }
                return;
            default:
                // Indexes other than 0 and 1 raise a NullPointerException.
                throw null;
        }
    }

    public WorkshopFilterResultCallback(int actionIndex, Object workshopActivity) {
        this.actionIndex = actionIndex;
        this.workshopActivity = workshopActivity;
    }
}
