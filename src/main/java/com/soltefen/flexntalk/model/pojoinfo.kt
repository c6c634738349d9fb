/*
 * Holds one entry's title, description and three reference links, all nullable. The empty
 * constructor leaves every field null, and the other constructor sets all five.
 */
package com.soltefen.flexntalk.model

class pojoinfo {
    var title: String? = null
    var desc: String? = null
    var reflink1: String? = null
    var reflink2: String? = null
    var reflink3: String? = null
    constructor()

    constructor(title: String, desc: String, reflink1: String, reflink2: String, reflink3: String ){
        this.title = title
        this.desc = desc
        this.reflink1 = reflink1
        this.reflink2 = reflink2
        this.reflink3 = reflink3
    }
}
