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
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.UUID;

/**
 * The guest's rental ads: create one, list mine, view one (with its plans and payments), start
 * and update a plan's payment, delist, and upload photos. The ads are the "rental_ads" collection
 * (rental_ads.json), whose live ads the rental search shows; the plans are "rental_ad_plans".
 */
final class RentalAdRoutes {

    private static final String GSTIN_PATTERN = "[0-9]{2}[A-Z0-9]{10}[0-9A-Z]Z[0-9A-Z]";
    private static final DateTimeFormatter AVAILABLE_FROM = DateTimeFormatter.ofPattern("d-M-uuuu");

    private final Store store;
    private final JsonObject masters;
    private final String baseUrl;

    private RentalAdRoutes(Store store, JsonObject masters, String baseUrl) {
        this.store = store;
        this.masters = masters;
        this.baseUrl = baseUrl;
    }

    static void register(Router router, Store store, String baseUrl) throws IOException {
        store.addSeed("/pgo/backend/rental_ads.json");
        RentalAdRoutes routes = new RentalAdRoutes(store, loadMasters(), baseUrl);
        router.post("guest/rental-ads/create", routes::create);
        router.get("guest/rental-ads", routes::myAds);
        router.get("guest/rental-ads/{id}", routes::myAd);
        router.post("guest/rental-ads/{id}/delist", routes::delist);
        router.post("guest/rental-ads/{id}/payments/start", routes::paymentStarted);
        router.post("guest/rental-ads/{id}/payments/{payment_id}", routes::paymentUpdated);
        router.post("guest/rental-ads/{id}/images", routes::uploadImage);
    }

