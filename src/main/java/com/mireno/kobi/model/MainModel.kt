/*
 * Room row of mainCat: a top-level category with a non-null title.
 */
package com.mireno.kobi.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mainCat")
data class MainModel(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "title")
    val title: String
)
