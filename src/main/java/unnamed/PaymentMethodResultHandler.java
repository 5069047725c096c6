/*
 * Handles Bundle results delivered to a PaymentMethodListActivity, with the mode choosing the
 * flow: mode 0 for an added card and mode 1 for a deleted one. Each flow checks the Bundle for its
 * own success marker. On a match it shows a success snackbar, shows the shimmer placeholder, hides
 * the card recycler and asks the activity to fetch payment methods again. The add flow also shows
 * the list body and hides the empty-state layout. A null Bundle or any other value leaves the
 * screen as it was.
 */
package unnamed;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity;

import app.assistance.sel.question.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodResultHandler<O> implements androidx.activity.result.ActivityResultCallback<O> {
    /**
     * 0 selects the add-card handling and 1 the delete handling; any other value throws on the
     * first result.
     */
    public final int mode;
    /**
     * Must be a PaymentMethodListActivity, since both flows cast it on every use.
     */
    public final Object target;

    public PaymentMethodResultHandler(final int mode, final Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        final int mode = this.mode;
        if (mode == 0) {
            final Bundle bundle = (Bundle) value;
            // Success means the "OK" key holds exactly "OK". A missing key gives null, which
            // areEqual treats as unequal, so nothing happens.
            if (bundle != null && Intrinsics.areEqual(bundle.getString("OK"), "OK")) {
                final PaymentMethodListActivity paymentMethodListActivity = (PaymentMethodListActivity) this.target;
                final String message = paymentMethodListActivity.getString(R.string.payment_card_add_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.payment_card_add_success)");
                PaymentMethodListActivity.showSnackBar(paymentMethodListActivity, message);
                // The body is shown and the empty state hidden, so the list area appears even if
                // the screen showed its empty state before this card was added.
                final ConstraintLayout cardListConstraintBody = ((PaymentMethodListActivity) this.target).getBinding().cardListConstraintBody;
                Intrinsics.checkNotNullExpressionValue(cardListConstraintBody, "binding.cardListConstraintBody");
                ViewExtensionsKt.visible(cardListConstraintBody);
                final ConstraintLayout cardListConstraintEmpty = ((PaymentMethodListActivity) this.target).getBinding().cardListConstraintEmpty;
                Intrinsics.checkNotNullExpressionValue(cardListConstraintEmpty, "binding.cardListConstraintEmpty");
                ViewExtensionsKt.gone(cardListConstraintEmpty);
                // The shimmer is shown and the recycler hidden before the refetch is started, the
                // same order the delete flow uses.
                final ShimmerFrameLayout shimmerItemCard = ((PaymentMethodListActivity) this.target).getBinding().shimmerItemCard;
                Intrinsics.checkNotNullExpressionValue(shimmerItemCard, "binding.shimmerItemCard");
                ViewExtensionsKt.visible(shimmerItemCard);
                final RecyclerView cardListRecyclerCards = ((PaymentMethodListActivity) this.target).getBinding().cardListRecyclerCards;
                Intrinsics.checkNotNullExpressionValue(cardListRecyclerCards, "binding.cardListRecyclerCards");
                ViewExtensionsKt.gone(cardListRecyclerCards);
                final PaymentMethodListActivity activity = (PaymentMethodListActivity) this.target;
                // The adapter's current item count is the first argument. The second is TRUE here
                // and FALSE in the delete flow, which is the only difference between the two
                // refetch calls.
                activity.fetchPaymentMethods(activity.getAdapter().getItemCount(), Boolean.TRUE);
            }
        } else if (mode == 1) {
            final Bundle bundle = (Bundle) value;
            if (bundle != null) {
                final String result = bundle.getString("RESULT_DELETE_PAYMENT_METHOD");
                // The hash comparison and equals must both agree for the branch to run, so
                // changing the expected literal means changing both. Only exactly
                // "OK_RESULT_DELETE" passes; a missing key or any other value does nothing.
                if (result != null && result.hashCode() == -812074262 && result.equals("OK_RESULT_DELETE")) {
                    final PaymentMethodListActivity paymentMethodListActivity = (PaymentMethodListActivity) this.target;
                    final String message = paymentMethodListActivity.getString(R.string.payment_card_delete_success);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.payment_card_delete_success)");
                    PaymentMethodListActivity.showSnackBar(paymentMethodListActivity, message);
                    // Unlike the add flow, the body and empty-state layouts are left as they are.
                    final ShimmerFrameLayout shimmerItemCard = ((PaymentMethodListActivity) this.target).getBinding().shimmerItemCard;
                    Intrinsics.checkNotNullExpressionValue(shimmerItemCard, "binding.shimmerItemCard");
                    ViewExtensionsKt.visible(shimmerItemCard);
                    final RecyclerView cardListRecyclerCards = ((PaymentMethodListActivity) this.target).getBinding().cardListRecyclerCards;
                    Intrinsics.checkNotNullExpressionValue(cardListRecyclerCards, "binding.cardListRecyclerCards");
                    ViewExtensionsKt.gone(cardListRecyclerCards);
                    final PaymentMethodListActivity activity = (PaymentMethodListActivity) this.target;
                    activity.fetchPaymentMethods(activity.getAdapter().getItemCount(), Boolean.FALSE);
                }
            }
        } else {
            // Reached only for a mode other than 0 or 1; throwing null raises a
            // NullPointerException.
            throw null;
        }
    }
}
