package es.quaterel.milkywars;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        /**  AdMob ad unit ID  */
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class bool {
        /**  Controls whether activity reporting is enabled  */
        public static final int ga_autoActivityTracking=0x7f080000;
        /**  Controls whether uncaught exception reporting is enabled  */
        public static final int ga_reportUncaughtExceptions=0x7f080001;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_plusone_medium_off_client=0x7f020019;
        public static final int ic_plusone_small_off_client=0x7f02001a;
        public static final int ic_plusone_standard_off_client=0x7f02001b;
        public static final int ic_plusone_tall_off_client=0x7f02001c;
        public static final int vaca_launcher=0x7f02001d;
    }
    public static final class id {
        public static final int hybrid=0x7f050004;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int terrain=0x7f050003;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int achievement_calimero=0x7f060038;
        public static final int achievement_centi_chicken=0x7f06002c;
        public static final int achievement_chickenaggedon=0x7f06003d;
        public static final int achievement_claudio=0x7f060039;
        public static final int achievement_decacrush=0x7f060035;
        public static final int achievement_donald=0x7f06003b;
        public static final int achievement_exa_chicken=0x7f060030;
        public static final int achievement_giga_chicken=0x7f06002e;
        public static final int achievement_icosacrush=0x7f060036;
        public static final int achievement_kilo_chicken=0x7f06002d;
        public static final int achievement_lucas=0x7f06003a;
        public static final int achievement_micro_chicken=0x7f06002a;
        public static final int achievement_milli_chicken=0x7f06002b;
        public static final int achievement_nano_chicken=0x7f060029;
        public static final int achievement_octocrush=0x7f060034;
        public static final int achievement_pentacrush=0x7f060033;
        public static final int achievement_pico_chicken=0x7f060028;
        public static final int achievement_piolin=0x7f060037;
        public static final int achievement_pollos_hermanos=0x7f06003c;
        public static final int achievement_tera_chicken=0x7f06002f;
        public static final int achievement_triplecrush=0x7f060032;
        public static final int achievement_zetta_chicken=0x7f060031;
        public static final int adUnit_id=0x7f060027;
        public static final int app_id=0x7f060020;
        public static final int app_name=0x7f06001f;
        /**  auth strings  */
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        /**  themed sign in buttons string  */
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        /**  Value used to initialize a tracker.  */
        public static final int ga_trackingId=0x7f06001e;
        public static final int gamehelper_app_misconfigured=0x7f06001b;
        public static final int gamehelper_license_failed=0x7f06001c;
        public static final int gamehelper_sign_in_failed=0x7f06001a;
        public static final int gamehelper_unknown_error=0x7f06001d;
        public static final int leaderboard_highscores=0x7f06003e;
        public static final int leaderboard_id_level0=0x7f060021;
        public static final int leaderboard_id_level1=0x7f060022;
        public static final int leaderboard_id_level2=0x7f060023;
        public static final int leaderboard_id_level3=0x7f060024;
        public static final int leaderboard_id_plevel0=0x7f060025;
        public static final int leaderboard_id_plevel1=0x7f060026;
    }
    public static final class styleable {
        /**  Attributes that can be used with a AdsAttrs.
           These include the following:
           <p>
           <dl>
            <dt><code>{@link #AdsAttrs_adSize es.quaterel.milkywars:adSize}</code></dt><dd></dd>
            <dt><code>{@link #AdsAttrs_adSizes es.quaterel.milkywars:adSizes}</code></dt><dd></dd>
            <dt><code>{@link #AdsAttrs_adUnitId es.quaterel.milkywars:adUnitId}</code></dt><dd>  AdMob ad unit ID  </dd>
           </dl>
           </p>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={ 0x7f010000, 0x7f010001, 0x7f010002 };
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name es.quaterel.milkywars:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name es.quaterel.milkywars:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>AdMob ad unit ID
          @attr name es.quaterel.milkywars:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /**  Attributes that can be used with a MapAttrs.
           These include the following:
           <p>
           <dl>
            <dt><code>{@link #MapAttrs_cameraBearing es.quaterel.milkywars:cameraBearing}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_cameraTargetLat es.quaterel.milkywars:cameraTargetLat}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_cameraTargetLng es.quaterel.milkywars:cameraTargetLng}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_cameraTilt es.quaterel.milkywars:cameraTilt}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_cameraZoom es.quaterel.milkywars:cameraZoom}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_mapType es.quaterel.milkywars:mapType}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiCompass es.quaterel.milkywars:uiCompass}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiRotateGestures es.quaterel.milkywars:uiRotateGestures}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiScrollGestures es.quaterel.milkywars:uiScrollGestures}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiTiltGestures es.quaterel.milkywars:uiTiltGestures}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiZoomControls es.quaterel.milkywars:uiZoomControls}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_uiZoomGestures es.quaterel.milkywars:uiZoomGestures}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_useViewLifecycle es.quaterel.milkywars:useViewLifecycle}</code></dt><dd></dd>
            <dt><code>{@link #MapAttrs_zOrderOnTop es.quaterel.milkywars:zOrderOnTop}</code></dt><dd></dd>
           </dl>
           </p>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={ 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link es.quaterel.milkywars.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name es.quaterel.milkywars:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
