package com.soltefen.flexntalk.model;

/**
 * One timeline row: the food item opened at a time of a day, with its timing code.
 */
public class pojo_timeline {
    public String id, date, time, foodItem, description;

    public pojo_timeline(String id, String date, String time, String foodItem, String description) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.foodItem = foodItem;
        this.description = description;
    }
}
