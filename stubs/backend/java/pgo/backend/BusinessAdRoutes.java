/*
 * Backend stand-in: part of the small replacement of the app's backend, used by the tests and by
 * the start command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The guest's business ads: create one, list mine (with the plans and the payments), start and
 * update a plan's payment, delist. The ads are the shared "business_ads" collection that the
 * vendor-ads search reads; the plans are "business_ad_plans" (business_ads.json).
 */
final class BusinessAdRoutes {

    private static final String GSTIN_PATTERN = "[0-9]{2}[A-Z0-9]{10}[0-9A-Z]Z[0-9A-Z]";

    private final Store store;
    private final JsonObject masters;

    private BusinessAdRoutes(Store store, JsonObject masters) {
        this.store = store;
        this.masters = masters;
    }

    static void register(Router router, Store store) throws IOException {
        store.addSeed("/pgo/backend/business_ads.json");
        BusinessAdRoutes routes = new BusinessAdRoutes(store, loadMasters());
        router.post("guest/business-ads/create", routes::create);
        router.get("guest/business-ads", routes::myAds);
        router.post("guest/business-ads/{id}/payments/start", routes::paymentStarted);
        router.post("guest/business-ads/{id}/payments/{payment_id}", routes::paymentUpdated);
        router.post("guest/business-ads/{id}/delist", routes::delist);
    }

