/*
 * Shows an information dialog from UploadActivity when one of two help views is clicked. Both
 * branches read a title and a description string from resources. They then call showCustomDialog
 * with the same layout and a showDialogInformation$1 callback built from the activity, an icon and
 * the two strings. Only the string and icon resources differ by id, and CallbackCore.c and
 * CallbackCore.e bracket each branch.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity;
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadActivity$showDialogInformation$1;

import app.assistance.sel.question.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadDialogClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs (0 or 1).
    public final int $id;
    /**
     * Must be an UploadActivity, which supplies the strings and hosts the dialog.
     */
    public final Object $instance;

    public UploadDialogClickListener(int n, Object object) {
        this.$id = n;
        this.$instance = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$id) {
            default: {
                // Unknown ids throw a NullPointerException before any CallbackCore call.
                throw null;
            }
            case 1: {
                CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
                try {
                    // Held as Object here and cast to String when passed on; getString returns a
                    // String, so the cast holds.
                    Object object = ((UploadActivity)this.$instance).getString(R.string.dialog_title_serie_electronic);
                    // The second argument only names the expression in the exception message if
                    // the lookup gave null.
                    Intrinsics.checkNotNullExpressionValue(object, "getString(R.string.dialog_title_serie_electronic)");
                    CharSequence charSequence = ((UploadActivity)this.$instance).getString(R.string.dialog_description_serie_electronic);
                    Intrinsics.checkNotNullExpressionValue(charSequence, "getString(R.string.dialo\u2026ription_serie_electronic)");
                    // Id 1 shows the electronic-series texts with the ic_serie_electronic_bill
                    // icon.
                    ViewExtensionsKt.showCustomDialog((UploadActivity)this.$instance, R.layout.dialog_electronic_document, true, new UploadActivity$showDialogInformation$1((UploadActivity)this.$instance, R.drawable.ic_serie_electronic_bill, (String)object, (String)charSequence));
                }
                catch (Throwable throwable) {
                    // Reports the end before rethrowing, so a missing resource or a failing dialog
                    // call still pairs c with e.
                    CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                    throw throwable;
                }
                CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
                return;
            }
            // Id 0 falls through to the number-document variant below.
            case 0: 
        }
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, view);
        try {
            Object object = ((UploadActivity)this.$instance).getString(R.string.dialog_title_number_doc);
            Intrinsics.checkNotNullExpressionValue(object, "getString(R.string.dialog_title_number_doc)");
            CharSequence charSequence = ((UploadActivity)this.$instance).getString(R.string.dialog_description_number_doc);
            Intrinsics.checkNotNullExpressionValue(charSequence, "getString(R.string.dialog_description_number_doc)");
            // Same layout and callback type as id 1, but with the number-document strings and the
            // ic_number_docuement_electronic icon.
            ViewExtensionsKt.showCustomDialog((UploadActivity)this.$instance, R.layout.dialog_electronic_document, true, new UploadActivity$showDialogInformation$1((UploadActivity)this.$instance, R.drawable.ic_number_docuement_electronic, (String)object, (String)charSequence));
        }
        catch (Throwable throwable) {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
            throw throwable;
        }
        // Ends the click report after the dialog call returns normally.
        CallbackCore.e(CallbackCore.ListenerActionType.Clicked);
    }
}
