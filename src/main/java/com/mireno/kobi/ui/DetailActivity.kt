/*
 * Shows one text entry in a scrollable reader with adjustable font size and line spacing, a colour
 * theme, a banner ad and a once-a-day prompt offering a rewarded video ad. Reader settings,
 * per-entry scroll offsets and the last opened id live in the "theme" preferences, while the date
 * the prompt was last rewarded lives in "DialogPrefs". onCreate applies the theme before
 * inflating, wires the controls, observes the entry from BookViewModel and posts the prompt one
 * minute later on a Handler. The prompt runs scheduleDialog, showAlertDialog, displayDialog and
 * showRewardedAd in turn; a reward saves today's date and reposts it a day later, and onDestroy
 * drops anything still pending.
 */
package com.mireno.kobi.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.mireno.kobi.R
import com.mireno.kobi.databinding.ActivityDetailBinding
import com.mireno.kobi.viewModel.BookViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class DetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityDetailBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var bookViewModel: BookViewModel
    /**
     * Shared by the font bar, line bar and reset button; it is created in onCreate, so callers use
     * safe calls.
     */
    var editor: SharedPreferences.Editor? = null
    /**
     * True while the menu is hidden; each tap on btn flips it together with the menu's visibility.
     */
    private var click = true
    /**
     * Last vertical offset seen by the scroll listener, written again in onDestroy.
     */
    private var scrollY = 0
    /**
     * Starts at 0 and becomes the loaded entry's id; it is the preference key for that entry's
     * scroll offset, so offsets saved before the data arrives land under "0".
     */
    var id = 0
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var handler: Handler
    private val delayOneMinute = 60000L // 1 minute in milliseconds
    private var loadingDialog: LoadingDialogFragment? = null
    private val delayFiveSeconds = 5000L
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private val delayOneDay = 24 * 60 * 60 * 1000L
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme only affects views inflated after it, so the theme must be set before the
        // binding is inflated.
        changeTheme()
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeUI()
        handler = Handler()
        val themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE)

        // Every scroll change writes the offset under the current id plus "lastID", so the
        // position survives even without onDestroy.
        binding.scroll.viewTreeObserver.addOnScrollChangedListener {
            scrollY = binding.scroll.scrollY
            val editor: SharedPreferences.Editor = getSharedPreferences("theme", Context.MODE_PRIVATE).edit()
            editor.putInt(id.toString(), scrollY)
            editor.putInt("lastID",id)
            editor.apply()
        }

        val adRequest = AdRequest.Builder().build()
        binding.adViewDetails.loadAd(adRequest)

        // Back button
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        // Set the title
        binding.toolTitle.text = intent.getStringExtra("title")!!.replace("#", "")

        // Restore saved font size and line spacing
        editor = themePrefs.edit()
        // The stored font value is used directly as the text size in sp and as the bar's progress,
        // so a stored 15 gives 15sp.
        binding.text.textSize = themePrefs.getInt("font", 15).toFloat()
        binding.font.progress = themePrefs.getInt("font", 15)
        // The extra spacing is 6 dp. The multiplier is stored in tenths, so a
        // stored 10 gives 1.0 and 15 gives 1.5.
        binding.text.setLineSpacing(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics),
            themePrefs.getInt("line", 10) / 10f
        )
        binding.line.progress = themePrefs.getInt("line", 10)
        // Setting each bar's progress can fire its change listener, which writes the same defaults
        // a second time.
        binding.reset.setOnClickListener {
            binding.font.progress = 15
            binding.line.progress = 10
            binding.text.textSize = 15f
            editor?.putInt("font", 15)?.apply()
            binding.text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics), 1f)
            editor?.putInt("line", 10)?.apply()
        }

        // Hide the Menu
        binding.menu.visibility = View.GONE
        binding.btn.setOnClickListener {
            if (click) {
                binding.menu.visibility = View.VISIBLE
                click = false
            } else {
                binding.menu.visibility = View.GONE
                click = true
            }
        }

        // Font size and line spacing controls
        binding.font.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Listeners are attached only after the stored values are restored above, so that
            // restore does not write back; from here on every change is applied and saved at once,
            // whether or not the user made it.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.text.textSize = progress.toFloat()
                editor?.putInt("font", progress)
                editor?.apply()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.line.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress 12 gives a multiplier of 1.2 and progress 0 gives 0.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.text.setLineSpacing(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics),
                    progress / 10f
                )
                editor?.putInt("line", progress)
                editor?.apply()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Set text color
        val theme = themePrefs.getString("theme", "green")
        // Only the light themes force black text; "black" keeps the layout's own text colour.
        if (theme == "white" || theme == "cream" || theme == "green") {
            binding.text.setTextColor(Color.BLACK)
        }

        // Initializing the ViewModel
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        // The provider is scoped to this activity, so the same BookViewModel is returned after a
        // configuration change.
        bookViewModel = ViewModelProvider(this, factory)[BookViewModel::class.java]

        lifecycleScope.launch {
            // This local id comes from the intent and shadows the field; the field is set only
            // once data arrives.
            val id = intent.getIntExtra("id", 0)
            bookViewModel.getDetailsText(id).observe(this@DetailActivity) { data ->
                if (data != null) {
                    binding.text.text = data.txtDetails
                    this@DetailActivity.id = data.id
                    // Posting waits until the new text is laid out; scrolling earlier would be
                    // clamped to the old, shorter content.
                    binding.text.post {
                        // scroll to the saved position
                        val scrollPosition: Int = themePrefs.getInt(this@DetailActivity.id.toString(), 0)
                        binding.scroll.scrollTo(0, scrollPosition)
                    }
                } else {
                    binding.text.text = "Details not found"
                }
            }
        }

        // Still reads the key for the field's initial id, because LiveData delivers only once the
        // activity is started.
        Log.i("123321", "124:" + themePrefs.getInt(id.toString(), 0))

        sharedPreferences = getSharedPreferences("DialogPrefs", Context.MODE_PRIVATE)

        // Schedule the first dialog to show after one minute
        scheduleDialog(delayOneMinute)

    }

    //Theme System
    private fun changeTheme() {
        val theme = getSharedPreferences("theme", Context.MODE_PRIVATE)
        val color = theme.getString("theme", "green")
        // A name outside these four leaves the activity's default theme in place.
        when (color) {
            "white" -> setTheme(R.style.AppTheme_White)
            "cream" -> setTheme(R.style.AppTheme_AMBER)
            "green" -> setTheme(R.style.AppTheme_GREEN)
            "black" -> setTheme(R.style.AppTheme_Black)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val adRequest = AdRequest.Builder().build()

        // The ad loads asynchronously; super.onBackPressed and finish run right away without
        // waiting for it.
        InterstitialAd.load(this, getString(R.string.interstitialAdsAdmob), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd
                if (mInterstitialAd != null) {
                    mInterstitialAd!!.show(this@DetailActivity)
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }
        })

        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A prompt still waiting goes with the screen.
        handler.removeCallbacksAndMessages(null)
        // Only an extra equal to "false" saves the offset, last id and trimmed title; a missing
        // extra or any other value skips it.
        val checkSubOrFinal = intent.getStringExtra("checkSubOrFinal")
        if(checkSubOrFinal == "false"){
            val themePrefs = getSharedPreferences("theme", Context.MODE_PRIVATE)
            val myEdit = themePrefs.edit()
            myEdit.putInt(id.toString(), scrollY)
            myEdit.putInt("lastID",id)
            myEdit.putString("title", binding.toolTitle.text.toString().trim())
            myEdit.apply()
        }

        Log.i("123321", "distroy")
    }

    //Theme System
    private fun changeUI() {
        val theme = getSharedPreferences("theme", Context.MODE_PRIVATE)
        val color = theme.getString("theme", "green")
        // White and cream want dark status bar icons on a light background; green and black leave
        // the flags unchanged.
        when (color) {
            "white" -> window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            "cream" -> window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            "green" -> {}
            "black" -> {}
        }
    }

    private fun showAlertDialog() {
        // Loading takes time, so the date is checked again when the ad arrives and the prompt is
        // skipped if today was already recorded meanwhile.
        if (shouldShowDialogToday()) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(this, getString(R.string.rewarded_ads), adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load leaves rewardedAd null, so no prompt appears and nothing
                        // reschedules it here.
                        rewardedAd = null
                        loadingDialog?.dismissSafely()
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        loadingDialog?.dismissSafely()
                        rewardedAd = ad
                        if(shouldShowDialogToday()) {
                            displayDialog()
                        }
                    }
                })
        }
    }

    private fun displayDialog() {
        // Skips building a second dialog while one is already on screen.
        if (alertDialog == null || !alertDialog!!.isShowing) {
            alertDialog = MaterialAlertDialogBuilder(this)
                .setTitle("\u09ac\u09bf\u09b0\u0995\u09cd\u09a4\u09bf\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09c1\u0983\u0996\u09bf\u09a4")
                .setMessage("\u09aa\u09a0\u09a8 \u0985\u09ad\u09bf\u099c\u09cd\u099e\u09a4\u09be \u09a8\u09bf\u09b0\u09cd\u09ac\u09bf\u0998\u09cd\u09a8 \u09b0\u09be\u0996\u09a4\u09c7 \u098f\u09ac\u0982 \u0985\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09aa\u09b0\u09bf\u099a\u09be\u09b2\u09a8\u09be\u09df \u09b8\u09b9\u09be\u09df\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09aa\u09cd\u09b0\u09a4\u09bf\u09a6\u09bf\u09a8 \u09ae\u09be\u09a4\u09cd\u09b0 \u098f\u0995\u099f\u09bf \u09b8\u0982\u0995\u09cd\u09b7\u09bf\u09aa\u09cd\u09a4 \u09ad\u09bf\u09a1\u09bf\u0993 \u09ac\u09bf\u099c\u09cd\u099e\u09be\u09aa\u09a8 \u09a6\u09c7\u0996\u09be\u09b0 \u0985\u09a8\u09c1\u09b0\u09cb\u09a7 \u0995\u09b0\u09be \u09b9\u099a\u09cd\u099b\u09c7\u0964 \u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09b9\u09af\u09cb\u0997\u09bf\u09a4\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09a8\u09cd\u09a4\u09b0\u09bf\u0995 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0964")
                .setPositiveButton("Continue with AD") { dialog, _ ->
                    showRewardedAd()
                    dialog.dismiss()
                }
                .setCancelable(false)
                .setNegativeButton("No") { dialog, _ ->
                    onBackPressed()
                    dialog.dismiss()
                }
                .create()

            // Show the dialog only once a rewarded ad is loaded
            if (rewardedAd != null && alertDialog != null) {
                alertDialog?.show()
            }
        }
    }

    private fun scheduleDialog(delayMillis: Long) {
        // The runnable runs once after the delay; it is posted on the Handler created in onCreate,
        // whose looper is the main thread's.
        handler.postDelayed({
            showAlertDialog()
        }, delayMillis)
    }

    private fun rescheduleDialog(delayMillis: Long) {
        // Clearing every pending post first leaves exactly one prompt timer on this handler.
        handler.removeCallbacksAndMessages(null)
        scheduleDialog(delayMillis)
    }

    private fun shouldShowDialogToday(): Boolean {
        // With nothing saved yet, the stored value cannot match a formatted date, so the prompt is
        // due.
        val lastShownDate = sharedPreferences.getString("lastDialogDate", "")
        val currentDate = getCurrentDate()
        return lastShownDate != currentDate

    }

    private fun saveCurrentDate() {
        val editor = sharedPreferences.edit()
        editor.putString("lastDialogDate", getCurrentDate())
        editor.apply()
    }

    private fun getCurrentDate(): String {
        // The comparison works by calendar day in the device's locale and time zone, so a reward
        // recorded late one evening lets the prompt show again right after midnight even though
        // the reposted timer waits a full day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }


    /**
     * Assigned by the load callback in showAlertDialog; displayDialog shows the prompt only when
     * this is set.
     */
    private var rewardedAd: RewardedAd? = null

    private fun showRewardedAd() {
        // Nothing happens when no ad is loaded; the lambda runs only once the user earns the
        // reward, which records today and pushes the next prompt a day out.
        rewardedAd?.show(this) {

            saveCurrentDate()
            rescheduleDialog(delayOneDay)
        }
    }
}
