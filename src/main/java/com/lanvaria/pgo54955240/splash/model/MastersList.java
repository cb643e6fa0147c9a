/*
 * Keeps the whole masters object as one JSON string in a private SharedPreferences file and
 * rebuilds a MastersList from it with Gson on each read. storeMastersList overwrites the string as
 * it is, with no merge and no parse check, so the stored text must be a JSON object for later
 * reads to work. Until a store happens, getMastersList gives an instance whose fields all hold
 * their defaults. Field defaults decide what callers see for missing keys: empty lists for the
 * initialized lists, null for the two filter objects, 0 for ints and null for strings.
 */
package com.lanvaria.pgo54955240.splash.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.FurnishedLevel;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.MasterRentalSortList;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalAdFilters;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalCategories;

import java.util.ArrayList;

/**
 * The masters list: cities, stay types, filters, booking limits, price ranges, rental and business
 * lists, ticket groups and app settings that the backend sends once. The splash screen stores it
 * with storeMastersList and every screen reads it back with getMastersList.
 */
public class MastersList {

    /**
     * Preference file and key shared by both static methods; renaming either leaves earlier data
     * unread, so getMastersList falls back to an empty instance.
     */
    private static final String PREFS_NAME = "pgo_masters";
    private static final String KEY_MASTERS_LIST = "masters_list";

    @Expose
    @SerializedName("master_cities")
    private ArrayList<MasterCities> masterCities = new ArrayList<>();

    @Expose
    @SerializedName("partnership_categories")
    private ArrayList<PartnerWithPgoCategoriesModel> partnershipCategories = new ArrayList<>();

    @Expose
    @SerializedName("stay_types")
    private ArrayList<StayType> stayTypes = new ArrayList<>();

    /**
     * No initializer, so null when filter_categories is missing.
     */
    @Expose
    @SerializedName("filter_categories")
    private FilterCategories filterCategories;

    @Expose
    @SerializedName("master_sort_list")
    private ArrayList<MasterSortList> masterSortList = new ArrayList<>();

    /**
     * This and the next seven int fields read 0 when their key is missing, so a missing maximum
     * and a real 0 look the same.
     */
    @Expose
    @SerializedName("daily_max_check_in_days")
    private int dailyMaxCheckInDays;

    @Expose
    @SerializedName("monthly_max_check_in_days")
    private int monthlyMaxCheckInDays;

    @Expose
    @SerializedName("daily_max_check_out_days")
    private int dailyMaxCheckOutDays;

    @Expose
    @SerializedName("monthly_max_check_out_months")
    private int monthlyMaxCheckOutMonths;

    @Expose
    @SerializedName("search_daily_min_price")
    private int searchDailyMinPrice;

    @Expose
    @SerializedName("search_daily_max_price")
    private int searchDailyMaxPrice;

    @Expose
    @SerializedName("search_monthly_min_price")
    private int searchMonthlyMinPrice;

    @Expose
    @SerializedName("search_monthly_max_price")
    private int searchMonthlyMaxPrice;

    @Expose
    @SerializedName("rental_types")
    private ArrayList<RentalType> rentalTypes = new ArrayList<>();

    @Expose
    @SerializedName("rental_categories")
    private ArrayList<RentalCategories> rentalCategories = new ArrayList<>();

    @Expose
    @SerializedName("furnished_levels")
    private ArrayList<FurnishedLevel> furnishedLevels = new ArrayList<>();

    @Expose
    @SerializedName("property_age_ranges")
    private ArrayList<PropertyAgeRange> propertyAgeRanges = new ArrayList<>();

    /**
     * Null when rental_ad_filters is missing, like filterCategories.
     */
    @Expose
    @SerializedName("rental_ad_filters")
    private RentalAdFilters rentalAdFilters;

    @Expose
    @SerializedName("master_rental_sort_list")
    private ArrayList<MasterRentalSortList> masterRentalSortList = new ArrayList<>();

    /**
     * Both rental price ints default to 0 when absent.
     */
    @Expose
    @SerializedName("rental_min_price")
    private int rentalMinPrice;

    @Expose
    @SerializedName("rental_max_price")
    private int rentalMaxPrice;

    @Expose
    @SerializedName("business_lines")
    private ArrayList<BusinessLine> businessLines = new ArrayList<>();

    @Expose
    @SerializedName("business_cities")
    private ArrayList<BusinessCities> businessCities = new ArrayList<>();

    @Expose
    @SerializedName("proof_types")
    private ArrayList<ProofTypes> proofTypes = new ArrayList<>();

    @Expose
    @SerializedName("purpose_of_visits")
    private ArrayList<PurposeOfVisit> purposeOfVisits = new ArrayList<>();

