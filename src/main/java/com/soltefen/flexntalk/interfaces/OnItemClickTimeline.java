/*
 * Callback that receives the date string of a clicked timeline item.
 */
package com.soltefen.flexntalk.interfaces;

public interface OnItemClickTimeline {
    void onClick(String postDATE);
}
