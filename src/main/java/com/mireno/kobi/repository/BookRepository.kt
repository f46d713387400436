/*
 * Wraps each BookDao query and update in a try/catch, so database failures are logged under one
 * tag instead of reaching callers. Three helpers cover the return shapes: LiveData lists fall back
 * to an empty list, while a single details object and suspend results fall back to null. The
 * bookmark update turns that null into false. Each public method names its DAO call and passes it
 * through the matching helper. mainCategory is built once, when the repository is constructed.
 */
package com.mireno.kobi.repository

import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mireno.kobi.db.BookDao
import com.mireno.kobi.model.DetailsModel
import com.mireno.kobi.model.FinalModel
import com.mireno.kobi.model.MainModel
import com.mireno.kobi.model.SubModel

class BookRepository(private val bookDao: BookDao) {


    /**
     * Evaluated during construction, so a failure here is caught and leaves a fixed empty list for
     * the repository's whole life.
     */
    val mainCategory = handleErrors("getMainCategory") {
        bookDao.getMainCategory()
    }

    // Error handling for LiveData operations
    private fun <T> handleErrors(methodName: String, operation: () -> LiveData<List<T>>): LiveData<List<T>> {
        // Only exceptions thrown while the operation builds and returns its LiveData are caught;
        // errors raised later, when that LiveData delivers data, are not handled here.
        return try {
            operation()
        } catch (e: SQLiteDiskIOException) {
            Log.e(TAG, "$methodName - Disk I/O error", e)
            // Return empty LiveData instead of crashing
            MutableLiveData<List<T>>(emptyList())
        } catch (e: SQLiteException) {
            Log.e(TAG, "$methodName - Database error", e)
            MutableLiveData<List<T>>(emptyList())
        } catch (e: Exception) {
            Log.e(TAG, "$methodName - Unexpected error", e)
            MutableLiveData<List<T>>(emptyList())
        }
    }

    // Error handling for single object returns; null on failure
    private fun handleErrorsForDetails(methodName: String, operation: () -> DetailsModel): DetailsModel? {
        return try {
            operation()
        } catch (e: SQLiteDiskIOException) {
            Log.e(TAG, "$methodName - Disk I/O error", e)
            null
        } catch (e: SQLiteException) {
            Log.e(TAG, "$methodName - Database error", e)
            null
        } catch (e: Exception) {
            Log.e(TAG, "$methodName - Unexpected error", e)
            null
        }
    }

    // Error handling for suspend functions; null on failure
    private suspend fun <T> handleDatabaseOperation(methodName: String, operation: suspend () -> T): T? {
        return try {
            operation()
        } catch (e: SQLiteDiskIOException) {
            Log.e(TAG, "$methodName - Disk I/O error", e)
            null
        } catch (e: SQLiteException) {
            Log.e(TAG, "$methodName - Database error", e)
            null
        } catch (e: Exception) {
            Log.e(TAG, "$methodName - Unexpected error", e)
            null
        }
    }

    fun subCategory(catId: Int): LiveData<List<SubModel>> {
        return handleErrors("getSubCategory") {
            bookDao.getSubCategory(catId)
        }
    }

    fun searchSubCategory(title: String): LiveData<List<SubModel>> {
        return handleErrors("getSearchSubCat") {
            bookDao.getSearchSubCat(title)
        }
    }

    fun finalCategory(catId: Int): LiveData<List<FinalModel>> {
        return handleErrors("getFinalCategory") {
            bookDao.getFinalCategory(catId)
        }
    }

    /**
     * This is not a suspend function, so the DAO read runs on whichever thread calls it.
     */
    fun details(finalId: Int): DetailsModel? {
        return handleErrorsForDetails("getDetails") {
            bookDao.getDetails(finalId)
        }
    }

    fun getBookmarkedSubModels(): LiveData<List<SubModel>> {
        return handleErrors("getBookmarkedSubModels") {
            bookDao.getBookmarkedSubModels()
        }
    }

    // Safe update operations (suspend functions)
    suspend fun updateBookmark(id: Int, bookmark: Int): Boolean {
        // The lambda yields true only when updateBookmark returns without throwing, so a null from
        // the helper, meaning an exception was caught, becomes false.
        return handleDatabaseOperation("updateBookmark") {
            bookDao.updateBookmark(id, bookmark)
            true
        } ?: false
    }

    suspend fun getSubCatBookmark(subCat: Int): SubModel? {
        return handleDatabaseOperation("getSubCatBookmark") {
            bookDao.getSubCatBookmark(subCat)
        }
    }

    // Database health check
    suspend fun checkDatabaseHealth(): Boolean {
        return try {
            // The LiveData's current value is read and discarded, so true means only that
            // getMainCategory returned without throwing, not that any rows were loaded.
            bookDao.getMainCategory().value
            true
        } catch (e: Exception) {
            Log.e(TAG, "Database health check failed", e)
            false
        }
    }

    companion object {
        private const val TAG = "BookRepository"
    }
}
