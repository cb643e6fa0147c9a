/*
 * Holds the home screen data parsed from a JSON response, where Gson fills each exposed field from
 * its serialized key, and lets Android components pass that data as a Parcelable. The no-argument
 * constructor starts every list empty, so a key missing from the JSON leaves an empty list rather
 * than null. One static instance is shared through getHomePrefInstance and setHomePrefInstance.
 * The three single-object getters return a new empty object when their field is null.
 * writeToParcel and the Parcel constructor move the same thirteen values in the same order, so a
 * change to one must be made in the other.
 */
package com.lanvaria.pgo54955240.main.home.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;

import java.util.ArrayList;

public class HomePreferencesModel implements Parcelable {

    @Expose
    @SerializedName("is_prime_member")
    private boolean isPrimeMember;
    /**
     * Filled from the JSON key "recent_cities", which does not match the field name, so renaming
     * the annotation value changes which part of the response lands here.
     */
    @Expose
    @SerializedName("recent_cities")
    private ArrayList<MajorCitiesModel> majorCitiesList;
    @Expose
    @SerializedName("explore_near_by_list")
    private ArrayList<ExploreNearByListModel> exploreNearByList;
    @Expose
    @SerializedName("recent_searches")
    private ArrayList<RecentSearchesModel> recentSearchesList;
    @Expose
    @SerializedName("recommended_properties")
    private ArrayList<RecommendedPropertiesModel> recommendedPropertiesList;
    @Expose
    @SerializedName("partner_with_pgo_list_v2")
    private ArrayList<PartnerWithPgoModel> partnerWithPgoModelList;
    @Expose
    @SerializedName("quick_searches_list")
    private ArrayList<QuickSearchesModel> quickSearchesList;
    @Expose
    @SerializedName("pgo_in_media")
    private ArrayList<PgoInSocialModel> pgoInSocialList;
    @Expose
    @SerializedName("custom_alert")
    private CustomAlert customAlert;
    @Expose
    @SerializedName("latest_activity_info")
    private LatestActivityInfo latestActivityInfo;
    @Expose
    @SerializedName("offers")
    private ArrayList<GuestOffersModel> guestOffersList;
    @Expose
    @SerializedName("unread_pgo_messages_count")
    private int unreadPgoMessagesCount;
    @Expose
    @SerializedName("offer_of_the_day")
    private OfferOfTheDay offerOfTheDay;

    /**
     * A process-wide instance that starts as an empty model with empty lists, so code that reads
     * it before any data is set gets empty lists instead of null. Replacing it through
     * setHomePrefInstance does not update references that callers already hold.
     */
    private static HomePreferencesModel homePrefInstance = new HomePreferencesModel();

    /**
     * Gson uses this no-argument constructor to create the object, so these empty lists also apply
     * to a parsed response. isPrimeMember, the unread count and the three single objects keep the
     * Java defaults of false, 0 and null.
     */
    public HomePreferencesModel() {
        majorCitiesList = new ArrayList<>();
        exploreNearByList = new ArrayList<>();
        recentSearchesList = new ArrayList<>();
        recommendedPropertiesList = new ArrayList<>();
        partnerWithPgoModelList = new ArrayList<>();
        quickSearchesList = new ArrayList<>();
        pgoInSocialList = new ArrayList<>();
        guestOffersList = new ArrayList<>();
    }

    public static HomePreferencesModel getHomePrefInstance() {
        return homePrefInstance;
    }

    public static void setHomePrefInstance(HomePreferencesModel homePrefInstance) {
        HomePreferencesModel.homePrefInstance = homePrefInstance;
    }

    public ArrayList<MajorCitiesModel> getMajorCitiesList() {
        return majorCitiesList;
    }

    public ArrayList<RecentSearchesModel> getRecentSearchesList() {
        return recentSearchesList;
    }

    public ArrayList<GuestOffersModel> getGuestOffersList() {
        return guestOffersList;
    }

    public ArrayList<PartnerWithPgoModel> getPartnerWithPgoModelList() {
        return partnerWithPgoModelList;
    }

