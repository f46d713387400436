/*
 * Runs the app's home screen: a three-column grid of categories fed by BookViewModel, a color
 * theme read from the "theme" SharedPreferences file, promo content fetched through
 * RetrofitInstance, a consent-gated AdMob banner, and a bottom navigation bar with an exit sheet.
 * The theme is applied in order: changeTheme runs before the layout is inflated, then changeUI and
 * changeButton recolor the inflated views. Picking a new theme saves it and restarts the activity
 * so that order runs again. The same preferences file also holds the web-link ads flag written
 * after a fetch, and the "lastID"/"title" pair read in onResume. Two coroutines fill the promo
 * fields, which then drive the link cards and the single-ad dialog.
 */
package com.mireno.kobi.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mireno.kobi.R
import com.mireno.kobi.adapter.MainAdapter
import com.mireno.kobi.apiModel.RetrofitInstance
import com.mireno.kobi.databinding.ActivityMainBinding
import com.mireno.kobi.databinding.BottomSheetDialogBinding
import com.mireno.kobi.databinding.HomeSingleAdsDailgBinding
import com.mireno.kobi.model.AdsModel
import com.mireno.kobi.model.MainModel
import com.mireno.kobi.viewModel.BookViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.squareup.picasso.Picasso
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Implements MainAdapter.ItemClickInterface and passes itself to MainAdapter, so taps on grid
 * items arrive in onItemClick.
 */
class MainActivity : AppCompatActivity(), MainAdapter.ItemClickInterface {
    private lateinit var binding: ActivityMainBinding
    /**
     * Inflated again on every bottomSheet call. changeBottomSheetUI reads it, so it must run only
     * after bottomSheet has set it.
     */
    private lateinit var bindingBottomSheet: BottomSheetDialogBinding
    /**
     * Set inside singleAdsDialog and used only there; the theme branch at the end of that method
     * recolors the button it holds.
     */
    private lateinit var dialogBinding: HomeSingleAdsDailgBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var consentInformation: ConsentInformation
    private lateinit var mainAdapter: MainAdapter
    private lateinit var bookViewModel: BookViewModel
    private lateinit var category: ArrayList<MainModel>
    private lateinit var alertDialog: AlertDialog
    /**
     * Holds the last rewarded ad that loaded, or null after a failed load; rewardAds assigns it
     * from its load callback.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * onActivityResult compares against this value and logs any result other than RESULT_OK that
     * comes back under it.
     */
    internal val MY_REQUEST_CODE = 999
    /**
     * These five fields are filled from the first entry returned by getHomeSingleAds.
     * loadPersonalHomeSingleAds and singleAdsDialog read them, and until the fetch succeeds each
     * one stays "".
     */
    private var getAppUrl = ""
    private var adsOnOff = ""
    private var iconUrl = ""
    private var title = ""
    private var shortTitle = ""
    /**
     * These five fields are filled from the first entry returned by getHomeWebSiteAds. Each of the
     * last three feeds one link card: short_title to card 1, app_url to card 2 and icon_url to
     * card 3. Each value is read as "label=link".
     */
    private var webUrlAdsOnOff = ""
    private var webUrlTitle = ""
    private var webUrlShortTitle1 = ""
    private var webUrlApp2 = ""
    private var webUrlIcon3 = ""
    /**
     * Created once in onCreate from the "theme" file. It is shared by the theme buttons and by the
     * web-ads fetch, and each of them calls apply() after writing.
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * This is an instance field, so every new MainActivity, including the one started by a theme
     * change, begins with false and initializes the ads SDK again.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Passed to OneSignal.initWithContext in onCreate.
     */
    val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"



