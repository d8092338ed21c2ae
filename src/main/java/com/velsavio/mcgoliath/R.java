package com.velsavio.mcgoliath;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int adSize = 2130903074;
    public static final int adSizes = 2130903075;
    public static final int adUnitId = 2130903076;
    public static final int buttonSize = 2130903106;
    public static final int circleCrop = 2130903119;
    public static final int colorScheme = 2130903134;
    public static final int imageAspectRatio = 2130903200;
    public static final int imageAspectRatioAdjust = 2130903201;
    public static final int scopeUris = 2130903248;

    private attr() {
    }
  }

  public static final class drawable {
    public static final int close_webpage_big = 2131165270;
    public static final int close_webpage_small = 2131165271;
    public static final int common_full_open_on_phone = 2131165300;
    public static final int common_google_signin_btn_icon_dark = 2131165301;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165302;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165303;
    public static final int common_google_signin_btn_icon_light = 2131165306;
    public static final int common_google_signin_btn_icon_light_focused = 2131165307;
    public static final int common_google_signin_btn_icon_light_normal = 2131165308;
    public static final int common_google_signin_btn_text_dark = 2131165310;
    public static final int common_google_signin_btn_text_dark_focused = 2131165311;
    public static final int common_google_signin_btn_text_dark_normal = 2131165312;
    public static final int common_google_signin_btn_text_light = 2131165315;
    public static final int common_google_signin_btn_text_light_focused = 2131165316;
    public static final int common_google_signin_btn_text_light_normal = 2131165317;

    private drawable() {
    }
  }

  public static final class id {
    public static final int adjust_height = 2131230747;
    public static final int adjust_width = 2131230748;
    public static final int auto = 2131230752;
    public static final int close_webpage_clickable = 2131230765;
    public static final int dark = 2131230781;
    public static final int icon_only = 2131230796;
    public static final int light = 2131230804;
    public static final int none = 2131230852;
    public static final int progressBar1 = 2131230861;
    public static final int standard = 2131230894;
    public static final int webview_with_webpage = 2131230913;
    public static final int wide = 2131230914;

    private id() {
    }
  }

  public static final class integer {
    public static final int google_play_services_version = 2131296260;

    private integer() {
    }
  }

  public static final class layout {
    public static final int progress_view = 2131361848;

    private layout() {
    }
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 2131492935;
    public static final int common_google_play_services_enable_text = 2131492936;
    public static final int common_google_play_services_enable_title = 2131492937;
    public static final int common_google_play_services_install_button = 2131492938;
    public static final int common_google_play_services_install_title = 2131492940;
    public static final int common_google_play_services_notification_ticker = 2131492942;
    public static final int common_google_play_services_unknown_issue = 2131492943;
    public static final int common_google_play_services_unsupported_text = 2131492944;
    public static final int common_google_play_services_update_button = 2131492945;
    public static final int common_google_play_services_update_text = 2131492946;
    public static final int common_google_play_services_update_title = 2131492947;
    public static final int common_google_play_services_updating_text = 2131492948;
    public static final int common_google_play_services_wear_update_text = 2131492949;
    public static final int common_open_on_phone = 2131492950;
    public static final int common_signin_button_text = 2131492951;
    public static final int common_signin_button_text_long = 2131492952;

    private string() {
    }
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2131034176;
    public static final int common_google_signin_btn_text_dark_default = 2131034177;
    public static final int common_google_signin_btn_text_dark_disabled = 2131034178;
    public static final int common_google_signin_btn_text_dark_focused = 2131034179;
    public static final int common_google_signin_btn_text_dark_pressed = 2131034180;
    public static final int common_google_signin_btn_text_light = 2131034181;
    public static final int common_google_signin_btn_text_light_default = 2131034182;
    public static final int common_google_signin_btn_text_light_disabled = 2131034183;
    public static final int common_google_signin_btn_text_light_focused = 2131034184;
    public static final int common_google_signin_btn_text_light_pressed = 2131034185;

    private color() {
    }
  }

  public static final class style {
    public static final int Theme_IAPTheme = 2131558701;

    private style() {
    }
  }

  public static final class styleable {
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
    public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
    public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
    public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};

    private styleable() {
    }
  }
}
