package com.seldetra.seldetra_belrodex.ui.common.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Reads a value that the next destination handed back with setNavigationResult under key. */
fun <T> Fragment.getSavedArg(key: String): T? =
    findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)

/** Drops the value handed back under key, so it is used once. */
fun Fragment.removeArg(key: String) {
    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>(key)
}

fun <T> Fragment.getFlag(key: String): T? = getSavedArg(key)

fun Fragment.clearFlag(key: String) = removeArg(key)

fun <T> Fragment.getResult(key: String): T? = getSavedArg(key)

fun <T> Fragment.clearResult(key: String) = removeArg(key)
