/*
 * Declares a single callback that hands over a title, a description and a source.
 */
package com.soltefen.flexntalk.interfaces

interface DataTransferInterfaceWorkout{
    fun onSetValuesWorkout(title: String, desc: String, src: String)
}
