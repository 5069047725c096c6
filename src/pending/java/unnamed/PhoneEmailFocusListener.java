/*
 * Reacts to focus changes on the phone or email field of InformationAddressActivity. It sets end
 * icon mode 2 on the matching TextInputLayout, swaps in the ui_kit_ic_close drawable tinted with
 * N500, and raises a flag on the activity. Mode 1 targets txtInputPhone and sets isSaving; mode 0
 * targets txtInputEmailAddress and sets isLoadingShown. hasFocus is not read, so gaining and
 * losing focus run the same steps.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity;

public final
class PhoneEmailFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 and 1 are handled; any other value throws a NullPointerException on the first focus
     * change.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (mode) {
            default: {
                throw null;
            }
            case 1: {
                TextInputLayout textInputLayout = InformationAddressActivity.access$getBinding$p((InformationAddressActivity)this.activity).txtInputPhone;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "fragmentInformationUserBinding.txtInputPhone");
                textInputLayout.setEndIconMode(2);
                // The binding is fetched and null-checked again rather than reusing
                // textInputLayout; both reads name the same txtInputPhone view.
                TextInputLayout textInputLayout2 = InformationAddressActivity.access$getBinding$p((InformationAddressActivity)this.activity).txtInputPhone;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout2, "fragmentInformationUserBinding.txtInputPhone");
                Resources resources = ((InformationAddressActivity)this.activity).getResources();
                Drawable drawable = resources.getDrawable(R.drawable.ui_kit_ic_close, null);
                // If getDrawable returns null, no tint is applied and null is still passed to
                // setEndIconDrawable.
                if (drawable != null) {
                    drawable.setTint(((InformationAddressActivity)this.activity).getColor(R.color.N500));
                }
                textInputLayout2.setEndIconDrawable(drawable);
                ((InformationAddressActivity)this.activity).isSaving = true;
                return;
            }
            case 0: 
        }
        TextInputLayout textInputLayout = InformationAddressActivity.access$getBinding$p((InformationAddressActivity)this.activity).txtInputEmailAddress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "fragmentInformationUserB\u2026ding.txtInputEmailAddress");
        textInputLayout.setEndIconMode(2);
        TextInputLayout textInputLayout3 = InformationAddressActivity.access$getBinding$p((InformationAddressActivity)this.activity).txtInputEmailAddress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout3, "fragmentInformationUserB\u2026ding.txtInputEmailAddress");
        // Uses the same drawable and tint as the phone branch, so both fields show the same close
        // icon.
        Resources resources = ((InformationAddressActivity)this.activity).getResources();
        Drawable drawable = resources.getDrawable(R.drawable.ui_kit_ic_close, null);
        if (drawable != null) {
            drawable.setTint(((InformationAddressActivity)this.activity).getColor(R.color.N500));
        }
        textInputLayout3.setEndIconDrawable(drawable);
        ((InformationAddressActivity)this.activity).isLoadingShown = true;
    }

    public PhoneEmailFocusListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
