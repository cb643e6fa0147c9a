/*
 * Builds each backend URL the app calls from one base and a relative path. The strings feed
 * RequestModel.setURL, and ServerRequest.getMultipartUrl uses one of them for uploads; nothing
 * here opens a connection. The class keeps no mutable state, so its single instance can be shared
 * by any thread. Paths with ':name' tokens are templates that the caller must fill before the URL
 * is opened. A token left unreplaced is sent as literal text.
 */
package com.lanvaria.pgo54955240.network;

/**
 * The backend's URLs. Each getter joins the base URL with the endpoint's path; placeholders such
 * as ":id" are filled in by the callers with String.replace. The base URL is the system property
 * "pgo.base_url" (read on every call, ending with "/"), by default the backend stand-in on this
 * machine.
 */
public class Constants {

    /**
     * Set this with System.setProperty before a request is built to point the app at another
     * server. Because url() joins without a separator, a base ending in "api" with no slash turns
     * "wallet" into "...apiwallet".
     */
    public static final String BASE_URL_PROPERTY = "pgo.base_url";
    /**
     * Fallback that System.getProperty returns when the property is unset or has been cleared.
     */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    /**
     * Created when the class loads. The private constructor makes this the only instance.
     */
    private static final Constants instance = new Constants();

    private Constants() {
    }

    public static Constants getInstance() {
        return instance;
    }

    /**
     * Plain concatenation, with no encoding and no slash check. Each path here is relative; a
     * leading "/" would give "...//wallet".
     */
    private String url(String path) {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + path;
    }

    /* Sign in, profile and device */

    public String getMastersUrl() {
        return url("guest/masters");
    }

    public String getVerifyMobileUrl() {
        return url("guest/verify-mobile");
    }

    public String getVerifyOtpUrl() {
        // Both tokens are path segments, so the caller must replace both :url_id and :otp.
        return url("guest/verify-otp/:url_id/:otp");
    }

    public String getCreateUserUrl() {
        return url("guest/register");
    }

    public String getCrashLogUrl() {
        return url("crash-logs");
    }

    public String getAddDeviceUrl() {
        return url("guest/devices");
    }

    public String getUserProfileUrl() {
        return url("guest/profile");
    }

    public String getUpdateUserProfileUrl() {
        return url("guest/profile/update");
    }

    /**
     * Multipart upload of the guest's profile picture (request type 11).
     */
    public String getProfilePictureUrl() {
        return url("guest/profile/picture");
    }

    public String getLogoutUrl() {
        return url("guest/logout");
    }

    public String getReferralDataUrl() {
        return url("guest/referrals");
    }

    /* Home, notifications, wallet, Amigo, Prime */

    public String getHomePrefsUrl() {
        return url("home/preferences");
    }

    public String getNotificationsUrl() {
        return url("notifications");
    }

    public String getPgoMessagesClickedUrl() {
        // This token is named :pgo_message_id rather than :id, so replacing ":id" leaves it
        // untouched.
        return url("notifications/:pgo_message_id/clicked");
    }

    public String getGuestWalletUrl() {
        return url("wallet");
    }

    public String getPromoCouponRefundInitiateUrl() {
        // No token in this class other than ":id" itself starts with ":id". A global replace of
        // ":id" therefore never alters another placeholder. Keep that true when adding tokens.
        return url("wallet/promo-coupons/:id/refund");
    }

    public String getAmigoUrl() {
        return url("amigo");
    }

    public String getFeedbackUrl() {
        return url("feedback");
    }

    public String getPrimeMembershipDetailsUrl() {
        return url("prime");
    }

    public String getBuyPrimeMembershipUrl() {
        return url("prime/buy");
    }

    public String getUpdatePrimeMembershipPaymentUrl() {
        // Only :id is in the path; the other five tokens are query values. The two string pieces
        // join directly into "...error_code=:error_code&razorpay_order_id=...", so each piece must
        // keep its leading "&".
        return url("prime/payments/:id?transaction_id=:transaction_id&status=:status&error_code=:error_code"
                + "&razorpay_order_id=:razorpay_order_id&razorpay_signature=:razorpay_signature");
    }

    /* Bookings */

    public String getMyBookingsUrl() {
        return url("bookings");
    }

