/*
 * Holds one calorie-calculator record as plain strings: an id, a date, a total and nine
 * per-activity values. Each field is public and also has a getter and setter. ProfileActivity
 * reads the uid and total of these records to plot calorie usage.
 */
package com.soltefen.flexntalk.model;

public class pojo_calculator {
    /**
     * ProfileActivity parses this with Integer.parseInt as a chart x value, so records it reads
     * need a whole-number uid.
     */
    public String uid;
    public String date;
    /**
     * Kept as text but parsed with Float.parseFloat for the chart's y value, so a non-numeric
     * total fails there.
     */
    public String total;
    /**
     * One value per activity. The full constructor takes them in this declaration order, and all
     * of them are String, so swapped arguments compile and silently swap activities.
     */
    public String walk,jogging,slowCyCling,intenseCycling,dancing,swimming,sports,weightTraining,staircase;

    /**
     * Leaves every field null. Values then come through the setters or the public fields.
     */
    public pojo_calculator(){
    }
    public pojo_calculator(String uid, String date, String total, String walk, String jogging, String slowCyCling, String intenseCycling, String dancing, String swimming, String sports, String weightTraining, String staircase) {
        this.uid = uid;
        this.date=date;
        this.total=total;
        this.walk=walk;
        this.jogging=jogging;
        this.slowCyCling=slowCyCling;
        this.intenseCycling=intenseCycling;
        this.dancing=dancing;
        this.swimming=swimming;
        this.sports=sports;
        this.weightTraining=weightTraining;
        this.staircase=staircase;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWalk() {
        return walk;
    }

    public void setWalk(String walk) {
        this.walk = walk;
    }

    public String getJogging() {
        return jogging;
    }

    public void setJogging(String jogging) {
        this.jogging = jogging;
    }

    public String getSlowCyCling() {
        return slowCyCling;
    }

    public void setSlowCyCling(String slowCyCling) {
        this.slowCyCling = slowCyCling;
    }

    public String getIntenseCycling() {
        return intenseCycling;
    }

    public void setIntenseCycling(String intenseCycling) {
        this.intenseCycling = intenseCycling;
    }

    public String getDancing() {
        return dancing;
    }

    public void setDancing(String dancing) {
        this.dancing = dancing;
    }

    public String getSwimming() {
        return swimming;
    }

    public void setSwimming(String swimming) {
        this.swimming = swimming;
    }

    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getWeightTraining() {
        return weightTraining;
    }

    public void setWeightTraining(String weightTraining) {
        this.weightTraining = weightTraining;
    }

    public String getStaircase() {
        return staircase;
    }

    public void setStaircase(String staircase) {
        this.staircase = staircase;
    }
}
