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
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A property and its bookings: the property details with call-now, "I am interested", visit
 * requests and book-now, and a rental ad seen from the results; the availability of a room type for new bookings, extensions and
 * rebookings; creating them, paying online (the payment update after checkout), paying what is
 * due, the bookings list and details, cancelling, the refund and marking a booking irrelevant.
 * Rooms, tariffs and room counts come from the shared "properties" collection; bookings and their
 * payments are the "bookings" and "booking_payments" collections (booking.json), visit requests
 * the shared "visits" collection, interests the "property_interests" collection; rental ads are
 * the shared "rental_ads" collection.
 * Availability: a room type's rooms_count units, less the units of the pending and confirmed
 * bookings whose dates overlap. Dates are dd-MM-yyyy; amounts are rupees, sent to checkout in
 * paise.
 */
final class BookingRoutes {

    static final String PENDING = "pending_payment";
    static final String CONFIRMED = "confirmed";
    static final String CANCELLED = "cancelled";
    static final String COMPLETED = "completed";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter INPUT_DATE = DateTimeFormatter.ofPattern("d-M-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
    private static final int ALTERNATES = 4;

    private final Store store;
    private final JsonObject masters;
    private final JsonObject rules;
    private final SecureRandom random = new SecureRandom();

    private BookingRoutes(Store store, JsonObject masters, JsonObject rules) {
        this.store = store;
        this.masters = masters;
        this.rules = rules;
    }

    static void register(Router router, Store store) throws IOException {
        store.addSeed("/pgo/backend/booking.json");
        BookingRoutes routes = new BookingRoutes(store, load("/pgo/backend/masters.json"),
                load("/pgo/backend/booking.json").getAsJsonObject("booking_rules"));
        routes.placeSeedDates();
        router.get("properties/{id}", routes::property);
        router.post("properties/{id}/call-now", routes::callNow);
        router.get("properties/{id}/interested", routes::interested);
        router.post("properties/{id}/visits/request", routes::requestVisit);
        router.post("properties/{id}/book-now", routes::bookNow);
        router.get("rental-ads/{id}", routes::rentalAd);
        router.post("rental-ads/{id}/call-now", routes::rentalAdCallNow);
        router.post("properties/{id}/availability", request -> routes.availability(request, "new"));
        router.post("properties/{id}/extension-availability", request -> routes.availability(request, "extension"));
        router.post("properties/{id}/rebook-availability", request -> routes.availability(request, "rebook"));
        router.post("bookings/create", routes::createBooking);
        router.post("bookings/cancel", routes::cancelBooking);
        router.get("bookings", routes::myBookings);
        router.get("bookings/{id}", routes::bookingDetails);
        router.post("bookings/{id}/pay-now", routes::payNow);
        router.post("bookings/{id}/payments/{payment_id}", routes::updatePayment);
        router.post("bookings/{id}/intermediate-payments/{payment_id}", routes::updatePayment);
        router.get("bookings/{id}/extension", routes::extensionDetails);
        router.post("bookings/{id}/extension/create", request -> routes.createFollowUp(request, "extension"));
        router.get("bookings/{id}/rebook", routes::rebookDetails);
        router.post("bookings/{id}/rebook/create", request -> routes.createFollowUp(request, "rebook"));
        router.post("bookings/{id}/refund", routes::refund);
        router.post("bookings/{id}/relevance", routes::relevance);
    }

    private static JsonObject load(String resource) throws IOException {
        try (InputStream in = BookingRoutes.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(resource + " is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * The seed bookings' check-in lies check_in_in_days from today (check-out follows), and seed
     * bookings and payments were made created_in_days from today.
     */
    private void placeSeedDates() {
        for (JsonElement element : store.list("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            if (booking.has("check_in_in_days")) {
                LocalDate checkIn = LocalDate.now().plusDays(booking.remove("check_in_in_days").getAsInt());
                booking.addProperty("check_in_time", checkIn.format(DATE));
                booking.addProperty("check_out_time", checkOut(checkIn, isDaily(booking), integer(booking, "duration")).format(DATE));
            }
        }
        for (String collection : new String[] {"bookings", "booking_payments"}) {
            for (JsonElement element : store.list(collection)) {
                JsonObject record = element.getAsJsonObject();
                if (record.has("created_in_days")) {
                    record.addProperty("created_at", LocalDateTime.now().plusDays(record.remove("created_in_days").getAsInt()).format(DATE_TIME));
                }
            }
        }
    }

    /* Small readers */

    private static String text(JsonObject json, String key) {
        return json != null && json.has(key) && !json.get(key).isJsonNull() && json.get(key).isJsonPrimitive()
                ? json.get(key).getAsString().trim() : "";
    }

    private static int integer(JsonObject json, String key) {
        String value = text(json, key);
        try {
            return value.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double number(JsonObject json, String key) {
        String value = text(json, key);
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject json, String key) {
        return text(json, key).equalsIgnoreCase("true") || text(json, key).equals("1");
    }

    private static JsonObject object(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray array(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonArray() ? json.getAsJsonArray(key) : new JsonArray();
    }

    /** A date the app sent (dd-MM-yyyy, also without leading zeros), or null. */
    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text, INPUT_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** Whole rupees as the app shows them: 1350 or 337.5. */
    private static String rupees(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format(Locale.ENGLISH, "%.2f", amount);
    }

    private static Router.Reply reply(int responseCode, String message) {
        return Router.Reply.json(AuthRoutes.reply(responseCode, message));
    }

    /* Properties and room types */

    private JsonObject property(String id) {
        return store.find("properties", "id", id);
    }

    private static JsonObject roomType(JsonObject property, String roomTypeId) {
        for (JsonElement element : array(property, "available_room_types")) {
            if (text(element.getAsJsonObject(), "id").equals(roomTypeId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rupees a day or a month of a room type; 0 when it is not let that way ("0", "N/A"). */
    private static int unitPrice(JsonObject roomType, boolean daily) {
        String price = text(roomType, daily ? "daily_price" : "monthly_price");
        return price.matches("\\d+") ? Integer.parseInt(price) : 0;
    }

    private static int rooms(JsonObject roomType, int guests) {
        return (int) Math.ceil((double) guests / Math.max(1, integer(roomType, "max_guest_count")));
    }

    /** Beds, or rooms where the property bills per room, that a booking takes. */
    private static int units(JsonObject property, JsonObject roomType, int guests) {
        return bool(property, "billing_per_room") ? rooms(roomType, guests) : guests;
    }

    /**
     * Price of a stay: the day or month price times the duration times the rooms (billing per
     * room) or the guests, less the discount (a percentage or a flat amount), plus the room
     * type's security deposit for a monthly stay when asked.
     */
    private static double price(JsonObject property, JsonObject roomType, boolean daily, int duration, int guests, boolean withDeposit) {
        double total = (double) unitPrice(roomType, daily) * duration * units(property, roomType, guests);
        double discount = number(roomType, daily ? "daily_discount" : "monthly_discount");
        if (discount > 0) {
            total = bool(roomType, daily ? "daily_discount_in_percentage" : "monthly_discount_in_percentage")
                    ? total - discount * total / 100 : total - discount;
        }
        if (!daily && withDeposit) {
            total += integer(roomType, "prt_security_deposit");
        }
        return total;
    }

    private static boolean isDaily(JsonObject booking) {
        return text(booking, "booking_type").equalsIgnoreCase("daily");
    }

    private static LocalDate checkOut(LocalDate checkIn, boolean daily, int duration) {
        return daily ? checkIn.plusDays(duration) : checkIn.plusMonths(duration);
    }

    /** Units of the room type free for the whole stay, leaving out one booking (or none). */
    private int freeUnits(JsonObject roomType, LocalDate checkIn, LocalDate checkOut, String exceptBookingId) {
        int used = 0;
        for (JsonElement element : store.list("bookings")) {
            JsonObject booking = element.getAsJsonObject();
            String status = text(booking, "status");
            if (!text(booking, "property_room_type_id").equals(text(roomType, "id"))
                    || !(status.equals(PENDING) || status.equals(CONFIRMED))
                    || text(booking, "id").equals(exceptBookingId)) {
                continue;
            }
            LocalDate in = date(text(booking, "check_in_time"));
            LocalDate out = date(text(booking, "check_out_time"));
            if (in != null && out != null && in.isBefore(checkOut) && checkIn.isBefore(out)) {
                used += integer(booking, "units");
            }
        }
        return integer(roomType, "rooms_count") - used;
    }

    private static String genderName(JsonObject property) {
        String gender = text(property, "gender").toLowerCase(Locale.ROOT);
        return gender.startsWith("boy") || gender.startsWith("male") ? "male"
                : gender.startsWith("girl") || gender.startsWith("female") ? "female" : "both";
    }

    /* The guest's bookings and payments */

    private JsonObject guestBooking(JsonObject guest, String bookingId) {
        JsonObject booking = store.find("bookings", "id", bookingId);
        return booking != null && text(booking, "user_id").equals(text(guest, "user_id")) ? booking : null;
    }

    private List<JsonObject> payments(JsonObject booking) {
        List<JsonObject> payments = new ArrayList<>();
        for (JsonElement element : store.list("booking_payments")) {
            if (text(element.getAsJsonObject(), "booking_id").equals(text(booking, "id"))) {
                payments.add(element.getAsJsonObject());
            }
        }
        return payments;
    }

    /** Rupees paid online for the booking. */
    private double paid(JsonObject booking) {
        double paid = 0;
        for (JsonObject payment : payments(booking)) {
            if (!text(payment, "kind").equals("refund") && text(payment, "status").equals("paid")) {
                paid += number(payment, "amount");
            }
        }
        return paid;
    }

    private double due(JsonObject booking) {
        return text(booking, "status").equals(CANCELLED) ? 0 : Math.max(0, number(booking, "final_price") - paid(booking));
    }

    /** The status shown: a confirmed booking whose check-out has passed is completed. */
    private static String statusCode(JsonObject booking) {
        String status = text(booking, "status");
        LocalDate out = date(text(booking, "check_out_time"));
        return status.equals(CONFIRMED) && out != null && out.isBefore(LocalDate.now()) ? COMPLETED : status;
    }

    /** The confirmed or pending extension made of this booking, or null. */
    private JsonObject extensionOf(JsonObject booking) {
        for (JsonElement element : store.list("bookings")) {
            JsonObject other = element.getAsJsonObject();
            if (text(other, "kind").equals("extension") && text(other, "parent_booking_id").equals(text(booking, "id"))
                    && (text(other, "status").equals(CONFIRMED) || text(other, "status").equals(PENDING))) {
                return other;
            }
        }
        return null;
    }

    /**
     * Rupees refunded when the booking is cancelled today: the online payments, less the
     * cancellation charge (a share of the price) within free_cancellation_days of check-in.
     */
    private double refundable(JsonObject booking) {
        LocalDate in = date(text(booking, "check_in_time"));
        double charge = in != null && ChronoUnit.DAYS.between(LocalDate.now(), in) < integer(rules, "free_cancellation_days")
                ? Math.round(number(booking, "final_price") * integer(rules, "cancellation_charge_percent") / 100.0) : 0;
        return Math.max(0, paid(booking) - charge);
    }

    private static boolean canCancel(JsonObject booking) {
        LocalDate in = date(text(booking, "check_in_time"));
        String status = text(booking, "status");
        return (status.equals(PENDING) || status.equals(CONFIRMED)) && in != null && !in.isBefore(LocalDate.now());
    }

    /* Payment options */

    private JsonObject paymentOption(String mode) {
        for (JsonElement element : array(rules, "payment_options")) {
            if (text(element.getAsJsonObject(), "payment_mode").equals(mode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean offeredFor(JsonObject option, String use) {
        for (JsonElement element : array(option, "for")) {
            if (element.getAsString().equals(use)) {
                return true;
            }
        }
        return false;
    }

    /** Rupees paid online now under a payment mode, for a price with an amount due. */
    private static double onlineAmount(JsonObject option, double price) {
        switch (text(option, "payment_mode")) {
            case "full":
            case "balance":
                return price;
            case "advance":
                return Math.round(price * integer(option, "advance_percent") / 100.0);
            default:
                return 0;
        }
    }

    /** The options of a use (self, others, extension, rebook, pay_now) as PaymentOptionsData. */
    private JsonArray paymentOptions(String use, double price) {
        JsonArray options = new JsonArray();
        for (JsonElement element : array(rules, "payment_options")) {
            JsonObject option = element.getAsJsonObject();
            if (!offeredFor(option, use)) {
                continue;
            }
            double now = onlineAmount(option, price);
            JsonObject data = new JsonObject();
            data.addProperty("android_info", fill(text(option, "android_info"), now, price - now));
            data.addProperty("book_now_btn_text", fill(text(option, "book_now_btn_text"), now, price - now));
            JsonObject returnValues = new JsonObject();
            returnValues.addProperty("payment_mode", text(option, "payment_mode"));
            data.add("return_values", returnValues);
            options.add(data);
        }
        return options;
    }

    private static String fill(String template, double amount, double rest) {
        return template.replace("{amount}", rupees(amount)).replace("{rest}", rupees(rest));
    }

    /* Property details */

    /** URL :id; the property with the guest's favourite and visit state and its sold-out state. */
    private Router.Reply property(Request request) {
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return reply(0, "This property is no longer listed.");
        }
        JsonObject guest = store.guestForToken(request.bearerToken());
        JsonObject answer = property.deepCopy();
        answer.addProperty("response_code", 1);
        answer.addProperty("message", "");
        if (guest != null) {
            answer.addProperty("is_favourite", isFavourite(guest, property));
            JsonObject visit = activeVisit(guest, property);
            if (visit != null) {
                JsonObject visitData = object(answer, "schedule_a_visit_data");
                visitData.addProperty("action_required", false);
                visitData.addProperty("message", statusMessage(visit));
                visitData.addProperty("button_text", statusMessage(visit));
            }
        }
        String availability = text(property, "booking_availablity");
        if (!availability.equals("not_allowed") && soldOut(property)) {
            answer.addProperty("booking_availablity", "soldout");
            answer.addProperty("booking_button_label", "Sold out");
        }
        return Router.Reply.json(answer);
    }

    private boolean isFavourite(JsonObject guest, JsonObject property) {
        for (JsonElement element : store.list("favourites")) {
            JsonObject favourite = element.getAsJsonObject();
            if (text(favourite, "user_id").equals(text(guest, "user_id"))
                    && text(favourite, "property_id").equals(text(property, "id"))) {
                return true;
            }
        }
        return false;
    }

    /** No priced room type has a bed free tonight. */
    private boolean soldOut(JsonObject property) {
        LocalDate today = LocalDate.now();
        for (JsonElement element : array(property, "available_room_types")) {
            JsonObject roomType = element.getAsJsonObject();
            if ((unitPrice(roomType, true) > 0 || unitPrice(roomType, false) > 0)
                    && freeUnits(roomType, today, today.plusDays(1), null) > 0) {
                return false;
            }
        }
        return true;
    }

    /** URL :id; verified properties give the host's number to dial, others take a written query. */
    private Router.Reply callNow(Request request) throws Router.ApiError {
        AuthRoutes.requireGuest(store, request);
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return reply(0, "This property is no longer listed.");
        }
        boolean dial = bool(property, "verified") && !text(property, "mobile").isEmpty();
        JsonObject answer = AuthRoutes.reply(1, dial ? "" : "The host of " + text(property, "name")
                + " answers questions in writing. Send your query and we will call you back.");
        answer.addProperty("show_dailer", dial);
        return Router.Reply.json(answer);
    }

    /** URL :id; tells the host once that the guest is interested. */
    private Router.Reply interested(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return reply(0, "This property is no longer listed.");
        }
        for (JsonElement element : store.list("property_interests")) {
            JsonObject interest = element.getAsJsonObject();
            if (text(interest, "user_id").equals(text(guest, "user_id")) && text(interest, "property_id").equals(text(property, "id"))) {
                return reply(1, "You have already told the host of " + text(property, "name") + " that you are interested.");
            }
        }
        JsonObject interest = new JsonObject();
        interest.addProperty("user_id", guest.get("user_id").getAsInt());
        interest.addProperty("property_id", text(property, "id"));
        interest.addProperty("created_at", now());
        store.list("property_interests").add(interest);
        return reply(1, "We have told the host of " + text(property, "name") + " that you are interested. They will call you on "
                + text(guest, "mobile") + ".");
    }

    private JsonObject activeVisit(JsonObject guest, JsonObject property) {
        for (JsonElement element : store.list("visits")) {
            JsonObject visit = element.getAsJsonObject();
            String status = text(visit, "status");
            if (text(visit, "user_id").equals(text(guest, "user_id")) && text(visit, "property_id").equals(text(property, "id"))
                    && (status.equals("requested") || status.equals("accepted") || status.equals("rescheduled"))) {
                return visit;
            }
        }
        return null;
    }

    private static String statusMessage(JsonObject visit) {
        String status = text(visit, "status");
        return status.substring(0, 1).toUpperCase(Locale.ROOT) + status.substring(1) + ": visit on " + text(visit, "visit_date")
                + ", " + text(visit, "time_slots");
    }

    /**
     * URL :id; {"id": 0, "date" d-M-yyyy, "time_slots", "message"}: a visit request (the shared
     * "visits" collection) between two days and the property's max_days from today, one open
     * visit a property.
     */
    private Router.Reply requestVisit(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return reply(0, "This property is no longer listed.");
        }
        JsonObject body = request.json();
        JsonObject visitData = object(property, "schedule_a_visit_data");
        LocalDate day = date(text(body, "date"));
        LocalDate today = LocalDate.now();
        if (day == null || day.isBefore(today.plusDays(2)) || day.isAfter(today.plusDays(integer(visitData, "max_days")))) {
            return reply(0, "Please pick a date from " + today.plusDays(2).format(DATE) + " to "
                    + today.plusDays(integer(visitData, "max_days")).format(DATE) + ".");
        }
        if (text(body, "time_slots").isEmpty()) {
            return reply(0, "Please pick a time slot.");
        }
        if (activeVisit(guest, property) != null) {
            return reply(0, "You have already asked to visit " + text(property, "name") + ".");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("id", store.nextId("visits", "id"));
        visit.addProperty("user_id", guest.get("user_id").getAsInt());
        visit.addProperty("property_id", integer(property, "id"));
        visit.addProperty("visit_date", day.format(INPUT_DATE));
        visit.addProperty("time_slots", text(body, "time_slots"));
        visit.addProperty("comments", text(body, "message"));
        visit.addProperty("status", "requested");
        visit.addProperty("created_at", today.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        store.list("visits").add(visit);
        JsonObject answer = AuthRoutes.reply(1, "");
        answer.addProperty("status_message", statusMessage(visit));
        answer.addProperty("response_message", "Your visit request is sent. The host will confirm the time.");
        return Router.Reply.json(answer);
    }

    /** URL :id; whether the property takes bookings in the app. */
    private Router.Reply bookNow(Request request) throws Router.ApiError {
        AuthRoutes.requireGuest(store, request);
        JsonObject property = property(request.param("id"));
        if (property == null) {
            return reply(0, "This property is no longer listed.");
        }
        if (text(property, "booking_availablity").equals("not_allowed")) {
            return reply(1, text(property, "name") + " does not take bookings in the app. Please call the host to book.");
        }
        if (soldOut(property)) {
            return reply(0, "All rooms of " + text(property, "name") + " are booked.");
        }
        return reply(1, "");
    }

    /* Rental ads seen from the results */

    /** A rental ad that is paid for, not delisted and not expired (the shared "rental_ads"). */
    private JsonObject listedRentalAd(String id) {
        JsonObject ad = store.find("rental_ads", "id", id);
        return ad == null || bool(ad, "delisted") || !text(ad, "payment_status_code").equals("success")
                || text(ad, "expries_at").compareTo(LocalDate.now().toString()) < 0 ? null : ad;
    }

    /** URL :id; the ad as RentalAdsModel, with its approved images. */
    private Router.Reply rentalAd(Request request) throws Router.ApiError {
        AuthRoutes.requireGuest(store, request);
        JsonObject ad = listedRentalAd(request.param("id"));
        if (ad == null) {
            return reply(0, "This rental ad is no longer listed.");
        }
        JsonObject answer = AuthRoutes.reply(1, "");
        for (String key : new String[] {"id", "ad_code", "ad_title", "contact_number", "alternate_contact_number",
                "master_rental_property_category", "master_rental_property_type", "master_property_layout", "rental_area",
                "unit_of_measurement", "expected_rent", "maintenance_cost_per_month", "available_from", "description",
                "for_boys", "for_girls", "for_family", "only_vegetarians"}) {
            if (ad.has(key)) {
                answer.add(key, ad.get(key));
            }
        }
        answer.addProperty("furnished_level", text(ad, "master_furnished_level"));
        answer.addProperty("available_till", text(ad, "expries_at"));
        StringBuilder address = new StringBuilder();
        for (String key : new String[] {"address1", "address2", "address3", "landmark", "master_city", "master_state"}) {
            if (!text(ad, key).isEmpty()) {
                address.append(address.length() > 0 ? ", " : "").append(text(ad, key));
            }
        }
        answer.addProperty("full_address", address + " " + text(ad, "pincode"));
        JsonArray images = new JsonArray();
        for (JsonElement element : array(ad, "rental_ad_images")) {
            if (bool(element.getAsJsonObject(), "is_approved")) {
                JsonObject image = new JsonObject();
                image.addProperty("large", text(element.getAsJsonObject(), "image_url"));
                image.addProperty("small", text(element.getAsJsonObject(), "image_url"));
                image.addProperty("image_tag", text(ad, "ad_title"));
                images.add(image);
            }
        }
        answer.add("rental_ad_images", images);
        answer.addProperty("is_verified", images.size() > 0);
        answer.add("rental_ad_amenities", new JsonArray());
        return Router.Reply.json(answer);
    }

    /** URL :id; keeps the guest's call for the advertiser. */
    private Router.Reply rentalAdCallNow(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject ad = listedRentalAd(request.param("id"));
        if (ad == null) {
            return reply(0, "This rental ad is no longer listed.");
        }
        JsonObject call = new JsonObject();
        call.addProperty("user_id", guest.get("user_id").getAsInt());
        call.addProperty("rental_ad_id", text(ad, "id"));
        call.addProperty("created_at", now());
        store.list("rental_ad_calls").add(call);
        return reply(1, "Call " + text(ad, "contact_number") + " to reach the advertiser.");
    }

    /* Availability */

    /** A stay asked for, checked against the property, the dates and the price. */
    private final class Stay {
        JsonObject property;
        JsonObject roomType;
        JsonObject parent;
        boolean daily;
        int duration;
        int guests;
        LocalDate checkIn;
        LocalDate checkOut;
        double price;
        String problem;
    }

    /**
     * Reads a stay from the request (dates under the given keys) and checks it: a priced room
     * type, 1 to booking_max_guests guests, a duration within the masters' limits, check-out =
     * check-in + duration, check-in from today up to the property's check-in window (an extension
     * starts at its booking's check-out), and the price sent equal to the price computed here.
     */
    private Stay stay(JsonObject guest, String propertyId, JsonObject body, String kind, String inKey, String outKey, String priceKey) {
        Stay stay = new Stay();
        stay.property = property(propertyId);
        if (stay.property == null) {
            stay.problem = "This property is no longer listed.";
            return stay;
        }
        if (!kind.equals("new")) {
            String parentId = text(body, "parent_booking_id");
            stay.parent = guestBooking(guest, parentId);
            if (stay.parent == null || !text(stay.parent, "property_id").equals(text(stay.property, "id"))) {
                stay.problem = "This booking was not found.";
                return stay;
            }
        }
        stay.daily = text(body, "booking_type").equalsIgnoreCase("daily");
        stay.roomType = roomType(stay.property, text(body, "property_room_type_id"));
        stay.duration = integer(body, "duration");
        stay.guests = integer(body, "number_of_guests");
        stay.checkIn = date(text(body, inKey));
        stay.checkOut = date(text(body, outKey));
        LocalDate today = LocalDate.now();
        int window = integer(stay.property, stay.daily ? "daily_checkin_upto_days" : "monthly_checkin_upto_days");
        int maxDuration = integer(masters, stay.daily ? "daily_max_check_out_days" : "monthly_max_check_out_months");
        if (stay.roomType == null || unitPrice(stay.roomType, stay.daily) == 0) {
            stay.problem = "This room type is not let " + (stay.daily ? "by the day." : "by the month.");
        } else if (stay.guests < 1 || stay.guests > integer(stay.property, "booking_max_guests")) {
            stay.problem = "A booking here takes 1 to " + integer(stay.property, "booking_max_guests") + " guests.";
        } else if (stay.duration < 1 || stay.duration > maxDuration) {
            stay.problem = "You can book for 1 to " + maxDuration + (stay.daily ? " days." : " months.");
        } else if (stay.checkIn == null || stay.checkOut == null || !stay.checkOut.equals(checkOut(stay.checkIn, stay.daily, stay.duration))) {
            stay.problem = "Please check the check-in and check-out dates.";
        } else if (kind.equals("extension") && !stay.checkIn.equals(date(text(stay.parent, "check_out_time")))) {
            stay.problem = "An extension starts on the check-out date of the booking.";
        } else if (!kind.equals("extension") && (stay.checkIn.isBefore(today) || stay.checkIn.isAfter(today.plusDays(window)))) {
            stay.problem = "Check-in can be from today up to " + today.plusDays(window).format(DATE) + ".";
        } else {
            stay.price = price(stay.property, stay.roomType, stay.daily, stay.duration, stay.guests, !kind.equals("extension"));
            if (Math.abs(number(body, priceKey) - stay.price) > 1) {
                stay.problem = "The price of this stay is ₹ " + rupees(stay.price) + ". Please check the price again.";
            }
        }
        return stay;
    }

    private int free(Stay stay, JsonObject roomType, LocalDate in, LocalDate out) {
        return freeUnits(roomType, in, out, null) - units(stay.property, roomType, stay.guests);
    }

    /** Up to four other stays: other room types on the same dates, then later dates. */
    private JsonArray alternates(Stay stay, String kind) {
        JsonArray alternates = new JsonArray();
        List<JsonObject> roomTypes = new ArrayList<>();
        roomTypes.add(stay.roomType);
        for (JsonElement element : array(stay.property, "available_room_types")) {
            if (element.getAsJsonObject() != stay.roomType && unitPrice(element.getAsJsonObject(), stay.daily) > 0) {
                roomTypes.add(element.getAsJsonObject());
            }
        }
        for (JsonObject roomType : roomTypes.subList(1, roomTypes.size())) {
            if (alternates.size() < ALTERNATES && free(stay, roomType, stay.checkIn, stay.checkOut) >= 0) {
                alternates.add(alternate(roomType, stay.checkIn, stay.checkOut));
            }
        }
        if (kind.equals("extension")) {
            return alternates;
        }
        int window = integer(stay.property, stay.daily ? "daily_checkin_upto_days" : "monthly_checkin_upto_days");
        LocalDate last = LocalDate.now().plusDays(window);
        for (JsonObject roomType : roomTypes) {
            for (LocalDate in = stay.checkIn.plusDays(1); !in.isAfter(last) && alternates.size() < ALTERNATES; in = in.plusDays(1)) {
                LocalDate out = checkOut(in, stay.daily, stay.duration);
                if (free(stay, roomType, in, out) >= 0) {
                    alternates.add(alternate(roomType, in, out));
                    break;
                }
            }
        }
        return alternates;
    }

    private static JsonObject alternate(JsonObject roomType, LocalDate in, LocalDate out) {
        JsonObject alternate = new JsonObject();
        alternate.addProperty("room_category_id", integer(roomType, "id"));
        alternate.addProperty("name", text(roomType, "name"));
        alternate.addProperty("category", text(roomType, "category"));
        alternate.addProperty("new_check_in_date", in.format(DATE));
        alternate.addProperty("new_check_out_date", out.format(DATE));
        alternate.addProperty("daily_price", text(roomType, "daily_price"));
        alternate.addProperty("monthly_price", text(roomType, "monthly_price"));
        return alternate;
    }

    /**
     * URL :id = property; CheckAvailabilityModel (new) or the extension / rebooking model, dates
     * under start_date and end_date. A free stay answers is_available with the payment options;
     * a full one the alternates (is_booking_allowed when there are any). A wrong stay answers its
     * problem as the message: with response_code 0 for an extension or rebooking (their screens
     * go on only with 1), not available for a new booking (its screen reads no response_code).
     */
    private Router.Reply availability(Request request, String kind) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        Stay stay = stay(guest, request.param("id"), body, kind, "start_date", "end_date", "total_price");
        JsonObject answer = AuthRoutes.reply(1, "");
        answer.addProperty("gender_name", stay.property == null ? "both" : genderName(stay.property));
        JsonArray alternates = new JsonArray();
        if (stay.problem != null) {
            answer.addProperty("response_code", kind.equals("new") ? 1 : 0);
            answer.addProperty("message", stay.problem);
            answer.addProperty("is_available", false);
        } else if (free(stay, stay.roomType, stay.checkIn, stay.checkOut) >= 0) {
            answer.addProperty("message", text(stay.roomType, "name") + " is available from " + stay.checkIn.format(DATE)
                    + " to " + stay.checkOut.format(DATE) + ".");
            answer.addProperty("is_available", true);
            if (kind.equals("new")) {
                answer.add("payment_options_data_self", paymentOptions("self", stay.price));
                answer.add("payment_options_data_others", paymentOptions("others", stay.price));
            } else {
                answer.add("payment_options_data", paymentOptions(kind, stay.price));
            }
        } else {
            alternates = alternates(stay, kind);
            answer.addProperty("message", text(stay.roomType, "name") + " is not available from " + stay.checkIn.format(DATE)
                    + " to " + stay.checkOut.format(DATE) + (alternates.size() > 0 ? ". You can pick one of these instead." : "."));
            answer.addProperty("is_available", false);
        }
        answer.addProperty("is_booking_allowed", alternates.size() > 0);
        answer.add("alternate_dates_list", alternates);
        return Router.Reply.json(answer);
    }

    /* Creating bookings and paying */

    /**
     * Stores a booking of the stay and, when something is paid online now, its payment; answers
     * BookingStatusModel (booking_online_payment_id 0 when nothing is paid online now).
     */
    private JsonObject book(JsonObject guest, Stay stay, String kind, JsonObject details, JsonObject option) {
        JsonObject booking = new JsonObject();
        int id = store.nextId("bookings", "id");
        booking.addProperty("id", id);
        booking.addProperty("user_id", guest.get("user_id").getAsInt());
        booking.addProperty("kind", kind);
        if (stay.parent != null) {
            booking.addProperty("parent_booking_id", text(stay.parent, "id"));
        }
        booking.addProperty("property_id", integer(stay.property, "id"));
        booking.addProperty("property_room_type_id", integer(stay.roomType, "id"));
        booking.addProperty("booking_type", stay.daily ? "daily" : "monthly");
        booking.addProperty("duration", stay.duration);
        booking.addProperty("check_in_time", stay.checkIn.format(DATE));
        booking.addProperty("check_out_time", stay.checkOut.format(DATE));
        booking.addProperty("number_of_guests", stay.guests);
        booking.addProperty("units", units(stay.property, stay.roomType, stay.guests));
        booking.addProperty("final_price", stay.price);
        booking.addProperty("payment_mode", text(option, "payment_mode"));
        for (String key : new String[] {"guest_name", "guest_age", "guest_email", "guest_mobile", "guest_alternate_number",
                "master_id_proof_type", "id_proof_number", "purpose_of_visit", "gstin"}) {
            booking.addProperty(key, text(details, key));
        }
        booking.addProperty("guest_checkin_otp", String.valueOf(1000 + random.nextInt(9000)));
        booking.addProperty("is_relevant", true);
        booking.addProperty("created_at", now());
        double online = onlineAmount(option, stay.price);
        booking.addProperty("status", online > 0 ? PENDING : CONFIRMED);
        store.list("bookings").add(booking);
        JsonObject payment = online > 0 ? newPayment(booking, "online", online) : null;
        JsonObject answer = AuthRoutes.reply(1, online > 0 ? "Your booking #" + id + " is saved. Pay ₹ " + rupees(online) + " to confirm it."
                : "Your booking #" + id + " at " + text(stay.property, "name") + " is confirmed. Pay ₹ " + rupees(stay.price) + " at the property.");
        answer.addProperty("booking_id", id);
        answer.addProperty("booking_online_payment_id", payment == null ? 0 : integer(payment, "id"));
        checkoutDetails(answer, guest, booking, stay.property, payment);
        return answer;
    }

    private JsonObject newPayment(JsonObject booking, String kind, double amount) {
        JsonObject payment = new JsonObject();
        int id = store.nextId("booking_payments", "id");
        payment.addProperty("id", id);
        payment.addProperty("booking_id", integer(booking, "id"));
        payment.addProperty("kind", kind);
        payment.addProperty("amount", amount);
        payment.addProperty("status", "created");
        payment.addProperty("order_id", "order_" + text(booking, "id") + "_" + id);
        payment.addProperty("transaction_id", "");
        payment.addProperty("created_at", now());
        store.list("booking_payments").add(payment);
        return payment;
    }

    /** What checkout shows (amount in paise) and, with nothing to pay online, the status screen. */
    private void checkoutDetails(JsonObject answer, JsonObject guest, JsonObject booking, JsonObject property, JsonObject payment) {
        double online = payment == null ? 0 : number(payment, "amount");
        answer.addProperty("amount", String.valueOf(Math.round(online * 100)));
        answer.addProperty("name", "PGO");
        answer.addProperty("description", "Booking #" + text(booking, "id") + " at " + text(property, "name"));
        answer.addProperty("image_url", text(property, "property_image"));
        answer.addProperty("order_id", text(payment, "order_id"));
        answer.addProperty("email", text(booking, "guest_email").isEmpty() ? text(guest, "email") : text(booking, "guest_email"));
        answer.addProperty("mobile", text(booking, "guest_mobile"));
        answer.addProperty("payment_status_code", online > 0 ? "0" : "1");
        answer.addProperty("title_message", online > 0 ? "Payment pending" : "Booking confirmed");
        answer.addProperty("saved_message", "");
        answer.addProperty("promo_message", "");
    }

    private String masterName(String listKey, String id) {
        for (JsonElement element : array(masters, listKey)) {
            if (text(element.getAsJsonObject(), "id").equals(id)) {
                return text(element.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /**
     * BookingDetailsModel: the stay (check_in_time, check_out_time, final_price), the guests,
     * mobile, ID proof and purpose of the masters list, the host's referral code when one is
     * given, and payment_option_values (the chosen payment option) for self or others.
     */
    private Router.Reply createBooking(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        Stay stay = stay(guest, text(body, "property_id"), body, "new", "check_in_time", "check_out_time", "final_price");
        JsonObject option = paymentOption(text(object(body, "payment_option_values"), "payment_mode"));
        boolean self = bool(body, "booking_for_self");
        String proof = masterName("proof_types", text(body, "master_id_proof_type_id"));
        String purpose = masterName("purpose_of_visits", text(body, "purpose_of_visit_id"));
        if (stay.problem != null) {
            return reply(0, stay.problem);
        }
        if (text(body, "guest_name").isEmpty() || !text(body, "guest_mobile").matches("\\d{10}")) {
            return reply(0, "Please enter the guest's name and 10 digit mobile number.");
        }
        if (proof == null || text(body, "id_proof_number").isEmpty() || purpose == null) {
            return reply(0, "Please choose an ID proof, enter its number and choose the purpose of the stay.");
        }
        if (!text(body, "host_reference_code").isEmpty() && !text(body, "host_reference_code").equalsIgnoreCase(text(stay.property, "host_ref_code"))) {
            return reply(0, "The host referral code is not valid.");
        }
        if (option == null || !offeredFor(option, self ? "self" : "others")) {
            return reply(0, "Please choose a payment option.");
        }
        if (free(stay, stay.roomType, stay.checkIn, stay.checkOut) < 0) {
            return reply(0, text(stay.roomType, "name") + " was booked by someone else just now. Please pick other dates.");
        }
        JsonObject details = body.deepCopy();
        details.addProperty("master_id_proof_type", proof);
        details.addProperty("purpose_of_visit", purpose.equalsIgnoreCase("Others") && !text(body, "other_purpose_of_visit").isEmpty()
                ? text(body, "other_purpose_of_visit") : purpose);
        if (text(details, "guest_email").isEmpty()) {
            details.addProperty("guest_email", text(guest, "email"));
        }
        return Router.Reply.json(book(guest, stay, "new", details, option));
    }

    /**
     * URL :id = the booking extended or rebooked; ExtendedBookingModel or ReBookingRequest: the
     * stay (check_in_time, check_out_time, final_price) and payment_option_values. The guest
     * details are the booking's.
     */
    private Router.Reply createFollowUp(Request request, String kind) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject body = request.json();
        body.addProperty("parent_booking_id", request.param("id"));
        Stay stay = stay(guest, text(body, "property_id"), body, kind, "check_in_time", "check_out_time", "final_price");
        JsonObject option = paymentOption(text(object(body, "payment_option_values"), "payment_mode"));
        if (stay.problem != null) {
            return reply(0, stay.problem);
        }
        String refusal = kind.equals("extension") ? extensionRefusal(stay.parent) : rebookRefusal(stay.parent);
        if (refusal != null) {
            return reply(0, refusal);
        }
        if (option == null || !offeredFor(option, kind)) {
            return reply(0, "Please choose a payment option.");
        }
        if (free(stay, stay.roomType, stay.checkIn, stay.checkOut) < 0) {
            return reply(0, text(stay.roomType, "name") + " is not available for these dates.");
        }
        JsonObject details = stay.parent.deepCopy();
        if (!text(body, "guest_email").isEmpty()) {
            details.addProperty("guest_email", text(body, "guest_email"));
        }
        return Router.Reply.json(book(guest, stay, kind, details, option));
    }

    /**
     * URL :id = booking, :payment_id, ?transaction_id, status (1 paid, 0 failed), error_code,
     * razorpay_order_id: the checkout's outcome for an online or pay-now payment. A paid booking
     * is confirmed.
     */
    private Router.Reply updatePayment(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        JsonObject payment = store.find("booking_payments", "id", request.param("payment_id"));
        if (booking == null || payment == null || !text(payment, "booking_id").equals(text(booking, "id"))
                || text(payment, "kind").equals("refund")) {
            return reply(0, "This payment was not found.");
        }
        if (!text(payment, "status").equals("created")) {
            return reply(0, "This payment is already updated.");
        }
        String orderId = request.query("razorpay_order_id");
        boolean success = request.query("status").equals("1") && !request.query("transaction_id").isEmpty()
                && (orderId.isEmpty() || orderId.equals(text(payment, "order_id")));
        JsonObject answer = AuthRoutes.reply(1, "");
        if (success) {
            payment.addProperty("status", "paid");
            payment.addProperty("transaction_id", request.query("transaction_id"));
            if (text(booking, "status").equals(PENDING)) {
                booking.addProperty("status", CONFIRMED);
            }
            answer.addProperty("payment_status_code", "1");
            answer.addProperty("title_message", "Payment successful");
            answer.addProperty("message", "We received ₹ " + rupees(number(payment, "amount")) + ". Your booking #" + text(booking, "id")
                    + " is confirmed." + (due(booking) > 0 ? " Pay ₹ " + rupees(due(booking)) + " at the property." : ""));
        } else {
            payment.addProperty("status", "failed");
            payment.addProperty("error_code", request.query("error_code"));
            answer.addProperty("payment_status_code", "0");
            answer.addProperty("title_message", "Payment failed");
            answer.addProperty("message", "The payment did not go through. Your booking #" + text(booking, "id")
                    + " is saved: you can pay for it from its details.");
        }
        answer.addProperty("saved_message", "");
        answer.addProperty("promo_message", "");
        return Router.Reply.json(answer);
    }

    /** URL :id; {"pay_now_return_values": {"payment_mode": "balance"}}: a payment of what is due. */
    private Router.Reply payNow(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null) {
            return reply(0, "This booking was not found.");
        }
        JsonObject option = paymentOption(text(object(request.json(), "pay_now_return_values"), "payment_mode"));
        double due = due(booking);
        if (option == null || !offeredFor(option, "pay_now")) {
            return reply(0, "Please choose a payment option.");
        }
        if (due <= 0 || statusCode(booking).equals(COMPLETED)) {
            return reply(0, "Nothing is due on booking #" + text(booking, "id") + ".");
        }
        JsonObject answer = AuthRoutes.reply(1, "Pay ₹ " + rupees(due) + " for booking #" + text(booking, "id") + ".");
        answer.addProperty("booking_id", integer(booking, "id"));
        JsonObject payment = newPayment(booking, "intermediate", due);
        answer.addProperty("intermediate_booking_online_payment_id", integer(payment, "id"));
        checkoutDetails(answer, guest, booking, property(text(booking, "property_id")), payment);
        return Router.Reply.json(answer);
    }

    /* The guest's bookings */

    /** The guest's relevant bookings, newest first (MyBookingsModel). */
    private Router.Reply myBookings(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonArray bookings = new JsonArray();
        JsonArray all = store.list("bookings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject booking = all.get(i).getAsJsonObject();
            if (listed(booking, guest)) {
                bookings.add(bookingAnswer(booking));
            }
        }
        JsonObject answer = AuthRoutes.reply(1, "You have no bookings yet.<br/>Find a place to stay and book it in a few taps.");
        answer.add("bookings", bookings);
        return Router.Reply.json(answer);
    }

    /** Whether the guest's bookings list shows the booking. */
    static boolean listed(JsonObject booking, JsonObject guest) {
        return text(booking, "user_id").equals(text(guest, "user_id")) && bool(booking, "is_relevant");
    }

    /** URL :id; the booking as SingleBookingModel. */
    private Router.Reply bookingDetails(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null) {
            return reply(0, "This booking was not found.");
        }
        JsonObject answer = bookingAnswer(booking);
        answer.addProperty("response_code", 1);
        answer.addProperty("message", "");
        return Router.Reply.json(answer);
    }

    private String extensionRefusal(JsonObject booking) {
        LocalDate out = date(text(booking, "check_out_time"));
        if (!text(booking, "status").equals(CONFIRMED) || out == null || out.isBefore(LocalDate.now())) {
            return "Only a confirmed stay that has not ended can be extended.";
        }
        return extensionOf(booking) != null ? "Booking #" + text(booking, "id") + " is already extended by booking #"
                + text(extensionOf(booking), "id") + "." : null;
    }

    private static String rebookRefusal(JsonObject booking) {
        return text(booking, "status").equals(PENDING) ? "Please pay for booking #" + text(booking, "id") + " first." : null;
    }

    private static String statusText(String statusCode) {
        switch (statusCode) {
            case PENDING:
                return "Payment pending";
            case CONFIRMED:
                return "Confirmed";
            case CANCELLED:
                return "Cancelled";
            default:
                return "Completed";
        }
    }

    /** The booking as the app reads it (SingleBookingModel), computed from the store. */
    private JsonObject bookingAnswer(JsonObject booking) {
        JsonObject property = property(text(booking, "property_id"));
        JsonObject roomType = roomType(property, text(booking, "property_room_type_id"));
        String statusCode = statusCode(booking);
        double paid = paid(booking);
        double due = due(booking);
        double refundable = statusCode.equals(CANCELLED) ? number(booking, "refundable_amount") : 0;
        String refundStatus = text(booking, "refund_status");
        JsonObject option = paymentOption(text(booking, "payment_mode"));
        LocalDate in = date(text(booking, "check_in_time"));
        LocalDate today = LocalDate.now();

        JsonObject answer = new JsonObject();
        answer.addProperty("id", text(booking, "id"));
        answer.addProperty("property_id", text(booking, "property_id"));
        answer.addProperty("property_code", text(property, "property_code"));
        answer.addProperty("property_name", text(property, "name"));
        answer.addProperty("property_prefix", text(property, "property_prefix"));
        answer.add("property_address", object(property, "property_address").deepCopy());
        answer.addProperty("latitude", number(property, "latitude"));
        answer.addProperty("longitude", number(property, "longitude"));
        answer.addProperty("image", text(property, "property_image"));
        answer.addProperty("status", statusText(statusCode));
        answer.addProperty("status_code", statusCode);
        answer.addProperty("guest_checkin_otp", text(booking, "guest_checkin_otp"));
        answer.addProperty("can_show_guest_checkin_otp", statusCode.equals(CONFIRMED) && in != null && !today.isBefore(in.minusDays(1)));
        answer.addProperty("check_in_time", text(booking, "check_in_time"));
        answer.addProperty("check_out_time", text(booking, "check_out_time"));
        answer.addProperty("master_room_category", text(roomType, "name"));
        answer.addProperty("air_conditioning", text(roomType, "category"));
        answer.addProperty("booking_type", text(booking, "booking_type"));
        answer.addProperty("number_of_guests", text(booking, "number_of_guests"));
        for (String key : new String[] {"guest_name", "guest_email", "guest_mobile", "master_id_proof_type", "id_proof_number", "purpose_of_visit"}) {
            answer.addProperty(key, text(booking, key));
        }
        answer.addProperty("payment_type", option == null ? "" : text(option, "label"));
        answer.addProperty("payment_status", statusCode.equals(CANCELLED) ? (refundStatus.isEmpty() ? "Cancelled" : "Refund " + refundStatus)
                : paid <= 0 ? "Not paid" : due > 0 ? "Partly paid" : "Paid");
        answer.addProperty("final_price", rupees(number(booking, "final_price")));
        answer.addProperty("pay_at_property_amount", rupees(due));
        answer.addProperty("payment_receipt_url", paid > 0 ? "https://example.com/pgo/bookings/" + text(booking, "id") + "/receipt" : "");
        JsonObject section = new JsonObject();
        if (statusCode.equals(CANCELLED)) {
            section.addProperty("payment_status_title", "Refund");
            section.addProperty("payment_status_description", refundable <= 0 ? "Nothing is refundable on this booking."
                    : refundStatus.isEmpty() ? "₹ " + rupees(refundable) + " is refundable. Initiate the refund below."
                    : "A refund of ₹ " + rupees(refundable) + " is " + refundStatus + ".");
        } else if (due > 0) {
            section.addProperty("payment_status_title", statusCode.equals(PENDING) ? "Payment pending" : "Balance due");
            section.addProperty("payment_status_description", "₹ " + rupees(due) + " is due. Pay it now or at the property.");
        } else {
            section.addProperty("payment_status_title", "Paid");
            section.addProperty("payment_status_description", "");
        }
        answer.add("payment_status_section", section);
        JsonObject extension = extensionOf(booking);
        answer.addProperty("additional_info_title", extension != null ? "Extended" : text(property, "additional_booking_info").isEmpty() ? "" : "Good to know");
        answer.addProperty("additional_info", extension != null ? "Your stay continues in booking #" + text(extension, "id")
                + " till " + text(extension, "check_out_time") + "." : text(property, "additional_booking_info"));
        answer.addProperty("can_show_leave_license_agreement", !isDaily(booking) && statusCode.equals(CONFIRMED));
        answer.addProperty("leave_license_agreement_url", "https://example.com/pgo/bookings/" + text(booking, "id") + "/leave-licence");
        answer.addProperty("guest_booking_policy_link", text(property, "guest_booking_policy_link"));
        answer.add("booking_tickets", TicketRoutes.bookingTickets(store, text(booking, "id")));
        answer.addProperty("can_raise_ticket", statusCode.equals(CONFIRMED) || statusCode.equals(COMPLETED));
        JsonArray guestPayments = new JsonArray();
        for (JsonObject payment : payments(booking)) {
            if (!text(payment, "status").equals("created")) {
                JsonObject row = new JsonObject();
                row.addProperty("amount", rupees(number(payment, "amount")));
                row.addProperty("payment_type", text(payment, "kind").equals("refund") ? "Refund"
                        : text(payment, "kind").equals("intermediate") ? "Balance payment" : "Online payment");
                row.addProperty("transaction_id", text(payment, "transaction_id"));
                String status = text(payment, "status");
                row.addProperty("status", status.substring(0, 1).toUpperCase(Locale.ROOT) + status.substring(1));
                row.addProperty("created_at", text(payment, "created_at"));
                guestPayments.add(row);
            }
        }
        answer.add("guest_payments", guestPayments);
        boolean canCancel = canCancel(booking);
        answer.addProperty("can_cancel", canCancel);
        answer.addProperty("cancel_confirm_message", canCancel ? "Cancel booking #" + text(booking, "id") + "? ₹ "
                + rupees(refundable(booking)) + " of what you paid will be refundable." : "");
        answer.addProperty("can_extend", extensionRefusal(booking) == null);
        answer.addProperty("can_rebook", rebookRefusal(booking) == null);
        answer.addProperty("can_pay_now", due > 0 && !statusCode.equals(COMPLETED));
        answer.add("pay_now_payment_options", due > 0 ? paymentOptions("pay_now", due) : new JsonArray());
        answer.addProperty("can_initiate_refund", statusCode.equals(CANCELLED) && refundable > 0 && refundStatus.isEmpty());
        answer.addProperty("settlable_amount", rupees(refundable));
        answer.addProperty("can_mark_irrelevant", !statusCode.equals(CONFIRMED));
        return answer;
    }

    /** {"booking_id"}: cancels a booking whose check-in has not passed (CancelBookingModel). */
    private Router.Reply cancelBooking(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        String bookingId = text(request.json(), "booking_id");
        JsonObject booking = guestBooking(guest, bookingId);
        JsonObject answer;
        if (booking == null) {
            answer = AuthRoutes.reply(0, "This booking was not found.");
        } else if (!canCancel(booking)) {
            answer = AuthRoutes.reply(0, "Booking #" + bookingId + " can no longer be cancelled.");
        } else {
            double refundable = refundable(booking);
            booking.addProperty("status", CANCELLED);
            booking.addProperty("refundable_amount", refundable);
            booking.addProperty("refund_status", "");
            booking.addProperty("cancelled_at", now());
            answer = AuthRoutes.reply(1, "Booking #" + bookingId + " is cancelled." + (refundable > 0
                    ? " ₹ " + rupees(refundable) + " is refundable." : ""));
        }
        answer.addProperty("booking_id", bookingId);
        return Router.Reply.json(answer);
    }

    /** URL :id, ?settlable_amount: starts the refund of a cancelled booking (RefundStatusModel). */
    private Router.Reply refund(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null || !text(booking, "status").equals(CANCELLED)) {
            return reply(0, "Only a cancelled booking can be refunded.");
        }
        double refundable = number(booking, "refundable_amount");
        if (!text(booking, "refund_status").isEmpty() || refundable <= 0) {
            return reply(0, "Nothing is left to refund on booking #" + text(booking, "id") + ".");
        }
        if (Math.abs(parseAmount(request.query("settlable_amount")) - refundable) > 0.01) {
            return reply(0, "The refundable amount is ₹ " + rupees(refundable) + ". Please open the booking again.");
        }
        booking.addProperty("refund_status", "initiated");
        JsonObject refund = newPayment(booking, "refund", refundable);
        refund.addProperty("status", "initiated");
        refund.addProperty("order_id", "");
        refund.addProperty("transaction_id", "rfnd_" + text(booking, "id") + "_" + text(refund, "id"));
        return reply(1, "A refund of ₹ " + rupees(refundable) + " is initiated. It reaches your account in 5 to 7 working days.");
    }

    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** URL :id; {"is_relavant": false} leaves the booking out of the bookings list. */
    private Router.Reply relevance(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null) {
            return reply(0, "This booking was not found.");
        }
        boolean relevant = bool(request.json(), "is_relavant");
        if (!relevant && statusCode(booking).equals(CONFIRMED)) {
            return reply(0, "Booking #" + text(booking, "id") + " is a confirmed stay and stays in your bookings.");
        }
        booking.addProperty("is_relevant", relevant);
        return reply(1, relevant ? "Booking #" + text(booking, "id") + " is back in your bookings."
                : "Booking #" + text(booking, "id") + " is removed from your bookings.");
    }

    /* Extension and rebooking details */

    private JsonArray roomTypes(JsonObject property) {
        JsonArray roomTypes = new JsonArray();
        for (JsonElement element : array(property, "available_room_types")) {
            JsonObject roomType = element.getAsJsonObject().deepCopy();
            roomType.remove("rooms_count");
            roomTypes.add(roomType);
        }
        return roomTypes;
    }

    /** URL :id; the room types an extension from the check-out can take (BookingExtensionModel). */
    private Router.Reply extensionDetails(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null) {
            return reply(0, "This booking was not found.");
        }
        String refusal = extensionRefusal(booking);
        if (refusal != null) {
            return reply(0, refusal);
        }
        JsonObject property = property(text(booking, "property_id"));
        JsonObject roomType = roomType(property, text(booking, "property_room_type_id"));
        LocalDate from = date(text(booking, "check_out_time"));
        boolean daily = isDaily(booking);
        boolean available = roomType != null && unitPrice(roomType, daily) > 0
                && freeUnits(roomType, from, checkOut(from, daily, 1), null) >= integer(booking, "units");
        JsonObject answer = AuthRoutes.reply(1, "");
        answer.addProperty("billing_per_room", bool(property, "billing_per_room"));
        answer.addProperty("property_room_type_id", integer(booking, "property_room_type_id"));
        answer.addProperty("is_current_room_is_available", available);
        answer.addProperty("room_availability_message", available ? "Your room is free after your check-out."
                : "Your room is taken after your check-out. Please pick another room type.");
        answer.add("available_room_types", roomTypes(property));
        return Router.Reply.json(answer);
    }

    /** URL :id; the property and room types for booking the stay again (ReBookingModel). */
    private Router.Reply rebookDetails(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject booking = guestBooking(guest, request.param("id"));
        if (booking == null) {
            return reply(0, "This booking was not found.");
        }
        String refusal = rebookRefusal(booking);
        if (refusal != null) {
            return reply(0, refusal);
        }
        JsonObject property = property(text(booking, "property_id"));
        JsonObject roomType = roomType(property, text(booking, "property_room_type_id"));
        LocalDate today = LocalDate.now();
        boolean daily = isDaily(booking);
        boolean available = roomType != null && unitPrice(roomType, daily) > 0
                && freeUnits(roomType, today, checkOut(today, daily, 1), null) >= integer(booking, "units");
        JsonObject answer = AuthRoutes.reply(1, "");
        answer.addProperty("id", integer(property, "id"));
        answer.addProperty("property_id", integer(property, "id"));
        answer.addProperty("name", text(property, "name"));
        answer.addProperty("property_code", text(property, "property_code"));
        answer.addProperty("property_type", text(property, "property_type"));
        answer.addProperty("master_property_type_id", integer(property, "master_property_type_id"));
        answer.addProperty("booking_availablity", text(property, "booking_availablity"));
        answer.addProperty("billing_per_room", bool(property, "billing_per_room"));
        answer.addProperty("property_room_type_id", integer(booking, "property_room_type_id"));
        answer.addProperty("is_current_room_is_available", available);
        answer.addProperty("room_availability_message", available ? "Your last room type is free from today."
                : "Your last room type is taken. Please pick another room type.");
        answer.addProperty("additional_booking_info", text(property, "additional_booking_info"));
        answer.addProperty("security_deposit_info", text(property, "security_deposit_info"));
        answer.addProperty("guest_booking_policy_link", text(property, "guest_booking_policy_link"));
        answer.addProperty("share_url", text(property, "share_url"));
        answer.add("available_room_types", roomTypes(property));
        return Router.Reply.json(answer);
    }
}
