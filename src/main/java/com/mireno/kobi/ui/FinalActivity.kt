/*
 * Shows the list of entries for one category, chosen by the "id" and "title" intent extras, in a
 * RecyclerView fed by FinalAdapter from BookViewModel.getFinalCat. onCreate first applies the
 * stored theme, then inflates the layout, and only then adjusts colours, because changeUI reads
 * the binding. It also wires the toolbar back, share and search controls and loads a banner ad.
 * Tapping an entry opens DetailActivity with that entry's id and title, plus a flag saying whether
 * this screen's title carried a "*".
 */
package com.mireno.kobi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mireno.kobi.R
import com.mireno.kobi.adapter.FinalAdapter
import com.mireno.kobi.databinding.ActivityFinalBinding
import com.mireno.kobi.model.FinalModel
import com.mireno.kobi.viewModel.BookViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

class FinalActivity : AppCompatActivity(), FinalAdapter.ItemClickInterface {

    private lateinit var binding: ActivityFinalBinding
    private lateinit var bookViewModel: BookViewModel
    private lateinit var finalListAdapter: FinalAdapter
    /**
     * Holds "true" or "false" as text, depending on whether the incoming title contains "*". It is
     * set in onCreate and read by onItemClick.
     */
    private lateinit var checkStar: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme only affects views inflated after it, so this call must come before the binding
        // is inflated.
        changeTheme()
        binding = ActivityFinalBinding.inflate(layoutInflater)
        setContentView(binding.getRoot());
        changeUI()

        MobileAds.initialize(this@FinalActivity) {}
        val adRequest = AdRequest.Builder().build()
        binding.adViewSub.loadAd(adRequest)


        binding.toolSubtitle.visibility = View.GONE
        binding.search.visibility = View.GONE

        binding.back.setOnClickListener {
            // Calls the base class back handling directly, so the extra finish() in this class's
            // onBackPressed override is not run from this button.
            super.onBackPressed()
        }
        binding.share.setOnClickListener {
            // Any exception while building the intent or starting the chooser is caught and
            // dropped, so a failed share simply does nothing.
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val playStoreUrl =
                    "https://play.google.com/store/apps/details?id=" + applicationContext.packageName
                // trimIndent only drops the blank first and last lines here, because the text
                // lines have no common indent to strip.
                val shareBody = """
                    
Let me recommend you this application

$playStoreUrl
                    
                    
                    """.trimIndent()

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(shareIntent, "choose one"))
            } catch (e: Exception) {


            }
        }
        // These ids belong to the AppCompat SearchView's internal icons, which are looked up so
        // their drawables can be swapped.
        val searchButton: ImageView =
            binding.search.findViewById<View>(androidx.appcompat.R.id.search_button) as ImageView
        val searchCloseButton: ImageView =
            binding.search.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
        searchButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_search_black
            )
        )
        searchCloseButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_baseline_close_24
            )
        )

        // While the search field is expanded, the title and subtitle are hidden to make room for
        // it.
        binding.search.setOnSearchClickListener {
            binding.toolTitle.visibility = View.GONE
            binding.toolSubtitle.visibility = View.GONE
        }
        binding.search.setOnCloseListener {
            binding.toolTitle.visibility = View.VISIBLE
            binding.toolSubtitle.visibility = View.VISIBLE
            invalidateOptionsMenu()
            // Returning false lets SearchView run its default close behaviour after the titles are
            // restored.
            false
        }




        binding.finalRecycler.layoutManager = LinearLayoutManager(this)
        finalListAdapter = FinalAdapter(this)
        binding.finalRecycler.adapter = finalListAdapter

        bookViewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(
                    application
                )
            ).get(
                BookViewModel::class.java
            )
        // Without an "id" extra this loads category 0. The observer runs on every emitted list
        // while the activity is active and ignores null lists.
        bookViewModel.getFinalCat(intent.getIntExtra("id", 0)).observe(this, Observer { list ->
            list?.let {
                finalListAdapter.updateList(it)
                // The title extra must be present or !! throws. Any "*" is removed for display, so
                // "Tales*" shows as "Tales".
                binding.toolTitle.text = intent.getStringExtra("title")!!.replace("*","")
            }
        })
        // A title such as "Tales*" gives "true". The value is ready before any click, because
        // onCreate finishes before input is handled.
        checkStar = (intent.getStringExtra("title")!!.contains("*")).toString()


    }
    /**
     * When no "theme" is stored, "green" is used. Any value outside the four cases leaves the
     * manifest theme unchanged.
     */
    private fun changeTheme() {

        val sharedPref = getSharedPreferences("theme", Context.MODE_PRIVATE)
        when (sharedPref?.getString("theme", "green")) {
            "black" -> {
                setTheme(R.style.AppTheme_Black)
                Log.i("123321", "changed theme to black")
            }
            "white" -> {
                setTheme(R.style.AppTheme_White)

            }
            "green" -> {
                setTheme(R.style.AppTheme_GREEN)

            }
            "cream" -> {
                setTheme( R.style.AppTheme_AMBER)
            }
        }
    }
    /**
     * Black needs no change. White and cream switch to a light status bar, and green gives the
     * root layout a fixed light background.
     */
    private fun changeUI() {
        val sharedPref = getSharedPreferences("theme", Context.MODE_PRIVATE)
        when (sharedPref?.getString("theme", "green")) {
            "black" -> {
            }
            "white" -> {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }
            "green" -> {

                  binding.consL.setBackgroundColor(Color.parseColor("#e0e0e0"))

            }
            "cream" -> {

                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            }
        }
    }

    /**
     * Each tap passes the clicked item's id and title, together with this screen's star flag, to
     * DetailActivity.
     */
    override fun onItemClick(finalItemModel: FinalModel) {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra("id", finalItemModel.id)
        intent.putExtra("title", finalItemModel.title)
        intent.putExtra("checkSubOrFinal", checkStar)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {

        super.onBackPressed()
        finish()
    }
}
