package com.soltefen.flexntalk.model

/**
 * One food of a generated meal. desc holds an index into the fl_details array as text, and imgsrc
 * a drawable resource id.
 */
class poko_diet {
    var title: String? = null
    var desc: String? = null
    var servingSize: String? = null
    var cal: String? = null
    var imgsrc: Int = 0
}