    /**
     * The caller appends "/" and the booking id.
     */
    public String getBookingDetailsUrl() {
        // Returns the same string as getMyBookingsUrl. The two differ only in the "/" and id that
        // the caller appends.
        return url("bookings");
    }

    public String getCancelBookingUrl() {
        return url("bookings/cancel");
    }

    public String getRefundInitiateUrl() {
        // Mixes a path token with a query token. Both must be replaced before the request is sent.
        return url("bookings/:id/refund?settlable_amount=:settlable_amount");
    }

    public String getMarkAsIrrelevant() {
        return url("bookings/:id/relevance");
    }

    public String getCreateBookingUrl() {
        return url("bookings/create");
    }

    public String getPayNowAfterBookingUrl() {
        return url("bookings/:id/pay-now");
    }

    public String getUpdateBookingPaymentUrl() {
        // Two different path tokens. :id is the booking and :booking_online_payment_id the
        // payment, and neither one contains the other's text.
        return url("bookings/:id/payments/:booking_online_payment_id?transaction_id=:transaction_id"
                + "&status=:status&error_code=:error_code"
                + "&razorpay_order_id=:razorpay_order_id&razorpay_signature=:razorpay_signature");
    }

    public String getUpdateIBOPBookingPaymentUrl() {
        // Same shape as the booking payment update, except for the "intermediate-payments" segment
        // and its own id token.
        return url("bookings/:id/intermediate-payments/:intermediate_booking_online_payment_id"
                + "?transaction_id=:transaction_id&status=:status&error_code=:error_code"
                + "&razorpay_order_id=:razorpay_order_id&razorpay_signature=:razorpay_signature");
    }

    public String getBookingExtensionUrl() {
        return url("bookings/:id/extension");
    }

    public String getCreateExtensionUrl() {
        return url("bookings/:id/extension/create");
    }

    public String getRebookDetailsUrl() {
        return url("bookings/:id/rebook");
    }

    public String getCreateRebookUrl() {
        return url("bookings/:id/rebook/create");
    }

    public String getBookingRequestsUrl() {
        return url("booking-requests");
    }

    public String getSuggestedPropertiesUrl() {
        return url("booking-requests/suggested-properties");
    }

    /* Properties, search and favourites */

    public String getSearchPropertyUrl() {
        return url("properties/search");
    }

    public String getSearchByNameUrl() {
        return url("properties/names");
    }

    public String getSinglePropertyUrl() {
        // The :qr_scanner query token needs a value even for a normal lookup; otherwise the
        // literal ":qr_scanner" is sent.
        return url("properties/:id?qr_scanner=:qr_scanner");
    }

    public String getNearByPropertiesUrl() {
        return url("properties/:property_id/near-by");
    }

    public String getCheckAvailabilityUrl() {
        return url("properties/:id/availability");
    }

    public String getExtensionAvailabilityUrl() {
        return url("properties/:id/extension-availability");
    }

    public String getRebookAvailabilityUrl() {
        return url("properties/:id/rebook-availability");
    }

    public String getBookNowUrl() {
        return url("properties/:id/book-now");
    }

    public String getCallNowUrl() {
        return url("properties/:id/call-now");
    }

    public String getIamInterestedUrl() {
        return url("properties/:id/interested");
    }

    public String getRequestVisitUrl() {
        return url("properties/:id/visits/request");
    }

    public String getPgoCloudStays() {
        return url("cloud-stays");
    }

    public String getUserFavouritesUrl() {
        return url("favourites");
    }

    public String getAddFavouriteUrl() {
        return url("favourites/:id/add");
    }

    public String getRemoveFavouriteUrl() {
        return url("favourites/:id/remove");
    }

    public String getPartnerWithPgoUrl() {
        // No path token here; city and category_id are both query values.
        return url("partner-with-us?city=:city&category_id=:category_id");
    }

    /* Visits and promo coupons */

    public String getPropertyVisitsUrl() {
        return url("visits");
    }

    public String getPropertyVisitCancellationUrl() {
        return url("visits/cancel");
    }

    public String getReschedulePropertyVisitUrl() {
        return url("visits/:id/reschedule");
    }

    public String getPromoCouponsUrl() {
        return url("promo-coupons");
    }

    public String getBuyPromoCouponsUrl() {
        return url("promo-coupons/buy");
    }