    @Expose
    @SerializedName("booking_ticket_groups")
    private ArrayList<BookingTicketGroup> bookingTicketGroups = new ArrayList<>();

    /**
     * The string fields here stay null when their key is missing.
     */
    @Expose
    @SerializedName("mobile_key")
    private String mobileKey;

    @Expose
    @SerializedName("guest_android_app_share_text")
    private String guestAndroidAppShareText;

    @Expose
    @SerializedName("registration_tnc_link")
    private String registrationTncLink;

    /**
     * Reads the masters list the splash screen stored. Each call parses it again, so the caller
     * gets its own lists and may change them (a placeholder at index 0). Nothing stored gives an
     * empty masters list.
     */
    public static MastersList getMastersList(Context context) {
        // Gives null when nothing was ever stored under the key.
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_MASTERS_LIST, null);
        // Gson returns null for null JSON, which the next line turns into a default instance.
        MastersList mastersList = new Gson().fromJson(json, MastersList.class);
        // Example: on first launch json is null, so the caller gets empty lists, null filter
        // objects and zero prices and limits.
        return mastersList == null ? new MastersList() : mastersList;
    }

    /**
     * Keeps the masters list, the JSON object under "masters_list" of the backend's reply.
     */
    public static void storeMastersList(Context context, String json) {
        // The editor writes to the same file and key that getMastersList reads.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // Replaces any earlier list whole; the text is not checked here.
        editor.putString(KEY_MASTERS_LIST, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getMastersList already sees the new text.
        editor.apply();
    }

    /**
     * Getters return this instance's own lists, so edits change only this object and never the
     * stored JSON.
     */
    public ArrayList<MasterCities> getMasterCities() {
        return masterCities;
    }

    public ArrayList<PartnerWithPgoCategoriesModel> getPartnershipCategoriesModel() {
        return partnershipCategories;
    }

    public ArrayList<StayType> getStayTypes() {
        return stayTypes;
    }

    /**
     * May be null; see the field.
     */
    public FilterCategories getFilterCategories() {
        return filterCategories;
    }

    public ArrayList<MasterSortList> getMasterSortList() {
        return masterSortList;
    }

    /**
     * Reads 0 when daily_max_check_in_days was missing from the stored JSON.
     */
    public int getDailyMaxCheckInDays() {
        return dailyMaxCheckInDays;
    }

    public int getMonthlyMaxCheckInDays() {
        return monthlyMaxCheckInDays;
    }

    public int getDailyMaxCheckOutDays() {
        return dailyMaxCheckOutDays;
    }

    public int getMonthlyMaxCheckOutMonths() {
        return monthlyMaxCheckOutMonths;
    }

    public int getSearchDailyMinPrice() {
        return searchDailyMinPrice;
    }

    public int getSearchDailyMaxPrice() {
        return searchDailyMaxPrice;
    }

    public int getSearchMonthlyMinPrice() {
        return searchMonthlyMinPrice;
    }

    public int getSearchMonthlyMaxPrice() {
        return searchMonthlyMaxPrice;
    }

    public ArrayList<RentalType> getRentalTypes() {
        return rentalTypes;
    }

    public ArrayList<RentalCategories> getRentalCategories() {
        return rentalCategories;
    }

    public ArrayList<FurnishedLevel> getFurnishedLevels() {
        return furnishedLevels;
    }

    public ArrayList<PropertyAgeRange> getPropertyAgeRanges() {
        return propertyAgeRanges;
    }

    /**
     * May be null when rental_ad_filters is missing.
     */
    public RentalAdFilters getRentalAdFilters() {
        return rentalAdFilters;
    }

    public ArrayList<MasterRentalSortList> getMasterRentalSortList() {
        return masterRentalSortList;
    }

    public int getRentalMinPrice() {
        return rentalMinPrice;
    }

    public int getRentalMaxPrice() {
        return rentalMaxPrice;
    }

    public ArrayList<BusinessLine> getBusinessLines() {
        return businessLines;
    }

    public ArrayList<BusinessCities> getBusinessCitiesList() {
        return businessCities;
    }

    public ArrayList<ProofTypes> getProofTypes() {
        return proofTypes;
    }

    public ArrayList<PurposeOfVisit> getPurposeOfVisits() {
        return purposeOfVisits;
    }

    public ArrayList<BookingTicketGroup> getBookingTicketGroups() {
        return bookingTicketGroups;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public String getGuestAndroidAppShareText() {
        return guestAndroidAppShareText;
    }

    public String getRegistrationTncLink() {
        return registrationTncLink;
    }
}
