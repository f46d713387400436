/*
 * Lists SubModel rows for one main category or for the bookmarks, chosen by the launching intent,
 * with a live search over them and a tap that toggles each row's bookmark. The theme is read from
 * the "theme" shared preference and applied before the layout is inflated, and the toolbar colours
 * are set after it. BookViewModel supplies LiveData lists that feed SubAdapter. shownList tracks
 * which list is being observed, so a search can replace the category or bookmark list. Tapping a
 * row opens FinalActivity, and the favourite action reads the stored row before writing the
 * flipped bookmark value.
 */
package com.mireno.kobi.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mireno.kobi.R
import com.mireno.kobi.adapter.SubAdapter
import com.mireno.kobi.databinding.ActivitySubBinding
import com.mireno.kobi.model.SubModel
import com.mireno.kobi.viewModel.BookViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class SubActivity : AppCompatActivity(), SubAdapter.ItemClickInterface,
    SubAdapter.ItemClickInterfaceFavorite {

    private lateinit var binding: ActivitySubBinding

    private lateinit var bookViewModel: BookViewModel
    private lateinit var subListAdapter: SubAdapter
    // The list that the adapter follows; a search stops following the one before it.
    private var shownList: LiveData<List<SubModel>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme only affects views inflated after it, so this call must come before inflate.
        // changeUI needs binding, so it runs after setContentView.
        changeTheme()
        binding = ActivitySubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        changeUI()
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        binding.adViewSub.loadAd(adRequest)

        binding.share.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
                var shareMessage = """
                    
Let me recommend you this application

https://play.google.com/store/apps/details?id=${applicationContext.packageName}
                    
                    
                    """.trimIndent()
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
            }
        }


        // The toolbar back button goes straight to the framework back handling, skipping the extra
        // finish() in the overridden onBackPressed.
        binding.back.setOnClickListener {
            superOnBackPressed()
        }

        // If the "title" extra is missing, getStringExtra returns null and the title is left
        // empty.
        binding.toolTitle.text = intent.getStringExtra("title")

        // When the search box expands, the title and subtitle are hidden to give it room.
        binding.search.setOnSearchClickListener {
            binding.toolTitle.visibility = View.GONE
            binding.toolSubtitle.visibility = View.GONE
        }

        binding.search.setOnCloseListener {
            binding.toolTitle.visibility = View.VISIBLE
            binding.toolSubtitle.visibility = View.VISIBLE
            invalidateOptionsMenu()
            // Returning false keeps SearchView's default close handling, which clears the query
            // and collapses the view.
            return@setOnCloseListener false
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                getItemsSubCat(query)
                return true
            }

            // A search runs on every keystroke as well as on submit, and both return true to mark
            // the event as handled.
            override fun onQueryTextChange(newText: String): Boolean {
                getItemsSubCat(newText)
                return true
            }
        })

        binding.subRecycler.layoutManager = LinearLayoutManager(this)
        // The activity is passed twice because it implements both the row-click and the
        // favourite-click interfaces.
        subListAdapter = SubAdapter(this, this)
        binding.subRecycler.adapter = subListAdapter

        // AndroidViewModelFactory builds a BookViewModel scoped to this activity, so the same
        // instance survives configuration changes.
        bookViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(
            BookViewModel::class.java)

        // The literal is on the left so a missing "main" extra compares false and falls through to
        // the bookmark list. mainID defaults to 0 when absent.
        if ("main" == intent.getStringExtra("main")) {
            bookViewModel.getSubCat(intent.getIntExtra("mainID", 0)).also { shownList = it }.observe(this) { list ->
                if (list != null) {
                    subListAdapter.updateList(list)
                    Log.e("30111aa","a"+list.size)
                    // Each Western digit is mapped to its Bengali digit, so a size of 25 becomes
                    // "২৫" before it is placed in the subtitle.
                    val st =
                        list.size.toString().replace("0", "০").replace("1", "১")
                            .replace("2", "২").replace("3", "৩").replace("4", "৪")
                            .replace("5", "৫").replace("6", "৬").replace("7", "৭")
                            .replace("8", "৮").replace("9", "৯")

                    binding.toolSubtitle.text ="মোট কন্টেন্ট "+st+" টি "
                    // The title is set again on every emission.
                    binding.toolTitle.text = intent.getStringExtra("title")
                }
            }
        } else {
            // The bookmark branch updates the adapter, subtitle and title the same way as the
            // category branch.
            bookViewModel.getBookmarkList().also { shownList = it }.observe(this) { list ->
                if (list != null) {
                    subListAdapter.updateList(list)
                    Log.e("30111aa","a"+list.size)
                    val st =
                        list.size.toString().replace("0", "০").replace("1", "১")
                            .replace("2", "২").replace("3", "৩").replace("4", "৪")
                            .replace("5", "৫").replace("6", "৬").replace("7", "৭")
                            .replace("8", "৮").replace("9", "৯")

                    binding.toolSubtitle.text ="মোট কন্টেন্ট "+st+" টি "
                    binding.toolTitle.text = intent.getStringExtra("title")
                }
            }
        }

    }

    private fun getItemsSubCat(newText: String) {

        // The text is wrapped in percent signs, so "ab" becomes "%ab%" and empty text becomes
        // "%%". Search results update only the adapter, not the subtitle count.
        val query = "%$newText%"
        // Each call observes its own query and drops the observers of the list shown before, so
        // only the latest text can call updateList.
        shownList?.removeObservers(this)
        bookViewModel.getSearchSubCat(query).also { shownList = it }.observe(this){ list ->
            if (list != null) {
                subListAdapter.updateList(list)
            }
        }
    }

    /**
     * The "theme" preference defaults to "green". An unrecognised value matches no branch and
     * leaves the theme from the manifest in place.
     */
    private fun changeTheme() {
        getSharedPreferences("theme", MODE_PRIVATE)?.also {
            it.getString("theme", "green")?.also { s ->
                when (s) {
                    "black" -> {
                        setTheme(R.style.AppTheme_Black)
                        Log.i("123321", "changed theme to black")
                    }
                    "cream" -> {
                        setTheme(R.style.AppTheme_AMBER)
                    }
                    "green" -> {
                        setTheme(R.style.AppTheme_GREEN)
                    }
                    "white" -> {
                        setTheme(R.style.AppTheme_White)
                    }
                }
            }
        }
    }

    /**
     * Toolbar and background colours follow the same preference. "cream" and "white" set the light
     * status bar flag so the status bar icons draw dark, "green" tints only consL, and an unknown
     * value changes nothing.
     */
    private fun changeUI() {
        getSharedPreferences("theme", MODE_PRIVATE)?.also {
            it.getString("theme", "green")?.also { s ->
                when (s) {
                    "black" -> {
                        binding.toolbar.setBackgroundColor(Color.parseColor("#424242"))
                    }
                    "cream" -> {
                        binding.toolbar.setBackgroundColor(Color.parseColor("#fff3e0"))
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    "green" -> {
                        binding.consL.setBackgroundColor(Color.parseColor("#e0e0e0"))
                    }
                    "white" -> {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("finish()")
    )
    /**
     * The framework back handling runs first, and finish() then closes the activity even if that
     * handling did not.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * FinalActivity receives the row's id and title as extras.
     */
    override fun onItemClick(subModel: SubModel) {
        val intent = Intent(this@SubActivity, FinalActivity::class.java).apply {
            putExtra("id", subModel.id)
            putExtra("title", subModel.title)
        }
        startActivity(intent)
    }

    override fun onItemClickFavorite(subModel: SubModel) {
        // The observer is registered before the fetch below is triggered, so it receives the
        // result. It skips a row left from an earlier tap, acts once on the tapped row and then
        // stops observing, so the refetch after the write does not flip the row again.
        bookViewModel.subCatBookmark.observe(this, object : Observer<SubModel?> {
            override fun onChanged(storedModel: SubModel?) {
                if (storedModel == null) {
                    Log.e("onItemClickFavorite", "Failed to fetch SubModel for ID: ${subModel.id}")
                    return
                }
                if (storedModel.id != subModel.id) return
                bookViewModel.subCatBookmark.removeObserver(this)
                // The flag is toggled: a stored 1 becomes 0, and any other value becomes 1.
                val updatedBookmarkStatus = if (storedModel.bookmark == 1) 0 else 1
                bookViewModel.updateBookmark(storedModel.id, updatedBookmarkStatus)
            }
        })

        // Trigger fetching bookmark data for the specific item
        bookViewModel.getSubCatBookmark(subModel.id)
    }

}
