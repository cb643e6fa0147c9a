/*
 * Backend stand-in: part of the small replacement of the app's backend, used by the tests and by
 * the start command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The main screen and the guest's menus: home preferences, notifications and their clicks, the
 * wallet and promo-coupon refunds, the Amigo actions, PGO Prime (details, buy, payment update),
 * referral data and feedback. Seed data in shell.json. Shared collections read here: "properties"
 * (listed on home), "offers" (home and Amigo), "recent_searches" ({id, user_id, location}),
 * "bookings" (the guest's latest booking; a referred guest's first booking) and
 * "promo_coupon_orders" (the paid coupons in the wallet, refunded here).
 */
final class ShellRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
    private static final int HOME_LIST_SIZE = 5;

    private final Store store;
    private final String baseUrl;

    private ShellRoutes(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    static void register(Router router, Store store, String baseUrl) throws IOException {
        store.addSeed("/pgo/backend/shell.json");
        ShellRoutes routes = new ShellRoutes(store, baseUrl);
        router.get("home/preferences", routes::homePreferences);
        router.get("notifications", routes::notifications);
        router.post("notifications/{id}/clicked", routes::notificationClicked);
        router.get("wallet", routes::wallet);
        router.post("wallet/promo-coupons/{id}/refund", routes::refundPromoCoupon);
        router.get("amigo", routes::amigo);
        router.get("prime", routes::primeDetails);
        router.post("prime/buy", routes::buyPrime);
        router.post("prime/payments/{id}", routes::updatePrimePayment);
        router.get("guest/referrals", routes::referrals);
        router.post("feedback", routes::feedback);
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static boolean flag(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && json.get(key).getAsBoolean();
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private static String userId(JsonObject guest) {
        return text(guest, "user_id");
    }

    /* Referrals */

    /** The guests who joined with the guest's referral code. */
    static JsonArray referredGuests(Store store, JsonObject guest) {
        JsonArray referred = new JsonArray();
        String code = text(guest, "referral_code");
        for (JsonElement element : store.list("guests")) {
            JsonObject other = element.getAsJsonObject();
            if (!code.isEmpty() && text(other, "referred_by").equalsIgnoreCase(code)) {
                referred.add(other);
            }
        }
        return referred;
    }

    /** ReferralData: the guests who joined with the guest's code; each first booking earns a reward. */
    private Router.Reply referrals(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject rewards = store.list("referral_rewards").get(0).getAsJsonObject();
        JsonArray referredList = new JsonArray();
        int booked = 0;
        for (JsonElement element : referredGuests(store, guest)) {
            JsonObject other = element.getAsJsonObject();
            boolean hasBooked = !latestBookingId(other).isEmpty();
            if (hasBooked) {
                booked++;
            }
            JsonObject row = new JsonObject();
            row.addProperty("name", text(other, "name"));
            row.addProperty("status", hasBooked ? "Booked a stay" : "Joined");
            row.addProperty("created_at", text(other, "created_at"));
            referredList.add(row);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_earnings", booked * rewards.get("reward_points").getAsInt() + " points");
        reply.addProperty("earnings_info", text(rewards, "earnings_info"));
        reply.add("referred_list", referredList);
        return Router.Reply.json(reply);
    }

    /* Notifications */

    private boolean visibleTo(JsonObject message, JsonObject guest) {
        String owner = text(message, "user_id");
        return owner.equals("0") || owner.equals(userId(guest));
    }

    private boolean clicked(JsonObject message, JsonObject guest) {
        for (JsonElement element : store.list("pgo_message_clicks")) {
            JsonObject click = element.getAsJsonObject();
            if (text(click, "pgo_message_id").equals(text(message, "id")) && text(click, "user_id").equals(userId(guest))) {
                return true;
            }
        }
        return false;
    }

    /** The guest's messages, newest first. */
    private JsonArray messagesOf(JsonObject guest) {
        JsonArray messages = new JsonArray();
        JsonArray all = store.list("pgo_messages");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject message = all.get(i).getAsJsonObject();
            if (visibleTo(message, guest)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** NotificationModel: the guest's messages (NotificationMessage keys), newest first. */
    private Router.Reply notifications(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray rows = new JsonArray();
        for (JsonElement element : messagesOf(guest)) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.remove("user_id");
            rows.add(row);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_count", rows.size());
        reply.add("pgo_messages", rows);
        return Router.Reply.json(reply);
    }

    /** Marks the message as read by the guest. */
    private Router.Reply notificationClicked(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject message = store.find("pgo_messages", "id", request.param("id"));
        if (message == null || !visibleTo(message, guest)) {
            throw new Router.ApiError(404, "No such message.");
        }
        if (!clicked(message, guest)) {
            JsonObject click = new JsonObject();
            click.addProperty("pgo_message_id", text(message, "id"));
            click.addProperty("user_id", guest.get("user_id").getAsInt());
            store.list("pgo_message_clicks").add(click);
        }
        return Router.Reply.json(AuthRoutes.reply(1, "Marked as read."));
    }

    /* Home */

    /** HomePreferencesModel for the signed-in guest. */
    private Router.Reply homePreferences(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        boolean prime = flag(guest, "is_prime_member");
        JsonObject reply = new JsonObject();
        reply.addProperty("is_prime_member", prime);
        reply.add("recent_cities", store.list("home_cities").deepCopy());
        reply.add("recent_searches", recentSearches(guest));
        JsonArray recommended = new JsonArray();
        Set<String> areas = new LinkedHashSet<>();
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            if (recommended.size() < HOME_LIST_SIZE) {
                JsonObject row = new JsonObject();
                row.addProperty("name", text(property, "name"));
                row.addProperty("image", text(property, "property_image"));
                recommended.add(row);
            }
            if (!text(property, "area").isEmpty()) {
                areas.add(text(property, "area"));
            }
        }
        JsonArray nearBy = new JsonArray();
        for (String area : areas) {
            JsonObject row = new JsonObject();
            row.addProperty("name", area);
            row.addProperty("image", "");
            nearBy.add(row);
        }
        reply.add("recommended_properties", recommended);
        reply.add("explore_near_by_list", nearBy);
        reply.add("partner_with_pgo_list_v2", store.list("partner_with_pgo").deepCopy());
        reply.add("quick_searches_list", store.list("quick_searches").deepCopy());
        reply.add("pgo_in_media", store.list("pgo_in_media").deepCopy());
        JsonArray offers = new JsonArray();
        for (JsonElement element : store.list("home_offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (!(prime && text(offer, "action_type").equals("prime_membership"))) {
                offers.add(offer.deepCopy());
            }
        }
        offers.addAll(store.list("offers").deepCopy());
        reply.add("offers", offers);
        reply.add("offer_of_the_day", offerOfTheDay(prime));
        reply.add("custom_alert", customAlert(guest));
        reply.add("latest_activity_info", latestActivity(guest));
        int unread = 0;
        for (JsonElement element : messagesOf(guest)) {
            if (!clicked(element.getAsJsonObject(), guest)) {
                unread++;
            }
        }
        reply.addProperty("unread_pgo_messages_count", unread);
        return Router.Reply.json(reply);
    }

    /** The guest's latest recent searches, newest first. */
    private JsonArray recentSearches(JsonObject guest) {
        JsonArray searches = new JsonArray();
        JsonArray all = store.list("recent_searches");
        for (int i = all.size() - 1; i >= 0 && searches.size() < HOME_LIST_SIZE; i--) {
            JsonObject search = all.get(i).getAsJsonObject();
            if (text(search, "user_id").equals(userId(guest))) {
                JsonObject row = new JsonObject();
                row.add("id", search.get("id"));
                row.addProperty("location", text(search, "location"));
                searches.add(row);
            }
        }
        return searches;
    }

    /** The first active offer of the day that the guest can still take (no Prime for a member). */
    private JsonObject offerOfTheDay(boolean prime) {
        JsonObject offer = new JsonObject();
        offer.addProperty("show", false);
        for (JsonElement element : store.list("offers_of_the_day")) {
            JsonObject candidate = element.getAsJsonObject();
            if (flag(candidate, "active") && !(prime && text(candidate, "action_key").equals("prime_membership"))) {
                offer.addProperty("show", true);
                offer.addProperty("app_promo_banner_large", text(candidate, "app_promo_banner_large"));
                offer.addProperty("action_key", text(candidate, "action_key"));
                offer.addProperty("tnc_url", text(candidate, "tnc_url"));
                break;
            }
        }
        return offer;
    }

    /** The active alert, shown once to each guest. */
    private JsonObject customAlert(JsonObject guest) {
        JsonObject alert = new JsonObject();
        alert.addProperty("show", false);
        for (JsonElement element : store.list("custom_alerts")) {
            JsonObject candidate = element.getAsJsonObject();
            JsonArray shownTo = candidate.getAsJsonArray("shown_to");
            if (flag(candidate, "active") && !shownTo.contains(guest.get("user_id"))) {
                shownTo.add(guest.get("user_id"));
                alert.addProperty("show", true);
                alert.addProperty("title", text(candidate, "title"));
                alert.addProperty("image", text(candidate, "image"));
                alert.addProperty("web_url", text(candidate, "web_url"));
                break;
            }
        }
        return alert;
    }

    /** The guest's newest unread booking message, as the activity bar on home. */
    private JsonObject latestActivity(JsonObject guest) {
        JsonObject activity = new JsonObject();
        activity.addProperty("show", false);
        for (JsonElement element : messagesOf(guest)) {
            JsonObject message = element.getAsJsonObject();
            if (text(message, "message_type").equals("booking") && !clicked(message, guest)) {
                activity.addProperty("show", true);
                activity.addProperty("duration", 8000);
                activity.addProperty("logo_text", "PGO");
                activity.addProperty("title", text(message, "title"));
                activity.addProperty("description", text(message, "content"));
                activity.addProperty("action", "booking");
                activity.addProperty("booking_id", text(message, "booking_id"));
                activity.addProperty("image_url", text(message, "large"));
                activity.addProperty("verified_description", "");
                break;
            }
        }
        return activity;
    }

    /* Wallet */

    private static JsonArray walletLogsOf(Store store, JsonObject guest) {
        JsonArray logs = new JsonArray();
        JsonArray all = store.list("wallet_logs");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject log = all.get(i).getAsJsonObject();
            if (text(log, "user_id").equals(userId(guest))) {
                logs.add(log);
            }
        }
        return logs;
    }

    /** The guest's usable wallet points: what its logs credit less what they debit. */
    static int netWalletPoints(Store store, JsonObject guest) {
        int points = 0;
        for (JsonElement element : walletLogsOf(store, guest)) {
            JsonObject log = element.getAsJsonObject();
            points += flag(log, "is_credit") ? log.get("points").getAsInt() : -log.get("points").getAsInt();
        }
        return points;
    }

    /** The guest's paid and refunded promo coupon orders, newest first. */
    private JsonArray couponOrdersOf(JsonObject guest) {
        JsonArray orders = new JsonArray();
        JsonArray all = store.list("promo_coupon_orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            String status = text(order, "status");
            if (text(order, "user_id").equals(userId(guest)) && (status.equals("paid") || status.equals("refunded"))) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static JsonObject walletRow(String type, String amount, boolean credit, String createdAt, String key1, String key1Value,
                                        String key2, String key2Value, String comments) {
        JsonObject row = new JsonObject();
        row.addProperty("transaction_type", type);
        row.addProperty("amount", amount);
        row.addProperty("is_credit", credit);
        row.addProperty("created_at", createdAt);
        row.addProperty("key1", key1);
        row.addProperty("key1_value", key1Value);
        row.addProperty("key2", key2);
        row.addProperty("key2_value", key2Value);
        row.addProperty("comments", comments);
        row.addProperty("purchase_order_id", 0);
        row.addProperty("refundable_amount", 0);
        row.addProperty("refund_confirm_msg", "");
        return row;
    }

    /**
     * WalletLogModel: the points credited, the points left after the debits, the rupees of paid
     * coupons that can still be refunded, and the rows: the coupons (newest first, a refunded one
     * with its refund), then the points.
     */
    private Router.Reply wallet(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray rows = new JsonArray();
        int refundable = 0;
        for (JsonElement element : couponOrdersOf(guest)) {
            JsonObject order = element.getAsJsonObject();
            int rupees = order.get("amount").getAsInt() / 100;
            boolean paid = text(order, "status").equals("paid");
            if (!paid) {
                rows.add(walletRow("Promo coupon refunded", "-Rs. " + rupees, false, text(order, "refunded_at"),
                        "Coupon", text(order, "title"), "", "", "The refund goes back to your payment method in 5-7 working days."));
            }
            JsonObject bought = walletRow("Promo coupon bought", "Rs. " + rupees, true, text(order, "created_at"),
                    "Coupon", text(order, "title"), "Order", text(order, "order_id"), "");
            bought.addProperty("purchase_order_id", order.get("id").getAsInt());
            if (paid && rupees > 0) {
                refundable += rupees;
                bought.addProperty("refundable_amount", rupees);
                bought.addProperty("refund_confirm_msg", "Rs. " + rupees + " will go back to your payment method and "
                        + text(order, "title") + " will leave your wallet. Proceed?");
            }
            rows.add(bought);
        }
        int credited = 0;
        for (JsonElement element : walletLogsOf(store, guest)) {
            JsonObject log = element.getAsJsonObject();
            if (flag(log, "is_credit")) {
                credited += log.get("points").getAsInt();
            }
            rows.add(walletRow(text(log, "transaction_type"), text(log, "amount"), flag(log, "is_credit"), text(log, "created_at"),
                    text(log, "key1"), text(log, "key1_value"), text(log, "key2"), text(log, "key2_value"), text(log, "comments")));
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_wallet_points", String.valueOf(credited));
        reply.addProperty("net_wallet_points", String.valueOf(netWalletPoints(store, guest)));
        reply.addProperty("net_settlable_amount", String.valueOf(refundable));
        reply.add("wallet_logs", rows);
        return Router.Reply.json(reply);
    }

    /**
     * URL :id = the guest's paid promo coupon order, body {"refundable_amount"} in rupees (it must
     * be what the wallet showed): the order is refunded and leaves the wallet's refundable amount.
     */
    private Router.Reply refundPromoCoupon(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject order = store.find("promo_coupon_orders", "id", request.param("id"));
        if (order == null || !text(order, "user_id").equals(userId(guest)) || !text(order, "status").equals("paid")
                || order.get("amount").getAsInt() < 100) {
            return Router.Reply.json(AuthRoutes.reply(0, "This coupon can't be refunded."));
        }
        JsonObject body = request.json();
        int rupees = order.get("amount").getAsInt() / 100;
        if (!body.has("refundable_amount") || body.get("refundable_amount").getAsInt() != rupees) {
            return Router.Reply.json(AuthRoutes.reply(0, "The refundable amount has changed. Please refresh your wallet."));
        }
        order.addProperty("status", "refunded");
        order.addProperty("refunded_at", now());
        return Router.Reply.json(AuthRoutes.reply(1, "Refund of Rs. " + rupees + " for " + text(order, "title") + " initiated."));
    }

    /* Amigo */

    /** The id of the guest's newest booking that is not cancelled, or "" when there is none. */
    private String latestBookingId(JsonObject guest) {
        String bookingId = "";
        for (JsonElement element : store.list("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (text(booking, "user_id").equals(userId(guest)) && !text(booking, "status").equals("cancelled")) {
                bookingId = text(booking, "id");
            }
        }
        return bookingId;
    }

    /**
     * AmigoActionsModel: the actions that fit the guest (their latest booking when they have one;
     * Prime only for non-members), with the guest's referral code in the referral offer.
     */
    private Router.Reply amigo(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        String bookingId = latestBookingId(guest);
        JsonArray actions = new JsonArray();
        for (JsonElement element : store.list("amigo_actions")) {
            JsonObject action = element.getAsJsonObject().deepCopy();
            JsonObject params = action.getAsJsonObject("action_params");
            switch (text(action, "action_key")) {
                case "view_booking":
                    if (bookingId.isEmpty()) {
                        continue;
                    }
                    params.addProperty("booking_id", bookingId);
                    break;
                case "prime_membership":
                    if (flag(guest, "is_prime_member")) {
                        continue;
                    }
                    break;
                case "trending":
                    params.addProperty("web_url", baseUrl + text(params, "web_url"));
                    break;
                case "refer_and_earn":
                    JsonObject offer = store.find("offers", "action_type", "referral");
                    if (offer == null) {
                        continue;
                    }
                    params.add("guest_offers", offer.deepCopy());
                    break;
                default:
                    break;
            }
            actions.add(action);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("amigo_screen_title", "Hi " + text(guest, "name").split(" ")[0] + ", how can we help?");
        reply.add("pgo_amigo_actions", actions);
        return Router.Reply.json(reply);
    }

    /* PGO Prime */

    private JsonObject primePlan() {
        return store.list("prime_plans").get(0).getAsJsonObject();
    }

    /** PrimeMembershipDetailsModel: the plan and whether the guest is a member. */
    private Router.Reply primeDetails(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject plan = primePlan();
        JsonObject membershipPlan = new JsonObject();
        membershipPlan.addProperty("is_prime_member", flag(guest, "is_prime_member"));
        for (String key : new String[]{"title", "description", "price", "validity", "image_url", "tnc_url", "buy_confirm_msg"}) {
            membershipPlan.addProperty(key, text(plan, key));
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.add("membership_plan", membershipPlan);
        return Router.Reply.json(reply);
    }

    /**
     * Starts a purchase (pspop_id) with its Razorpay order. A plan under Rs. 1 needs no payment:
     * the guest is a member at once.
     */
    private Router.Reply buyPrime(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        if (flag(guest, "is_prime_member")) {
            return Router.Reply.json(AuthRoutes.reply(0, "You are already a PGO Prime member."));
        }
        JsonObject plan = primePlan();
        int pspopId = store.nextId("prime_purchases", "pspop_id");
        boolean free = Integer.parseInt(text(plan, "amount")) < 100;
        JsonObject purchase = new JsonObject();
        purchase.addProperty("pspop_id", pspopId);
        purchase.addProperty("user_id", guest.get("user_id").getAsInt());
        purchase.addProperty("amount", text(plan, "amount"));
        // The order id is built locally from the purchase id and no payment service is called,
        // whereas a real Razorpay order id is issued by Razorpay when an order is created through
        // its API.
        purchase.addProperty("order_id", "order_local_" + pspopId);
        purchase.addProperty("status", free ? "paid" : "created");
        store.list("prime_purchases").add(purchase);
        if (free) {
            guest.addProperty("is_prime_member", true);
        }
        JsonObject reply = AuthRoutes.reply(1, free ? "Welcome to PGO Prime!" : "");
        reply.addProperty("pspop_id", pspopId);
        reply.addProperty("amount", text(plan, "amount"));
        reply.addProperty("order_id", text(purchase, "order_id"));
        reply.addProperty("name", text(plan, "title"));
        reply.addProperty("description", text(plan, "description"));
        reply.addProperty("image_url", text(plan, "image_url"));
        reply.addProperty("email", text(guest, "email"));
        reply.addProperty("mobile", text(guest, "mobile"));
        return Router.Reply.json(reply);
    }

    /**
     * URL :id = pspop_id; query transaction_id, status (1 paid, 0 failed), error_code,
     * razorpay_order_id, razorpay_signature. A paid purchase of the purchase's own order makes the
     * guest a member; a failed one stays unpaid.
     */
    private Router.Reply updatePrimePayment(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject purchase = store.find("prime_purchases", "pspop_id", request.param("id"));
        if (purchase == null || !text(purchase, "user_id").equals(userId(guest))) {
            throw new Router.ApiError(404, "No such purchase.");
        }
        JsonObject reply;
        if (!text(purchase, "status").equals("created")) {
            reply = AuthRoutes.reply(0, "This purchase is already closed.");
        } else if (request.query("status").equals("1") && !request.query("transaction_id").isEmpty()
                && request.query("razorpay_order_id").equals(text(purchase, "order_id"))) {
            // In this stub the query alone marks the purchase paid: razorpay_signature is never
            // read, whereas with Razorpay that signature is the value a server checks against its
            // key secret to confirm the payment.
            purchase.addProperty("status", "paid");
            purchase.addProperty("transaction_id", request.query("transaction_id"));
            guest.addProperty("is_prime_member", true);
            reply = AuthRoutes.reply(1, "Payment received. Welcome to PGO Prime!");
        } else {
            purchase.addProperty("status", "failed");
            purchase.addProperty("error_code", request.query("error_code"));
            reply = AuthRoutes.reply(0, "The payment did not go through. You are not a Prime member yet.");
        }
        reply.addProperty("is_prime_member_now", flag(guest, "is_prime_member"));
        return Router.Reply.json(reply);
    }

    /* Feedback */

    /** {"property_id" ("" for the app), "feedback"}: keeps the feedback. */
    private Router.Reply feedback(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        String feedback = text(body, "feedback");
        String propertyId = text(body, "property_id");
        if (feedback.isEmpty()) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please write your feedback."));
        }
        if (!propertyId.isEmpty() && store.find("properties", "id", propertyId) == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "We could not find this property."));
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", store.nextId("feedback", "id"));
        record.addProperty("user_id", guest.get("user_id").getAsInt());
        record.addProperty("property_id", propertyId);
        record.addProperty("feedback", feedback);
        record.addProperty("created_at", now());
        store.list("feedback").add(record);
        return Router.Reply.json(AuthRoutes.reply(1, "Thank you for your feedback."));
    }
}
