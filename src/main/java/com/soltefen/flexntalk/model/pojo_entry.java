/*
 * Holds one entry record as four strings: a user id, a date, calories and TDEE. They are reachable
 * as public fields or through the getters and setters.
 */
package com.soltefen.flexntalk.model;

public class pojo_entry {

    public String UID, DATE, CAL, TDEE;

    public pojo_entry() {
    }

    /**
     * All arguments are String and assigned in order, so swapping two compiles without error.
     */
    public pojo_entry(String uid, String date, String cal, String tdee) {
        this.UID = uid;
        this.DATE = date;
        this.CAL = cal;
        this.TDEE = tdee;
    }

    public String getUID() {
        return this.UID;
    }

    public void setUID(String uid) {
        this.UID = uid;
    }

    public String getDATE() {
        return this.DATE;
    }

    public void setDATE(String date) {
        this.DATE = date;
    }

    public String getCAL() {
        return this.CAL;
    }

    public void setCAL(String cal) { this.CAL = cal; }

    public String getTDEE() {
        return this.TDEE;
    }

    public void setTDEE(String tdee) {
        this.TDEE = tdee;
    }
}