    private static JsonObject loadMasters() throws IOException {
        try (InputStream in = BusinessAdRoutes.class.getResourceAsStream("/pgo/backend/masters.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/masters.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static Router.Reply reply(int responseCode, String message) {
        return Router.Reply.json(AuthRoutes.reply(responseCode, message));
    }

    /** The record of the masters list with the given id, or null. */
    private static JsonObject byId(JsonArray records, String id) {
        for (JsonElement element : records) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The display names of comma-joined ids, or null when one of them is not in the list. */
    private static String names(JsonArray records, String ids, String nameKey) {
        if (ids.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject record = byId(records, id.trim());
            if (record == null) {
                return null;
            }
            names.add(record.get(nameKey).getAsString());
        }
        return String.join(", ", names);
    }

    /** The guest's own ad; another guest's or an unknown id answers 404. */
    private JsonObject ownAd(JsonObject guest, String id) throws Router.ApiError {
        JsonObject ad = store.find("business_ads", "id", id);
        if (ad == null || !ad.get("guest_id").getAsString().equals(guest.get("user_id").getAsString())) {
            throw new Router.ApiError(404, "This business ad was not found.");
        }
        return ad;
    }

    /** A paid ad whose plan has run out becomes due for renewal. */
    private static void expire(JsonObject ad) {
        if ("success".equals(text(ad, "payment_status_code"))
                && LocalDate.parse(text(ad, "expries_at")).isBefore(LocalDate.now())) {
            ad.addProperty("payment_status_code", "renew");
            ad.addProperty("payment_status", "Expired");
        }
    }

    /**
     * BusinessAdModel: ad_title, master_line_of_business_id, business_type_ids "a,b" (of that
     * line), city_ids "a,b", description, contact_number, alternate_contact_number. Stores the ad,
     * unpaid, and answers its id with the plans to pay for.
     */
    private Router.Reply create(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject line = byId(masters.getAsJsonArray("business_lines"), text(body, "master_line_of_business_id"));
        String types = line == null ? null : names(line.getAsJsonArray("business_types"), text(body, "business_type_ids"), "display_name");
        String cities = names(masters.getAsJsonArray("business_cities"), text(body, "city_ids"), "display_name");
        String alternate = text(body, "alternate_contact_number");
        if (text(body, "ad_title").isEmpty() || text(body, "description").isEmpty()) {
            return reply(0, "Please enter the title and the description of your ad.");
        } else if (line == null || types == null) {
            return reply(0, "Please choose the business types of one line of business.");
        } else if (cities == null) {
            return reply(0, "Please choose the cities of your business.");
        } else if (text(body, "contact_number").length() < 10 || (!alternate.isEmpty() && alternate.length() < 10)) {
            return reply(0, "Please enter a valid mobile number.");
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("id", String.valueOf(store.nextId("business_ads", "id")));
        ad.add("guest_id", guest.get("user_id"));
        ad.addProperty("ad_title", text(body, "ad_title"));
        ad.addProperty("master_line_of_business_id", line.get("id").getAsInt());
        ad.addProperty("master_line_of_business_name", line.get("name").getAsString());
        ad.addProperty("business_type_ids", text(body, "business_type_ids"));
        ad.addProperty("business_types", types);
        ad.addProperty("city_ids", text(body, "city_ids"));
        ad.addProperty("business_cities", cities);
        ad.addProperty("description", text(body, "description"));
        ad.addProperty("contact_number", text(body, "contact_number"));
        ad.addProperty("alternate_contact_number", alternate);
        ad.addProperty("status", "Active");
        ad.addProperty("delisted", false);
        ad.addProperty("can_delist", true);
        ad.addProperty("payment_status", "Pending");
        ad.addProperty("payment_status_code", "pending");
        ad.addProperty("expries_at", "");
        ad.addProperty("created_at", LocalDate.now().toString());
        ad.add("payments", new JsonArray());
        store.list("business_ads").add(ad);
        JsonObject reply = AuthRoutes.reply(1, "Your business ad has been submitted. Choose a plan to publish it.");
        reply.addProperty("business_ad_id", text(ad, "id"));
        reply.add("business_ad_plans", store.list("business_ad_plans").deepCopy());
        return Router.Reply.json(reply);
    }

    /** {"response_code", "message", "business_ads": [...]}: the guest's ads, newest first, each with the plans. */
    private Router.Reply myAds(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray ads = new JsonArray();
        for (JsonElement element : store.list("business_ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (ad.get("guest_id").getAsString().equals(guest.get("user_id").getAsString())) {
                expire(ad);
                JsonObject row = ad.deepCopy();
                row.add("business_ad_plans", store.list("business_ad_plans").deepCopy());
                ads.add(row);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = ads.size() - 1; i >= 0; i--) {
            newestFirst.add(ads.get(i));
        }
        JsonObject reply = AuthRoutes.reply(1, "Business ads loaded.");
        reply.add("business_ads", newestFirst);
        return Router.Reply.json(reply);
    }

    /** Puts the plan's days on the ad, from its current expiry while that is still to come. */
    private static void activate(JsonObject ad, JsonObject plan) {
        expire(ad);
        LocalDate from = "success".equals(text(ad, "payment_status_code")) ? LocalDate.parse(text(ad, "expries_at")) : LocalDate.now();
        ad.addProperty("expries_at", from.plusDays(plan.get("validity_days").getAsInt()).toString());
        ad.addProperty("payment_status_code", "success");
        ad.addProperty("payment_status", "Paid");
    }

    /** One more than the largest payment id of all the ads. */
    private int nextPaymentId() {
        int max = 0;
        for (JsonElement ad : store.list("business_ads")) {
            for (JsonElement payment : ad.getAsJsonObject().getAsJsonArray("payments")) {
                max = Math.max(max, payment.getAsJsonObject().get("id").getAsInt());
            }
        }
        return max + 1;
    }

    /**
     * ?business_ad_plan_id=&gstin=: records a payment of the plan. A free plan is paid at once
     * (amount "0"); a paid one answers a checkout order with the amount in paise.
     */
    private Router.Reply paymentStarted(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = ownAd(guest, request.param("id"));
        JsonObject plan = store.find("business_ad_plans", "id", request.query("business_ad_plan_id"));
        String gstin = request.query("gstin").trim().toUpperCase();
        if (plan == null) {
            return reply(0, "Please choose a plan.");
        } else if (ad.get("delisted").getAsBoolean()) {
            return reply(0, "This ad has been delisted and can't be paid for.");
        } else if (!gstin.isEmpty() && !gstin.matches(GSTIN_PATTERN)) {
            return reply(0, "Please enter a valid GSTIN.");
        }
        int price = plan.get("price").getAsInt();
        JsonArray payments = ad.getAsJsonArray("payments");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", String.valueOf(nextPaymentId()));
        payment.addProperty("business_ad_plan_id", plan.get("id").getAsInt());
        payment.addProperty("plan_name", plan.get("name").getAsString());
        payment.addProperty("amount", String.valueOf(price));
        payment.addProperty("gstin", gstin);
        payment.addProperty("order_id", price == 0 ? "" : "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
        payment.addProperty("transaction_id", "");
        payment.addProperty("status", price == 0 ? "Success" : "Pending");
        payment.addProperty("created_at", LocalDate.now().toString());
        payments.add(payment);
        JsonObject reply;
        if (price == 0) {
            activate(ad, plan);
            reply = AuthRoutes.reply(1, "Your ad is live until " + text(ad, "expries_at") + ".");
        } else {
            reply = AuthRoutes.reply(1, "Complete the payment to publish your ad.");
            reply.addProperty("name", "PGO");
            reply.addProperty("description", plan.get("name").getAsString());
            reply.addProperty("image_url", "");
            reply.addProperty("order_id", text(payment, "order_id"));
            reply.addProperty("email", text(guest, "email"));
            reply.addProperty("mobile", text(guest, "mobile"));
        }
        reply.addProperty("amount", String.valueOf(price * 100));
        reply.addProperty("business_ad_payment_id", text(payment, "id"));
        return Router.Reply.json(reply);
    }

    /** The payment update of the ad's plan (AdPayments); a paid plan makes the ad live. */
    private Router.Reply paymentUpdated(Request request) throws Router.ApiError {
        JsonObject ad = ownAd(AuthRoutes.requireGuest(store, request), request.param("id"));
        return AdPayments.paymentUpdated(request, ad, payment -> activate(ad, store.find("business_ad_plans", "id", text(payment, "business_ad_plan_id"))));
    }

    /** ?reason=: takes the ad out of the vendor-ads search; a reason is required. */
    private Router.Reply delist(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = ownAd(guest, request.param("id"));
        if (request.query("reason").trim().isEmpty()) {
            return reply(0, "Please tell us why you are delisting this ad.");
        } else if (ad.get("delisted").getAsBoolean()) {
            return reply(0, "This ad is already delisted.");
        }
        ad.addProperty("delisted", true);
        ad.addProperty("can_delist", false);
        ad.addProperty("status", "Delisted");
        ad.addProperty("delist_reason", request.query("reason").trim());
        return reply(1, "Your ad has been delisted.");
    }
}
