/*
 * Checks that a layout contains four required views, looking each one up by id from the given root
 * in a fixed order. It fails with a message naming the first view that is missing. The root itself
 * must be a ConstraintLayout, or the final cast throws.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.seldetra.seldetra_belrodex.R;

public final class PcFrameBinding {

    public PcFrameBinding(ConstraintLayout root, View lineFrameDivider, View pcFrame, Guideline pcGuideLine, AppCompatImageView pcImageIcon) {
    }

    public static PcFrameBinding bind(View root) {
        // id always names the view currently being looked up, so when a lookup returns null, the
        // exception below reports exactly that view. For example, a missing pcGuideLine leaves id
        // at R.id.pcGuideLine.
        int id = R.id.lineFrameDivider;
        View divider = root.findViewById(R.id.lineFrameDivider);
        View frame;
        if (divider != null) {
            id = R.id.pcFrame;
            frame = root.findViewById(R.id.pcFrame);
            if (frame != null) {
                id = R.id.pcGuideLine;
                Guideline guideline = (Guideline) root.findViewById(R.id.pcGuideLine);
                if (guideline != null) {
                    id = R.id.pcImageIcon;
                    AppCompatImageView icon = (AppCompatImageView) root.findViewById(R.id.pcImageIcon);
                    if (icon != null) {
                        return new PcFrameBinding((ConstraintLayout) root, divider, frame, guideline, icon);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
