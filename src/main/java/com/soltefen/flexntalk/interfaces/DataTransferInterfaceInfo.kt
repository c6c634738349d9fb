/*
 * Declares one callback carrying a title, a description and a source string.
 */
package com.soltefen.flexntalk.interfaces

interface DataTransferInterfaceInfo{
    fun onSetValuesInfo(title: String, desc: String, src: String)
}
