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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Searching: properties by place and filters (paged), property names, near-by properties, cloud
 * stays, rental ads, vendor ads and jobs, and the partner-with-us form. The seed (search.json)
 * adds the shared "properties", "rental_ads" and "business_ads" records and the "corporate_jobs";
 * searches of a signed-in guest are kept in "recent_searches", form requests in
 * "partner_requests".
 */
final class SearchRoutes {

    /** Rows per page of every paged search. */
    static final int PAGE_SIZE = 5;
    /** How far from a point a property or rental ad still counts as near it. */
    static final double NEAR_KM = 8;

    private static final String[] CLOUD_STAY_GENDERS = {"Boys", "Girls", "Co-living"};

    private final Store store;
    private final JsonObject masters;

    private SearchRoutes(Store store, JsonObject masters) {
        this.store = store;
        this.masters = masters;
    }

    static void register(Router router, Store store) throws IOException {
        store.addSeed("/pgo/backend/search.json");
        SearchRoutes routes = new SearchRoutes(store, loadMasters());
        router.post("properties/search", routes::searchProperties);
        router.get("properties/names", routes::propertyNames);
        router.post("properties/{property_id}/near-by", routes::nearBy);
        router.get("cloud-stays", routes::cloudStays);
        router.post("partner-with-us", routes::partnerWithUs);
        router.post("rental-ads/search", routes::searchRentalAds);
        router.post("vendor-ads/search", routes::searchVendorAds);
        router.post("vendor-ads/{id}/call-now", routes::vendorAdCallNow);
        router.post("jobs/search", routes::searchJobs);
        router.get("jobs/{id}", routes::jobDetails);
    }

