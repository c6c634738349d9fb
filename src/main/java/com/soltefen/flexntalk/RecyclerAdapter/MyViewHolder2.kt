package com.soltefen.flexntalk.RecyclerAdapter

/**
 * Workout cards share single_row_main_cards2 with the diet cards, so their holder is the same.
 */
typealias MyViewHolder2 = MyViewHolder1
