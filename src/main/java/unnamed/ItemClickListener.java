/*
 * Click handler for one row of a FileAdapter: kind 0 deletes the file at the stored position and
 * kind 1 opens that file's options. Both branches work on the adapter's file list at that
 * position, report to the adapter's listener, then call notifyDataSetChanged so the list redraws.
 * Both pair CallbackCore.c with CallbackCore.e on the normal and the throwing path.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.entities.DocumentInformation;
import app.refund.documents.FileAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    /**
     * Index into getFiles(), fixed when the listener is built and passed unchanged to the listener
     * callbacks.
     */
    public final int position;

    public ItemClickListener(int kind, int position, Object target) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
        switch (this.kind) {
            case 0:
                CallbackCore.c(listenerActionType, view);
                try {
                    ((FileAdapter) this.target).getFiles().remove(this.position);
                    // The list is shortened before onItemDeleted runs, so the listener sees the
                    // list without the removed file.
                    FileAdapter fileAdapter = (FileAdapter) this.target;
                    fileAdapter.getListener().onItemDeleted(this.position);
                    ((FileAdapter) this.target).notifyDataSetChanged();
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            case 1:
                CallbackCore.c(listenerActionType, view);
                try {
                    DocumentInformation documentInformation = ((FileAdapter) this.target).getFiles().get(this.position).getFile().getDocumentInformation();
                    // True only when the document name equals "Otros Sustentos". A null
                    // DocumentInformation or a null name gives false, because areEqual compares
                    // null without throwing.
                    boolean isOtherDocument = Intrinsics.areEqual(documentInformation != null ? documentInformation.getDocumentName() : null, "Otros Sustentos");
                    FileAdapter fileAdapter = (FileAdapter) this.target;
                    fileAdapter.getListener().openOptions(this.position, isOtherDocument);
                    ((FileAdapter) this.target).notifyDataSetChanged();
                    CallbackCore.e(listenerActionType);
                    return;
                } catch (Throwable th) {
                    CallbackCore.e(listenerActionType);
                    throw th;
                }
            default:
                throw null;
        }
    }
}
