/*
 * Pairs a loaded Typeface with the name to show for it.
 */
package com.brivotro.hindi_shayari.Models

import android.graphics.Typeface

data class TypefaceModel(
    val typeface: Typeface,
    val name:String
)
