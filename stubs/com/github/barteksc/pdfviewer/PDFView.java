// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (not served by any registry):
// a plain view that loads the file it is given and shows its name; no PDF renderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class PDFView extends FrameLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public final class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator spacing(int spacingDp) {
            return this;
        }

        public void load() {
            removeAllViews();
            try {
                Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            TextView name = new TextView(getContext());
            name.setText(file.getName());
            addView(name);
        }
    }
}
