/*
 * Callback that receives a clicked post's user, content, time and uid.
 */
package com.soltefen.flexntalk.interfaces;

public interface OnItemClick {
    void onClick(String postUSER, String postCONTENT, String postTIME, String postUID);
}
