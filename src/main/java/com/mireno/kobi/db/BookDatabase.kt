/*
 * Opens the Room database behind BookDao, seeding it from the book.db asset when no file exists.
 * getBook caches the instance in INSTANCE; a call that finds it unset goes through createDatabase,
 * which reuses an existing file only if SQLite's integrity check passes and otherwise deletes it
 * and copies the asset again. A disk I/O error during setup takes the same delete-and-copy path
 * through recoverDatabase. Because bookmarks live in the subCat table, every rebuild resets them
 * to the asset's values.
 */
package com.mireno.kobi.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDiskIOException
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mireno.kobi.model.DetailsModel
import com.mireno.kobi.model.FinalModel
import com.mireno.kobi.model.MainModel
import com.mireno.kobi.model.SubModel
import java.io.IOException

@Database(
    entities = [MainModel::class, DetailsModel::class, FinalModel::class, SubModel::class],
    version = 1,
    exportSchema = false
)
abstract class BookDatabase : RoomDatabase() {

    abstract fun getBookDao(): BookDao

    companion object {
        @Volatile
        private var INSTANCE: BookDatabase? = null

        @Throws(IOException::class)
        fun getBook(context: Context): BookDatabase {
            // The fast path reads the volatile field without locking, and building happens inside
            // the lock. Errors other than disk I/O are logged and rethrown to the caller.
            return INSTANCE ?: synchronized(this) {
                try {
                    val database = createDatabase(context)
                    INSTANCE = database
                    database
                } catch (e: SQLiteDiskIOException) {
                    Log.e("BookDatabase", "Disk I/O error while opening database", e)
                    // Attempt to recover by recreating the database
                    recoverDatabase(context).also { INSTANCE = it }
                } catch (e: Exception) {
                    Log.e("BookDatabase", "Error opening database", e)
                    throw e
                }
            }
        }

        @Throws(IOException::class)
        private fun createDatabase(context: Context): BookDatabase {
            // An existing file is checked before use, because Room copies the asset only when no
            // file is present.
            if (context.getDatabasePath("book_database").exists()) {
                // Database exists, try to open it
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    BookDatabase::class.java,
                    "book_database"
                ).fallbackToDestructiveMigration().build()

                // Verify database integrity
                if (!checkDatabaseIntegrity(database)) {
                    database.close()
                    context.deleteDatabase("book_database")
                    return createNewDatabaseFromAssets(context)
                }
                return database
            } else {
                // Database doesn't exist, create from assets
                return createNewDatabaseFromAssets(context)
            }
        }

        private fun createNewDatabaseFromAssets(context: Context): BookDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                BookDatabase::class.java,
                "book_database"
            ).createFromAsset("book.db").fallbackToDestructiveMigration().build()
        }

        private fun checkDatabaseIntegrity(database: BookDatabase): Boolean {
            return try {
                val cursor: Cursor = database.query("PRAGMA integrity_check", null)
                cursor.moveToFirst()
                val result = cursor.getString(0)
                cursor.close()
                result == "ok"
            } catch (e: Exception) {
                Log.e("BookDatabase", "Database integrity check failed", e)
                false
            }
        }

        /**
         * Failures here are wrapped in RuntimeException, which propagates out of getBook to its
         * caller unchecked.
         */
        private fun recoverDatabase(context: Context): BookDatabase {
            try {
                context.deleteDatabase("book_database")
                return createNewDatabaseFromAssets(context)
            } catch (e: Exception) {
                Log.e("BookDatabase", "Failed to recover database", e)
                throw RuntimeException("Failed to recover database", e)
            }
        }
    }
}
