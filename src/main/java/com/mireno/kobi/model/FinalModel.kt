/*
 * Room row of finalCat: a titled final item, linked to its sub category by subid.
 */
package com.mireno.kobi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "finalCat")
data class FinalModel(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "subid")
    val subid: Int,

    @ColumnInfo(name = "title")
    val title: String?
)
