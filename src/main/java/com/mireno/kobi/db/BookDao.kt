/*
 * Room data access for a four-level category tree: main categories, their sub categories, the
 * final items under each sub category, and a details row looked up per final item, plus bookmark
 * flags on sub categories. List queries return LiveData, so observers receive fresh lists after
 * table changes. The sub category lookups and the bookmark update are suspend calls, while
 * getDetails returns its row directly on the calling thread.
 */
package com.mireno.kobi.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.mireno.kobi.model.DetailsModel
import com.mireno.kobi.model.FinalModel
import com.mireno.kobi.model.MainModel
import com.mireno.kobi.model.SubModel

@Dao
interface BookDao {
    @Query("SELECT * FROM mainCat ORDER BY id ASC")
    fun getMainCategory(): LiveData<List<MainModel>>

    @Query("SELECT * FROM subCat WHERE catid = :catId ORDER BY id ASC")
    fun getSubCategory(catId: Int): LiveData<List<SubModel>>

    @Query("SELECT * FROM subCat WHERE id = :subId LIMIT 1")
    suspend fun getSubCatById(subId: Int): SubModel?

    @Query("SELECT * FROM finalCat WHERE subid = :subId ORDER BY id ASC")
    fun getFinalCategory(subId: Int): LiveData<List<FinalModel>>

    @Query("SELECT * FROM detailsCat WHERE finalID = :finalida LIMIT 1")
    fun getDetails(finalida: Int): DetailsModel

    /**
     * The title is bound as given, so the caller must add any % wildcards to get a partial match.
     */
    @Query("SELECT * FROM subCat WHERE title LIKE :title ORDER BY id ASC")
    fun getSearchSubCat(title: String): LiveData<List<SubModel>>

    @Query("UPDATE subCat SET bookmark = :bookmark WHERE id = :id")
    suspend fun updateBookmark(id: Int, bookmark: Int)

    @Query("SELECT * FROM subCat WHERE id = :subCat LIMIT 1")
    suspend fun getSubCatBookmark(subCat: Int): SubModel?

    @Query("SELECT * FROM subCat WHERE bookmark = 1 ORDER BY orderBookmark ASC")
    fun getBookmarkedSubModels(): LiveData<List<SubModel>>
}