    private static JsonObject loadMasters() throws IOException {
        try (InputStream in = SearchRoutes.class.getResourceAsStream("/pgo/backend/masters.json")) {
            if (in == null) {
                throw new IOException("pgo/backend/masters.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /* Properties */

    /** Where a search looks: a point with a radius, or a city, state or country by name. */
    private static final class Place {
        String mode = "";
        String name = "";
        double latitude = Double.NaN;
        double longitude = Double.NaN;

        boolean hasPoint() {
            return !Double.isNaN(latitude) && !Double.isNaN(longitude);
        }
    }

    /**
     * A QueryModel body: the place (a recent search, a point, a city, state or country), the
     * filters and the page. Answers the page's rows (properties of an associate company shown as
     * one row, unless the search is for that company), the total and the filters applied as text.
     */
    private Router.Reply searchProperties(Request request) {
        JsonObject query = request.json();
        JsonObject guest = store.guestForToken(request.bearerToken());
        JsonObject recent = text(query, "recent_search_id").isEmpty() ? null
                : store.find("recent_searches", "id", text(query, "recent_search_id"));
        if (recent != null && recent.has("query")) {
            for (Map.Entry<String, JsonElement> entry : recent.getAsJsonObject("query").entrySet()) {
                query.add(entry.getKey(), entry.getValue());
            }
        }
        Place place = place(query);
        if (place == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please choose a valid location."));
        }
        String company = text(query, "associate_company_id");
        String cloudStayGender = text(query, "cloud_stay_gender");
        List<String> applied = new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            if (matchesFilters(property, query, applied) && inPlace(property, place)
                    && (company.isEmpty() || company.equals(text(property, "associate_company_id")))
                    && (cloudStayGender.isEmpty() || isCloudStayFor(property, cloudStayGender))) {
                found.add(property);
            }
        }
        sortProperties(found, text(query, "sort_by"), place);

        Set<String> favourites = favouriteIds(guest);
        List<JsonObject> rows = new ArrayList<>();
        Map<String, JsonObject> companyRows = new LinkedHashMap<>();
        for (JsonObject property : found) {
            String companyId = text(property, "associate_company_id");
            if (!company.isEmpty() || companyId.isEmpty()) {
                rows.add(resultRow(property, place, favourites));
            } else if (companyRows.containsKey(companyId)) {
                JsonObject row = companyRows.get(companyId);
                row.addProperty("total_count", row.get("total_count").getAsInt() + 1);
            } else {
                JsonObject row = resultRow(property, place, favourites);
                row.addProperty("id", companyId);
                row.addProperty("name", text(property, "associate_company_name"));
                row.addProperty("associate_company_name", text(property, "associate_company_name"));
                row.addProperty("location", text(property, "city"));
                row.addProperty("total_count", 1);
                companyRows.put(companyId, row);
                rows.add(row);
            }
        }

        int page = query.has("page") ? query.get("page").getAsInt() : 0;
        JsonArray pageRows = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++) {
            pageRows.add(rows.get(i));
        }
        if (page == 0 && guest != null && !text(query, "location").isEmpty()) {
            rememberSearch(guest, query);
        }

        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_count", rows.size());
        reply.addProperty("count", rows.size());
        reply.addProperty("search_query", applied.isEmpty() ? "No filters applied" : String.join(", ", applied));
        String where = place.name.isEmpty() ? text(query, "location") : place.name;
        String title = !company.isEmpty() && !found.isEmpty() ? text(found.get(0), "associate_company_name")
                : !cloudStayGender.isEmpty() ? "Cloud stays for " + cloudStayGender.toLowerCase(Locale.ROOT) + " in " + where
                : rows.size() + (rows.size() == 1 ? " property" : " properties") + (where.isEmpty() ? "" : " in " + where);
        reply.addProperty("search_title", title);
        double[] centre = place.hasPoint() ? new double[]{place.latitude, place.longitude} : centre(found);
        reply.addProperty("latitude", centre == null ? text(query, "latitude") : format(centre[0]));
        reply.addProperty("longitude", centre == null ? text(query, "longitude") : format(centre[1]));
        reply.addProperty("location_address", place.mode.equals("city") ? place.name : text(query, "city"));
        JsonArray areas = place.mode.equals("city") ? areasOf(found) : new JsonArray();
        reply.addProperty("is_search_by_area", areas.size() > 1);
        reply.addProperty("search_by_area_title", "Search by area in " + place.name);
        reply.addProperty("search_by_area_description", "Pick an area of <b>" + place.name + "</b> or search for a place to see the properties near it.");
        reply.add("areas_data", areas);
        reply.add("properties", pageRows);
        return Router.Reply.json(reply);
    }

    /**
     * The search's place: a point for "latlng", "area" and the device's location, a city, state or
     * country by name otherwise; an area named without a point is matched by its name; null when
     * the query names no place.
     */
    private static Place place(JsonObject query) {
        Place place = new Place();
        String searchBy = text(query, "search_by").toLowerCase(Locale.ROOT);
        String latitude = text(query, "latitude");
        String longitude = text(query, "longitude");
        boolean hasPoint = isNumber(latitude) && isNumber(longitude);
        boolean pointSearch = searchBy.equals("latlng") || searchBy.equals("area") || bool(query, "is_current_location");
        if (pointSearch && hasPoint) {
            place.mode = "point";
            place.name = !text(query, "area").isEmpty() ? text(query, "area") : text(query, "city");
        } else if (searchBy.equals("area") && !text(query, "area").isEmpty()) {
            place.mode = "area";
            place.name = text(query, "area");
        } else if (!text(query, "city").isEmpty() && !searchBy.equals("state") && !searchBy.equals("country")) {
            place.mode = "city";
            place.name = text(query, "city");
        } else if (searchBy.equals("state") && !text(query, "state").isEmpty()) {
            place.mode = "state";
            place.name = text(query, "state");
        } else if (searchBy.equals("country") && !text(query, "country").isEmpty()) {
            place.mode = "country";
            place.name = text(query, "country");
        } else if (hasPoint) {
            place.mode = "point";
        } else {
            return null;
        }
        if (place.mode.equals("point")) {
            place.latitude = Double.parseDouble(latitude);
            place.longitude = Double.parseDouble(longitude);
        }
        return place;
    }

    private static boolean inPlace(JsonObject record, Place place) {
        switch (place.mode) {
            case "point":
                return distanceKm(record, place) <= NEAR_KM;
            case "area":
                return text(record, "area").equalsIgnoreCase(place.name);
            case "city":
                return text(record, "city").equalsIgnoreCase(place.name);
            case "state":
                return text(record, "state").equalsIgnoreCase(place.name);
            default:
                return place.name.equalsIgnoreCase("India");
        }
    }

    /**
     * Whether the property passes every filter of the query; the filters that are set are added
     * to applied (once, as the words shown on the results screen).
     */
    private static boolean matchesFilters(JsonObject property, JsonObject query, List<String> applied) {
        boolean matches = true;
        if (query.has("verified") && query.get("verified").getAsInt() == 1) {
            addOnce(applied, "Verified");
            matches = bool(property, "verified");
        }
        if (query.has("exclusive") && query.get("exclusive").getAsInt() == 1) {
            addOnce(applied, "Exclusive");
            matches &= bool(property, "is_exclusive");
        }
        Set<String> prefixes = ids(text(query, "property_prefixes"));
        Set<String> types = ids(text(query, "master_property_type_ids"));
        if (!prefixes.isEmpty() || !types.isEmpty()) {
            addOnce(applied, text(query, "prop_category").isEmpty() ? "Stay type" : text(query, "prop_category").replace(",", " /"));
            String prefix = text(property, "property_prefix");
            boolean prefixOk = prefixes.isEmpty() || prefixes.contains(prefix)
                    || (prefixes.contains("H") && prefix.endsWith("H"));
            matches &= prefixOk && (types.isEmpty() || types.contains(text(property, "master_property_type_id")));
        }
        Set<String> roomCategories = ids(text(query, "master_room_category_ids"));
        if (!roomCategories.isEmpty()) {
            addOnce(applied, "Room type");
            matches &= intersects(roomCategories, property.getAsJsonArray("room_category_ids"));
        }
        Set<String> amenities = ids(text(query, "property_free_amenities"));
        if (!amenities.isEmpty()) {
            addOnce(applied, "Amenities");
            matches &= contains(property.getAsJsonArray("amenity_ids"), amenities);
        }
        String bookingType = text(query, "booking_type").toLowerCase(Locale.ROOT);
        boolean daily = isNumber(text(property, "daily_price"));
        if (bookingType.equals("daily")) {
            addOnce(applied, "Daily");
            matches &= daily;
        } else if (bookingType.equals("monthly")) {
            addOnce(applied, "Monthly");
        }
        int minPrice = query.has("min_price") ? query.get("min_price").getAsInt() : 0;
        int maxPrice = query.has("max_price") ? query.get("max_price").getAsInt() : 0;
        if (maxPrice > 0) {
            addOnce(applied, "Rs " + minPrice + " to Rs " + maxPrice);
            double monthly = number(text(property, "monthly_price"));
            double dailyPrice = number(text(property, "daily_price"));
            boolean monthlyOk = monthly >= minPrice && monthly <= maxPrice;
            boolean dailyOk = daily && dailyPrice >= minPrice && dailyPrice <= maxPrice;
            matches &= bookingType.equals("daily") ? dailyOk : bookingType.equals("monthly") ? monthlyOk : monthlyOk || dailyOk;
        }
        String acType = text(query, "ac_type");
        if (acType.equals("0") || acType.equals("1")) {
            addOnce(applied, acType.equals("1") ? "AC" : "Non AC");
            matches &= hasRoom(property, acType.equals("1") ? "AC" : "Non AC", 0);
        }
        int guests = query.has("number_of_guests") ? query.get("number_of_guests").getAsInt() : 0;
        if (guests > 1) {
            addOnce(applied, guests + " guests");
            matches &= hasRoom(property, "", guests);
        }
        return matches;
    }

    private static boolean hasRoom(JsonObject property, String category, int guests) {
        for (JsonElement element : property.getAsJsonArray("available_room_types")) {
            JsonObject room = element.getAsJsonObject();
            if ((category.isEmpty() || text(room, "category").equals(category))
                    && room.get("max_guest_count").getAsInt() >= guests) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCloudStayFor(JsonObject property, String gender) {
        return bool(property, "is_cloud_stay") && genderName(text(property, "gender")).equalsIgnoreCase(gender);
    }

    /** The cloud-stay card a property's gender falls under: Boys, Girls or Co-living. */
    private static String genderName(String gender) {
        return gender.equals("boys") ? CLOUD_STAY_GENDERS[0] : gender.equals("girls") ? CLOUD_STAY_GENDERS[1] : CLOUD_STAY_GENDERS[2];
    }

    /** Relevance puts promoted properties first, then the nearest (or by id without a point). */
    private static void sortProperties(List<JsonObject> found, String sortBy, Place place) {
        Comparator<JsonObject> nearest = Comparator.comparingDouble(p -> place.hasPoint() ? distanceKm(p, place) : p.get("id").getAsInt());
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> number(text(p, "monthly_price")));
        switch (sortBy) {
            case "price_low_to_high":
                found.sort(byPrice);
                break;
            case "price_high_to_low":
                found.sort(byPrice.reversed());
                break;
            case "distance":
                found.sort(nearest);
                break;
            case "rating":
                found.sort(Comparator.comparingDouble((JsonObject p) -> number(text(p, "rating"))).reversed());
                break;
            default:
                found.sort(Comparator.comparing((JsonObject p) -> !bool(p, "is_promoted")).thenComparing(nearest));
        }
    }

    /** A results row (the PropertiesModel keys) for the guest, with its distance from the place. */
    private static JsonObject resultRow(JsonObject property, Place place, Set<String> favourites) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "name", "icon", "location", "daily_price", "monthly_price", "is_cloud_stay", "is_promoted"}) {
            row.add(key, property.get(key));
        }
        row.addProperty("distance", place.hasPoint() ? String.format(Locale.ENGLISH, "%.1f km", distanceKm(property, place)) : "");
        row.addProperty("favourite_property", favourites.contains(text(property, "id")) ? 1 : 0);
        row.addProperty("associate_company_name", "");
        row.addProperty("total_count", 1);
        return row;
    }