    /**
     * The order matters here. The theme has to be set before inflation, and the view-coloring
     * helpers need the binding. The network fetches and GDPR handling run after the layout is in
     * place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses the same "theme" file that every helper here reads. The editor is kept in a
        // field so that click listeners and coroutines can write through it later.
        val pref = getSharedPreferences("theme", Context.MODE_PRIVATE);
        editor = pref?.edit()
        // setTheme only affects views inflated after it, so this call has to come before
        // ActivityMainBinding.inflate.
        changeTheme();

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both helpers recolor views through binding, so they can only run after setContentView.
        changeUI()
        changeButton()
        checkForAppUpdate()

        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this,ONESIGNAL_APP_ID)
        // This is a fresh scope that is not tied to the activity lifecycle, so the work it
        // launches is not cancelled when the activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            requestNotificationPermission()
        }


        // Three columns per row; MainAdapter supplies the cells.
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        mainAdapter = MainAdapter(this)
        binding.recycler.adapter = mainAdapter
        // AndroidViewModelFactory builds BookViewModel with the Application, and the provider
        // returns the same instance for this activity across configuration changes.
        bookViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
            )
        )[BookViewModel::class.java]

        // Each emission replaces the adapter's whole list. A null emission is ignored, so the grid
        // keeps its previous contents.
        bookViewModel.allMainCategory.observe(this) { list ->
            list?.let {
                mainAdapter.updateList(it)
                Log.e("30111","a"+it)
            }
        }


        // This reads the flag that the web-ads fetch below saved on an earlier launch. The stored
        // value can hide the visit area before this launch's fetch answers. On first launch the
        // value is "", so the area stays visible.
        val preferences = getSharedPreferences("theme", Context.MODE_PRIVATE)
        var adsOnOff = preferences.getString("webUrlAdsOnOff", "")
        if (adsOnOff == "0") {
            binding.visitLayout.visibility = View.GONE
        }


        // Consent handling is started here. The banner loads only once consent allows ad requests.
        implementGdpr()
        // With neither Wi-Fi nor cellular available, the visit area is hidden whatever the stored
        // flag says.
        if (!checkForInternet(this)) {
            binding.visitLayout.visibility = View.GONE
        }

        // The outer try only covers starting the coroutine. Network and HTTP failures inside it
        // are caught by the inner catches, which log the error and end the coroutine early.
        try {
            // launchWhenCreated suspends the block while the lifecycle is below CREATED. The block
            // is cancelled when the activity is destroyed.
            lifecycleScope.launchWhenCreated {
                val response = try {
                    RetrofitInstance.api.getHomeWebSiteAds()
                } catch (e: IOException) {
                    Log.e(ContentValues.TAG, "IOException, you might not have internet connection")
                    return@launchWhenCreated
                } catch (e: HttpException) {
                    Log.e(ContentValues.TAG, "HttpException, unexpected response")
                    return@launchWhenCreated
                }
                // Both checks must hold: a 2xx status, and a body whose data list is neither null
                // nor empty.
                if (response.isSuccessful && !response.body()?.data.isNullOrEmpty()) {
                    // Reads only the first entry of data. A non-2xx reply, an empty body or an
                    // empty data list leaves every field at "" and nothing is shown.
                    webUrlAdsOnOff = response.body()!!.data[0].ads_off
                    webUrlTitle = response.body()!!.data[0].title
                    webUrlShortTitle1 = response.body()!!.data[0].short_title
                    webUrlApp2 = response.body()!!.data[0].app_url
                    webUrlIcon3 = response.body()!!.data[0].icon_url
                    // The cards are configured from the fields just set, then the flag is saved
                    // for the check at the top of the next onCreate.
                    loadPersonalHomeWebLinkAds()
                    editor?.putString("webUrlAdsOnOff", webUrlAdsOnOff)
                    editor?.apply()
                } else {
                    Log.e(ContentValues.TAG, "Response not successful")
                }
            }
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        // This is the same fetch pattern as above, but for the single-ad dialog. The two
        // coroutines run independently, and either one can finish first.
        try {
            lifecycleScope.launchWhenCreated {
                val response = try {
                    RetrofitInstance.api.getHomeSingleAds()
                } catch (e: IOException) {
                    Log.e(ContentValues.TAG, "IOException, you might not have internet connection")
                    return@launchWhenCreated
                } catch (e: HttpException) {
                    Log.e(ContentValues.TAG, "HttpException, unexpected response")
                    return@launchWhenCreated
                }
                // As above, only the first entry of data is used. A failure leaves the fields at
                // "" and no dialog is shown.
                if (response.isSuccessful && !response.body()?.data.isNullOrEmpty()) {
                    getAppUrl = response.body()!!.data[0].app_url
                    // The qualifier is needed here because the local adsOnOff declared earlier in
                    // onCreate would otherwise be assigned instead of the field.
                    this@MainActivity.adsOnOff = response.body()!!.data[0].ads_off
                    iconUrl = response.body()!!.data[0].icon_url
                    title = response.body()!!.data[0].title
                    shortTitle = response.body()!!.data[0].short_title
                    // The dialog is shown only if the fetched flag is "1" and AdsModel.isShow is
                    // still true.
                    loadPersonalHomeSingleAds()

                } else {
                    Log.e(ContentValues.TAG, "Response not successful")
                }
            }
        } catch (e: Exception) {
            Log.e("error", "" + e)
        }

        category = ArrayList()
        // Each theme button saves its choice, starts a fresh MainActivity and finishes this one.
        // The new instance then reads the saved theme in changeTheme before inflating. apply()
        // writes asynchronously, but the in-memory value is already updated when the new activity
        // reads it.
        binding.greenBtn.setOnClickListener {
            editor?.putString("theme", "green")
            editor?.apply()
            setTheme(R.style.AppTheme_GREEN)
            val refresh = Intent(this, MainActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            finish()
        }

        // Unlike the green button, the white, cream and black buttons also start loading a
        // rewarded ad before finishing.
        binding.white.setOnClickListener {
            editor?.putString("theme", "white")
            editor?.apply()
            setTheme(R.style.AppTheme_White)
            val refresh = Intent(this, MainActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            rewardAds()
            finish()

        }

        binding.cream.setOnClickListener {
            editor?.putString("theme", "cream")
            editor?.apply()
            setTheme(R.style.AppTheme_AMBER)
            val refresh = Intent(this, MainActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            rewardAds()
            finish()
        }

        binding.black.setOnClickListener {
            editor?.putString("theme", "black")
            editor?.apply()
            setTheme(R.style.AppTheme_Black)
            val refresh = Intent(this, MainActivity::class.java)
            refresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(refresh)
            rewardAds()
            finish()
        }

        // The listener returns true for every item, so any tapped item is shown as selected.
        binding.bottomNavigationView.setOnItemSelectedListener{item ->
            when (item.itemId) {
                // The home item does nothing, because this screen is already home.
                R.id.homeID -> {}
                R.id.exit -> {
                    // The exit item opens the same bottom sheet that back navigation shows when
                    // online.
                    bottomSheet()
                }
                R.id.more_apps -> {
                    moreApps()
                }
                // The privacy screen opens only when checkForInternet reports Wi-Fi or cellular.
                // Otherwise a short toast is shown.
                R.id.privecy -> {
                        if (checkForInternet(this)){
                            privacyLink()
                        }else{
                            Toast.makeText(this,"ইন্টারনেট লাহবে",Toast.LENGTH_SHORT).show()
                        }


                }
                // The rate item starts SubActivity with no extras, whereas onItemClick passes
                // mainID and title to it.
                R.id.rate -> {
                    val intent = Intent(this, SubActivity::class.java)
                    startActivity(intent)
                }

            }
            true
        }
    }

    /**
     * This asks the consent SDK to refresh its status. On success it shows the consent form only
     * if one is required, then starts ads if they are allowed. The check at the end also uses the
     * status saved from an earlier session, so ads can start before the refresh returns.
     */
    private fun implementGdpr() {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params, {
            // This callback runs after the form is dismissed, or right away when no form is
            // needed. An error is logged, and canRequestAds is checked either way.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                loadAndShowError?.let {
                    Log.w("TAG", String.format("%s: %s", it.errorCode, it.message))
                }
                if (consentInformation.canRequestAds()) {
                    initializeMobileAdsSdk()
                }
            }
        }, {
            // If the status refresh fails, the error is only logged. The synchronous check below
            // still decides whether ads start.
            Log.w("TAG", String.format("%s: %s", it.errorCode, it.message))
        })
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    /**
     * The "lastID" and "title" keys are read but not written in this class. The button is
     * refreshed on every resume. The title default is "1", so if only lastID is stored (for
     * example 12), the button still shows "Continue: 1".
     */
    override fun onResume() {
        super.onResume()
        val pref = getSharedPreferences("theme", Context.MODE_PRIVATE)
        val id = pref.getInt("lastID", -1)
        val title = pref.getString("title", "1")

        if (id != -1 && !title.isNullOrEmpty()) {
            binding.lastReadBtn.visibility = View.VISIBLE
            // The listener is replaced on each resume, so it captures the id and title read this
            // time.
            binding.lastReadBtn.setOnClickListener {
                val intent = Intent(this, DetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("title", title.toString())
                startActivity(intent)

            }
            binding.lastReadBtn.text = "Continue: $title"


        } else {
            binding.lastReadBtn.visibility = View.GONE

        }

    }

    /**
     * The update check runs asynchronously, and only a success listener is attached. If the query
     * fails, nothing here reacts.
     */
    private fun checkForAppUpdate() {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        // Returns a task that delivers the current update info.
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // AppUpdateInfoHandler starts the IMMEDIATE flow when the store offers one. Its result
        // comes back to onActivityResult under MY_REQUEST_CODE.
        appUpdateInfo.addOnSuccessListener(AppUpdateInfoHandler(appUpdateManager, this))
    }


    /**
     * Only results carrying MY_REQUEST_CODE are examined. A non-OK result is logged, and nothing
     * else changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("MY_APP", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * A new dialog and binding are built on every call. The sheet's banner starts loading before
     * the dialog is shown. Exit finishes the activity, Rate opens the store page, and No just
     * dismisses the sheet.
     */
    private fun bottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)
        bindingBottomSheet = BottomSheetDialogBinding.inflate(layoutInflater, null, false)
        val adRequest2 = AdRequest.Builder().build()
        bindingBottomSheet.adView2.loadAd(adRequest2)
            bindingBottomSheet.sheetExit.setOnClickListener {
                finish()
            }
            bindingBottomSheet.sheetRate.setOnClickListener {
                rateUs()
            }
            bindingBottomSheet.sheetNo.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.apply {
                setCancelable(true)
                setContentView(bindingBottomSheet.root)
                show()
            }
        // This must run after the binding above is inflated. It recolors the sheet after show(),
        // using the saved theme.
        changeBottomSheetUI()
    }
    /**
     * Each saved theme maps to text colors and a button background. A value outside the four known
     * names leaves the layout's own colors.
     */
    private fun changeBottomSheetUI() {

        val pref =
            this.getSharedPreferences("theme", AppCompatActivity.MODE_PRIVATE)
        if (pref != null) {
            val selectedTheme = pref.getString("theme", "green")
            when (selectedTheme) {
                "green" -> {
                    bindingBottomSheet.sheetTitle.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetMessage.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetNo.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetRate.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetExit.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetNo.setBackgroundResource(R.drawable.btn_sheet_bg_green)
                    bindingBottomSheet.sheetRate.setBackgroundResource(R.drawable.btn_sheet_bg_green)
                    bindingBottomSheet.sheetExit.setBackgroundResource(R.drawable.btn_sheet_bg_green)

                }
                "white" -> {
                    bindingBottomSheet.sheetTitle.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetMessage.setTextColor(Color.parseColor("#000000"))
                     bindingBottomSheet.sheetNo.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetRate.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetExit.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetExit.setBackgroundResource(R.drawable.btn_sheet_bg_black)
                    bindingBottomSheet.sheetNo.setBackgroundResource(R.drawable.btn_sheet_bg_black)
                    bindingBottomSheet.sheetRate.setBackgroundResource(R.drawable.btn_sheet_bg_black)
                }
                "cream" -> {
                    bindingBottomSheet.sheetTitle.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetMessage.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetNo.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetRate.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetExit.setTextColor(Color.parseColor("#000000"))
                    bindingBottomSheet.sheetExit.setBackgroundResource(R.drawable.btn_sheet_bg_cream)
                    bindingBottomSheet.sheetNo.setBackgroundResource(R.drawable.btn_sheet_bg_cream)
                    bindingBottomSheet.sheetRate.setBackgroundResource(R.drawable.btn_sheet_bg_cream)
                }
                "black" -> {
                    bindingBottomSheet.sheetTitle.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetMessage.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetNo.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetRate.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetExit.setTextColor(Color.parseColor("#ffffff"))
                    bindingBottomSheet.sheetNo.setBackgroundResource(R.drawable.btn_sheet_bg)
                    bindingBottomSheet.sheetRate.setBackgroundResource(R.drawable.btn_sheet_bg)
                    bindingBottomSheet.sheetExit.setBackgroundResource(R.drawable.btn_sheet_bg)
                                   }
            }
        }
    }


    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller gets past this check. The
        // synchronous check in implementGdpr and the consent callback can both reach here in one
        // launch, and the SDK must be initialized and the banner loaded only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // The SDK is initialized and the main banner is requested in one step, so the banner never
        // loads before initialization.
        MobileAds.initialize(this)
        val adRequest = AdRequest.Builder().build()
        binding.bannerMain.loadAd(adRequest)
    }

    /**
     * The ad is shown as soon as it loads. The reward callback is empty, so earning the reward
     * changes nothing here. A failed load only clears rewardedAd.
     */
    private fun rewardAds() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this, getString(R.string.rewarded_ads),
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    rewardedAd?.show(this@MainActivity) { }
                }
            })
    }

    private fun moreApps() {
        // The target comes from the moreAppsLink string resource and is opened with ACTION_VIEW by
        // whatever app handles it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.moreAppsLink)))
        startActivity(intent)
    }

    private fun privacyLink() {
        val intent = Intent(this, PrivacyActivity::class.java)
        startActivity(intent)

    }

    /**
     * The market: scheme is tried first. If no app handles it, ActivityNotFoundException triggers
     * the web store page for the same package name.
     */
    private fun rateUs() {
        val uri = "market://details?id=" + packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName
                    )
                )
            )
        }

    }

    /**
     * This does something only when the fetched flag is "1". A field equal to "." hides its card.
     * Otherwise the text before the first "=" becomes the label and the text after it becomes the
     * link. For example, "Blog=page" shows "Blog" and opens "page".
     */
    private fun loadPersonalHomeWebLinkAds() {
        if (webUrlAdsOnOff == "1") {
            if (webUrlShortTitle1 == ".") {
                binding.cardView1.visibility = View.GONE
            }
            if (webUrlApp2 == ".") {
                binding.cardView2.visibility = View.GONE
            }
            if (webUrlIcon3 == ".") {
                binding.cardView3.visibility = View.GONE
            }

            // split("=")[0] is the whole string when it has no "=", so a "." value still sets the
            // hidden card's text to ".".
            binding.txtWebLink1.text = webUrlShortTitle1.split("=")[0]
            binding.txtWebLink2.text = webUrlApp2.split("=")[0]
            binding.txtWebLink3.text = webUrlIcon3.split("=")[0]

            // Each listener splits the field again when clicked, so it uses whatever value the
            // field holds at that moment.
            binding.linearLayout1.setOnClickListener {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(webUrlShortTitle1.split("=")[1])
                    )
                )
            }
            binding.linearLayout2.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrlApp2.split("=")[1])))
            }
            binding.linearLayout3.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrlIcon3.split("=")[1])))
            }
        }
    }

    /**
     * The dialog needs both the fetched flag "1" and AdsModel.isShow true. singleAdsDialog sets
     * isShow to false, so later calls skip the dialog until something sets it back to true.
     */
    private fun loadPersonalHomeSingleAds() {
        if (adsOnOff == "0") {

        }
        if (adsOnOff == "1") {
            if (AdsModel.isShow) {
                singleAdsDialog()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun singleAdsDialog() {
        // This builds the dialog with the CustomAlertDialog style. It fills the title, description
        // and banner from the single-ad fields, then picks the install button's text color from
        // the saved theme.
        alertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            .create()
            dialogBinding = HomeSingleAdsDailgBinding.inflate(layoutInflater)
            alertDialog.setView(dialogBinding.root)

            //set data

            dialogBinding.txtTitle.text = title
            dialogBinding.txtDiscription.text = shortTitle
            dialogBinding.txtTitle.text = title
            // Picasso loads the icon asynchronously, so the image can appear after the dialog is
            // already visible.
            Picasso.get().load(iconUrl).into(dialogBinding.imgBanner)

            // A short title of exactly "." hides the description instead of showing the dot.
            if (shortTitle == ".") {
                dialogBinding.txtDiscription.visibility = View.GONE
            }
            // The install button opens the fetched app URL with ACTION_VIEW, then closes the
            // dialog.
            dialogBinding.btnInstall.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getAppUrl)))
                alertDialog.dismiss()
            }
            dialogBinding.imgClose.setOnClickListener {
                alertDialog.dismiss()
            }

        val pref =
            this.getSharedPreferences("theme", AppCompatActivity.MODE_PRIVATE)

        if (pref != null) {
            // Only the install button's text color depends on the theme: white on green and black,
            // black on white and cream.
            val selectedTheme = pref.getString("theme", "green")
            when (selectedTheme) {
                "green" -> {

                    dialogBinding.btnInstall.setTextColor(Color.parseColor("#ffffff"))

                }
                "white" -> {

                    dialogBinding.btnInstall.setTextColor(Color.parseColor("#000000"))

                }
                "cream" -> {

                    dialogBinding.btnInstall.setTextColor(Color.parseColor("#000000"))

                }
                "black" -> {
                    dialogBinding.btnInstall.setTextColor(Color.parseColor("#ffffff"))

                }
            }
        }

            // Touching outside does not close the dialog, so the close image and the install
            // button are the ways to dismiss it.
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show()
            // isShow is cleared right after showing, which is what keeps the dialog to one
            // appearance.
            AdsModel.isShow = false

    }


    /**
     * This maps the saved name to a style, with green as the default. An unrecognized value calls
     * no setTheme, so the activity keeps the theme it was launched with.
     */
    private fun changeTheme() {
        val pref =
            this.getSharedPreferences("theme", AppCompatActivity.MODE_PRIVATE)
        if (pref != null) {
            val selectedTheme = pref.getString("theme", "green")
            when (selectedTheme) {
                "green" -> {
                    setTheme(R.style.AppTheme_GREEN)
                }
                "black" -> {
                    setTheme(R.style.AppTheme_Black)
                }
                "white" -> {
                    setTheme(R.style.AppTheme_White);
                }
                "cream" -> {
                    setTheme(R.style.AppTheme_AMBER)
                }

            }
        }
    }

    /**
     * This marks the saved theme's swatch with a check icon and recolors the toolbar title, the
     * menu icon and the bottom navigation bar.
     */
    private fun changeButton() {
        val pref =
            this.getSharedPreferences("theme", AppCompatActivity.MODE_PRIVATE)
        if (pref != null) {
            val selectedTheme = pref.getString("theme", "green")
            when (selectedTheme) {
                "green" -> {

                    binding.toolTitle.setTextColor(Color.parseColor("#000000"))
                    binding.greenBtn.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_24))
                    // Every color in the paired array is the same, so the icons and labels keep
                    // one color in every state.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    val colors = intArrayOf(
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    )

                    val navigationViewColorStateList = ColorStateList(states, colors)

                    binding.bottomNavigationView.itemIconTintList = navigationViewColorStateList
                    binding.bottomNavigationView.itemTextColor = navigationViewColorStateList

                    binding.bottomNavigationView.setBackgroundColor(Color.parseColor("#085A81"));


                }
                "white" -> {
                    // Light themes use the black check and menu icons so they stay visible on the
                    // light bar.
                    binding.white.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_24_black))
                    binding.menu2.setImageResource(R.drawable.ic_baseline_menu_black)
                    binding.toolTitle.setTextColor(Color.BLACK)
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    val colors = intArrayOf(
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000")
                    )

                    val navigationViewColorStateList = ColorStateList(states, colors)

                    binding.bottomNavigationView.itemIconTintList = navigationViewColorStateList
                    binding.bottomNavigationView.itemTextColor = navigationViewColorStateList
                    binding.bottomNavigationView.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                "cream" -> {
                    binding.cream.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_24_black))
                    binding.menu2.setImageResource(R.drawable.ic_baseline_menu_black)
                    binding.toolTitle.setTextColor(Color.BLACK)
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    val colors = intArrayOf(
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000"),
                        Color.parseColor("#000000")
                    )

                    val navigationViewColorStateList = ColorStateList(states, colors)

                    binding.bottomNavigationView.itemIconTintList = navigationViewColorStateList
                    binding.bottomNavigationView.itemTextColor = navigationViewColorStateList

                    binding.bottomNavigationView.setBackgroundColor(Color.parseColor("#fff3e0"));
                }
                "black" -> {

                    Log.i("123321", "black");
                    setTheme(R.style.AppTheme_Black)
                    binding.black.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_check_24))
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_enabled),
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_pressed)
                    )

                    val colors = intArrayOf(
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff")
                    )

                    val navigationViewColorStateList = ColorStateList(states, colors)

                    binding.bottomNavigationView.itemIconTintList = navigationViewColorStateList
                    binding.bottomNavigationView.itemTextColor = navigationViewColorStateList

                    binding.bottomNavigationView.setBackgroundColor(Color.parseColor("#424242"));
                }
            }
        }
    }

    /**
     * This colors the three visit cards (icon, "visit" text, link text and background) to match
     * the saved theme.
     */
    private fun changeUI() {
        val pref =
            this.getSharedPreferences("theme", AppCompatActivity.MODE_PRIVATE)
        if (pref != null) {
            val selectedTheme = pref.getString("theme", "green")
            when (selectedTheme) {
                "green" -> {
                    binding.imageView1.setImageResource(R.drawable.visit_white)
                    binding.imageView2.setImageResource(R.drawable.visit_white)
                    binding.imageView3.setImageResource(R.drawable.visit_white)

                    binding.txtVisit1.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink1.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout1.setBackgroundColor(Color.parseColor("#085A81"))

                    binding.txtVisit2.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink2.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout2.setBackgroundColor(Color.parseColor("#085A81"))

                    binding.txtVisit3.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink3.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout3.setBackgroundColor(Color.parseColor("#085A81"))

                }
                "white" -> {
                    // The light status bar flag switches the status bar icons to dark ones so they
                    // show on the light white and cream backgrounds.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    binding.linearLayout1.setBackgroundColor(Color.BLACK)
                    binding.txtVisit1.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink1.setTextColor(Color.parseColor("#000000"))

                    binding.linearLayout1.setBackgroundColor(Color.parseColor("#ffffff"))

                    binding.txtVisit2.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink2.setTextColor(Color.parseColor("#000000"))

                    binding.linearLayout2.setBackgroundColor(Color.parseColor("#ffffff"))

                    binding.txtVisit3.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink3.setTextColor(Color.parseColor("#000000"))
                    binding.linearLayout3.setBackgroundColor(Color.parseColor("#ffffff"))

                }
                "cream" -> {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                    binding.txtVisit1.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink1.setTextColor(Color.parseColor("#000000"))

                    binding.linearLayout1.setBackgroundColor(Color.parseColor("#fff3e0"))

                    binding.txtVisit2.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink2.setTextColor(Color.parseColor("#000000"))

                    binding.linearLayout2.setBackgroundColor(Color.parseColor("#fff3e0"))

                    binding.txtVisit3.setTextColor(Color.parseColor("#000000"))
                    binding.txtWebLink3.setTextColor(Color.parseColor("#000000"))

                    binding.linearLayout3.setBackgroundColor(Color.parseColor("#fff3e0"))

                }
                "black" -> {
                    binding.imageView1.setImageResource(R.drawable.visit_white)
                    binding.imageView2.setImageResource(R.drawable.visit_white)
                    binding.imageView3.setImageResource(R.drawable.visit_white)
                    binding.txtVisit1.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink1.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout1.setBackgroundColor(Color.parseColor("#424242"))

                    binding.txtVisit2.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink2.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout2.setBackgroundColor(Color.parseColor("#424242"))

                    binding.txtVisit3.setTextColor(Color.parseColor("#ffffff"))
                    binding.txtWebLink3.setTextColor(Color.parseColor("#ffffff"))
                    binding.linearLayout3.setBackgroundColor(Color.parseColor("#424242"))
                }

            }
        }
    }

    private fun showDialog() {
        // This builds an email intent with a subject made from the app name. setPackage limits it
        // to a single mail app package.
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        email.putExtra(Intent.EXTRA_SUBJECT, "মন্তব্য : " + getString(R.string.app_name))
        email.putExtra(Intent.EXTRA_CC, "feedback@app.example")


        //need this to prompts email client only
        email.type = "text/html"
        email.setPackage("com.google.android.gm")
        startActivity(Intent.createChooser(email, "Send mail"))
    }

    /**
     * When online, back opens the exit sheet and the activity stays open. When offline, the
     * default back handling runs, followed by finish().
     */
    override fun onBackPressed() {

        //Show exit dialog

        if (checkForInternet(this)) {
            bottomSheet()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Only Wi-Fi or cellular transport counts as connected. A network with only another transport,
     * such as ethernet, returns false. The check looks at transports only, not at whether the
     * internet is reachable.
     */
    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }


    /**
     * This routes a tapped item by its title. A "*" goes to FinalActivity, a "#" goes to
     * DetailActivity, and anything else goes to SubActivity. "*" is tested first, so a title like
     * "A*#" opens FinalActivity. SubActivity receives the id as "mainID", while the other two
     * receive it as "id".
     */
    override fun onItemClick(mainItemModel: MainModel) {

        if (mainItemModel.title.contains("*")) {
            val intent = Intent(this, FinalActivity::class.java)
            intent.putExtra("id", mainItemModel.id)
            intent.putExtra("title", mainItemModel.title)
            intent.putExtra("main", "main")
            startActivity(intent)
        } else if (mainItemModel.title.contains("#")) {
            val intent = Intent(this, DetailActivity::class.java)
            intent.putExtra("id", mainItemModel.id)
            intent.putExtra("title", mainItemModel.title)
            intent.putExtra("main","main")
            startActivity(intent)
        } else {
            val intent = Intent(this, SubActivity::class.java)
            intent.putExtra("mainID", mainItemModel.id)
            intent.putExtra("title", mainItemModel.title)
            intent.putExtra("main","main")
            startActivity(intent)

        }
    }


}
