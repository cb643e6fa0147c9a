/*
 * Backend stand-in: the small replacement of the app's backend, used by the tests and by the start
 * command. Not the real backend.
 */
package pgo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Signing in and the guest's account: verify mobile (an OTP by SMS), register, verify OTP (opens
 * a session with an access token), profile, profile update and picture, devices, logout, crash logs.
 */
final class AuthRoutes {

    static final String SESSION_EXPIRED = "Your session has expired. Please sign in again.";

    private final Store store;
    private final String baseUrl;

    private AuthRoutes(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    static void register(Router router, Store store, String baseUrl) {
        AuthRoutes routes = new AuthRoutes(store, baseUrl);
        router.post("guest/verify-mobile", routes::verifyMobile);
        router.post("guest/register", routes::registerGuest);
        router.post("guest/verify-otp/{url_id}/{otp}", routes::verifyOtp);
        router.get("guest/profile", routes::profile);
        router.post("guest/profile/update", routes::updateProfile);
        router.post("guest/profile/picture", routes::updateProfilePicture);
        router.post("guest/devices", routes::addDevice);
        router.post("guest/logout", routes::logout);
        router.post("crash-logs", routes::crashLog);
    }

    /** The guest of the request's bearer token; a missing or ended session answers 401. */
    static JsonObject requireGuest(Store store, Request request) throws Router.ApiError {
        JsonObject guest = store.guestForToken(request.bearerToken());
        if (guest == null) {
            throw new Router.ApiError(401, SESSION_EXPIRED);
        }
        return guest;
    }

    static JsonObject reply(int responseCode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("response_code", responseCode);
        reply.addProperty("message", message);
        return reply;
    }

    static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    /**
     * The guest as the app reads it (GuestDetails), with the session's access token and the counts
     * of what the store holds now: its listed bookings, its reviews, the guests who joined with its
     * code, and its usable wallet points.
     */
    private JsonObject guestDetails(JsonObject guest, String accessToken) {
        JsonObject details = guest.deepCopy();
        details.addProperty("access_token", accessToken);
        details.addProperty("can_show_booking_requests", store.find("booking_requests", "user_id", text(guest, "user_id")) != null);
        int bookings = 0;
        for (JsonElement booking : store.list("bookings")) {
            bookings += BookingRoutes.listed(booking.getAsJsonObject(), guest) ? 1 : 0;
        }
        int reviews = 0;
        for (JsonElement review : store.list("reviews")) {
            reviews += ExtrasRoutes.belongsTo(review.getAsJsonObject(), guest) ? 1 : 0;
        }
        details.addProperty("total_bookings_count", bookings);
        details.addProperty("total_reviews_count", reviews);
        details.addProperty("total_referred_members", ShellRoutes.referredGuests(store, guest).size());
        details.addProperty("wallet_balance", ShellRoutes.netWalletPoints(store, guest));
        return details;
    }

    /** {"mobile", "is_resend"}: a known mobile answers success_code 100, a new one 101. */
    private Router.Reply verifyMobile(Request request) {
        JsonObject body = request.json();
        String mobile = text(body, "mobile");
        if (mobile.length() < 10) {
            return Router.Reply.json(reply(0, "Please enter a valid mobile number."));
        }
        boolean known = store.guestByMobile(mobile) != null;
        Store.Verification verification = store.newOtp(mobile);
        store.sendSms(mobile, "OTP " + verification.otp);
        JsonObject reply;
        if (body.has("is_resend") && body.get("is_resend").getAsBoolean()) {
            reply = reply(1, "A new OTP has been sent to " + mobile + ".");
        } else if (known) {
            reply = reply(1, "An OTP has been sent to " + mobile + ".");
        } else {
            reply = reply(1, "Welcome! Tell us a little about yourself to create your account.");
        }
        reply.addProperty("success_code", known ? 100 : 101);
        reply.addProperty("url_id", verification.urlId);
        return Router.Reply.json(reply);
    }

    /**
     * {"name", "email", "gender", "age", "referral_code", "otp", "url_id", "campaign_code"}: stores
     * the new guest for the mobile of url_id; the OTP sent to it is verified next.
     */
    private Router.Reply registerGuest(Request request) {
        JsonObject body = request.json();
        String urlId = text(body, "url_id");
        Store.Verification verification = urlId.matches("\\d+") ? store.verificationByUrlId(Integer.parseInt(urlId)) : null;
        if (verification == null) {
            return Router.Reply.json(reply(0, "Please verify your mobile number again."));
        }
        if (store.guestByMobile(verification.mobile) != null) {
            return Router.Reply.json(reply(0, "This mobile number is already registered."));
        }
        String name = text(body, "name");
        if (name.isEmpty()) {
            return Router.Reply.json(reply(0, "Please enter your name."));
        }
        String gender = text(body, "gender").toLowerCase();
        int userId = store.nextId("guests", "user_id");
        JsonObject guest = new JsonObject();
        guest.addProperty("user_id", userId);
        guest.addProperty("role_id", 3);
        guest.addProperty("name", name);
        guest.addProperty("email", text(body, "email"));
        guest.addProperty("mobile", verification.mobile);
        guest.addProperty("active", true);
        guest.addProperty("gender", gender.startsWith("m") ? "M" : gender.startsWith("f") ? "F" : "");
        guest.addProperty("age", text(body, "age"));
        guest.addProperty("dob", "");
        guest.addProperty("registration_type", "android");
        guest.addProperty("is_email_verified", false);
        guest.addProperty("referral_code", "PGO" + (1000 + userId));
        guest.addProperty("referred_by", text(body, "referral_code"));
        guest.addProperty("campaign_code", text(body, "campaign_code"));
        guest.addProperty("created_at", LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("small", "");
        pictures.addProperty("medium", "");
        pictures.addProperty("large", "");
        guest.add("profile_picture", pictures);
        guest.addProperty("is_prime_member", false);
        guest.addProperty("no_referrals_msg", "You have not referred anyone yet.");
        guest.addProperty("can_show_booking_requests", false);
        store.list("guests").add(guest);
        return Router.Reply.json(reply(1, "Your account is created. Enter the OTP sent to " + verification.mobile + "."));
    }

    /** URL :url_id/:otp; the right OTP of a registered mobile opens a session. */
    private Router.Reply verifyOtp(Request request) {
        String urlId = request.param("url_id");
        Store.Verification verification = urlId.matches("\\d+") ? store.verificationByUrlId(Integer.parseInt(urlId)) : null;
        if (verification == null || !verification.otp.equals(request.param("otp"))) {
            return Router.Reply.json(reply(0, "The OTP is not valid. Please check it and try again."));
        }
        JsonObject guest = store.guestByMobile(verification.mobile);
        if (guest == null) {
            return Router.Reply.json(reply(0, "Please create your account first."));
        }
        store.endVerification(verification);
        String token = store.openSession(guest.get("user_id").getAsInt());
        JsonObject reply = reply(1, "Welcome, " + text(guest, "name") + "!");
        reply.add("guest_details", guestDetails(guest, token));
        return Router.Reply.json(reply);
    }

    /** The signed-in guest; response_code 0 for an unknown or ended session. */
    private Router.Reply profile(Request request) {
        JsonObject guest = store.guestForToken(request.bearerToken());
        if (guest == null) {
            return Router.Reply.json(reply(0, SESSION_EXPIRED));
        }
        JsonObject reply = reply(1, "");
        reply.add("guest_details", guestDetails(guest, request.bearerToken()));
        return Router.Reply.json(reply);
    }

    /** {"mobile", "name", "email", "gender" M/F, "dob" d-M-yyyy}; the mobile cannot change. */
    private Router.Reply updateProfile(Request request) throws Router.ApiError {
        JsonObject guest = requireGuest(store, request);
        JsonObject body = request.json();
        String name = text(body, "name");
        if (name.isEmpty()) {
            return Router.Reply.json(reply(0, "Please enter your name."));
        }
        guest.addProperty("name", name);
        guest.addProperty("email", text(body, "email"));
        guest.addProperty("gender", text(body, "gender"));
        guest.addProperty("dob", text(body, "dob"));
        JsonObject reply = reply(1, "Your profile is updated.");
        reply.add("guest_details", guestDetails(guest, request.bearerToken()));
        return Router.Reply.json(reply);
    }

    /** Multipart field "file": stores the picture and answers its URL as profile_picture. */
    private Router.Reply updateProfilePicture(Request request) throws Router.ApiError {
        JsonObject guest = requireGuest(store, request);
        byte[] picture = request.multipartFile("file");
        if (picture == null || picture.length == 0) {
            return Router.Reply.json(reply(0, "Please choose a picture."));
        }
        String name = "profile-" + guest.get("user_id").getAsString() + "-" + System.nanoTime() + ".jpg";
        String contentType = URLConnection.guessContentTypeFromName(name);
        store.putFile(name, contentType, picture);
        String url = baseUrl + "files/" + name;
        JsonObject pictures = new JsonObject();
        pictures.addProperty("small", url);
        pictures.addProperty("medium", url);
        pictures.addProperty("large", url);
        guest.add("profile_picture", pictures);
        JsonObject reply = reply(1, "Your profile picture is updated.");
        reply.addProperty("profile_picture", url);
        return Router.Reply.json(reply);
    }

    /** {"device_token", "device_data"}: the guest's device for push messages. */
    private Router.Reply addDevice(Request request) throws Router.ApiError {
        JsonObject guest = requireGuest(store, request);
        JsonObject body = request.json();
        String deviceToken = text(body, "device_token");
        JsonObject device = store.find("devices", "device_token", deviceToken);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("device_token", deviceToken);
            store.list("devices").add(device);
        }
        device.addProperty("user_id", guest.get("user_id").getAsInt());
        device.addProperty("device_data", text(body, "device_data"));
        return Router.Reply.json(reply(1, "The device is added."));
    }

    /** {"device_token"}: ends the session, so its token stops working, and forgets the device. */
    private Router.Reply logout(Request request) {
        JsonObject guest = store.guestForToken(request.bearerToken());
        if (guest == null) {
            return Router.Reply.json(reply(0, SESSION_EXPIRED));
        }
        store.endSession(request.bearerToken());
        JsonObject device = store.find("devices", "device_token", text(request.json(), "device_token"));
        if (device != null) {
            store.list("devices").remove(device);
        }
        return Router.Reply.json(reply(1, "You are logged out."));
    }

    /** {"code", "device_details", "message", "data"}: kept and written to the log. */
    private Router.Reply crashLog(Request request) {
        JsonObject crashLog = request.json();
        store.list("crash_logs").add(crashLog);
        System.out.println("Crash log " + text(crashLog, "code") + ": " + text(crashLog, "message"));
        return Router.Reply.json(reply(1, "Logged."));
    }
}
