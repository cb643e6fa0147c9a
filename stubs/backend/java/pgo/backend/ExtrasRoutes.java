/*
 * Backend stand-in: part of the small replacement of the app's backend, used by the tests and by
 * the start command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The guest's extras: favourites and trending properties, property visits, promo coupons and
 * their payment, reviews, and booking requests with their suggested properties (extras.json; the
 * properties are the shared "properties" collection).
 */
final class ExtrasRoutes {

    private static final DateTimeFormatter VISIT_DATE = DateTimeFormatter.ofPattern("d-M-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter SHOWN_DATE = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final List<String> ACTIVE_VISITS = Arrays.asList("requested", "accepted", "rescheduled");

    private final Store store;

    private ExtrasRoutes(Store store) {
        this.store = store;
    }

    static void register(Router router, Store store) throws IOException {
        store.addSeed("/pgo/backend/extras.json");
        ExtrasRoutes routes = new ExtrasRoutes(store);
        router.get("favourites", routes::favourites);
        router.post("favourites/{id}/add", request -> routes.setFavourite(request, true));
        router.post("favourites/{id}/remove", request -> routes.setFavourite(request, false));
        router.get("trending-properties", routes::trending);
        router.get("booking-requests", routes::bookingRequests);
        router.post("booking-requests/suggested-properties", routes::suggestedProperties);
        router.get("visits", routes::visits);
        router.post("visits/cancel", routes::cancelVisit);
        router.post("visits/{id}/reschedule", routes::rescheduleVisit);
        router.get("promo-coupons", routes::promoCoupons);
        router.post("promo-coupons/buy", routes::buyPromoCoupon);
        router.post("promo-coupons/payments/{id}", routes::updatePromoCouponPayment);
        router.get("properties/{id}/reviews", routes::reviews);
        router.post("reviews/create", routes::createReview);
        router.post("reviews/{id}/delete", routes::deleteReview);
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static int number(JsonObject json, String key) {
        String value = text(json, key);
        return value.matches("-?\\d+") ? Integer.parseInt(value) : 0;
    }

    static boolean belongsTo(JsonObject record, JsonObject guest) {
        return number(record, "user_id") == number(guest, "user_id");
    }

    private JsonObject property(String id) {
        return store.find("properties", "id", id);
    }

    /* Property lists */

    private boolean isFavourite(JsonObject guest, int propertyId) {
        for (JsonElement element : store.list("favourites")) {
            JsonObject favourite = element.getAsJsonObject();
            if (belongsTo(favourite, guest) && number(favourite, "property_id") == propertyId) {
                return true;
            }
        }
        return false;
    }

    /** A row of a property list as the app reads it (PropertiesModel), with the guest's heart. */
    private JsonObject propertyRow(JsonObject property, JsonObject guest, int totalCount) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "icon", "location", "daily_price", "monthly_price",
                "is_cloud_stay", "is_promoted", "associate_company_name"}) {
            if (property.has(key)) {
                row.add(key, property.get(key));
            }
        }
        row.addProperty("distance", "");
        row.addProperty("favourite_property", isFavourite(guest, number(property, "id")) ? 1 : 0);
        row.addProperty("total_count", totalCount);
        return row;
    }

    private Router.Reply propertyList(List<JsonObject> properties, JsonObject guest, String message) {
        JsonArray rows = new JsonArray();
        for (JsonObject property : properties) {
            rows.add(propertyRow(property, guest, properties.size()));
        }
        JsonObject reply = AuthRoutes.reply(1, message);
        reply.add("properties", rows);
        return Router.Reply.json(reply);
    }

    /** The guest's favourite properties, in the order they were added. */
    private Router.Reply favourites(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        List<JsonObject> properties = new ArrayList<>();
        for (JsonElement element : store.list("favourites")) {
            JsonObject favourite = element.getAsJsonObject();
            JsonObject property = property(text(favourite, "property_id"));
            if (belongsTo(favourite, guest) && property != null) {
                properties.add(property);
            }
        }
        return propertyList(properties, guest, properties.isEmpty() ? "You have no favourite properties yet." : "Your favourite properties.");
    }

    private Router.Reply setFavourite(Request request, boolean add) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "No such property."));
        }
        int propertyId = number(property, "id");
        JsonArray favourites = store.list("favourites");
        for (int i = favourites.size() - 1; i >= 0; i--) {
            JsonObject favourite = favourites.get(i).getAsJsonObject();
            if (belongsTo(favourite, guest) && number(favourite, "property_id") == propertyId) {
                favourites.remove(i);
            }
        }
        if (add) {
            JsonObject favourite = new JsonObject();
            favourite.addProperty("user_id", number(guest, "user_id"));
            favourite.addProperty("property_id", propertyId);
            favourites.add(favourite);
        }
        return Router.Reply.json(AuthRoutes.reply(1, text(property, "name")
                + (add ? " is added to your favourites." : " is removed from your favourites.")));
    }

    /** Properties favourited by any guest, the most favourited first. */
    private Router.Reply trending(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        Map<Integer, Integer> counts = new HashMap<>();
        for (JsonElement element : store.list("favourites")) {
            counts.merge(number(element.getAsJsonObject(), "property_id"), 1, Integer::sum);
        }
        List<JsonObject> properties = new ArrayList<>();
        for (JsonElement element : store.list("properties")) {
            if (counts.containsKey(number(element.getAsJsonObject(), "id"))) {
                properties.add(element.getAsJsonObject());
            }
        }
        properties.sort((a, b) -> counts.get(number(b, "id")) - counts.get(number(a, "id")));
        return propertyList(properties, guest, "Properties guests like right now.");
    }

    /* Booking requests */

    /** Properties in the request's city for the request's gender (a unisex property suits any). */
    private List<JsonObject> suggestionsFor(JsonObject bookingRequest) {
        List<JsonObject> properties = new ArrayList<>();
        String gender = text(bookingRequest, "gender");
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            String propertyGender = text(property, "gender");
            if (text(property, "city").equalsIgnoreCase(text(bookingRequest, "city"))
                    && (propertyGender.equalsIgnoreCase("unisex") || propertyGender.equalsIgnoreCase(gender))) {
                properties.add(property);
            }
        }
        return properties;
    }

    private Router.Reply bookingRequests(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray rows = new JsonArray();
        JsonArray bookingRequests = store.list("booking_requests");
        for (int i = bookingRequests.size() - 1; i >= 0; i--) {
            JsonObject bookingRequest = bookingRequests.get(i).getAsJsonObject();
            if (belongsTo(bookingRequest, guest)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", number(bookingRequest, "id"));
                String type = text(bookingRequest, "booking_type");
                row.addProperty("booking_type", type.isEmpty() ? "" : Character.toUpperCase(type.charAt(0)) + type.substring(1));
                row.addProperty("location", text(bookingRequest, "location"));
                row.addProperty("created_at", text(bookingRequest, "created_at"));
                row.addProperty("requirements", text(bookingRequest, "requirements"));
                row.addProperty("status", text(bookingRequest, "status"));
                row.addProperty("gender", text(bookingRequest, "gender"));
                row.addProperty("suggested_properties", suggestionsFor(bookingRequest).size());
                rows.add(row);
            }
        }
        JsonObject reply = AuthRoutes.reply(1, rows.size() == 0 ? "You have no booking requests yet." : "Your booking requests.");
        reply.add("booking_requests", rows);
        return Router.Reply.json(reply);
    }

    /** {"br_id": n}: the properties suggested for the guest's booking request n. */
    private Router.Reply suggestedProperties(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject bookingRequest = store.find("booking_requests", "id", text(request.json(), "br_id"));
        if (bookingRequest == null || !belongsTo(bookingRequest, guest)) {
            return Router.Reply.json(AuthRoutes.reply(0, "No such booking request."));
        }
        return propertyList(suggestionsFor(bookingRequest), guest, "Properties suggested for your request.");
    }

    /* Visits */

    private JsonObject visitRow(JsonObject visit, JsonObject property) {
        String status = text(visit, "status");
        String propertyName = text(property, "name");
        JsonObject row = new JsonObject();
        row.addProperty("id", number(visit, "id"));
        row.addProperty("property_name", propertyName);
        row.addProperty("city_name", text(property, "city"));
        row.addProperty("accepted_visit_date_time", text(visit, "visit_date") + ", " + text(visit, "time_slots"));
        row.addProperty("status", Character.toUpperCase(status.charAt(0)) + status.substring(1));
        row.addProperty("description", text(visit, "comments"));
        row.addProperty("can_cancel", true);
        row.addProperty("can_reschedule", true);
        row.addProperty("cancel_confirm_message", "Cancel your visit to " + propertyName + " on " + text(visit, "visit_date") + "?");
        JsonObject scheduleData = property.has("schedule_a_visit_data")
                ? property.getAsJsonObject("schedule_a_visit_data").deepCopy() : new JsonObject();
        scheduleData.addProperty("message", "Pick a new date and time for your visit to " + propertyName + ".");
        if (!scheduleData.has("time_slots")) {
            scheduleData.add("time_slots", new JsonArray());
        }
        row.add("schedule_a_visit_data", scheduleData);
        return row;
    }

    /** The guest's visits that are still on (a cancelled visit leaves the list), and the cancellation reasons. */
    private Router.Reply visits(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray rows = new JsonArray();
        for (JsonElement element : store.list("visits")) {
            JsonObject visit = element.getAsJsonObject();
            JsonObject property = property(text(visit, "property_id"));
            if (belongsTo(visit, guest) && property != null && ACTIVE_VISITS.contains(text(visit, "status"))) {
                rows.add(visitRow(visit, property));
            }
        }
        JsonObject reasons = new JsonObject();
        for (JsonElement element : store.list("visit_cancellation_reasons")) {
            reasons.addProperty(text(element.getAsJsonObject(), "id"), text(element.getAsJsonObject(), "label"));
        }
        JsonObject reply = AuthRoutes.reply(1, rows.size() == 0 ? "You have no property visits." : "Your property visits.");
        reply.add("visit_data", rows);
        reply.add("cancellation_reason", reasons);
        return Router.Reply.json(reply);
    }

    private JsonObject activeVisit(JsonObject guest, String id) {
        JsonObject visit = store.find("visits", "id", id);
        return visit != null && belongsTo(visit, guest) && ACTIVE_VISITS.contains(text(visit, "status")) ? visit : null;
    }

    /** {"id", "cancelled_reason", "cancelled_feedback"}; the reason must be one of the listed ids. */
    private Router.Reply cancelVisit(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject visit = activeVisit(guest, text(body, "id"));
        if (visit == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "This visit can't be cancelled."));
        }
        if (store.find("visit_cancellation_reasons", "id", text(body, "cancelled_reason")) == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please select a cancellation reason."));
        }
        visit.addProperty("status", "cancelled");
        visit.addProperty("cancelled_reason", text(body, "cancelled_reason"));
        visit.addProperty("cancelled_feedback", text(body, "cancelled_feedback"));
        JsonObject property = property(text(visit, "property_id"));
        return Router.Reply.json(AuthRoutes.reply(1, "Your visit to " + (property == null ? "the property" : text(property, "name")) + " is cancelled."));
    }

    /**
     * {"id", "date" (d-M-yyyy), "time_slots" ("A, B"), "message"}: the date from tomorrow to the
     * property's max_days ahead, slots the property offers, and remarks.
     */
    private Router.Reply rescheduleVisit(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject visit = activeVisit(guest, request.param("id"));
        JsonObject property = visit == null ? null : property(text(visit, "property_id"));
        if (property == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "This visit can't be rescheduled."));
        }
        JsonObject scheduleData = property.has("schedule_a_visit_data") ? property.getAsJsonObject("schedule_a_visit_data") : new JsonObject();
        LocalDate date;
        try {
            date = LocalDate.parse(text(body, "date"), VISIT_DATE);
        } catch (DateTimeParseException e) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please select a preferred date."));
        }
        LocalDate today = LocalDate.now();
        int maxDays = Math.max(1, number(scheduleData, "max_days"));
        if (date.isBefore(today.plusDays(1)) || date.isAfter(today.plusDays(maxDays))) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please pick a date from tomorrow up to " + maxDays + " days ahead."));
        }
        List<String> offered = new ArrayList<>();
        if (scheduleData.has("time_slots")) {
            for (JsonElement slot : scheduleData.getAsJsonArray("time_slots")) {
                offered.add(text(slot.getAsJsonObject(), "name"));
            }
        }
        String slots = text(body, "time_slots");
        if (slots.isEmpty() || !offered.containsAll(Arrays.asList(slots.split(",\\s*")))) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please select time slots the property offers."));
        }
        if (text(body, "message").isEmpty()) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please enter remarks."));
        }
        visit.addProperty("visit_date", date.format(VISIT_DATE));
        visit.addProperty("time_slots", slots);
        visit.addProperty("comments", text(body, "message"));
        visit.addProperty("status", "rescheduled");
        return Router.Reply.json(AuthRoutes.reply(1, "Your visit to " + text(property, "name") + " is moved to "
                + date.format(SHOWN_DATE) + ", " + slots + "."));
    }

    /* Promo coupons */

    private int paidOrders(JsonObject guest, int couponId) {
        int count = 0;
        for (JsonElement element : store.list("promo_coupon_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (belongsTo(order, guest) && number(order, "promo_coupon_id") == couponId && text(order, "status").equals("paid")) {
                count++;
            }
        }
        return count;
    }

    private boolean canBuy(JsonObject guest, JsonObject coupon) {
        return coupon.get("active").getAsBoolean() && paidOrders(guest, number(coupon, "id")) < number(coupon, "max_per_guest");
    }

    /** The active coupons; can_buy is false once the guest has bought a coupon max_per_guest times. */
    private Router.Reply promoCoupons(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray rows = new JsonArray();
        for (JsonElement element : store.list("promo_coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("active").getAsBoolean()) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "android_description", "image_url", "tnc_url"}) {
                    row.add(key, coupon.get(key));
                }
                row.addProperty("can_buy", canBuy(guest, coupon));
                row.addProperty("buy_confirm_msg", number(coupon, "price") > 0
                        ? "Buy " + text(coupon, "title") + " for Rs. " + number(coupon, "price") + "?"
                        : "Add " + text(coupon, "title") + " to your wallet for free?");
                rows.add(row);
            }
        }
        JsonObject reply = AuthRoutes.reply(1, rows.size() == 0 ? "No promo coupons on sale now." : "Promo coupons on sale.");
        reply.add("promo_coupons", rows);
        return Router.Reply.json(reply);
    }

    /**
     * {"promo_coupon_id": n}: opens a purchase order (amount in paise). A free coupon is paid at
     * once; any other waits for the payment update.
     */
    private Router.Reply buyPromoCoupon(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject coupon = store.find("promo_coupons", "id", text(request.json(), "promo_coupon_id"));
        if (coupon == null || !coupon.get("active").getAsBoolean()) {
            return Router.Reply.json(AuthRoutes.reply(0, "This coupon is not on sale."));
        }
        if (!canBuy(guest, coupon)) {
            return Router.Reply.json(AuthRoutes.reply(0, "You have already bought " + text(coupon, "title") + " as often as it allows."));
        }
        int amount = number(coupon, "price") * 100;
        JsonObject order = new JsonObject();
        int id = store.nextId("promo_coupon_orders", "id");
        order.addProperty("id", id);
        order.addProperty("user_id", number(guest, "user_id"));
        order.addProperty("promo_coupon_id", number(coupon, "id"));
        order.addProperty("title", text(coupon, "title"));
        order.addProperty("amount", amount);
        order.addProperty("order_id", amount >= 100 ? "order_pcpo_" + id : "");
        order.addProperty("status", amount >= 100 ? "created" : "paid");
        order.addProperty("created_at", LocalDate.now().format(SHOWN_DATE));
        store.list("promo_coupon_orders").add(order);

        JsonObject reply = AuthRoutes.reply(1, amount >= 100 ? "Complete the payment to get " + text(coupon, "title") + "."
                : text(coupon, "title") + " is added to your wallet.");
        reply.addProperty("amount", String.valueOf(amount));
        reply.addProperty("pcpo_payment_id", id);
        reply.addProperty("name", "PGO");
        reply.addProperty("description", text(coupon, "title"));
        reply.addProperty("image_url", text(coupon, "image_url"));
        reply.addProperty("order_id", text(order, "order_id"));
        reply.addProperty("email", text(guest, "email"));
        reply.addProperty("mobile", text(guest, "mobile"));
        return Router.Reply.json(reply);
    }

    /**
     * The checkout's outcome for purchase order {id}: status=1 with a transaction id pays it,
     * anything else marks it failed.
     */
    private Router.Reply updatePromoCouponPayment(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject order = store.find("promo_coupon_orders", "id", request.param("id"));
        if (order == null || !belongsTo(order, guest)) {
            return Router.Reply.json(AuthRoutes.reply(0, "No such purchase."));
        }
        if (text(order, "status").equals("paid")) {
            return Router.Reply.json(AuthRoutes.reply(1, text(order, "title") + " is already in your wallet."));
        }
        boolean paid = request.query("status").equals("1") && !request.query("transaction_id").isEmpty()
                && request.query("razorpay_order_id").equals(text(order, "order_id"));
        order.addProperty("status", paid ? "paid" : "failed");
        order.addProperty("transaction_id", request.query("transaction_id"));
        order.addProperty("error_code", request.query("error_code"));
        return Router.Reply.json(paid
                ? AuthRoutes.reply(1, "Payment received. " + text(order, "title") + " is added to your wallet.")
                : AuthRoutes.reply(0, "The payment did not go through, so " + text(order, "title") + " was not bought."));
    }

    /* Reviews */

    /** The property's reviews (of every review type), newest first. */
    private Router.Reply reviews(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        if (property(request.param("id")) == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "No such property."));
        }
        JsonArray rows = new JsonArray();
        JsonArray reviews = store.list("reviews");
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject review = reviews.get(i).getAsJsonObject();
            if (text(review, "property_id").equals(request.param("id"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", number(review, "id"));
                row.addProperty("guest_name", text(review, "guest_name"));
                row.addProperty("rating", number(review, "rating") + "/5");
                row.addProperty("review", text(review, "review"));
                row.addProperty("created_at", text(review, "created_at"));
                row.addProperty("can_delete", belongsTo(review, guest));
                rows.add(row);
            }
        }
        JsonObject reply = AuthRoutes.reply(1, rows.size() == 0 ? "No reviews yet." : "Reviews of the property.");
        reply.add("reviews", rows);
        return Router.Reply.json(reply);
    }

    /** Writes the property's average rating (over all its reviews) into its record. */
    private void updateRating(JsonObject property) {
        int sum = 0;
        int count = 0;
        for (JsonElement element : store.list("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (number(review, "property_id") == number(property, "id")) {
                sum += number(review, "rating");
                count++;
            }
        }
        String rating = count == 0 ? "" : String.format(Locale.ENGLISH, "%.1f", (double) sum / count);
        property.addProperty("rating", rating);
        property.addProperty("ratings_info_text", count == 0 ? "Not rated yet" : "Rated " + rating + " by " + count + (count == 1 ? " guest" : " guests"));
    }

    /**
     * {"property_id", "booking_id", "review_type", "rating" (1 to 5), "review"}: one review a
     * guest for a property and booking.
     */
    private Router.Reply createReview(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject property = property(text(body, "property_id"));
        if (property == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "No such property."));
        }
        int rating = number(body, "rating");
        if (rating < 1 || rating > 5) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please give a rating from 1 to 5."));
        }
        String bookingId = text(body, "booking_id");
        for (JsonElement element : store.list("reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (belongsTo(review, guest) && number(review, "property_id") == number(property, "id") && text(review, "booking_id").equals(bookingId)) {
                return Router.Reply.json(AuthRoutes.reply(0, bookingId.isEmpty() ? "You have already reviewed " + text(property, "name") + "."
                        : "You have already reviewed this stay."));
            }
        }
        JsonObject review = new JsonObject();
        review.addProperty("id", store.nextId("reviews", "id"));
        review.addProperty("user_id", number(guest, "user_id"));
        review.addProperty("guest_name", text(guest, "name"));
        review.addProperty("property_id", number(property, "id"));
        review.addProperty("booking_id", bookingId);
        review.addProperty("review_type", text(body, "review_type"));
        review.addProperty("rating", rating);
        review.addProperty("review", text(body, "review"));
        review.addProperty("created_at", LocalDate.now().format(SHOWN_DATE));
        store.list("reviews").add(review);
        updateRating(property);
        return Router.Reply.json(AuthRoutes.reply(1, "Thank you for reviewing " + text(property, "name") + "."));
    }

    /** Deletes one of the guest's own reviews. */
    private Router.Reply deleteReview(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject review = store.find("reviews", "id", request.param("id"));
        if (review == null || !belongsTo(review, guest)) {
            return Router.Reply.json(AuthRoutes.reply(0, "You can delete only your own reviews."));
        }
        store.list("reviews").remove(review);
        JsonObject property = property(text(review, "property_id"));
        if (property != null) {
            updateRating(property);
        }
        return Router.Reply.json(AuthRoutes.reply(1, "Your review is deleted."));
    }
}