    private static JsonObject loadMasters() throws IOException {
        try (InputStream in = RentalAdRoutes.class.getResourceAsStream("/pgo/backend/masters.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/masters.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static int number(JsonObject json, String key) {
        try {
            return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean flag(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && json.get(key).getAsBoolean();
    }

    private static Router.Reply reply(int responseCode, String message) {
        return Router.Reply.json(AuthRoutes.reply(responseCode, message));
    }

    /** The record of a list with the given id, or null (also for a null list). */
    private static JsonObject byId(JsonArray records, int id) {
        if (records != null) {
            for (JsonElement element : records) {
                if (element.getAsJsonObject().get("id").getAsInt() == id) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The guest's own ad; another guest's or an unknown id answers 404. */
    private JsonObject ownAd(JsonObject guest, String id) throws Router.ApiError {
        JsonObject ad = store.find("rental_ads", "id", id);
        if (ad == null || !ad.get("guest_id").getAsString().equals(guest.get("user_id").getAsString())) {
            throw new Router.ApiError(404, "This rental ad was not found.");
        }
        return ad;
    }

    /** A paid ad whose plan has run out becomes due for renewal. */
    private static void expire(JsonObject ad) {
        if ("success".equals(text(ad, "payment_status_code"))
                && LocalDate.parse(text(ad, "expries_at")).isBefore(LocalDate.now())) {
            ad.addProperty("payment_status_code", "renew");
            ad.addProperty("payment_status", "Expired");
            if (!flag(ad, "delisted")) {
                ad.addProperty("status", "Expired");
            }
        }
    }

    /** The ad as the app reads it (SingleRentalAd), with the plans it can be paid with. */
    private JsonObject view(JsonObject ad) {
        expire(ad);
        JsonObject row = ad.deepCopy();
        row.add("rental_ad_plans", store.list("rental_ad_plans").deepCopy());
        return row;
    }

    /**
     * RentalAdModel: the address (address1, address2 and the city required), the title (more than
     * 5 characters), category, type (of that category), layout (when the type has layouts),
     * furnished level, age range, tenants (one of boys, girls, family where the category asks),
     * available_from (d-M-yyyy, not past), expected rent, contact numbers, description (10 or
     * more characters). Stores the ad, unpaid, and answers its id with the plans to pay for.
     */
    private Router.Reply create(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        JsonObject category = byId(masters.getAsJsonArray("rental_categories"), number(body, "master_rental_property_category_id"));
        JsonObject type = category == null ? null : byId(category.getAsJsonArray("rental_types"), number(body, "master_rental_property_type_id"));
        JsonArray layouts = type == null ? null : type.getAsJsonArray("rental_layouts");
        JsonObject layout = byId(layouts, number(body, "master_property_layout_id"));
        JsonObject furnished = byId(masters.getAsJsonArray("furnished_levels"), number(body, "master_furnished_level_id"));
        JsonObject age = byId(masters.getAsJsonArray("property_age_ranges"), number(body, "property_age_range_id"));
        String alternate = text(body, "alternate_contact_number");
        LocalDate availableFrom;
        try {
            availableFrom = LocalDate.parse(text(body, "available_from"), AVAILABLE_FROM);
        } catch (DateTimeParseException e) {
            availableFrom = null;
        }
        if (text(body, "address1").isEmpty() || text(body, "address2").isEmpty() || text(body, "master_city_name").isEmpty()) {
            return reply(0, "Please enter the address and the city of the property.");
        } else if (text(body, "ad_title").length() <= 5) {
            return reply(0, "Please enter a title of more than 5 characters.");
        } else if (type == null || (layouts.size() > 0 && layout == null)) {
            return reply(0, "Please choose the category, the type and the layout of the property.");
        } else if (furnished == null || age == null) {
            return reply(0, "Please choose how furnished and how old the property is.");
        } else if (category.get("show_tenant_types").getAsBoolean()
                && !flag(body, "for_boys") && !flag(body, "for_girls") && !flag(body, "for_family")) {
            return reply(0, "Please choose who the property is for.");
        } else if (availableFrom == null || availableFrom.isBefore(LocalDate.now())) {
            return reply(0, "Please choose a date from today on.");
        } else if (number(body, "expected_rent") <= 0) {
            return reply(0, "Please enter the expected rent.");
        } else if (text(body, "contact_number").length() < 10 || (!alternate.isEmpty() && alternate.length() < 10)) {
            return reply(0, "Please enter a valid mobile number.");
        } else if (text(body, "description").length() < 10) {
            return reply(0, "Please describe the property in at least 10 characters.");
        }
        int id = store.nextId("rental_ads", "id");
        JsonObject ad = body.deepCopy();
        ad.addProperty("id", id);
        ad.add("guest_id", guest.get("user_id"));
        ad.addProperty("ad_code", "RA" + (1000 + id));
        ad.addProperty("master_city", text(body, "master_city_name"));
        ad.addProperty("master_state", text(body, "master_state_name"));
        ad.addProperty("master_country", text(body, "master_country_name"));
        ad.addProperty("master_rental_property_category", text(category, "name"));
        ad.addProperty("master_rental_property_type", text(type, "name"));
        ad.addProperty("master_property_layout_id", layout == null ? 0 : layout.get("id").getAsInt());
        ad.addProperty("master_property_layout", layout == null ? "" : text(layout, "name"));
        ad.addProperty("master_furnished_level", text(furnished, "name"));
        ad.addProperty("property_age_range", text(age, "name"));
        if (!category.get("show_tenant_types").getAsBoolean()) {
            for (String tenants : new String[]{"for_boys", "for_girls", "for_family", "only_vegetarians"}) {
                ad.addProperty(tenants, false);
            }
        }
        ad.addProperty("status", "Awaiting payment");
        ad.addProperty("delisted", false);
        ad.addProperty("delist_reason", "");
        ad.addProperty("can_delist", true);
        ad.addProperty("payment_status", "Pending");
        ad.addProperty("payment_status_code", "pending");
        ad.addProperty("expries_at", "");
        ad.addProperty("created_at", LocalDate.now().toString());
        ad.add("rental_ad_images", new JsonArray());
        ad.add("payments", new JsonArray());
        store.list("rental_ads").add(ad);
        JsonObject reply = AuthRoutes.reply(1, "Your rental ad " + text(ad, "ad_code") + " has been submitted. Choose a plan to publish it.");
        reply.addProperty("rental_ad_id", id);
        reply.add("rental_ad_plans", store.list("rental_ad_plans").deepCopy());
        return Router.Reply.json(reply);
    }

    /** {"response_code", "message", "rental_ads": [...]}: the guest's ads, newest first. */
    private Router.Reply myAds(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray ads = new JsonArray();
        JsonArray all = store.list("rental_ads");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject ad = all.get(i).getAsJsonObject();
            if (ad.get("guest_id").getAsString().equals(guest.get("user_id").getAsString())) {
                ads.add(view(ad));
            }
        }
        JsonObject reply = AuthRoutes.reply(1, "Rental ads loaded.");
        reply.add("rental_ads", ads);
        return Router.Reply.json(reply);
    }

    /** The ad itself (SingleRentalAd), with its photos, plans and payments. */
    private Router.Reply myAd(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        return Router.Reply.json(view(ownAd(guest, request.param("id"))));
    }

    /** ?reason=: takes the ad out of the rental search; a reason is required. */
    private Router.Reply delist(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = ownAd(guest, request.param("id"));
        String reason = request.query("reason").trim();
        if (reason.isEmpty()) {
            return reply(0, "Please tell us why you are delisting this ad.");
        } else if (flag(ad, "delisted")) {
            return reply(0, "This ad is already delisted.");
        }
        ad.addProperty("delisted", true);
        ad.addProperty("can_delist", false);
        ad.addProperty("status", "Delisted");
        ad.addProperty("delist_reason", reason);
        return reply(1, "Your rental ad " + text(ad, "ad_code") + " has been delisted.");
    }

    /** Puts the plan's days on the ad, from its current expiry while that is still to come. */
    private static void activate(JsonObject ad, JsonObject plan) {
        expire(ad);
        LocalDate from = "success".equals(text(ad, "payment_status_code")) ? LocalDate.parse(text(ad, "expries_at")) : LocalDate.now();
        ad.addProperty("expries_at", from.plusDays(plan.get("validity_days").getAsInt()).toString());
        ad.addProperty("payment_status_code", "success");
        ad.addProperty("payment_status", "Paid");
        ad.addProperty("status", "Active");
    }

    /** One more than the largest payment id of all the ads (the search's seed ads have none). */
    private int nextPaymentId() {
        int max = 0;
        for (JsonElement ad : store.list("rental_ads")) {
            if (ad.getAsJsonObject().has("payments")) {
                for (JsonElement payment : ad.getAsJsonObject().getAsJsonArray("payments")) {
                    max = Math.max(max, payment.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return max + 1;
    }

    /**
     * ?rental_ad_plan_id=&gstin=: records a payment of the plan. A free plan is paid at once
     * (amount "0"); a paid one answers a checkout order with the amount in paise.
     */
    private Router.Reply paymentStarted(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = ownAd(guest, request.param("id"));
        JsonObject plan = store.find("rental_ad_plans", "id", request.query("rental_ad_plan_id"));
        String gstin = request.query("gstin").trim().toUpperCase();
        if (plan == null) {
            return reply(0, "Please choose a plan.");
        } else if (flag(ad, "delisted")) {
            return reply(0, "This ad has been delisted and can't be paid for.");
        } else if (!gstin.isEmpty() && !gstin.matches(GSTIN_PATTERN)) {
            return reply(0, "Please enter a valid GSTIN.");
        }
        int price = plan.get("price").getAsInt();
        JsonObject payment = new JsonObject();
        payment.addProperty("id", nextPaymentId());
        payment.addProperty("rental_ad_plan_id", plan.get("id").getAsInt());
        payment.addProperty("plan_name", text(plan, "name"));
        payment.addProperty("amount", String.valueOf(price));
        payment.addProperty("gstin", gstin);
        payment.addProperty("order_id", price == 0 ? "" : "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
        payment.addProperty("transaction_id", "");
        payment.addProperty("status", price == 0 ? "Success" : "Pending");
        payment.addProperty("created_at", LocalDate.now().toString());
        ad.getAsJsonArray("payments").add(payment);
        JsonObject reply;
        if (price == 0) {
            activate(ad, plan);
            reply = AuthRoutes.reply(1, "Your ad is live until " + text(ad, "expries_at") + ".");
        } else {
            reply = AuthRoutes.reply(1, "Complete the payment to publish your ad.");
            reply.addProperty("name", "PGO");
            reply.addProperty("description", text(plan, "name") + " plan for " + text(ad, "ad_code"));
            reply.addProperty("image_url", "");
            reply.addProperty("order_id", text(payment, "order_id"));
            reply.addProperty("email", text(guest, "email"));
            reply.addProperty("mobile", text(guest, "mobile"));
        }
        reply.addProperty("amount", String.valueOf(price * 100));
        reply.addProperty("rental_ad_payment_id", payment.get("id").getAsInt());
        return Router.Reply.json(reply);
    }

    /** The payment update of the ad's plan (AdPayments); a paid plan makes the ad live. */
    private Router.Reply paymentUpdated(Request request) throws Router.ApiError {
        JsonObject ad = ownAd(AuthRoutes.requireGuest(store, request), request.param("id"));
        return AdPayments.paymentUpdated(request, ad, payment -> activate(ad, store.find("rental_ad_plans", "id", text(payment, "rental_ad_plan_id"))));
    }

    /**
     * ?prepend_text= (the ad code), multipart field "file": keeps one photo of a live ad under
     * files/, named after the ad code, and lists it with the ad as waiting for approval.
     */
    private Router.Reply uploadImage(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = ownAd(guest, request.param("id"));
        byte[] image = request.multipartFile("file");
        expire(ad);
        if (image == null || image.length == 0) {
            throw new Router.ApiError(400, "Please choose a photo.");
        } else if (flag(ad, "delisted") || !"success".equals(text(ad, "payment_status_code"))) {
            throw new Router.ApiError(403, "Photos can be added to live ads only.");
        }
        String prefix = request.query("prepend_text").isEmpty() ? text(ad, "ad_code") : request.query("prepend_text");
        JsonArray images = ad.getAsJsonArray("rental_ad_images");
        String name = prefix + "_" + (images.size() + 1) + "_" + System.nanoTime() + ".jpg";
        store.putFile(name, URLConnection.guessContentTypeFromName(name), image);
        JsonObject record = new JsonObject();
        record.addProperty("image_url", baseUrl + "files/" + name);
        record.addProperty("is_approved", false);
        images.add(record);
        JsonObject reply = AuthRoutes.reply(1, "The photo has been uploaded.");
        reply.addProperty("image_url", text(record, "image_url"));
        return Router.Reply.json(reply);
    }
}
