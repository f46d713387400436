package com.mireno.kobi;

public final class R {
  private R() {}

  public static final class anim {
    public static int item_animation_fall_down = 0x7f01001d;

    public static int layout_animation = 0x7f01001e;

    private anim() {}
  }

  public static final class array {
    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;

    public static int colorAccent = 0x7f060034;

    public static int colorPrimary = 0x7f060035;

    public static int colorPrimaryDark = 0x7f060036;

    public static int primaryColorAmber = 0x7f060302;

    public static int primaryColorBlack = 0x7f060303;

    public static int primaryColorBlue = 0x7f060304;

    public static int primaryColorBlueGray = 0x7f060305;

    public static int primaryColorCyan = 0x7f060306;

    public static int primaryColorDeepOrange = 0x7f060307;

    public static int primaryColorDeepPurple = 0x7f060308;

    public static int primaryColorGreen = 0x7f060309;

    public static int primaryColorIndigo = 0x7f06030a;

    public static int primaryColorLightBlue = 0x7f06030b;

    public static int primaryColorLightGreen = 0x7f06030c;

    public static int primaryColorLime = 0x7f06030d;

    public static int primaryColorOrange = 0x7f06030e;

    public static int primaryColorPink = 0x7f06030f;

    public static int primaryColorPurple = 0x7f060310;

    public static int primaryColorRed = 0x7f060311;

    public static int primaryColorTeal = 0x7f060312;

    public static int primaryColorWhite = 0x7f060313;

    public static int primaryColorYellow = 0x7f060314;

    public static int primaryDarkColorAmber = 0x7f060315;

    public static int primaryDarkColorBlack = 0x7f060316;

    public static int primaryDarkColorBlue = 0x7f060317;

    public static int primaryDarkColorBlueGray = 0x7f060318;

    public static int primaryDarkColorCyan = 0x7f060319;

    public static int primaryDarkColorDeepOrange = 0x7f06031a;

    public static int primaryDarkColorDeepPurple = 0x7f06031b;

    public static int primaryDarkColorGreen = 0x7f06031c;

    public static int primaryDarkColorIndigo = 0x7f06031d;

    public static int primaryDarkColorLightBlue = 0x7f06031e;

    public static int primaryDarkColorLightGreen = 0x7f06031f;

    public static int primaryDarkColorLime = 0x7f060320;

    public static int primaryDarkColorOrange = 0x7f060321;

    public static int primaryDarkColorPink = 0x7f060322;

    public static int primaryDarkColorPurple = 0x7f060323;

    public static int primaryDarkColorRed = 0x7f060324;

    public static int primaryDarkColorTeal = 0x7f060325;

    public static int primaryDarkColorWhite = 0x7f060326;

    public static int primaryDarkColorYellow = 0x7f060327;

    public static int primaryLightColorAmber = 0x7f060328;

    public static int primaryLightColorBlack = 0x7f060329;

    public static int primaryLightColorBlue = 0x7f06032a;

    public static int primaryLightColorBlueGray = 0x7f06032b;

    public static int primaryLightColorCyan = 0x7f06032c;

    public static int primaryLightColorDeepOrange = 0x7f06032d;

    public static int primaryLightColorDeepPurple = 0x7f06032e;

    public static int primaryLightColorGreen = 0x7f06032f;

    public static int primaryLightColorIndigo = 0x7f060330;

    public static int primaryLightColorLightBlue = 0x7f060331;

    public static int primaryLightColorLightGreen = 0x7f060332;

    public static int primaryLightColorLime = 0x7f060333;

    public static int primaryLightColorOrange = 0x7f060334;

    public static int primaryLightColorPink = 0x7f060335;

    public static int primaryLightColorPurple = 0x7f060336;

    public static int primaryLightColorRed = 0x7f060337;

    public static int primaryLightColorTeal = 0x7f060338;

    public static int primaryLightColorWhite = 0x7f060339;

    public static int primaryLightColorYellow = 0x7f06033a;

