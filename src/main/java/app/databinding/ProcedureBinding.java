/*
 * Abstract binding for a procedure row with a badges view plus name, code and price texts. The
 * bound Procedure is read back through getProcedure.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.Procedure;

public abstract class ProcedureBinding extends ViewDataBinding {

    public final BadgesView badges;
    public final AppCompatTextView nameText;
    public final AppCompatTextView codeText;
    public final AppCompatTextView priceText;
    /**
     * Protected and null until assigned, so only this class, its subclasses or the package can set
     * it. getProcedure returns whatever was last assigned.
     */
    protected Procedure mProcedure;
    public Procedure getProcedure() { return mProcedure; }

    public ProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount, BadgesView badges, AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badges = badges;
        this.nameText = nameText;
        this.codeText = codeText;
        this.priceText = priceText;
    }

    /**
     * Implemented by the concrete binding, which receives the Procedure to show.
     */
    public abstract void setProcedure(Procedure procedure);
}
