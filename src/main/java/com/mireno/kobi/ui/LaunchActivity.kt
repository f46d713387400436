/*
 * Splash screen that uses the saved "theme" preference to pick the activity theme and the title
 * text colour. It creates the shared BookViewModel and observes allMainCategory with an empty
 * observer, so that LiveData stays active while this screen is shown but its values are ignored. A
 * delayed callback then hands off to MainActivity.
 */
package com.mireno.kobi.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mireno.kobi.R
import com.mireno.kobi.databinding.ActivityLaunchBinding
import com.mireno.kobi.viewModel.BookViewModel

class LaunchActivity : AppCompatActivity() {

    private lateinit var bookViewModel: BookViewModel
    private lateinit var binding: ActivityLaunchBinding
    /**
     * This Handler is created while the activity is being constructed, on the main thread, so
     * posted callbacks run on the main thread.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeTheme()
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeUI()

        // After 600 ms this opens MainActivity and finishes, so Back never returns to this screen.
        // Leaving earlier drops it (see onDestroy).
        handler.postDelayed({

            setTheme(R.style.AppTheme_Black)

            startActivity(Intent(this@LaunchActivity, MainActivity::class.java))
            finish()
        }, 600)


        bookViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
            .get(BookViewModel::class.java)
        bookViewModel.allMainCategory.observe(this, Observer {


        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The title turns white for the black theme and black for the other three. An unrecognised
     * value keeps the layout's colour.
     */
    private fun changeUI() {
        val sharedPref = getSharedPreferences("theme", Context.MODE_PRIVATE)
        when (sharedPref?.getString("theme", "green")) {
            "black" -> {
                binding.title.setTextColor(Color.parseColor("#ffffff"))

            }
            "white" -> {
                binding.title.setTextColor(Color.parseColor("#000000"))

            }
            "green" -> {
                binding.title.setTextColor(Color.parseColor("#000000"))

            }
            "cream" -> {
                binding.title.setTextColor(Color.parseColor("#000000"))

            }
        }
    }

    /**
     * A missing key falls back to "green". Any other unknown value skips setTheme, so the manifest
     * theme applies.
     */
    private fun changeTheme() {
        val sharedPref = getSharedPreferences("theme", Context.MODE_PRIVATE)
        when (sharedPref?.getString("theme", "green")) {
            "black" -> {

                setTheme(R.style.AppTheme_Black)

            }
            "white" -> {

                setTheme(R.style.AppTheme_White)

            }
            "green" -> {

                setTheme(R.style.AppTheme_GREEN)

            }
            "cream" -> {

                setTheme(R.style.AppTheme_AMBER)
            }
        }
    }

}