    public ArrayList<QuickSearchesModel> getQuickSearchesList() {
        return quickSearchesList;
    }

    public ArrayList<PgoInSocialModel> getPgoInSocialList() {
        return pgoInSocialList;
    }

    /**
     * When no alert was received, each call returns a new empty CustomAlert that is not stored.
     * Changes made to it are not kept, and two calls return different objects.
     */
    public CustomAlert getCustomAlert() {
        if (customAlert == null) {
            return new CustomAlert();
        } else {
            return customAlert;
        }
    }

    public OfferOfTheDay getOfferOfTheDay() {
        if (offerOfTheDay == null) {
            return new OfferOfTheDay();
        } else {
            return offerOfTheDay;
        }
    }

    public LatestActivityInfo getLatestActivityInfo() {
        if (latestActivityInfo == null) {
            return new LatestActivityInfo();
        } else {
            return latestActivityInfo;
        }
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. A list or object that was
     * written as null comes back as null, because this constructor does not apply the empty-list
     * defaults of the no-argument one.
     */
    protected HomePreferencesModel(Parcel in) {
        majorCitiesList = in.createTypedArrayList(MajorCitiesModel.CREATOR);
        exploreNearByList = in.createTypedArrayList(ExploreNearByListModel.CREATOR);
        recentSearchesList = in.createTypedArrayList(RecentSearchesModel.CREATOR);
        recommendedPropertiesList = in.createTypedArrayList(RecommendedPropertiesModel.CREATOR);
        partnerWithPgoModelList = in.createTypedArrayList(PartnerWithPgoModel.CREATOR);
        quickSearchesList = in.createTypedArrayList(QuickSearchesModel.CREATOR);
        pgoInSocialList = in.createTypedArrayList(PgoInSocialModel.CREATOR);
        customAlert = in.readParcelable(CustomAlert.class.getClassLoader());
        latestActivityInfo = in.readParcelable(LatestActivityInfo.class.getClassLoader());
        guestOffersList = in.createTypedArrayList(GuestOffersModel.CREATOR);
        offerOfTheDay = in.readParcelable(OfferOfTheDay.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false, which matches the writeByte
        // call in writeToParcel.
        isPrimeMember = in.readByte() != 0;
        unreadPgoMessagesCount = in.readInt();
    }

    /**
     * Android looks up this field by name to rebuild the model from a Parcel through the protected
     * Parcel constructor.
     */
    public static final Creator<HomePreferencesModel> CREATOR = new Creator<HomePreferencesModel>() {
        @Override
        public HomePreferencesModel createFromParcel(Parcel in) {
            return new HomePreferencesModel(in);
        }

        @Override
        public HomePreferencesModel[] newArray(int size) {
            return new HomePreferencesModel[size];
        }
    };

    public boolean isPrimeMember() {
        return isPrimeMember;
    }

    public int getUnreadPgoMessagesCount() {
        return unreadPgoMessagesCount;
    }

    public void setUnreadPgoMessagesCount(int unreadPgoMessagesCount) {
        this.unreadPgoMessagesCount = unreadPgoMessagesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the Parcel constructor relies on. Inserting,
        // removing or swapping a line on only one side shifts every value after it.
        dest.writeTypedList(majorCitiesList);
        dest.writeTypedList(exploreNearByList);
        dest.writeTypedList(recentSearchesList);
        dest.writeTypedList(recommendedPropertiesList);
        dest.writeTypedList(partnerWithPgoModelList);
        dest.writeTypedList(quickSearchesList);
        dest.writeTypedList(pgoInSocialList);
        dest.writeParcelable(customAlert, flags);
        dest.writeParcelable(latestActivityInfo, flags);
        dest.writeTypedList(guestOffersList);
        dest.writeParcelable(offerOfTheDay, flags);
        dest.writeByte((byte) (isPrimeMember ? 1 : 0));
        dest.writeInt(unreadPgoMessagesCount);
    }
}