    private Set<String> favouriteIds(JsonObject guest) {
        Set<String> ids = new LinkedHashSet<>();
        if (guest != null) {
            for (JsonElement element : store.list("favourites")) {
                JsonObject favourite = element.getAsJsonObject();
                if (text(favourite, "user_id").equals(text(guest, "user_id"))) {
                    ids.add(text(favourite, "property_id"));
                }
            }
        }
        return ids;
    }

    /** Keeps the guest's search (its place) as the newest recent search, once per location. */
    private void rememberSearch(JsonObject guest, JsonObject query) {
        JsonArray recents = store.list("recent_searches");
        for (int i = recents.size() - 1; i >= 0; i--) {
            JsonObject recent = recents.get(i).getAsJsonObject();
            if (text(recent, "user_id").equals(text(guest, "user_id")) && text(recent, "location").equalsIgnoreCase(text(query, "location"))) {
                recents.remove(i);
            }
        }
        JsonObject place = new JsonObject();
        for (String key : new String[]{"address", "location_name", "location", "latitude", "longitude", "search_by", "country", "state", "city", "area", "is_current_location"}) {
            if (query.has(key)) {
                place.add(key, query.get(key));
            }
        }
        JsonObject recent = new JsonObject();
        recent.addProperty("id", store.nextId("recent_searches", "id"));
        recent.add("user_id", guest.get("user_id"));
        recent.addProperty("location", text(query, "location"));
        recent.add("query", place);
        recents.add(recent);
    }

