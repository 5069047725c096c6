/*
 * Routes an activity result, delivered as a Pair of a result code and an Intent, to
 * DocumentsFragment. Modes 2 and 3 pass the Intent to handlePickedDocuments, and modes 0 and 1
 * pass it to handleGalleryResult. Results whose code is not -1, Android's Activity.RESULT_OK, are
 * dropped without calling either handler.
 */
package unnamed;

import android.content.Intent;

import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentsFragment;

import kotlin.Pair;

public final
class DocumentsResultCallback<O> implements androidx.activity.result.ActivityResultCallback {
    /**
     * Values outside 0 to 3 make onActivityResult throw a NullPointerException through throw null.
     */
    public final int mode;
    public final Object fragment;

    @Override
    public final void onActivityResult(Object pair) {
        switch (mode) {
            default: {
                throw null;
            }
            case 3: {
                // a_4 holds the result code as a Number. For example, a cancelled pick with code 0
                // returns here, while -1 goes on to the handler with the Intent taken from b.
                int resultCode = ((Number)((Pair)pair).a_4).intValue();
                if (resultCode != -1) return;
                DocumentsFragment.handlePickedDocuments((DocumentsFragment)this.fragment, (Intent)((Pair)pair).b);
                return;
            }
            case 2: {
                int resultCode = ((Number)((Pair)pair).a_4).intValue();
                if (resultCode != -1) return;
                DocumentsFragment.handlePickedDocuments((DocumentsFragment)this.fragment, (Intent)((Pair)pair).b);
                return;
            }
            case 1: {
                int resultCode = ((Number)((Pair)pair).a_4).intValue();
                if (resultCode != -1) return;
                DocumentsFragment.handleGalleryResult((DocumentsFragment)this.fragment, (Intent)((Pair)pair).b);
                return;
            }
            case 0: 
        }
        int resultCode = ((Number)((Pair)pair).a_4).intValue();
        if (resultCode != -1) return;
        DocumentsFragment.handleGalleryResult((DocumentsFragment)this.fragment, (Intent)((Pair)pair).b);
    }

    public DocumentsResultCallback(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
