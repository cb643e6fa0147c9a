/*
 * Carries the JSON body of a job search: the constructor sets the skills, locations and other
 * skills, and setPage sets which page is asked for.
 */
package com.lanvaria.pgo54955240.jobsnearyou.results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a job search: comma-joined skills and locations plus free-text other skills.
 */
public class JobSearchModel {

    @Expose
    @SerializedName("skills")
    private String skills;

    @Expose
    @SerializedName("locations")
    private String locations;

    @Expose
    @SerializedName("other_skills")
    private String otherSkills;

    /**
     * A primitive int, so it holds 0 until setPage is called rather than being null.
     */
    @Expose
    @SerializedName("page")
    private int page;

    public JobSearchModel(String skills, String locations, String otherSkills) {
        this.skills = skills;
        this.locations = locations;
        this.otherSkills = otherSkills;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
