package com.soltefen.flexntalk.model;

/**
 * One water row: a quantity drunk at a time of a day, with its flag.
 */
public class pojo_water {
    public String id, date, time, quantity, flag;

    public pojo_water(String id, String date, String time, String quantity, String flag) {
        this.id = id;
        this.date = date;
        this.time = time;
        this.quantity = quantity;
        this.flag = flag;
    }
}
