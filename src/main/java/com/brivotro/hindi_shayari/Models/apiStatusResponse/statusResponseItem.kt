/*
 * Holds one status record's date, id, text and category as plain fields.
 */
package com.brivotro.hindi_shayari.Models.apiStatusResponse

data class statusResponseItem(
    val date:String,
    val id:Int,
    val status:String,
    val statusCategory:String
)