    /** The areas of a city's properties, each at the middle of its properties. */
    private static JsonArray areasOf(List<JsonObject> properties) {
        Map<String, List<JsonObject>> byArea = new LinkedHashMap<>();
        for (JsonObject property : properties) {
            byArea.computeIfAbsent(text(property, "area"), key -> new ArrayList<>()).add(property);
        }
        JsonArray areas = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byArea.entrySet()) {
            double[] centre = centre(entry.getValue());
            JsonObject area = new JsonObject();
            area.addProperty("name", entry.getKey());
            area.addProperty("latitude", format(centre[0]));
            area.addProperty("longitude", format(centre[1]));
            areas.add(area);
        }
        return areas;
    }

    /** GET: every property's name, address and the text it is found by. */
    private Router.Reply propertyNames(Request request) {
        JsonArray names = new JsonArray();
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            JsonObject name = new JsonObject();
            name.add("id", property.get("id"));
            name.add("name", property.get("name"));
            name.addProperty("map_address", text(property, "location") + ", " + text(property, "state"));
            name.addProperty("search_data", text(property, "name") + " " + text(property, "property_code") + " " + text(property, "location"));
            names.add(name);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.add("properties", names);
        return Router.Reply.json(reply);
    }

    /** The property (current_property 1) and the properties near it, nearest first. */
    private Router.Reply nearBy(Request request) throws Router.ApiError {
        JsonObject current = store.find("properties", "id", request.param("property_id"));
        if (current == null) {
            throw new Router.ApiError(404, "This property is no longer listed.");
        }
        Place place = new Place();
        place.latitude = number(text(current, "latitude"));
        place.longitude = number(text(current, "longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            if (property != current && distanceKm(property, place) <= NEAR_KM) {
                near.add(property);
            }
        }
        near.sort(Comparator.comparingDouble(p -> distanceKm(p, place)));
        near.add(0, current);
        JsonArray list = new JsonArray();
        for (JsonObject property : near) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "name", "latitude", "longitude", "property_type", "property_prefix", "icon", "property_image"}) {
                row.add(key, property.get(key));
            }
            row.addProperty("current_property", property == current ? 1 : 0);
            list.add(row);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.add("near_by_properties", list);
        return Router.Reply.json(reply);
    }

    /** The areas with cloud stays, each with its three gender cards (count and lowest price). */
    private Router.Reply cloudStays(Request request) {
        Map<String, List<JsonObject>> byArea = new LinkedHashMap<>();
        for (JsonElement element : store.list("properties")) {
            JsonObject property = element.getAsJsonObject();
            if (bool(property, "is_cloud_stay")) {
                byArea.computeIfAbsent(text(property, "area"), key -> new ArrayList<>()).add(property);
            }
        }
        JsonArray areas = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byArea.entrySet()) {
            JsonArray genders = new JsonArray();
            for (String gender : CLOUD_STAY_GENDERS) {
                int count = 0;
                double lowest = Double.MAX_VALUE;
                for (JsonObject property : entry.getValue()) {
                    if (genderName(text(property, "gender")).equals(gender)) {
                        count++;
                        lowest = Math.min(lowest, number(text(property, "monthly_price")));
                    }
                }
                JsonObject card = new JsonObject();
                card.addProperty("name", gender);
                card.addProperty("icon_url", "https://example.com/pgo/cloud-stays/" + gender.toLowerCase(Locale.ROOT) + ".png");
                card.addProperty("price", count == 0 ? "" : String.format(Locale.ENGLISH, "From Rs %.0f/month", lowest));
                card.addProperty("properties_count", count + (count == 1 ? " property" : " properties"));
                genders.add(card);
            }
            JsonObject area = new JsonObject();
            area.addProperty("area_name", entry.getKey());
            area.add("gender_data", genders);
            areas.add(area);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("desc_image", "https://example.com/pgo/cloud-stays/banner.png");
        reply.add("areas", areas);
        return Router.Reply.json(reply);
    }

    /**
     * ?city=&category_id=: the city is the index of a master city or a city typed in. One request
     * per guest, category and city; a repeat answers response_code 2.
     */
    private Router.Reply partnerWithUs(Request request) throws Router.ApiError {
        JsonObject guest = AuthRoutes.requireGuest(store, request);
        JsonObject category = null;
        for (JsonElement element : masters.getAsJsonArray("partnership_categories")) {
            if (text(element.getAsJsonObject(), "id").equals(request.query("category_id"))) {
                category = element.getAsJsonObject();
            }
        }
        if (category == null) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please select a category."));
        }
        String city = request.query("city").trim();
        JsonArray cities = masters.getAsJsonArray("master_cities");
        if (city.matches("\\d+") && Integer.parseInt(city) < cities.size()) {
            city = text(cities.get(Integer.parseInt(city)).getAsJsonObject(), "display_name");
        }
        if (city.isEmpty()) {
            return Router.Reply.json(AuthRoutes.reply(0, "Please enter your city."));
        }
        for (JsonElement element : store.list("partner_requests")) {
            JsonObject earlier = element.getAsJsonObject();
            if (text(earlier, "user_id").equals(text(guest, "user_id")) && text(earlier, "category_id").equals(text(category, "id"))
                    && text(earlier, "city").equalsIgnoreCase(city)) {
                return Router.Reply.json(AuthRoutes.reply(2, "We already have your request for " + text(category, "name")
                        + " in " + city + ". Our team will call you soon."));
            }
        }
        JsonObject partnerRequest = new JsonObject();
        partnerRequest.addProperty("id", store.nextId("partner_requests", "id"));
        partnerRequest.add("user_id", guest.get("user_id"));
        partnerRequest.add("category_id", category.get("id"));
        partnerRequest.addProperty("city", city);
        partnerRequest.addProperty("created_at", LocalDate.now().toString());
        store.list("partner_requests").add(partnerRequest);
        return Router.Reply.json(AuthRoutes.reply(1, "Thank you! Our team will call you about " + text(category, "name")
                + " in " + city + "."));
    }

    /* Rental ads */

    /**
     * A RentalQueryModel body: the paid, listed ads near the point (or in the city) that pass the
     * filters, one page of them.
     */
    private Router.Reply searchRentalAds(Request request) {
        JsonObject query = request.json();
        Place place = new Place();
        String latitude = text(query, "latitude");
        String longitude = text(query, "longitude");
        if (isNumber(latitude) && isNumber(longitude)) {
            place.mode = "point";
            place.latitude = Double.parseDouble(latitude);
            place.longitude = Double.parseDouble(longitude);
        } else if (!text(query, "city").isEmpty()) {
            place.mode = "city";
        } else {
            return Router.Reply.json(AuthRoutes.reply(0, "Please choose a valid location."));
        }
        List<String> applied = new ArrayList<>();
        Set<String> tenants = ids(text(query, "tenant_types"));
        String gender = text(query, "gender").toLowerCase(Locale.ROOT);
        if (gender.startsWith("m")) {
            tenants.add("for_boys");
        } else if (gender.startsWith("f")) {
            tenants.add("for_girls");
        }
        String[][] idFilters = {
                {"master_rental_category_ids", "master_rental_property_category_id", "Rental type"},
                {"master_rental_property_type_ids", "master_rental_property_type_id", "Property type"},
                {"property_age_range_ids", "property_age_range_id", "Age"},
                {"master_furnished_levels", "master_furnished_level_id", "Furnishing"},
                {"master_property_layout_ids", "master_property_layout_id", "Layout"}};
        int minPrice = query.has("min_price") ? query.get("min_price").getAsInt() : 0;
        int maxPrice = query.has("max_price") ? query.get("max_price").getAsInt() : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("rental_ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (!isListed(ad)) {
                continue;
            }
            boolean matches = place.mode.equals("point") ? distanceKm(ad, place) <= NEAR_KM
                    : text(ad, "master_city_name").equalsIgnoreCase(text(query, "city"));
            Set<String> people = new LinkedHashSet<>(tenants);
            if (people.remove("only_vegetarians")) {
                addOnce(applied, "Vegetarians");
                matches &= bool(ad, "only_vegetarians");
            }
            if (!people.isEmpty()) {
                addOnce(applied, "Tenants");
                boolean any = false;
                for (String tenant : people) {
                    any |= bool(ad, tenant);
                }
                matches &= any;
            }
            for (String[] filter : idFilters) {
                Set<String> wanted = ids(text(query, filter[0]));
                if (!wanted.isEmpty()) {
                    addOnce(applied, filter[2]);
                    matches &= wanted.contains(text(ad, filter[1]));
                }
            }
            if (maxPrice > 0) {
                addOnce(applied, "Rs " + minPrice + " to Rs " + maxPrice);
                int rent = ad.get("expected_rent").getAsInt();
                matches &= rent >= minPrice && rent <= maxPrice;
            }
            if (matches) {
                found.add(ad);
            }
        }
        switch (text(query, "sort_by")) {
            case "rent_low_to_high":
                found.sort(Comparator.comparingInt(ad -> ad.get("expected_rent").getAsInt()));
                break;
            case "rent_high_to_low":
                found.sort(Comparator.comparingInt((JsonObject ad) -> ad.get("expected_rent").getAsInt()).reversed());
                break;
            case "latest":
                found.sort(Comparator.comparing((JsonObject ad) -> text(ad, "created_at")).reversed());
                break;
            default:
                if (place.hasPoint()) {
                    found.sort(Comparator.comparingDouble(ad -> distanceKm(ad, place)));
                }
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_count", found.size());
        reply.addProperty("count", found.size());
        reply.addProperty("search_query", applied.isEmpty() ? "No filters applied" : String.join(", ", applied));
        String where = place.mode.equals("city") ? text(query, "city") : found.isEmpty() ? "" : text(found.get(0), "master_city_name");
        reply.addProperty("search_title", found.size() + (found.size() == 1 ? " rental" : " rentals") + (where.isEmpty() ? "" : " in " + where));
        double[] centre = place.hasPoint() ? new double[]{place.latitude, place.longitude} : centre(found);
        reply.addProperty("latitude", centre == null ? latitude : format(centre[0]));
        reply.addProperty("longitude", centre == null ? longitude : format(centre[1]));
        reply.add("rental_ads", page(found, query));
        return Router.Reply.json(reply);
    }

    /** A paid ad that is not delisted and has not run out. */
    private static boolean isListed(JsonObject ad) {
        return !bool(ad, "delisted") && "success".equals(text(ad, "payment_status_code"))
                && text(ad, "expries_at").compareTo(LocalDate.now().toString()) >= 0;
    }

    /* Vendor ads */

    /**
     * A VendorAdSearchModel body: listed business ads of the line of business, in any of the
     * cities and of any of the business types (each filter only when given), newest first.
     */
    private Router.Reply searchVendorAds(Request request) {
        JsonObject query = request.json();
        String lineOfBusiness = text(query, "lob_id");
        Set<String> cities = ids(text(query, "master_city_ids"));
        Set<String> types = ids(text(query, "business_type_ids"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("business_ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (isListed(ad)
                    && (lineOfBusiness.isEmpty() || lineOfBusiness.equals(text(ad, "master_line_of_business_id")))
                    && (cities.isEmpty() || !intersection(cities, ids(text(ad, "city_ids"))).isEmpty())
                    && (types.isEmpty() || !intersection(types, ids(text(ad, "business_type_ids"))).isEmpty())) {
                found.add(ad);
            }
        }
        found.sort(Comparator.comparing((JsonObject ad) -> text(ad, "created_at")).reversed());
        JsonObject reply = AuthRoutes.reply(1, found.isEmpty() ? "No vendor ads found." : "");
        reply.addProperty("total_count", found.size());
        reply.add("business_ads", page(found, query));
        return Router.Reply.json(reply);
    }

    /** Counts a call to the ad's vendor (the guest's, when signed in). */
    private Router.Reply vendorAdCallNow(Request request) throws Router.ApiError {
        JsonObject ad = store.find("business_ads", "id", request.param("id"));
        if (ad == null) {
            throw new Router.ApiError(404, "This ad is no longer listed.");
        }
        JsonObject guest = store.guestForToken(request.bearerToken());
        JsonObject call = new JsonObject();
        call.addProperty("id", store.nextId("vendor_ad_calls", "id"));
        call.add("business_ad_id", ad.get("id"));
        call.add("user_id", guest == null ? null : guest.get("user_id"));
        call.addProperty("created_at", LocalDate.now().toString());
        store.list("vendor_ad_calls").add(call);
        return Router.Reply.json(AuthRoutes.reply(1, "Call " + text(ad, "contact_number")));
    }

    /* Jobs */

    /**
     * A JobSearchModel body ("skills", "locations": comma-separated; "other_skills": free text;
     * "page"): jobs in any of the locations with any of the skills (or mentioning the other
     * skills), newest first; the search is kept as the guest's applied job preferences.
     */
    private Router.Reply searchJobs(Request request) {
        JsonObject query = request.json();
        Set<String> skills = words(text(query, "skills"));
        Set<String> locations = words(text(query, "locations"));
        String otherSkills = text(query, "other_skills").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("corporate_jobs")) {
            JsonObject job = element.getAsJsonObject();
            boolean skillOk = skills.isEmpty() && otherSkills.isEmpty()
                    || !intersection(skills, words(text(job, "skills"))).isEmpty()
                    || !otherSkills.isEmpty() && (text(job, "skills") + " " + text(job, "description")).toLowerCase(Locale.ROOT).contains(otherSkills);
            boolean locationOk = locations.isEmpty() || !intersection(locations, words(text(job, "locations"))).isEmpty();
            if (skillOk && locationOk) {
                found.add(job);
            }
        }
        found.sort(Comparator.comparing((JsonObject job) -> text(job, "created_at")).reversed());
        JsonObject preferences = new JsonObject();
        preferences.addProperty("skills", text(query, "skills"));
        preferences.addProperty("locations", text(query, "locations"));
        preferences.addProperty("other_skills", text(query, "other_skills"));
        JsonObject guest = store.guestForToken(request.bearerToken());
        if (guest != null) {
            guest.add("applied_job_preferences", preferences);
        }
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_count", found.size());
        reply.addProperty("count", found.size());
        reply.addProperty("search_title", found.size() + (found.size() == 1 ? " job" : " jobs") + " near you");
        reply.addProperty("search_query", "Skills: " + String.join(", ", skills) + (otherSkills.isEmpty() ? "" : ", " + text(query, "other_skills"))
                + " | Locations: " + String.join(", ", locations));
        reply.add("applied_job_preferences", preferences);
        reply.add("corporate_jobs", page(found, query));
        return Router.Reply.json(reply);
    }

    /** One job, as the only element of "corporate_jobs". */
    private Router.Reply jobDetails(Request request) throws Router.ApiError {
        JsonObject job = store.find("corporate_jobs", "id", request.param("id"));
        if (job == null) {
            throw new Router.ApiError(404, "This job is no longer open.");
        }
        JsonArray jobs = new JsonArray();
        jobs.add(job);
        JsonObject reply = AuthRoutes.reply(1, "");
        reply.addProperty("total_count", 1);
        reply.addProperty("count", 1);
        reply.add("corporate_jobs", jobs);
        return Router.Reply.json(reply);
    }

    /* Helpers */

    private static JsonArray page(List<JsonObject> rows, JsonObject query) {
        int page = query.has("page") && !query.get("page").isJsonNull() ? query.get("page").getAsInt() : 0;
        JsonArray pageRows = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(rows.size(), (page + 1) * PAGE_SIZE); i++) {
            pageRows.add(rows.get(i));
        }
        return pageRows;
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString().trim() : "";
    }

    private static boolean bool(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() && json.get(key).getAsBoolean();
    }

    private static boolean isNumber(String text) {
        return text.matches("-?\\d+(\\.\\d+)?");
    }

    /** A price or rating as a number; "N/A" and other text sort last. */
    private static double number(String text) {
        return isNumber(text) ? Double.parseDouble(text) : Double.MAX_VALUE;
    }

    private static String format(double value) {
        return String.format(Locale.ENGLISH, "%.4f", value);
    }

    /** The ids of a joined list ("3, 7" or "3,7"). */
    private static Set<String> ids(String joined) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The lower-case items of a comma-separated list. */
    private static Set<String> words(String joined) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : ids(joined)) {
            words.add(word.toLowerCase(Locale.ROOT));
        }
        return words;
    }

    private static Set<String> intersection(Set<String> a, Set<String> b) {
        Set<String> both = new LinkedHashSet<>(a);
        both.retainAll(b);
        return both;
    }

    private static boolean intersects(Set<String> ids, JsonArray values) {
        for (JsonElement value : values) {
            if (ids.contains(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray values, Set<String> ids) {
        Set<String> have = new LinkedHashSet<>();
        for (JsonElement value : values) {
            have.add(value.getAsString());
        }
        return have.containsAll(ids);
    }

    private static void addOnce(List<String> list, String item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    /** The middle of the records' coordinates, or null for none. */
    private static double[] centre(List<JsonObject> records) {
        if (records.isEmpty()) {
            return null;
        }
        double latitude = 0;
        double longitude = 0;
        for (JsonObject record : records) {
            latitude += number(text(record, "latitude"));
            longitude += number(text(record, "longitude"));
        }
        return new double[]{latitude / records.size(), longitude / records.size()};
    }

    /** Great-circle distance of a record's latitude/longitude from the place's point. */
    private static double distanceKm(JsonObject record, Place place) {
        double lat1 = Math.toRadians(number(text(record, "latitude")));
        double lat2 = Math.toRadians(place.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(place.longitude - number(text(record, "longitude")));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
