/*
 * Room row of subCat, linked to a main category by catId; bookmark and orderBookmark are mutable,
 * and BookDao lists rows with bookmark 1 sorted by orderBookmark.
 */
package com.mireno.kobi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "subCat")
data class SubModel(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "catId")
    val catId: Int,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "bookmark")
    var bookmark: Int,

    @ColumnInfo(name = "orderBookmark")
    var orderBookmark: Int
)
