/*
 * Routes the result of a picker or capture activity to UploadActivity.onUriSelected with an
 * UploadType. The result arrives as a Pair of a result code and a possibly null Intent, and any
 * code but -1 (Activity.RESULT_OK) is ignored. Id 0 takes the Intent's data as a gallery pick or,
 * when there is no Intent, the activity's currentPhotoPath as a camera shot. Id 1 takes the data
 * as a document and first keeps read permission on it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import com.seldetra.entities.UploadType;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultCallback<O>
implements androidx.activity.result.ActivityResultCallback {
    // 0: gallery or camera result, 1: document picker result.
    public final int $id;
    public final Object $instance;

    public UploadResultCallback(int n, Object object) {
        this.$id = n;
        this.$instance = object;
    }

    @Override
    public final void onActivityResult(Object object) {
        int n = this.$id;
        // Stays null unless id 1 finds an Intent that carries data.
        Uri uri = null;
        if (n != 0) {
            if (n != 1) {
                // Other ids throw a NullPointerException.
                throw null;
            }
            Pair pair = (Pair)object;
            if (((Number)pair.a_4).intValue() == -1) {
                Intent intent = (Intent)pair.b;
                if (intent != null) {
                    uri = intent.getData();
                }
                if (uri != null) {
                    ContentResolver contentResolver = ((UploadActivity)this.$instance).getContentResolver();
                    if (contentResolver != null) {
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so read access to the
                        // document persists past this result. A null resolver skips this step, but
                        // the URI is still delivered.
                        contentResolver.takePersistableUriPermission(uri, 1);
                    }
                    Intrinsics.checkNotNullExpressionValue(uri, "it");
                    ((UploadActivity)this.$instance).onUriSelected(uri, UploadType.DOCUMENT);
                }
            }
        } else {
            Pair pair = (Pair)object;
            if (((Number)pair.a_4).intValue() == -1) {
                Intent intent = (Intent)pair.b;
                // A returned Intent marks a gallery pick; if its data is null, nothing is
                // delivered and the camera path is not tried.
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        Intrinsics.checkNotNullExpressionValue(data, "it");
                        ((UploadActivity)this.$instance).onUriSelected(data, UploadType.GALLERY);
                    }
                } else {
                    // No Intent means a camera result taken from currentPhotoPath; a null path
                    // throws UninitializedPropertyAccessException.
                    String currentPhotoPath = ((UploadActivity)this.$instance).currentPhotoPath;
                    if (currentPhotoPath != null) {
                        // Uri.parse takes the stored string as it is, so the string's form decides
                        // the resulting URI.
                        Uri photoUri = Uri.parse(currentPhotoPath);
                        Intrinsics.checkNotNullExpressionValue(photoUri, "parse(this)");
                        ((UploadActivity)this.$instance).onUriSelected(photoUri, UploadType.CAMERA);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentPhotoPath");
                        throw null;
                    }
                }
            }
        }
    }
}
