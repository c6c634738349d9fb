/*
 * Declares two file-private string constants holding keys "param1" and "param2".
 */
package com.soltefen.flexntalk.screens.dietgenerator

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