    public static int primaryTextColorAmber = 0x7f06033b;

    public static int primaryTextColorBlack = 0x7f06033c;

    public static int primaryTextColorBlue = 0x7f06033d;

    public static int primaryTextColorBlueGray = 0x7f06033e;

    public static int primaryTextColorCyan = 0x7f06033f;

    public static int primaryTextColorDeepOrange = 0x7f060340;

    public static int primaryTextColorDeepPurple = 0x7f060341;

    public static int primaryTextColorGreen = 0x7f060342;

    public static int primaryTextColorIndigo = 0x7f060343;

    public static int primaryTextColorLightBlue = 0x7f060344;

    public static int primaryTextColorLightGreen = 0x7f060345;

    public static int primaryTextColorLime = 0x7f060346;

    public static int primaryTextColorOrange = 0x7f060347;

    public static int primaryTextColorPink = 0x7f060348;

    public static int primaryTextColorPurple = 0x7f060349;

    public static int primaryTextColorRed = 0x7f06034a;

    public static int primaryTextColorTeal = 0x7f06034b;

    public static int primaryTextColorWhite = 0x7f06034c;

    public static int primaryTextColorYellow = 0x7f06034d;

    public static int secondaryColorAmber = 0x7f060358;

    public static int secondaryColorBlack = 0x7f060359;

    public static int secondaryColorBlue = 0x7f06035a;

    public static int secondaryColorBlueGray = 0x7f06035b;

    public static int secondaryColorCyan = 0x7f06035c;

    public static int secondaryColorDeepOrange = 0x7f06035d;

    public static int secondaryColorDeepPurple = 0x7f06035e;

    public static int secondaryColorGreen = 0x7f06035f;

    public static int secondaryColorIndigo = 0x7f060360;

    public static int secondaryColorLightBlue = 0x7f060361;

    public static int secondaryColorLightGreen = 0x7f060362;

    public static int secondaryColorLime = 0x7f060363;

    public static int secondaryColorOrange = 0x7f060364;

    public static int secondaryColorPink = 0x7f060365;

    public static int secondaryColorPurple = 0x7f060366;

    public static int secondaryColorRed = 0x7f060367;

    public static int secondaryColorTeal = 0x7f060368;

    public static int secondaryColorWhite = 0x7f060369;

    public static int secondaryColorYellow = 0x7f06036a;

    public static int secondaryDarkColorAmber = 0x7f06036b;

    public static int secondaryDarkColorBlack = 0x7f06036c;

    public static int secondaryDarkColorBlue = 0x7f06036d;

    public static int secondaryDarkColorBlueGray = 0x7f06036e;

    public static int secondaryDarkColorCyan = 0x7f06036f;

    public static int secondaryDarkColorDeepOrange = 0x7f060370;

    public static int secondaryDarkColorDeepPurple = 0x7f060371;

    public static int secondaryDarkColorGreen = 0x7f060372;

    public static int secondaryDarkColorIndigo = 0x7f060373;

    public static int secondaryDarkColorLightBlue = 0x7f060374;

    public static int secondaryDarkColorLightGreen = 0x7f060375;

    public static int secondaryDarkColorLime = 0x7f060376;

    public static int secondaryDarkColorOrange = 0x7f060377;

    public static int secondaryDarkColorPink = 0x7f060378;

    public static int secondaryDarkColorPurple = 0x7f060379;

    public static int secondaryDarkColorRed = 0x7f06037a;

    public static int secondaryDarkColorTeal = 0x7f06037b;

    public static int secondaryDarkColorWhite = 0x7f06037c;

    public static int secondaryDarkColorYellow = 0x7f06037d;

    public static int secondaryLightColorAmber = 0x7f06037e;

    public static int secondaryLightColorBlack = 0x7f06037f;

    public static int secondaryLightColorBlue = 0x7f060380;

    public static int secondaryLightColorBlueGray = 0x7f060381;

    public static int secondaryLightColorCyan = 0x7f060382;

    public static int secondaryLightColorDeepOrange = 0x7f060383;

