/*
 * Handles taps on the plus and minus buttons of a StepperView, which is held in target and cast on
 * each use. The handler first changes the counter by the view's step and then compares it to the
 * view's bounds. A value past the bound is stepped back, while a value in range is written to the
 * view's text, followed by updateButtons. Each branch runs between CallbackCore.c and
 * CallbackCore.e, and any throwable is rethrown as is.
 */
package unnamed;

import android.view.View;

import com.dynatrace.android.callback.CallbackCore;
import com.seldetra.components.views.stepper.StepperView;

public final class StepperButtonListener implements View.OnClickListener {

    /**
     * 0 increments and 1 decrements; any other value throws a NullPointerException from throw
     * null.
     */
    public final int action;
    public final Object target;


    // Action 0 steps the counter up, action 1 steps it down; a step that leaves the allowed range is undone.
    @Override
    public final void onClick(View view) {
        try {
            CallbackCore.ListenerActionType listenerActionType = CallbackCore.ListenerActionType.Clicked;
            int action = this.action;
            if (action != 0) {
                if (action != 1) {
                    throw null;
                }
                CallbackCore.c(listenerActionType, view);
                try {
                    ((StepperView) this.target).setCounter(((StepperView) this.target).getCounter() - ((StepperView) this.target).getStep());
                    // Only a value strictly below the minimum is undone, so landing exactly on
                    // minValue is kept. Example: counter 3, step 2, min 0 gives 1, which is kept;
                    // counter 1 gives -1, which is set back to 1.
                    if (((StepperView) this.target).getCounter() < ((StepperView) this.target).getMinValue()) {
                        ((StepperView) this.target).setCounter(((StepperView) this.target).getCounter() + ((StepperView) this.target).getStep());
                    } else {
                        ((StepperView) this.target).getTextView().setText(String.valueOf(Integer.valueOf(((StepperView) this.target).getCounter())));
                        ((StepperView) this.target).updateButtons();
                    }
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            } else {
                CallbackCore.c(listenerActionType, view);
                try {
                    ((StepperView) this.target).setCounter(((StepperView) this.target).getCounter() + ((StepperView) this.target).getStep());
                    // Example: counter 10, step 5, max 12 gives 15; since 15 > 12 the counter is
                    // set back to 10, and neither the text nor the buttons are touched.
                    if (((StepperView) this.target).getCounter() > ((StepperView) this.target).getMaxValue()) {
                        ((StepperView) this.target).setCounter(((StepperView) this.target).getCounter() - ((StepperView) this.target).getStep());
                    } else {
                        ((StepperView) this.target).getTextView().setText(String.valueOf(Integer.valueOf(((StepperView) this.target).getCounter())));
                        ((StepperView) this.target).updateButtons();
                    }
                } finally {
                    CallbackCore.e(listenerActionType);
                }
            }
        } catch (Throwable th) {
            // The same throwable is rethrown after the finally has already called e.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }



    /**
     * target is kept as an Object and is cast to StepperView only when clicked.
     */
    public StepperButtonListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
