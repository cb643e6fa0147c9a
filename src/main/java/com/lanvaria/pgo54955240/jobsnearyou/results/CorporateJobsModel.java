/*
 * Holds one job opening as read from JSON, each field taken from the key in its @SerializedName.
 * There are no setters or constructor, so values come from deserialization and are only read back
 * through the getters.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job opening: what the job is, who offers it, where, the skills it asks for and the pay.
 */
public class CorporateJobsModel {

    /**
     * Every field is a String, the id and the creation time included, so any number or date
     * handling falls to whoever reads the getters.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("job_title")
    private String jobTitle;

    @Expose
    @SerializedName("company_name")
    private String companyName;

    /**
     * Locations and skills each arrive as one String, not as a list.
     */
    @Expose
    @SerializedName("locations")
    private String locations;

    @Expose
    @SerializedName("skills")
    private String skills;

    @Expose
    @SerializedName("experience")
    private String experience;

    @Expose
    @SerializedName("salary")
    private String salary;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLocations() {
        return locations;
    }

    public String getSkills() {
        return skills;
    }

    public String getExperience() {
        return experience;
    }

    public String getSalary() {
        return salary;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
