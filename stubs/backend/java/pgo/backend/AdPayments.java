/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

/**
 * The payment update of an ad's plan, shared by the rental ads and the business ads: each ad keeps
 * its plan payments in "payments".
 */
final class AdPayments {

    private AdPayments() {
    }

    /**
     * ?transaction_id=&status=&error_code=&razorpay_order_id=&razorpay_signature=: status 1 with
     * the payment's order and a signature marks the ad's payment :payment_id paid and hands it to
     * whenPaid, which makes the ad live for the plan's days; otherwise the payment fails.
     */
    static Router.Reply paymentUpdated(Request request, JsonObject ad, Consumer<JsonObject> whenPaid) throws Router.ApiError {
        JsonObject payment = null;
        for (JsonElement element : ad.getAsJsonArray("payments")) {
            if (AuthRoutes.text(element.getAsJsonObject(), "id").equals(request.param("payment_id"))) {
                payment = element.getAsJsonObject();
            }
        }
        if (payment == null) {
            throw new Router.ApiError(404, "This payment was not found.");
        } else if (!"Pending".equals(AuthRoutes.text(payment, "status"))) {
            return Router.Reply.json(AuthRoutes.reply(0, "This payment has already been updated."));
        }
        boolean paid = "1".equals(request.query("status")) && !request.query("transaction_id").isEmpty()
                && request.query("razorpay_order_id").equals(AuthRoutes.text(payment, "order_id"))
                && !request.query("razorpay_signature").isEmpty();
        payment.addProperty("transaction_id", request.query("transaction_id"));
        if (!paid) {
            payment.addProperty("status", "Failed");
            payment.addProperty("error_code", request.query("error_code"));
            return Router.Reply.json(AuthRoutes.reply(0, "Your payment could not be completed. Please try again."));
        }
        payment.addProperty("status", "Success");
        whenPaid.accept(payment);
        return Router.Reply.json(AuthRoutes.reply(1, "Payment received. Your ad is live until " + AuthRoutes.text(ad, "expries_at") + "."));
    }
}
