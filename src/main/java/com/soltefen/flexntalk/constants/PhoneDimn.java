/*
 * Reads the screen's pixel width and height from system display metrics when constructed.
 */
package com.soltefen.flexntalk.constants;

import android.content.res.Resources;

public class PhoneDimn {
    public int widthPixels =Resources.getSystem().getDisplayMetrics().widthPixels;
    public int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;



}