    public static int secondaryLightColorDeepPurple = 0x7f060384;

    public static int secondaryLightColorGreen = 0x7f060385;

    public static int secondaryLightColorIndigo = 0x7f060386;

    public static int secondaryLightColorLightBlue = 0x7f060387;

    public static int secondaryLightColorLightGreen = 0x7f060388;

    public static int secondaryLightColorLime = 0x7f060389;

    public static int secondaryLightColorOrange = 0x7f06038a;

    public static int secondaryLightColorPink = 0x7f06038b;

    public static int secondaryLightColorPurple = 0x7f06038c;

    public static int secondaryLightColorRed = 0x7f06038d;

    public static int secondaryLightColorTeal = 0x7f06038e;

    public static int secondaryLightColorWhite = 0x7f06038f;

    public static int secondaryLightColorYellow = 0x7f060390;

    public static int secondaryTextColorAmber = 0x7f060391;

    public static int secondaryTextColorBlack = 0x7f060392;

    public static int secondaryTextColorBlue = 0x7f060393;

    public static int secondaryTextColorBlueGray = 0x7f060394;

    public static int secondaryTextColorCyan = 0x7f060395;

    public static int secondaryTextColorDeepOrange = 0x7f060396;

    public static int secondaryTextColorDeepPurple = 0x7f060397;

    public static int secondaryTextColorGreen = 0x7f060398;

    public static int secondaryTextColorIndigo = 0x7f060399;

    public static int secondaryTextColorLightBlue = 0x7f06039a;

    public static int secondaryTextColorLightGreen = 0x7f06039b;

    public static int secondaryTextColorLime = 0x7f06039c;

    public static int secondaryTextColorOrange = 0x7f06039d;

    public static int secondaryTextColorPink = 0x7f06039e;

    public static int secondaryTextColorPurple = 0x7f06039f;

    public static int secondaryTextColorRed = 0x7f0603a0;

    public static int secondaryTextColorTeal = 0x7f0603a1;

    public static int secondaryTextColorWhite = 0x7f0603a2;

    public static int secondaryTextColorYellow = 0x7f0603a3;

    public static int seperator = 0x7f0603a8;

    public static int themeDeselected = 0x7f0603af;

    public static int themeSelected = 0x7f0603b0;

    public static int white = 0x7f0603b3;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_margin = 0x7f070052;

    public static int activity_vertical_margin = 0x7f070053;

    public static int fab_margin = 0x7f070095;

    public static int fav_size = 0x7f070099;

    public static int fb_size = 0x7f07009a;

    public static int list_item_spacing = 0x7f0700a5;

    public static int list_item_spacing_half = 0x7f0700a6;

    public static int nav_header_height = 0x7f070316;

    public static int nav_header_vertical_spacing = 0x7f070317;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad_bg = 0x7f080078;

    public static int baseline_favorite_24 = 0x7f08007e;

    public static int baseline_favorite_border_24 = 0x7f08007f;

    public static int btn_sheet_bg = 0x7f080088;

    public static int btn_sheet_bg_black = 0x7f080089;

    public static int btn_sheet_bg_cream = 0x7f08008a;

    public static int btn_sheet_bg_green = 0x7f08008b;

    public static int cream = 0x7f08009f;

    public static int emoji = 0x7f0800a5;

    public static int exit_ads_bg = 0x7f0800a6;

    public static int fav_bg = 0x7f0800a7;

    public static int green = 0x7f0800aa;

    public static int home_tv_round = 0x7f0800ab;

    public static int ic_age_calculator = 0x7f0800ac;

    public static int ic_baseline_account_circle_24 = 0x7f0800ae;

    public static int ic_baseline_add_shopping_cart_24 = 0x7f0800af;

    public static int ic_baseline_arrow_back_24 = 0x7f0800b0;

    public static int ic_baseline_arrow_forward_ios_24 = 0x7f0800b1;

    public static int ic_baseline_check_24 = 0x7f0800b2;

