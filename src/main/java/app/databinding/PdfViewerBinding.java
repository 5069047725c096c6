/*
 * Keeps a back button, share button, PDFView and title text from one layout, all stored as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewerBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView textTitle;
    public final PDFView pdfView;
    public final Button btnShare;

    /**
     * The image button becomes backButton and the button btnShare.
     */
    public PdfViewerBinding(Object obj, View view, int i, ImageButton imageButton, Button imageButton2, PDFView pDFView, TextView textView) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.btnShare = imageButton2;
        // pdfView is the library view that renders the PDF; this class only holds the reference.
        this.pdfView = pDFView;
        this.textTitle = textView;
    }
}
