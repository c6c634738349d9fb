package com.soltefen.flexntalk.model;

/**
 * One row of a card's details: the child's key as subTitle and its text as subDesc.
 */
public class pojo_description_details {
    public String subTitle, subDesc;

    public pojo_description_details(String subTitle, String subDesc) {
        this.subTitle = subTitle;
        this.subDesc = subDesc;
    }
}