    public static int ic_baseline_check_24_black = 0x7f0800b3;

    public static int ic_baseline_close_24 = 0x7f0800b4;

    public static int ic_baseline_feedback_24 = 0x7f0800b5;

    public static int ic_baseline_folder_24 = 0x7f0800b6;

    public static int ic_baseline_font_download_24 = 0x7f0800b7;

    public static int ic_baseline_font_download_240 = 0x7f0800b8;

    public static int ic_baseline_format_line_spacing_24 = 0x7f0800b9;

    public static int ic_baseline_menu_24 = 0x7f0800ba;

    public static int ic_baseline_menu_black = 0x7f0800bb;

    public static int ic_baseline_policy_24 = 0x7f0800bc;

    public static int ic_baseline_share_24 = 0x7f0800bd;

    public static int ic_baseline_star_24 = 0x7f0800be;

    public static int ic_book_item = 0x7f0800bf;

    public static int ic_close = 0x7f0800c8;

    public static int ic_home = 0x7f0800c9;

    public static int ic_launcher_background = 0x7f0800cb;

    public static int ic_launcher_foreground = 0x7f0800cc;

    public static int ic_more_24 = 0x7f0800d0;

    public static int ic_privacy_tip_24 = 0x7f0800d6;

    public static int ic_search_black = 0x7f0800d7;

    public static int ic_search_white = 0x7f0800d9;

    public static int icon = 0x7f0800da;

    public static int icon_background = 0x7f0800db;

    public static int image = 0x7f0800dc;

    public static int install_bg = 0x7f0800de;

    public static int loading = 0x7f0800df;

    public static int open_bg = 0x7f08012a;

    public static int posigition_bg_black = 0x7f08012b;

    public static int posigition_bg_white_green = 0x7f08012c;

    public static int position_bg = 0x7f08012d;

    public static int position_bg_cream = 0x7f08012e;

    public static int progress_bar_states = 0x7f08012f;

    public static int rounded_corner = 0x7f080130;

    public static int share = 0x7f080131;

    public static int visit_white = 0x7f080135;

    public static int white = 0x7f080136;

    public static int windrobg = 0x7f080137;

    private drawable() {}
  }

  public static final class font {
    public static int hind_siliguri_bold = 0x7f090000;

    public static int hind_siliguri_semibold = 0x7f090001;

    public static int suwannaphumblack = 0x7f090002;

    public static int suwannaphumregular = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static int adView2 = 0x7f0a0046;

    public static int adViewDetails = 0x7f0a0047;

    public static int adViewPrivacy = 0x7f0a0048;

    public static int adViewSub = 0x7f0a0049;

    public static int back = 0x7f0a005d;

    public static int bannerMain = 0x7f0a005e;

    public static int black = 0x7f0a0064;

    public static int bottomNavigationView = 0x7f0a0067;

    public static int btn = 0x7f0a0071;

    public static int btnInstall = 0x7f0a0072;

    public static int cardView1 = 0x7f0a0077;

    public static int cardView2 = 0x7f0a0078;

    public static int cardView3 = 0x7f0a0079;

    public static int consL = 0x7f0a008f;

    public static int constrain = 0x7f0a0090;

    public static int constraintLayout = 0x7f0a0092;

    public static int content = 0x7f0a0094;

    public static int cream = 0x7f0a009c;

    public static int exit = 0x7f0a00cd;

    public static int favorite = 0x7f0a00d2;

    public static int feedback = 0x7f0a00d3;

    public static int final_recycler = 0x7f0a00d8;

    public static int font = 0x7f0a00e1;

    public static int greenBtn = 0x7f0a00eb;

    public static int homeID = 0x7f0a00f4;

    public static int imageView = 0x7f0a00fe;

    public static int imageView1 = 0x7f0a00ff;

    public static int imageView2 = 0x7f0a0100;

    public static int imageView3 = 0x7f0a0101;

    public static int imageView4 = 0x7f0a0102;

    public static int imageView5 = 0x7f0a0103;

