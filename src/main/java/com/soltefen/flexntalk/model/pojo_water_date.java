package com.soltefen.flexntalk.model;

/**
 * One day that has water rows.
 */
public class pojo_water_date {
    public String id, date;

    public pojo_water_date(String id, String date) {
        this.id = id;
        this.date = date;
    }
}
