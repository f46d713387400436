/*
 * Room row of detailsCat holding the text for one final item, linked by finalID.
 */
package com.mireno.kobi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "detailsCat")
data class DetailsModel(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "finalID")
    val finalID: Int,

    @ColumnInfo(name = "txtDetails")
    val txtDetails: String?
)