    public static int imgBanner = 0x7f0a0104;

    public static int img_close = 0x7f0a0105;

    public static int lastReadBtn = 0x7f0a0111;

    public static int light_dark_layout = 0x7f0a0117;

    public static int line = 0x7f0a0118;

    public static int linearLayout1 = 0x7f0a011c;

    public static int linearLayout2 = 0x7f0a011d;

    public static int linearLayout3 = 0x7f0a011e;

    public static int linearLayout5 = 0x7f0a011f;

    public static int ll = 0x7f0a0122;

    public static int main = 0x7f0a0124;

    public static int main2 = 0x7f0a0125;

    public static int menu = 0x7f0a013f;

    public static int menu2 = 0x7f0a0140;

    public static int more_apps = 0x7f0a014a;

    public static int name = 0x7f0a0164;

    public static int position = 0x7f0a019f;

    public static int privecy = 0x7f0a01a2;

    public static int profile_image = 0x7f0a01a3;

    public static int progressBar = 0x7f0a01a4;

    public static int progressBar2 = 0x7f0a01a5;

    public static int rate = 0x7f0a01a9;

    public static int recycler = 0x7f0a01ac;

    public static int reset = 0x7f0a01ae;

    public static int scroll = 0x7f0a01bb;

    public static int search = 0x7f0a01c0;

    public static int share = 0x7f0a01ce;

    public static int sheetExit = 0x7f0a01d1;

    public static int sheetMessage = 0x7f0a01d2;

    public static int sheetNo = 0x7f0a01d3;

    public static int sheetRate = 0x7f0a01d4;

    public static int sheetTitle = 0x7f0a01d5;

    public static int sub_recycler = 0x7f0a01f7;

    public static int text = 0x7f0a0209;

    public static int textView = 0x7f0a0210;

    public static int textView2 = 0x7f0a0211;

    public static int textView8 = 0x7f0a0212;

    public static int title = 0x7f0a021d;

    public static int tool_subtitle = 0x7f0a0221;

    public static int tool_title = 0x7f0a0222;

    public static int toolbar = 0x7f0a0223;

    public static int toolbar2 = 0x7f0a0224;

    public static int txtDiscription = 0x7f0a0233;

    public static int txtHeader = 0x7f0a0234;

    public static int txtTitle = 0x7f0a0235;

    public static int txtVisit1 = 0x7f0a0236;

    public static int txtVisit2 = 0x7f0a0237;

    public static int txtVisit3 = 0x7f0a0238;

    public static int txtWebLink1 = 0x7f0a0239;

    public static int txtWebLink2 = 0x7f0a023a;

    public static int txtWebLink3 = 0x7f0a023b;

    public static int visit_layout = 0x7f0a024a;

    public static int webView = 0x7f0a024b;

    public static int white = 0x7f0a024d;

    private id() {}
  }

  public static final class layout {
    public static int activity_detail = 0x7f0d001c;

    public static int activity_final = 0x7f0d001d;

    public static int activity_launch = 0x7f0d001e;

    public static int activity_main = 0x7f0d001f;

    public static int activity_privacy = 0x7f0d0020;

    public static int activity_sub = 0x7f0d0021;

    public static int bottom_sheet_dialog = 0x7f0d0023;

    public static int dialog_loading_ad = 0x7f0d0036;

    public static int home_single_ads_dailg = 0x7f0d0037;

    public static int item = 0x7f0d003a;

    public static int item2 = 0x7f0d003b;

    public static int item3 = 0x7f0d003c;

    public static int nav_header_main = 0x7f0d0070;

    private layout() {}
  }

  public static final class menu {
    public static int activity_main_drawer = 0x7f0f0000;

    public static int nav = 0x7f0f0001;

    private menu() {}
  }

  public static final class string {
    public static int action_settings = 0x7f12001b;

    public static int appID = 0x7f12001d;

    public static int app_name = 0x7f12001e;

    public static int asd = 0x7f120020;

    public static int bannerAds = 0x7f120021;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120033;

