/*
 * Declares 64 integer constants, 0 through 63, one for each name, with no gaps or repeats. After
 * _all at 0, the names run in ASCII order, which is why uppercase ImageTag comes before the
 * lowercase names. The class has no methods or state, so its only use is as a shared table of ids.
 * Each field is a public static final int set from a literal, so the Java compiler copies the
 * value into any class that reads it, and a changed number only takes effect in callers that are
 * recompiled.
 */
package com.lanvaria.pgo54955240;

/**
 * The binding resource ids of the app's layouts: one id for each variable, in the order of
 * DataBinderMapperImpl's lookup table.
 */
public class BR {
    /**
     * Zero is the id data binding reserves for _all, which is why the per-name ids begin at 1.
     */
    public static final int _all = 0;
    public static final int ImageTag = 1;
    public static final int amenity = 2;
    /**
     * Pairs with the setAmigoActions setter that AmigoActionsAdapter calls on each item binding.
     */
    public static final int amigoActions = 3;
    public static final int availabilityStatus = 4;
    public static final int bookingDetails = 5;
    public static final int bookingDetailsModel = 6;
    public static final int bookingRequest = 7;
    public static final int businessAdPlan = 8;
    public static final int classifieds = 9;
    public static final int cloudStayRoom = 10;
    public static final int cloudStays = 11;
    public static final int corporateJob = 12;
    public static final int corporateJobs = 13;
    public static final int customAlert = 14;
    public static final int eligibleOffers = 15;
    public static final int error = 16;
    public static final int exploreNearBy = 17;
    public static final int extension = 18;
    public static final int firebaseConfig = 19;
    public static final int guestChat = 20;
    public static final int guestDetails = 21;
    public static final int guestOffers = 22;
    public static final int guestPaymentsModel = 23;
    public static final int hostChat = 24;
    public static final int intro = 25;
    public static final int isPromoted = 26;
    public static final int majorCities = 27;
    public static final int myBookings = 28;
    public static final int myWallet = 29;
    public static final int notification = 30;
    public static final int paymentModel = 31;
    public static final int paymentUpdateStatus = 32;
    public static final int payments = 33;
    public static final int pgoCloudAreas = 34;
    public static final int pgoSocialMedia = 35;
    public static final int primeDetails = 36;
    public static final int profile = 37;
    public static final int promoCoupons = 38;
    public static final int propImages = 39;
    public static final int property = 40;
    public static final int propertyType = 41;
    public static final int quickSearch = 42;
    public static final int rebook = 43;
    public static final int recentSearch = 44;
    public static final int recommended = 45;
    public static final int referralData = 46;
    public static final int referredList = 47;
    public static final int rentalAd = 48;
    public static final int rentalAdPics = 49;
    public static final int rentalAdPlan = 50;
    public static final int rentalImages = 51;
    public static final int results = 52;
    public static final int review = 53;
    public static final int reviews = 54;
    public static final int similarProp = 55;
    public static final int singleBusinessAd = 56;
    public static final int singleRentalAd = 57;
    public static final int splashViewModel = 58;
    public static final int ticketGroup = 59;
    public static final int viewTickets = 60;
    public static final int visitData = 61;
    public static final int walletLog = 62;
    /**
     * The largest id, so any id above 63 matches no name in this table.
     */
    public static final int warning = 63;
}
