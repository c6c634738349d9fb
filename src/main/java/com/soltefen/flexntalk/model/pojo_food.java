package com.soltefen.flexntalk.model;

/**
 * One food serving, or one day's totals from the food table, where name holds the row id and
 * serving the date. All values are strings; readers parse them.
 */
public class pojo_food {
    public String name, serving, prot, fats, carbs, cal;

    public pojo_food() {
    }

    /**
     * Arguments follow the food table's order: name, serving, protein, fats, carbohydrates,
     * calories.
     */
    public pojo_food(String name, String serving, String prot, String fats, String carbs, String cal) {
        this.name = name;
        this.serving = serving;
        this.prot = prot;
        this.fats = fats;
        this.carbs = carbs;
        this.cal = cal;
    }

    public String getProt() {
        return prot;
    }

    public String getFats() {
        return fats;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getCal() {
        return cal;
    }
}