    public static int gcm_defaultSenderId = 0x7f120050;

    public static int google_api_key = 0x7f120051;

    public static int google_app_id = 0x7f120052;

    public static int google_crash_reporting_api_key = 0x7f120053;

    public static int google_storage_bucket = 0x7f120054;

    public static int interstitialAdsAdmob = 0x7f120057;

    public static int loading = 0x7f120059;

    public static int moreAppsLink = 0x7f120084;

    public static int navigation_drawer_close = 0x7f1200c6;

    public static int navigation_drawer_open = 0x7f1200c7;

    public static int openAd = 0x7f1200d5;

    public static int privacyLink = 0x7f1200de;

    public static int project_id = 0x7f1200df;

    public static int rewarded_ads = 0x7f1200e0;

    public static int sheet_message = 0x7f1200ec;

    public static int sheet_title = 0x7f1200ed;

    public static int title_activity_privacy = 0x7f1200f1;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f13000b;

    public static int AppTheme2 = 0x7f130025;

    public static int AppTheme_AMBER = 0x7f13000c;

    public static int AppTheme_AppBarOverlay = 0x7f13000d;

    public static int AppTheme_BLUE = 0x7f13000e;

    public static int AppTheme_BLUEGRAY = 0x7f13000f;

    public static int AppTheme_BLUEGRAY_AppBarOverlay = 0x7f130010;

    public static int AppTheme_BLUEGRAY_NoActionBar = 0x7f130011;

    public static int AppTheme_BLUEGRAY_PopupOverlay = 0x7f130012;

    public static int AppTheme_Black = 0x7f130013;

    public static int AppTheme_CYAN = 0x7f130014;

    public static int AppTheme_DEEPORANGE = 0x7f130015;

    public static int AppTheme_DEEPPURPLE = 0x7f130016;

    public static int AppTheme_GREEN = 0x7f130017;

    public static int AppTheme_INDIGO = 0x7f130018;

    public static int AppTheme_LIGHTBLUE = 0x7f130019;

    public static int AppTheme_LIGHTGREEN = 0x7f13001a;

    public static int AppTheme_LIME = 0x7f13001b;

    public static int AppTheme_NoActionBar = 0x7f13001c;

    public static int AppTheme_ORANGE = 0x7f13001d;

    public static int AppTheme_PINK = 0x7f13001e;

    public static int AppTheme_PURPLE = 0x7f13001f;

    public static int AppTheme_PopupOverlay = 0x7f130020;

    public static int AppTheme_RED = 0x7f130021;

    public static int AppTheme_TEAL = 0x7f130022;

    public static int AppTheme_White = 0x7f130023;

    public static int AppTheme_YELLOW = 0x7f130024;

    public static int Base_Theme_BanglaEbook = 0x7f130074;

    public static int Buton = 0x7f13013b;

    public static int Buton_Borderless = 0x7f13013c;

    public static int Buton_Borderless_Colored = 0x7f13013d;

    public static int Buton_Colored = 0x7f13013e;

    public static int Buton_Small = 0x7f13013f;

    public static int CustomAlertDialog = 0x7f130143;

    public static int Text = 0x7f1301b5;

    public static int Text_Body1 = 0x7f1301b6;

    public static int Text_Body2 = 0x7f1301b7;

    public static int Text_Button = 0x7f1301b8;

    public static int Text_Caption = 0x7f1301b9;

    public static int Text_Display1 = 0x7f1301ba;

    public static int Text_Headline = 0x7f1301bb;

    public static int Text_Large = 0x7f1301bc;

    public static int Text_Medium = 0x7f1301bd;

    public static int Text_Small = 0x7f1301be;

    public static int Text_Subhead = 0x7f1301bf;

    public static int Text_Title = 0x7f1301c0;

    public static int ThemeOverlay_SearchView = 0x7f130317;

    public static int Theme_BanglaEbook = 0x7f13024f;

    public static int splashTheme = 0x7f130498;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;

    private xml() {}
  }
}
