/*
 * Maps the button's gender code to a letter and reports it, with a Success state, to the listener
 * of the FamilyMemberViewHolder held in form.
 */
package unnamed;

import android.widget.CompoundButton;

import app.family.member.FamilyMemberViewHolder;
import app.family.member.FamilySelectionState;

/* Reports the selected gender ("M" or "F") when its button gets checked. */
public final class GenderCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final Object form;
    public final int flags;
    public final int genderCode;
    public final Object extra;

    public GenderCheckedListener(int genderCode, int flags, Object form, Object extra) {
        this.genderCode = genderCode;
        this.flags = flags;
        this.form = form;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Code 0 reports "M" and code 1 reports "F"; any other code throws a NullPointerException
        // on every change.
        if(genderCode != 0) {
            if(genderCode != 1) {
                throw null;
            }
            // Unchecking reports nothing, so only the newly selected button notifies the listener.
            if(checked) {
                ((FamilyMemberViewHolder) form).listener.onGenderSelected("F", FamilySelectionState.Success.instance);
            }
        }else {
            if(checked) {
                ((FamilyMemberViewHolder) form).listener.onGenderSelected("M", FamilySelectionState.Success.instance);
            }
        }
    }


}
