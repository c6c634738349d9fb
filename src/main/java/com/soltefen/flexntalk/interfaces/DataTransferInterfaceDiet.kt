/*
 * Declares one callback that passes a title, a description and a source.
 */
package com.soltefen.flexntalk.interfaces

interface DataTransferInterfaceDiet{
    fun onSetValuesDiet(title: String, desc: String, src: String)
}