    public String getUpdatePromoCouponPaymentUrl() {
        return url("promo-coupons/payments/:id?transaction_id=:transaction_id&status=:status"
                + "&error_code=:error_code&razorpay_order_id=:razorpay_order_id"
                + "&razorpay_signature=:razorpay_signature");
    }

    /* Reviews */

    public String getPropertyReviewsUrl() {
        return url("properties/:id/reviews");
    }

    public String getCreateReviewUrl() {
        return url("reviews/create");
    }

    public String getDeleteReviewUrl() {
        return url("reviews/:id/delete");
    }

    /* Rental ads */

    public String getRentalAdSearchUrl() {
        return url("rental-ads/search");
    }

    public String getViewRentalAdUrl() {
        return url("rental-ads/:id");
    }

    public String getRentalAdCallNowUrl() {
        return url("rental-ads/:id/call-now");
    }

    public String getRentalAdCreateUrl() {
        return url("guest/rental-ads/create");
    }

    public String getAllMyRentalAdsUrl() {
        return url("guest/rental-ads");
    }

    public String getMyRentalAdUrl() {
        return url("guest/rental-ads/:id");
    }

    public String getRentalAdsDeListUrl() {
        // The reason is free text in the query string. Because url() does no encoding, any
        // encoding is left to the caller.
        return url("guest/rental-ads/:id/delist?reason=:reason");
    }

    public String getRentalAdPaymentStartedUrl() {
        // Plan id and gstin both go in the query. Even an empty gstin needs its token replaced, or
        // the literal text goes out.
        return url("guest/rental-ads/:id/payments/start?rental_ad_plan_id=:rental_ad_plan_id&gstin=:gstin");
    }

    public String getUploadRentalAdImageUrl() {
        // The :prepend_text query value goes out along with the image upload.
        return url("guest/rental-ads/:id/images?prepend_text=:prepend_text");
    }

    public String getRentalAdPaymentUpdatedUrl() {
        // Rental ad variant of the payment update: two path tokens followed by the same five
        // gateway query tokens.
        return url("guest/rental-ads/:id/payments/:rental_ad_payment_id?transaction_id=:transaction_id"
                + "&status=:status&error_code=:error_code"
                + "&razorpay_order_id=:razorpay_order_id&razorpay_signature=:razorpay_signature");
    }

    /* Business ads, vendor ads and jobs */

    public String getBusinessAdCreateUrl() {
        return url("guest/business-ads/create");
    }

    public String getAllMyBusinessAdsUrl() {
        return url("guest/business-ads");
    }

    public String getBusinessAdsDeListUrl() {
        return url("guest/business-ads/:id/delist?reason=:reason");
    }

    public String getBusinessAdPaymentStartedUrl() {
        // Parallel to the rental ad payment start, with business_ad_plan_id in place of
        // rental_ad_plan_id.
        return url("guest/business-ads/:id/payments/start?business_ad_plan_id=:business_ad_plan_id&gstin=:gstin");
    }

    public String getBusinessAdPaymentUpdatedUrl() {
        // Parallel to the rental ad payment update, with :business_ad_payment_id as the second
        // path token.
        return url("guest/business-ads/:id/payments/:business_ad_payment_id?transaction_id=:transaction_id"
                + "&status=:status&error_code=:error_code"
                + "&razorpay_order_id=:razorpay_order_id&razorpay_signature=:razorpay_signature");
    }

    public String getVendorAdsUrl() {
        return url("vendor-ads/search");
    }

    public String getVendorAdsCallNowUrl() {
        return url("vendor-ads/:id/call-now");
    }

    public String getSearchJobsUrl() {
        return url("jobs/search");
    }

    public String getJobDetailsUrl() {
        return url("jobs/:id");
    }

    /* Tickets */

    public String getCreateTicketUrl() {
        // Tickets hang off a booking, so :id here is a booking id.
        return url("bookings/:id/tickets/create");
    }

    public String getShowTicketConversationUrl() {
        // Two path tokens: the booking and its ticket.
        return url("bookings/:id/tickets/:booking_ticket_id");
    }

    public String getAddTicketConversationUrl() {
        // Only the booking id appears in the path.
        return url("bookings/:id/tickets/conversations/add");
    }
}
