/*
 * Checks the order in which LocationManager settles a status: the fine-location permission first,
 * then the device's location setting. Each step changes only one of the two, on Robolectric's
 * shadows of the same activity and system service.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.seldetra.seldetra_belrodex.manager.LocationStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The location status the search screens act on: without the permission the screen has to ask
 * for it, with it the device's location setting decides.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    private LocationStatus statusOf(LocationManager manager) {
        List<LocationStatus> statuses = new ArrayList<>();
        // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE.
        manager.checkLocationStatus(status -> {
            statuses.add(status);
            return kotlin.Unit.INSTANCE;
        });
        // Exactly one collected status proves the manager answered once, and before
        // checkLocationStatus returned.
        assertEquals(1, statuses.size());
        return statuses.get(0);
    }

    @Test
    public void statusFollowsPermissionThenLocationSetting() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LocationManager manager = new LocationManager(activity, null);
        android.location.LocationManager system =
                (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        Shadows.shadowOf(system).setLocationEnabled(true);
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is on, so ASKING_PERMISSION can come only from the denied permission.
        assertEquals(LocationStatus.ASKING_PERMISSION, statusOf(manager));

        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(LocationStatus.SUCCESS, statusOf(manager));

        Shadows.shadowOf(system).setLocationEnabled(false);
        // With the permission held and location off, the result is ERROR rather than a new
        // permission request.
        assertEquals(LocationStatus.ERROR, statusOf(manager));
    }
}
