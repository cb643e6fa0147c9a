/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse and naming queries that the androidx data-binding runtime asks of a mapper.
 * A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from
 * 1 to 125. getDataBinder then picks one of three helper switches by block of 50 ids, and that
 * helper checks the root view's tag against one expected string before constructing the binding.
 * getLayoutId goes the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString names bindable-property ids through
 * InnerBrLookup. Every table is filled once in a static initializer and only read afterwards.
 */
package com.lanvaria.pgo54955240;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.databinding.ActivityAmigoBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityAutoCompleteAddressBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBookNowGuestDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBookNowRoomDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBookingExtensionBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBookingRequestsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdPaymentBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdsListBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityBuyPromoCouponsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityCloudStaysDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityCloudStaysResultBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityContactUsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityCreateTicketBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityFavouriteBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityFeedBackBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityFullScreenImageBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityGuestProfileBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityIntroBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityJobsNearYouBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityJobsResultsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityMainBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityNearByPropertiesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityOffersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityOffersDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityOtpVerifyBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityPaymentBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityPaymentUpdateStatusBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityPrimePgoBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityPropertyVisitsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityQrScannerBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityQuickFormBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityQuickSearchBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRebookBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityReferralDataBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdMapBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdPaymentBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdShowPaymentsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdsListBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityRentalResultsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityResultBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityReviewAndRatingBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityReviewBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivitySearchByAreaBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivitySearchPreferencesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivitySelectPropertyBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivitySelectTicketsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityShowBookingDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityShowFiltersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityShowRentalFiltersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivitySplashBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityTicketConversationBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityUpdateProfileBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityUploadRentalAdPicsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityUserGuideBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityVendorAdsResultBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityVendorAdsSearchBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewJobDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewPaymentBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewPropertyBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewRentalAdBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewRentalDetailsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ActivityViewTicketsBindingImpl;
import com.lanvaria.pgo54955240.databinding.AlertTitleHomeScreenBindingImpl;
import com.lanvaria.pgo54955240.databinding.AppBarMainBindingImpl;
import com.lanvaria.pgo54955240.databinding.DialogAvailabilityBindingImpl;
import com.lanvaria.pgo54955240.databinding.DialogErrorBindingImpl;
import com.lanvaria.pgo54955240.databinding.DialogPaymentInfoBindingImpl;
import com.lanvaria.pgo54955240.databinding.DialogRoomPriceSummaryBindingImpl;
import com.lanvaria.pgo54955240.databinding.DialogWarningBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentHomeBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentMyBookingsBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentMyWalletBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentNotificationBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentRentalAddressBindingImpl;
import com.lanvaria.pgo54955240.databinding.FragmentRentalPropertyTypeBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAllBusinessAdsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAllRentalAdsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAmenitiesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAmigoActionsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAssociateCompanyCardBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemAutoCompleteAddressBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemBookingRequestBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemBusinessPlansBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemClassifiedsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemCloudStayCardBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemCloudStayRoomTypeBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemEligibleOffersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemExploreNearByBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemFullscreenImageBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemGuestPaymentsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemHomeOffersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemJobSearchResultsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemMajorCitiesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemMyBookingsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemNotificationsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemPgoCloudStaysBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemPgoSocialMediaBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemPromoCouponsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemPropertyImagesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemPropertyVisitsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemQuickSearchBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRecentSearchBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRecommendedPropertiesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemReferralDataBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRentalAdImagesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRentalAdPaymentsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRentalPicsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemRentalPlansBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemResultsAdViewBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemReviewsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemSearchResultsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemSearchResultsRentalsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemSelectPropertyBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemSimilarPropertiesBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemSimpleRecentSearchBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemTicketGroupNameBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemTicketTypeBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemUserOffersBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemVendorAdsResultBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemViewGuestConversationBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemViewHostConversationBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemViewTicketsBindingImpl;
import com.lanvaria.pgo54955240.databinding.ItemWalletLogBindingImpl;
import com.lanvaria.pgo54955240.databinding.LoadingScreenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides every abstract query of the androidx DataBinderMapper base class for this module's
 * layouts. Three structures must stay in step for a layout to work. INTERNAL_LAYOUT_ID_LOOKUP
 * gives the layout an internal id. A case with that same id in the helper covering its block of 50
 * holds the tag check and constructor. InnerLayoutIdLookup maps the same tag string back to the
 * layout id. If the first entry is missing, the layout is silently unknown. If the case is
 * missing, the helper returns null. If the last entry is missing, getLayoutId yields 0 for that
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for any key that was never put, so 0 is reserved to mean "not a
   * layout of this mapper" and the internal ids start at 1. The initial capacity of 125 equals the
   * number of put calls below, so filling it never forces the backing arrays to grow. Lookups
   * binary-search the sorted R.layout keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // Internal ids follow the alphabetical order of the layout names, starting at 1. Each number
    // here must equal the case label that builds the binding for the same layout. For example,
    // R.layout.activity_amigo maps to 1, and case 1 in internalGetViewDataBinding0 accepts only
    // the tag "layout/activity_amigo_0". Renumbering an entry without renumbering its case sends
    // the view to the wrong constructor's tag check, which then throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amigo, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_complete_address, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_now_guest_details, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_now_room_details, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_extension, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_requests, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_ad, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_ad_payment, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_ads_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_promo_coupons, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_stays_details, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_stays_result, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ticket, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_profile, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobs_near_you, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobs_results, 21);
    // Worked path for one layout: getDataBinder receives R.layout.activity_main, this entry yields
    // 22, and (22 - 1) / 50 = 0 selects internalGetViewDataBinding0, whose case 22 builds
    // ActivityMainBindingImpl if the root view's tag is "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_near_by_properties, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers_details, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verify, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_update_status, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_pgo, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_visits, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_form, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_search, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebook, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral_data, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_ad_map, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_ad_payment, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_ad_show_payments, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_ads_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_results, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, 41);
    // activity_review sorts before activity_review_and_rating, so it gets 42 and the longer name
    // gets 43. The two are still told apart later only by the exact tag string, not by prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_and_rating, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_by_area, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_preferences, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_property, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tickets, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_booking_details, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_filters, 49);
    // 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 49 / 50 =
    // 0 in integer division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_rental_filters, 50);
    // 51 is the first id of the second block, because (51 - 1) / 50 = 1, so activity_splash is
    // built in internalGetViewDataBinding1 rather than in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_conversation, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_profile, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_rental_ad_pics, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_guide, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_ads_result, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_ads_search, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_job_details, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_payment, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_property, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_rental_ad, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_rental_details, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_tickets, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_title_home_screen, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_availability, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_info, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_price_summary, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warning, 70);
    // fragment_home maps to 71, and (71 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bookings, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_address, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_property_type, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_business_ads, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_rental_ads, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amigo_actions, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_associate_company_card, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_complete_address, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booking_request, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_plans, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classifieds, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_stay_card, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_stay_room_type, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eligible_offers, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_near_by, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fullscreen_image, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guest_payments, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_offers, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_search_results, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major_cities, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bookings, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifications, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pgo_cloud_stays, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pgo_social_media, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_coupons, 99);
    // 100 is the last id of the second block: (100 - 1) / 50 = 99 / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_images, 100);
    // 101 opens the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_property_visits, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_search, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_properties, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_data, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_ad_images, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_ad_payments, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_pics, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rental_plans, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_results_ad_view, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reviews, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results_rentals, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_property, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_properties, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_recent_search, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_group_name, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_type, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_offers, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_ads_result, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_guest_conversation, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_host_conversation, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_tickets, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_log, 124);
    // 125 is the highest internal id, and (125 - 1) / 50 = 2 keeps it in the third helper. New ids
    // up to 150 still fall in that helper. Id 151 would give (151 - 1) / 50 = 3, a block that the
    // switch in getDataBinder has no case for, so such a layout would get null back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_screen, 125);
  }

  /**
   * Handles internal ids 1 to 50, the first block chosen by getDataBinder. Each case accepts
   * exactly one tag string, the same key that InnerLayoutIdLookup maps to that layout's resource
   * id. A match constructs the binding from the component and the root view. A mismatch throws
   * IllegalArgumentException naming the layout and the tag actually found. Any id outside 1 to 50
   * matches no case and falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch keys on the internal id, not the resource id. R.layout values are not contiguous,
    // so the dense 1 to 125 numbering is what makes a compact switch and the block arithmetic
    // possible.
    switch(internalId) {
      // Each case body sits in its own braces. When the tag matches, control returns with the new
      // binding. Otherwise it throws, so no case ever falls through into the next one.
      case  1:{
        // equals is called on the string literal, so a tag that is some other object type just
        // compares unequal and reaches the exception, instead of failing with a
        // ClassCastException. getDataBinder has already rejected a null tag before any case runs.
        if ("layout/activity_amigo_0".equals(tag)) {
          return new ActivityAmigoBindingImpl(component, view);
        }
        // The message concatenates the tag object, which calls its toString. A view whose tag is
        // set to some other layout's string, such as "layout/activity_main_0" while id 1 is
        // requested, therefore reports exactly which tag was found.
        throw new IllegalArgumentException("The tag for activity_amigo is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/activity_auto_complete_address_0".equals(tag)) {
          return new ActivityAutoCompleteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_complete_address is invalid. Received: " + tag);
      }
      case  3:{
        if ("layout/activity_book_now_guest_details_0".equals(tag)) {
          return new ActivityBookNowGuestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_now_guest_details is invalid. Received: " + tag);
      }
      case  4:{
        if ("layout/activity_book_now_room_details_0".equals(tag)) {
          return new ActivityBookNowRoomDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_now_room_details is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/activity_booking_extension_0".equals(tag)) {
          return new ActivityBookingExtensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_extension is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/activity_booking_requests_0".equals(tag)) {
          return new ActivityBookingRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_requests is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/activity_business_ad_0".equals(tag)) {
          return new ActivityBusinessAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_ad is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/activity_business_ad_payment_0".equals(tag)) {
          return new ActivityBusinessAdPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_ad_payment is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/activity_business_ads_list_0".equals(tag)) {
          return new ActivityBusinessAdsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_ads_list is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/activity_buy_promo_coupons_0".equals(tag)) {
          return new ActivityBuyPromoCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_promo_coupons is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/activity_cloud_stays_details_0".equals(tag)) {
          return new ActivityCloudStaysDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_stays_details is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/activity_cloud_stays_result_0".equals(tag)) {
          return new ActivityCloudStaysResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_stays_result is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/activity_create_ticket_0".equals(tag)) {
          return new ActivityCreateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ticket is invalid. Received: " + tag);
      }
      case  15:{
        if ("layout/activity_favourite_0".equals(tag)) {
          return new ActivityFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/activity_guest_profile_0".equals(tag)) {
          return new ActivityGuestProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_profile is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/activity_intro_0".equals(tag)) {
          return new ActivityIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/activity_jobs_near_you_0".equals(tag)) {
          return new ActivityJobsNearYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobs_near_you is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/activity_jobs_results_0".equals(tag)) {
          return new ActivityJobsResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobs_results is invalid. Received: " + tag);
      }
      // Case 22 is the second half of the activity_main trace. Only the exact tag
      // "layout/activity_main_0" yields an ActivityMainBindingImpl. Any other tag on a view
      // inflated for this layout stops here with an exception rather than producing a binding of
      // the wrong class.
      case  22:{
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/activity_near_by_properties_0".equals(tag)) {
          return new ActivityNearByPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_near_by_properties is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/activity_offers_0".equals(tag)) {
          return new ActivityOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/activity_offers_details_0".equals(tag)) {
          return new ActivityOffersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_details is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/activity_otp_verify_0".equals(tag)) {
          return new ActivityOtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/activity_payment_update_status_0".equals(tag)) {
          return new ActivityPaymentUpdateStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_update_status is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/activity_prime_pgo_0".equals(tag)) {
          return new ActivityPrimePgoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime_pgo is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/activity_property_visits_0".equals(tag)) {
          return new ActivityPropertyVisitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_visits is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/activity_qr_scanner_0".equals(tag)) {
          return new ActivityQrScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/activity_quick_form_0".equals(tag)) {
          return new ActivityQuickFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_form is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/activity_quick_search_0".equals(tag)) {
          return new ActivityQuickSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_search is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/activity_rebook_0".equals(tag)) {
          return new ActivityRebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebook is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/activity_referral_data_0".equals(tag)) {
          return new ActivityReferralDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral_data is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/activity_rental_ad_map_0".equals(tag)) {
          return new ActivityRentalAdMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_ad_map is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/activity_rental_ad_payment_0".equals(tag)) {
          return new ActivityRentalAdPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_ad_payment is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/activity_rental_ad_show_payments_0".equals(tag)) {
          return new ActivityRentalAdShowPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_ad_show_payments is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/activity_rental_ads_list_0".equals(tag)) {
          return new ActivityRentalAdsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_ads_list is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/activity_rental_results_0".equals(tag)) {
          return new ActivityRentalResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_results is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/activity_result_0".equals(tag)) {
          return new ActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      // The equality is exact, so a view tagged "layout/activity_review_and_rating_0" does not
      // satisfy this case even though it starts with the same text. That view throws here if it is
      // wrongly routed to id 42, and it succeeds only under case 43.
      case  42:{
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/activity_review_and_rating_0".equals(tag)) {
          return new ActivityReviewAndRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_and_rating is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/activity_search_by_area_0".equals(tag)) {
          return new ActivitySearchByAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_by_area is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/activity_search_preferences_0".equals(tag)) {
          return new ActivitySearchPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_preferences is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/activity_select_property_0".equals(tag)) {
          return new ActivitySelectPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_property is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/activity_select_tickets_0".equals(tag)) {
          return new ActivitySelectTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_tickets is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/activity_show_booking_details_0".equals(tag)) {
          return new ActivityShowBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_booking_details is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/activity_show_filters_0".equals(tag)) {
          return new ActivityShowFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_filters is invalid. Received: " + tag);
      }
      // Last case of this helper. Its id 50 is the largest value for which getDataBinder's
      // division gives block 0, so every id this method can legitimately receive has a case.
      case  50:{
        if ("layout/activity_show_rental_filters_0".equals(tag)) {
          return new ActivityShowRentalFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_rental_filters is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. Because getDataBinder chooses this helper
    // only when (id - 1) / 50 is 0, that cannot happen through getDataBinder. A direct call with,
    // say, 51 would return null rather than throw.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern as the first helper, for internal ids 51 to 100. It is
   * chosen when (id - 1) / 50 equals 1. Ids outside its range fall through to null without an
   * exception.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels run from 51 to 100 without gaps. A layout whose internal id lands in this
    // range but has no case here would quietly get null from getDataBinder.
    switch(internalId) {
      // First case of the second block. activity_splash's id 51 reaches this helper because (51 -
      // 1) / 50 = 1. The accepted tag is the same string InnerLayoutIdLookup maps to
      // R.layout.activity_splash.
      case  51:{
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/activity_ticket_conversation_0".equals(tag)) {
          return new ActivityTicketConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_conversation is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/activity_upload_rental_ad_pics_0".equals(tag)) {
          return new ActivityUploadRentalAdPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_rental_ad_pics is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/activity_user_guide_0".equals(tag)) {
          return new ActivityUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/activity_vendor_ads_result_0".equals(tag)) {
          return new ActivityVendorAdsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_ads_result is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/activity_vendor_ads_search_0".equals(tag)) {
          return new ActivityVendorAdsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vendor_ads_search is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/activity_view_job_details_0".equals(tag)) {
          return new ActivityViewJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_job_details is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/activity_view_payment_0".equals(tag)) {
          return new ActivityViewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_payment is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/activity_view_property_0".equals(tag)) {
          return new ActivityViewPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_property is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/activity_view_rental_ad_0".equals(tag)) {
          return new ActivityViewRentalAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_rental_ad is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/activity_view_rental_details_0".equals(tag)) {
          return new ActivityViewRentalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_rental_details is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/activity_view_tickets_0".equals(tag)) {
          return new ActivityViewTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_tickets is invalid. Received: " + tag);
      }
      // Not every layout in this block is an activity. Ids 64 to 76 cover alert, app bar, dialog
      // and fragment layouts, and all of them go through the same exact-tag check before their
      // binding is built.
      case  64:{
        if ("layout/alert_title_home_screen_0".equals(tag)) {
          return new AlertTitleHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_title_home_screen is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  66:{
        if ("layout/dialog_availability_0".equals(tag)) {
          return new DialogAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_availability is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/dialog_payment_info_0".equals(tag)) {
          return new DialogPaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_info is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/dialog_room_price_summary_0".equals(tag)) {
          return new DialogRoomPriceSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_price_summary is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      }
      // Case 71 completes the fragment_home trace: R.layout.fragment_home becomes 71 in the
      // lookup, (71 - 1) / 50 = 1 picks this helper, and the tag "layout/fragment_home_0" produces
      // a FragmentHomeBindingImpl.
      case  71:{
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/fragment_my_bookings_0".equals(tag)) {
          return new FragmentMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bookings is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/fragment_my_wallet_0".equals(tag)) {
          return new FragmentMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/fragment_rental_address_0".equals(tag)) {
          return new FragmentRentalAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_address is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/fragment_rental_property_type_0".equals(tag)) {
          return new FragmentRentalPropertyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rental_property_type is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/item_all_business_ads_0".equals(tag)) {
          return new ItemAllBusinessAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_business_ads is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/item_all_rental_ads_0".equals(tag)) {
          return new ItemAllRentalAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_rental_ads is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/item_amenities_0".equals(tag)) {
          return new ItemAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/item_amigo_actions_0".equals(tag)) {
          return new ItemAmigoActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amigo_actions is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/item_associate_company_card_0".equals(tag)) {
          return new ItemAssociateCompanyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_associate_company_card is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/item_auto_complete_address_0".equals(tag)) {
          return new ItemAutoCompleteAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_address is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/item_booking_request_0".equals(tag)) {
          return new ItemBookingRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_request is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/item_business_plans_0".equals(tag)) {
          return new ItemBusinessPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_business_plans is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/item_classifieds_0".equals(tag)) {
          return new ItemClassifiedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classifieds is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/item_cloud_stay_card_0".equals(tag)) {
          return new ItemCloudStayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_stay_card is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/item_cloud_stay_room_type_0".equals(tag)) {
          return new ItemCloudStayRoomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_stay_room_type is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/item_eligible_offers_0".equals(tag)) {
          return new ItemEligibleOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eligible_offers is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/item_explore_near_by_0".equals(tag)) {
          return new ItemExploreNearByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_near_by is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/item_fullscreen_image_0".equals(tag)) {
          return new ItemFullscreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fullscreen_image is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/item_guest_payments_0".equals(tag)) {
          return new ItemGuestPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest_payments is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/item_home_offers_0".equals(tag)) {
          return new ItemHomeOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_offers is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/item_job_search_results_0".equals(tag)) {
          return new ItemJobSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_job_search_results is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/item_major_cities_0".equals(tag)) {
          return new ItemMajorCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_major_cities is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/item_my_bookings_0".equals(tag)) {
          return new ItemMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bookings is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/item_notifications_0".equals(tag)) {
          return new ItemNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/item_pgo_cloud_stays_0".equals(tag)) {
          return new ItemPgoCloudStaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pgo_cloud_stays is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/item_pgo_social_media_0".equals(tag)) {
          return new ItemPgoSocialMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pgo_social_media is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/item_promo_coupons_0".equals(tag)) {
          return new ItemPromoCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_coupons is invalid. Received: " + tag);
      }
      // Last case of the second block. Id 100 gives (100 - 1) / 50 = 1, while 101 already moves to
      // the third helper, so the 50-per-block boundary falls between this case and
      // item_property_visits.
      case  100:{
        if ("layout/item_property_images_0".equals(tag)) {
          return new ItemPropertyImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_images is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. getDataBinder never sends those here, so through the
    // public path this return does not occur.
    return null;
  }

  /**
   * Handles internal ids 101 to 125, the partly filled third block selected when (id - 1) / 50
   * equals 2. Ids 126 to 150 would also be routed here by the division but have no case yet, so
   * they would fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 25 of this block's 50 possible ids have cases. The highest internal id in
    // INTERNAL_LAYOUT_ID_LOOKUP is 125, which keeps every mapped layout covered.
    switch(internalId) {
      case  101:{
        if ("layout/item_property_visits_0".equals(tag)) {
          return new ItemPropertyVisitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_visits is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/item_quick_search_0".equals(tag)) {
          return new ItemQuickSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_search is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  104:{
        if ("layout/item_recommended_properties_0".equals(tag)) {
          return new ItemRecommendedPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_properties is invalid. Received: " + tag);
      }
      case  105:{
        if ("layout/item_referral_data_0".equals(tag)) {
          return new ItemReferralDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_referral_data is invalid. Received: " + tag);
      }
      case  106:{
        if ("layout/item_rental_ad_images_0".equals(tag)) {
          return new ItemRentalAdImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_ad_images is invalid. Received: " + tag);
      }
      case  107:{
        if ("layout/item_rental_ad_payments_0".equals(tag)) {
          return new ItemRentalAdPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_ad_payments is invalid. Received: " + tag);
      }
      case  108:{
        if ("layout/item_rental_pics_0".equals(tag)) {
          return new ItemRentalPicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_pics is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/item_rental_plans_0".equals(tag)) {
          return new ItemRentalPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rental_plans is invalid. Received: " + tag);
      }
      case  110:{
        if ("layout/item_results_ad_view_0".equals(tag)) {
          return new ItemResultsAdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_results_ad_view is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/item_reviews_0".equals(tag)) {
          return new ItemReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
      }
      // item_search_results and item_search_results_rentals share a prefix. Because the comparison
      // is exact, "layout/item_search_results_rentals_0" fails this check and is accepted only by
      // case 113.
      case  112:{
        if ("layout/item_search_results_0".equals(tag)) {
          return new ItemSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_results is invalid. Received: " + tag);
      }
      case  113:{
        if ("layout/item_search_results_rentals_0".equals(tag)) {
          return new ItemSearchResultsRentalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_results_rentals is invalid. Received: " + tag);
      }
      case  114:{
        if ("layout/item_select_property_0".equals(tag)) {
          return new ItemSelectPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_property is invalid. Received: " + tag);
      }
      case  115:{
        if ("layout/item_similar_properties_0".equals(tag)) {
          return new ItemSimilarPropertiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_properties is invalid. Received: " + tag);
      }
      case  116:{
        if ("layout/item_simple_recent_search_0".equals(tag)) {
          return new ItemSimpleRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_recent_search is invalid. Received: " + tag);
      }
      case  117:{
        if ("layout/item_ticket_group_name_0".equals(tag)) {
          return new ItemTicketGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_group_name is invalid. Received: " + tag);
      }
      case  118:{
        if ("layout/item_ticket_type_0".equals(tag)) {
          return new ItemTicketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_type is invalid. Received: " + tag);
      }
      case  119:{
        if ("layout/item_user_offers_0".equals(tag)) {
          return new ItemUserOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_offers is invalid. Received: " + tag);
      }
      case  120:{
        if ("layout/item_vendor_ads_result_0".equals(tag)) {
          return new ItemVendorAdsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendor_ads_result is invalid. Received: " + tag);
      }
      case  121:{
        if ("layout/item_view_guest_conversation_0".equals(tag)) {
          return new ItemViewGuestConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_guest_conversation is invalid. Received: " + tag);
      }
      case  122:{
        if ("layout/item_view_host_conversation_0".equals(tag)) {
          return new ItemViewHostConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_host_conversation is invalid. Received: " + tag);
      }
      case  123:{
        if ("layout/item_view_tickets_0".equals(tag)) {
          return new ItemViewTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_tickets is invalid. Received: " + tag);
      }
      case  124:{
        if ("layout/item_wallet_log_0".equals(tag)) {
          return new ItemWalletLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_log is invalid. Received: " + tag);
      }
      // Last case overall. loading_screen's id 125 gives (125 - 1) / 50 = 2, placing it in this
      // helper. Any layout added after it needs a matching case here, or in a new helper once ids
      // pass 150.
      case  125:{
        if ("layout/loading_screen_0".equals(tag)) {
          return new LoadingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_screen is invalid. Received: " + tag);
      }
    }
    // Returned for any id outside 101 to 125. Through getDataBinder that means only an id from 126
    // to 150, which no entry in the lookup currently produces.
    return null;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is translated to an internal id,
   * a null tag is rejected, and the request is delegated to the helper for the id's block of 50,
   * which validates the exact tag and constructs the object. The method returns null when the
   * layout is not in INTERNAL_LAYOUT_ID_LOOKUP, and it throws when the tag is missing or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main yields 22. A resource id that was never put, such as one
    // from another module, yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Relies on 0 being the not-found value and all internal ids being at least 1. Unknown layouts
    // skip the tag read entirely and fall to the final return null.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout marker string that the helper compares against, for
      // example "layout/item_wallet_log_0" for R.layout.item_wallet_log.
      final Object tag = view.getTag();
      // Checked here, before dispatch, so that each helper can assume a non-null tag. A known
      // layout whose root has no tag therefore fails with RuntimeException instead of an
      // IllegalArgumentException naming the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 internal ids per helper method
      switch((localizedLayoutId-1)/50) {
        // Integer division sends ids 1 to 50 here, since 0 / 50 through 49 / 50 all equal 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 arrive here, for example (73 - 1) / 50 = 1 for fragment_my_wallet.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150 would compute 2. Only 101 to 125 exist in the lookup, for example (124 -
        // 1) / 50 = 2 for item_wallet_log.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id unknown to this mapper, and also for a known id whose block has no
    // case in the switch above. Neither case throws.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It guards null or empty input,
   * and for a known layout it requires the first view to carry a tag. No layout has a multi-root
   * case here, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both null and zero-length arrays return null before views[0] is read, which keeps the index
    // access below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown layout id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Later entries in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only when the layout is known to this mapper and views[0] has no tag. A tagged
        // first view passes through to the null return.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view is
    // correctly tagged.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout id it marks. It returns 0 for a
   * null tag and for any string not among the 125 keys of InnerLayoutIdLookup. Feeding the result
   * back through INTERNAL_LAYOUT_ID_LOOKUP gives the internal id that getDataBinder dispatches on.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching InnerLayoutIdLookup, so a null tag neither reaches the HashMap nor
    // triggers that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, running its
    // static block once. Keys are matched exactly, so "layout/activity_main_0" finds
    // R.layout.activity_main, while "layout/activity_main" without the suffix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is mapped to 0 here rather than auto-unboxed, which
    // would throw a NullPointerException. A found value is unboxed to the layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable-property id. Ids 0 to 63 map to the strings in InnerBrLookup, and any other
   * id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with a second argument returns that argument for absent keys, so unknown ids
    // such as 64 or -1 come back as null instead of throwing. The first call initializes
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId, null);
  }

  /**
   * Lists the other mappers to be consulted alongside this one. The list always holds exactly one
   * fresh instance, from the androidx base adapters library, and is rebuilt on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the simple name DataBinderMapperImpl in this file refers to this
    // class itself. Without the package prefix the line would construct another instance of this
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a nested class with its own static
   * initializer, its table is built only when sKeys is first read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 64 equals the number of entries, ids 0 through 63 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);
    static {
      // Id 0 is bound to "_all". The remaining names follow in alphabetical order from id 1, with
      // the uppercase "ImageTag" first because uppercase letters sort before lowercase ones.
      sKeys.put(0, "_all");
      sKeys.put(1, "ImageTag");
      sKeys.put(2, "amenity");
      sKeys.put(3, "amigoActions");
      sKeys.put(4, "availabilityStatus");
      sKeys.put(5, "bookingDetails");
      sKeys.put(6, "bookingDetailsModel");
      sKeys.put(7, "bookingRequest");
      sKeys.put(8, "businessAdPlan");
      sKeys.put(9, "classifieds");
      sKeys.put(10, "cloudStayRoom");
      sKeys.put(11, "cloudStays");
      sKeys.put(12, "corporateJob");
      sKeys.put(13, "corporateJobs");
      sKeys.put(14, "customAlert");
      sKeys.put(15, "eligibleOffers");
      sKeys.put(16, "error");
      sKeys.put(17, "exploreNearBy");
      sKeys.put(18, "extension");
      // Each id here must equal the id used for the same property elsewhere in the module, or
      // convertBrIdToString would report the wrong name for it. For example, 19 is answered with
      // "firebaseConfig".
      sKeys.put(19, "firebaseConfig");
      sKeys.put(20, "guestChat");
      sKeys.put(21, "guestDetails");
      sKeys.put(22, "guestOffers");
      sKeys.put(23, "guestPaymentsModel");
      sKeys.put(24, "hostChat");
      sKeys.put(25, "intro");
      sKeys.put(26, "isPromoted");
      sKeys.put(27, "majorCities");
      sKeys.put(28, "myBookings");
      sKeys.put(29, "myWallet");
      sKeys.put(30, "notification");
      sKeys.put(31, "paymentModel");
      sKeys.put(32, "paymentUpdateStatus");
      sKeys.put(33, "payments");
      sKeys.put(34, "pgoCloudAreas");
      sKeys.put(35, "pgoSocialMedia");
      sKeys.put(36, "primeDetails");
      sKeys.put(37, "profile");
      sKeys.put(38, "promoCoupons");
      sKeys.put(39, "propImages");
      sKeys.put(40, "property");
      sKeys.put(41, "propertyType");
      sKeys.put(42, "quickSearch");
      sKeys.put(43, "rebook");
      sKeys.put(44, "recentSearch");
      sKeys.put(45, "recommended");
      sKeys.put(46, "referralData");
      sKeys.put(47, "referredList");
      sKeys.put(48, "rentalAd");
      sKeys.put(49, "rentalAdPics");
      sKeys.put(50, "rentalAdPlan");
      sKeys.put(51, "rentalImages");
      sKeys.put(52, "results");
      sKeys.put(53, "review");
      sKeys.put(54, "reviews");
      sKeys.put(55, "similarProp");
      sKeys.put(56, "singleBusinessAd");
      sKeys.put(57, "singleRentalAd");
      sKeys.put(58, "splashViewModel");
      sKeys.put(59, "ticketGroup");
      sKeys.put(60, "viewTickets");
      sKeys.put(61, "visitData");
      sKeys.put(62, "walletLog");
      // Highest id in the table. convertBrIdToString(63) returns "warning", and 64 already returns
      // null.
      sKeys.put(63, "warning");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Like InnerBrLookup, it is initialized lazily on
   * first access to sKeys, so callers that never ask for a layout id do not pay for building the
   * 125 entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 125 rounds up to 128 buckets. With the default load factor of 0.75, the
     * threshold is 96, so inserting the 97th of the 125 entries triggers one resize to 256 buckets
     * during this static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(125);
    static {
      // Each key has the same form as the string its layout's case compares against, "layout/" +
      // name + "_0". The value is that layout's R.layout id, so this table inverts the tag check
      // for all 125 layouts.
      sKeys.put("layout/activity_amigo_0", com.lanvaria.pgo54955240.R.layout.activity_amigo);
      sKeys.put("layout/activity_auto_complete_address_0", com.lanvaria.pgo54955240.R.layout.activity_auto_complete_address);
      sKeys.put("layout/activity_book_now_guest_details_0", com.lanvaria.pgo54955240.R.layout.activity_book_now_guest_details);
      sKeys.put("layout/activity_book_now_room_details_0", com.lanvaria.pgo54955240.R.layout.activity_book_now_room_details);
      sKeys.put("layout/activity_booking_extension_0", com.lanvaria.pgo54955240.R.layout.activity_booking_extension);
      sKeys.put("layout/activity_booking_requests_0", com.lanvaria.pgo54955240.R.layout.activity_booking_requests);
      sKeys.put("layout/activity_business_ad_0", com.lanvaria.pgo54955240.R.layout.activity_business_ad);
      sKeys.put("layout/activity_business_ad_payment_0", com.lanvaria.pgo54955240.R.layout.activity_business_ad_payment);
      sKeys.put("layout/activity_business_ads_list_0", com.lanvaria.pgo54955240.R.layout.activity_business_ads_list);
      sKeys.put("layout/activity_buy_promo_coupons_0", com.lanvaria.pgo54955240.R.layout.activity_buy_promo_coupons);
      sKeys.put("layout/activity_cloud_stays_details_0", com.lanvaria.pgo54955240.R.layout.activity_cloud_stays_details);
      sKeys.put("layout/activity_cloud_stays_result_0", com.lanvaria.pgo54955240.R.layout.activity_cloud_stays_result);
      sKeys.put("layout/activity_contact_us_0", com.lanvaria.pgo54955240.R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_ticket_0", com.lanvaria.pgo54955240.R.layout.activity_create_ticket);
      sKeys.put("layout/activity_favourite_0", com.lanvaria.pgo54955240.R.layout.activity_favourite);
      sKeys.put("layout/activity_feed_back_0", com.lanvaria.pgo54955240.R.layout.activity_feed_back);
      sKeys.put("layout/activity_full_screen_image_0", com.lanvaria.pgo54955240.R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_guest_profile_0", com.lanvaria.pgo54955240.R.layout.activity_guest_profile);
      sKeys.put("layout/activity_intro_0", com.lanvaria.pgo54955240.R.layout.activity_intro);
      sKeys.put("layout/activity_jobs_near_you_0", com.lanvaria.pgo54955240.R.layout.activity_jobs_near_you);
      sKeys.put("layout/activity_jobs_results_0", com.lanvaria.pgo54955240.R.layout.activity_jobs_results);
      // Completes the activity_main round trip: getLayoutId("layout/activity_main_0") returns
      // R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP turns into 22, the case that
      // accepts this very tag.
      sKeys.put("layout/activity_main_0", com.lanvaria.pgo54955240.R.layout.activity_main);
      sKeys.put("layout/activity_near_by_properties_0", com.lanvaria.pgo54955240.R.layout.activity_near_by_properties);
      sKeys.put("layout/activity_offers_0", com.lanvaria.pgo54955240.R.layout.activity_offers);
      sKeys.put("layout/activity_offers_details_0", com.lanvaria.pgo54955240.R.layout.activity_offers_details);
      sKeys.put("layout/activity_otp_verify_0", com.lanvaria.pgo54955240.R.layout.activity_otp_verify);
      sKeys.put("layout/activity_payment_0", com.lanvaria.pgo54955240.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_update_status_0", com.lanvaria.pgo54955240.R.layout.activity_payment_update_status);
      sKeys.put("layout/activity_prime_pgo_0", com.lanvaria.pgo54955240.R.layout.activity_prime_pgo);
      sKeys.put("layout/activity_property_visits_0", com.lanvaria.pgo54955240.R.layout.activity_property_visits);
      sKeys.put("layout/activity_qr_scanner_0", com.lanvaria.pgo54955240.R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_quick_form_0", com.lanvaria.pgo54955240.R.layout.activity_quick_form);
      sKeys.put("layout/activity_quick_search_0", com.lanvaria.pgo54955240.R.layout.activity_quick_search);
      sKeys.put("layout/activity_rebook_0", com.lanvaria.pgo54955240.R.layout.activity_rebook);
      sKeys.put("layout/activity_referral_data_0", com.lanvaria.pgo54955240.R.layout.activity_referral_data);
      sKeys.put("layout/activity_rental_ad_map_0", com.lanvaria.pgo54955240.R.layout.activity_rental_ad_map);
      sKeys.put("layout/activity_rental_ad_payment_0", com.lanvaria.pgo54955240.R.layout.activity_rental_ad_payment);
      sKeys.put("layout/activity_rental_ad_show_payments_0", com.lanvaria.pgo54955240.R.layout.activity_rental_ad_show_payments);
      sKeys.put("layout/activity_rental_ads_list_0", com.lanvaria.pgo54955240.R.layout.activity_rental_ads_list);
      sKeys.put("layout/activity_rental_results_0", com.lanvaria.pgo54955240.R.layout.activity_rental_results);
      sKeys.put("layout/activity_result_0", com.lanvaria.pgo54955240.R.layout.activity_result);
      sKeys.put("layout/activity_review_0", com.lanvaria.pgo54955240.R.layout.activity_review);
      sKeys.put("layout/activity_review_and_rating_0", com.lanvaria.pgo54955240.R.layout.activity_review_and_rating);
      sKeys.put("layout/activity_search_by_area_0", com.lanvaria.pgo54955240.R.layout.activity_search_by_area);
      sKeys.put("layout/activity_search_preferences_0", com.lanvaria.pgo54955240.R.layout.activity_search_preferences);
      sKeys.put("layout/activity_select_property_0", com.lanvaria.pgo54955240.R.layout.activity_select_property);
      sKeys.put("layout/activity_select_tickets_0", com.lanvaria.pgo54955240.R.layout.activity_select_tickets);
      sKeys.put("layout/activity_show_booking_details_0", com.lanvaria.pgo54955240.R.layout.activity_show_booking_details);
      sKeys.put("layout/activity_show_filters_0", com.lanvaria.pgo54955240.R.layout.activity_show_filters);
      sKeys.put("layout/activity_show_rental_filters_0", com.lanvaria.pgo54955240.R.layout.activity_show_rental_filters);
      sKeys.put("layout/activity_splash_0", com.lanvaria.pgo54955240.R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_conversation_0", com.lanvaria.pgo54955240.R.layout.activity_ticket_conversation);
      sKeys.put("layout/activity_update_profile_0", com.lanvaria.pgo54955240.R.layout.activity_update_profile);
      sKeys.put("layout/activity_upload_rental_ad_pics_0", com.lanvaria.pgo54955240.R.layout.activity_upload_rental_ad_pics);
      sKeys.put("layout/activity_user_guide_0", com.lanvaria.pgo54955240.R.layout.activity_user_guide);
      sKeys.put("layout/activity_vendor_ads_result_0", com.lanvaria.pgo54955240.R.layout.activity_vendor_ads_result);
      sKeys.put("layout/activity_vendor_ads_search_0", com.lanvaria.pgo54955240.R.layout.activity_vendor_ads_search);
      sKeys.put("layout/activity_view_job_details_0", com.lanvaria.pgo54955240.R.layout.activity_view_job_details);
      sKeys.put("layout/activity_view_payment_0", com.lanvaria.pgo54955240.R.layout.activity_view_payment);
      sKeys.put("layout/activity_view_property_0", com.lanvaria.pgo54955240.R.layout.activity_view_property);
      sKeys.put("layout/activity_view_rental_ad_0", com.lanvaria.pgo54955240.R.layout.activity_view_rental_ad);
      sKeys.put("layout/activity_view_rental_details_0", com.lanvaria.pgo54955240.R.layout.activity_view_rental_details);
      sKeys.put("layout/activity_view_tickets_0", com.lanvaria.pgo54955240.R.layout.activity_view_tickets);
      sKeys.put("layout/alert_title_home_screen_0", com.lanvaria.pgo54955240.R.layout.alert_title_home_screen);
      sKeys.put("layout/app_bar_main_0", com.lanvaria.pgo54955240.R.layout.app_bar_main);
      sKeys.put("layout/dialog_availability_0", com.lanvaria.pgo54955240.R.layout.dialog_availability);
      sKeys.put("layout/dialog_error_0", com.lanvaria.pgo54955240.R.layout.dialog_error);
      sKeys.put("layout/dialog_payment_info_0", com.lanvaria.pgo54955240.R.layout.dialog_payment_info);
      sKeys.put("layout/dialog_room_price_summary_0", com.lanvaria.pgo54955240.R.layout.dialog_room_price_summary);
      sKeys.put("layout/dialog_warning_0", com.lanvaria.pgo54955240.R.layout.dialog_warning);
      sKeys.put("layout/fragment_home_0", com.lanvaria.pgo54955240.R.layout.fragment_home);
      sKeys.put("layout/fragment_my_bookings_0", com.lanvaria.pgo54955240.R.layout.fragment_my_bookings);
      sKeys.put("layout/fragment_my_wallet_0", com.lanvaria.pgo54955240.R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_notification_0", com.lanvaria.pgo54955240.R.layout.fragment_notification);
      sKeys.put("layout/fragment_rental_address_0", com.lanvaria.pgo54955240.R.layout.fragment_rental_address);
      sKeys.put("layout/fragment_rental_property_type_0", com.lanvaria.pgo54955240.R.layout.fragment_rental_property_type);
      sKeys.put("layout/item_all_business_ads_0", com.lanvaria.pgo54955240.R.layout.item_all_business_ads);
      sKeys.put("layout/item_all_rental_ads_0", com.lanvaria.pgo54955240.R.layout.item_all_rental_ads);
      sKeys.put("layout/item_amenities_0", com.lanvaria.pgo54955240.R.layout.item_amenities);
      sKeys.put("layout/item_amigo_actions_0", com.lanvaria.pgo54955240.R.layout.item_amigo_actions);
      sKeys.put("layout/item_associate_company_card_0", com.lanvaria.pgo54955240.R.layout.item_associate_company_card);
      sKeys.put("layout/item_auto_complete_address_0", com.lanvaria.pgo54955240.R.layout.item_auto_complete_address);
      sKeys.put("layout/item_booking_request_0", com.lanvaria.pgo54955240.R.layout.item_booking_request);
      sKeys.put("layout/item_business_plans_0", com.lanvaria.pgo54955240.R.layout.item_business_plans);
      sKeys.put("layout/item_classifieds_0", com.lanvaria.pgo54955240.R.layout.item_classifieds);
      sKeys.put("layout/item_cloud_stay_card_0", com.lanvaria.pgo54955240.R.layout.item_cloud_stay_card);
      sKeys.put("layout/item_cloud_stay_room_type_0", com.lanvaria.pgo54955240.R.layout.item_cloud_stay_room_type);
      sKeys.put("layout/item_eligible_offers_0", com.lanvaria.pgo54955240.R.layout.item_eligible_offers);
      sKeys.put("layout/item_explore_near_by_0", com.lanvaria.pgo54955240.R.layout.item_explore_near_by);
      sKeys.put("layout/item_fullscreen_image_0", com.lanvaria.pgo54955240.R.layout.item_fullscreen_image);
      sKeys.put("layout/item_guest_payments_0", com.lanvaria.pgo54955240.R.layout.item_guest_payments);
      sKeys.put("layout/item_home_offers_0", com.lanvaria.pgo54955240.R.layout.item_home_offers);
      sKeys.put("layout/item_job_search_results_0", com.lanvaria.pgo54955240.R.layout.item_job_search_results);
      sKeys.put("layout/item_major_cities_0", com.lanvaria.pgo54955240.R.layout.item_major_cities);
      sKeys.put("layout/item_my_bookings_0", com.lanvaria.pgo54955240.R.layout.item_my_bookings);
      sKeys.put("layout/item_notifications_0", com.lanvaria.pgo54955240.R.layout.item_notifications);
      sKeys.put("layout/item_pgo_cloud_stays_0", com.lanvaria.pgo54955240.R.layout.item_pgo_cloud_stays);
      sKeys.put("layout/item_pgo_social_media_0", com.lanvaria.pgo54955240.R.layout.item_pgo_social_media);
      sKeys.put("layout/item_promo_coupons_0", com.lanvaria.pgo54955240.R.layout.item_promo_coupons);
      sKeys.put("layout/item_property_images_0", com.lanvaria.pgo54955240.R.layout.item_property_images);
      sKeys.put("layout/item_property_visits_0", com.lanvaria.pgo54955240.R.layout.item_property_visits);
      sKeys.put("layout/item_quick_search_0", com.lanvaria.pgo54955240.R.layout.item_quick_search);
      sKeys.put("layout/item_recent_search_0", com.lanvaria.pgo54955240.R.layout.item_recent_search);
      sKeys.put("layout/item_recommended_properties_0", com.lanvaria.pgo54955240.R.layout.item_recommended_properties);
      sKeys.put("layout/item_referral_data_0", com.lanvaria.pgo54955240.R.layout.item_referral_data);
      sKeys.put("layout/item_rental_ad_images_0", com.lanvaria.pgo54955240.R.layout.item_rental_ad_images);
      sKeys.put("layout/item_rental_ad_payments_0", com.lanvaria.pgo54955240.R.layout.item_rental_ad_payments);
      sKeys.put("layout/item_rental_pics_0", com.lanvaria.pgo54955240.R.layout.item_rental_pics);
      sKeys.put("layout/item_rental_plans_0", com.lanvaria.pgo54955240.R.layout.item_rental_plans);
      sKeys.put("layout/item_results_ad_view_0", com.lanvaria.pgo54955240.R.layout.item_results_ad_view);
      sKeys.put("layout/item_reviews_0", com.lanvaria.pgo54955240.R.layout.item_reviews);
      // The two search-results keys differ only by the "_rentals" suffix. Since HashMap matches
      // whole strings, each tag resolves to its own layout id and never to the other.
      sKeys.put("layout/item_search_results_0", com.lanvaria.pgo54955240.R.layout.item_search_results);
      sKeys.put("layout/item_search_results_rentals_0", com.lanvaria.pgo54955240.R.layout.item_search_results_rentals);
      sKeys.put("layout/item_select_property_0", com.lanvaria.pgo54955240.R.layout.item_select_property);
      sKeys.put("layout/item_similar_properties_0", com.lanvaria.pgo54955240.R.layout.item_similar_properties);
      sKeys.put("layout/item_simple_recent_search_0", com.lanvaria.pgo54955240.R.layout.item_simple_recent_search);
      sKeys.put("layout/item_ticket_group_name_0", com.lanvaria.pgo54955240.R.layout.item_ticket_group_name);
      sKeys.put("layout/item_ticket_type_0", com.lanvaria.pgo54955240.R.layout.item_ticket_type);
      sKeys.put("layout/item_user_offers_0", com.lanvaria.pgo54955240.R.layout.item_user_offers);
      sKeys.put("layout/item_vendor_ads_result_0", com.lanvaria.pgo54955240.R.layout.item_vendor_ads_result);
      sKeys.put("layout/item_view_guest_conversation_0", com.lanvaria.pgo54955240.R.layout.item_view_guest_conversation);
      sKeys.put("layout/item_view_host_conversation_0", com.lanvaria.pgo54955240.R.layout.item_view_host_conversation);
      sKeys.put("layout/item_view_tickets_0", com.lanvaria.pgo54955240.R.layout.item_view_tickets);
      sKeys.put("layout/item_wallet_log_0", com.lanvaria.pgo54955240.R.layout.item_wallet_log);
      // Last key, paired with internal id 125 and the final case of internalGetViewDataBinding2. A
      // layout added to the other two structures but not here would still bind through
      // getDataBinder, while getLayoutId would return 0 for its tag.
      sKeys.put("layout/loading_screen_0", com.lanvaria.pgo54955240.R.layout.loading_screen);
    }
  }
}
