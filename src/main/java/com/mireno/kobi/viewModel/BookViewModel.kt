/*
 * Serves the UI with book categories, search results, details and bookmarks, all read through a
 * BookRepository built over the DAO that BookDatabase provides. If getting that DAO throws, an
 * inline DAO that yields empty lists, nulls and a blank DetailsModel takes its place, and
 * databaseError is set. List queries hand back the repository's LiveData directly. Details,
 * bookmark reads and bookmark writes run on the IO dispatcher in viewModelScope and post their
 * results. Each caught exception posts true to databaseError, and the list getters start a new
 * health check while that flag is true, so a later healthy check clears it.
 */
package com.mireno.kobi.viewModel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mireno.kobi.db.BookDao
import com.mireno.kobi.db.BookDatabase
import com.mireno.kobi.model.DetailsModel
import com.mireno.kobi.model.FinalModel
import com.mireno.kobi.model.MainModel
import com.mireno.kobi.model.SubModel
import com.mireno.kobi.repository.BookRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: BookRepository
    val allMainCategory: LiveData<List<MainModel>>
    /**
     * Holds the last row fetched by getSubCatBookmark, or null when the repository returns none or
     * throws.
     */
    private val _subCatBookmark = MutableLiveData<SubModel?>()
    val subCatBookmark: LiveData<SubModel?> = _subCatBookmark
    
    /**
     * Has no value until the startup check or an error posts one; true means the latest check or
     * operation failed.
     */
    private val _databaseError = MutableLiveData<Boolean>()
    val databaseError: LiveData<Boolean> = _databaseError
    
    /**
     * Posts true after a bookmark write completes and false when the write threw.
     */
    private val _bookmarkUpdateResult = MutableLiveData<Boolean>()
    val bookmarkUpdateResult: LiveData<Boolean> = _bookmarkUpdateResult

    init {
        val bookDao = try {
            val dao = BookDatabase.getBook(application).getBookDao()
            Log.d("BookViewModel", "Database initialized successfully")
            dao
        } catch (e: Exception) {
            Log.e("BookViewModel", "Database initialization failed", e)
            _databaseError.postValue(true)
            // Fall back to a DAO that returns empty results
            createFallbackDao()
        }
        
        repository = BookRepository(bookDao)
        // Assigned once here; with the fallback DAO it is a LiveData that only ever holds an empty
        // list.
        allMainCategory = repository.mainCategory
        
        // Check database health on startup
        viewModelScope.launch {
            try {
                // Only the check itself runs on IO; true clears the flag, while false or an
                // exception sets it.
                val isHealthy = withContext(Dispatchers.IO) {
                    repository.checkDatabaseHealth()
                }
                if (!isHealthy) {
                    _databaseError.postValue(true)
                } else {
                    _databaseError.postValue(false)
                }
            } catch (e: Exception) {
                Log.e("BookViewModel", "Database health check failed", e)
                _databaseError.postValue(true)
            }
        }
    }
    
    private fun createFallbackDao(): BookDao {
        // Create a fallback DAO that returns empty results
        // This is a last resort when database initialization fails
        return object : BookDao {
            override fun getMainCategory(): LiveData<List<MainModel>> {
                return MutableLiveData<List<MainModel>>(emptyList())
            }
            
            override fun getSubCategory(catId: Int): LiveData<List<SubModel>> {
                return MutableLiveData<List<SubModel>>(emptyList())
            }
            
            override fun getFinalCategory(subId: Int): LiveData<List<FinalModel>> {
                return MutableLiveData<List<FinalModel>>(emptyList())
            }
            
            override fun getSearchSubCat(title: String): LiveData<List<SubModel>> {
                return MutableLiveData<List<SubModel>>(emptyList())
            }
            
            /**
             * The interface returns a non-null DetailsModel, so the fallback supplies a blank
             * instance instead of null.
             */
            override fun getDetails(finalida: Int): DetailsModel {
                return DetailsModel(0, 0, "")
            }
            
            override fun getBookmarkedSubModels(): LiveData<List<SubModel>> {
                return MutableLiveData<List<SubModel>>(emptyList())
            }
            
            override suspend fun getSubCatBookmark(subCat: Int): SubModel? {
                return null
            }
            
            override suspend fun updateBookmark(id: Int, bookmark: Int) {
                // No-op
            }
            
            override suspend fun getSubCatById(subId: Int): SubModel? {
                return null
            }
        }
    }

    fun getSubCat(catId: Int): LiveData<List<SubModel>> {
        val result = repository.subCategory(catId)
        // The check runs after the query is built and only acts if the flag is already true; the
        // LiveData returned here is not rebuilt after a successful retry.
        checkDatabaseHealth()
        return result
    }

    fun getSearchSubCat(title: String): LiveData<List<SubModel>> {
        val result = repository.searchSubCategory(title)
        checkDatabaseHealth()
        return result
    }

    fun getFinalCat(catId: Int): LiveData<List<FinalModel>> {
        val result = repository.finalCategory(catId)
        checkDatabaseHealth()
        return result
    }

    /**
     * Each call makes a new LiveData that receives exactly one value: the details, or null if the
     * repository threw. Callers must observe this returned object.
     */
    fun getDetailsText(finalId: Int): LiveData<DetailsModel?> {
        val out = MutableLiveData<DetailsModel?>()
        viewModelScope.launch {
            val details = withContext(Dispatchers.IO) {
                try { 
                    repository.details(finalId) 
                } catch (e: Exception) {
                    Log.e("BookViewModel", "Error getting details", e)
                    _databaseError.postValue(true)
                    null 
                }
            }
            out.postValue(details)
        }
        return out
    }

    fun getBookmarkList(): LiveData<List<SubModel>> {
        val result = repository.getBookmarkedSubModels()
        checkDatabaseHealth()
        return result
    }

    /**
     * Returns the Job. On success it refreshes subCatBookmark by passing id as the sub-category
     * argument to getSubCatBookmark.
     */
    fun updateBookmark(id: Int, bookmark: Int) = viewModelScope.launch {
        val success = withContext(Dispatchers.IO) {
            try {
                repository.updateBookmark(id, bookmark)
                true
            } catch (e: Exception) {
                Log.e("BookViewModel", "Error updating bookmark", e)
                _databaseError.postValue(true)
                false
            }
        }
        // Posted before the refresh starts, so observers can see true here before subCatBookmark
        // changes.
        _bookmarkUpdateResult.postValue(success)
        if (success) {
            getSubCatBookmark(id)
        }
    }

    /**
     * For example, getSubCatBookmark(5) posts the repository's row for 5, or null and a true
     * databaseError if the lookup throws.
     */
    fun getSubCatBookmark(subCat: Int) = viewModelScope.launch {
        _subCatBookmark.postValue(
            withContext(Dispatchers.IO) {
                try {
                    repository.getSubCatBookmark(subCat)
                } catch (e: Exception) {
                    Log.e("BookViewModel", "Error getting sub-category bookmark", e)
                    _databaseError.postValue(true)
                    null
                }
            }
        )
    }
    
    /**
     * Repeats the startup check on demand and returns its Job, so callers can wait for the flag to
     * be updated.
     */
    fun retryDatabaseConnection() = viewModelScope.launch {
        try {
            val isHealthy = withContext(Dispatchers.IO) {
                repository.checkDatabaseHealth()
            }
            if (isHealthy) {
                _databaseError.postValue(false)
            } else {
                _databaseError.postValue(true)
            }
        } catch (e: Exception) {
            Log.e("BookViewModel", "Database health check failed", e)
            _databaseError.postValue(true)
        }
    }
    
    // Re-checks the connection when a database error has been reported
    private fun checkDatabaseHealth() {
        // Reads only the value already delivered, so a true that was posted but not yet dispatched
        // does not trigger a retry.
        if (_databaseError.value == true) {
            // retryDatabaseConnection launches its own coroutine in the same scope, so this outer
            // launch only starts that inner one.
            viewModelScope.launch {
                retryDatabaseConnection()
            }
        }
    }

}
