package com.soltefen.flexntalk.model;

/**
 * One home card as the database holds it: title, desc (the key of its description node) and src
 * (the image address). The empty constructor lets the database fill the fields.
 */
public class pojo_main_card_desc {
    public String title, desc, src;

    public pojo_main_card_desc() {
    }

    public pojo_main_card_desc(String title, String desc, String src) {
        this.title = title;
        this.desc = desc;
        this.src = src;
    }
}
