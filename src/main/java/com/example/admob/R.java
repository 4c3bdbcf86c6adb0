package com.example.admob;

public final class R {

    public static final class attr {
        public static int gnt_template_type = 2130969126;

        private attr() {
        }
    }

    public static final class dimen {
        public static int gnt_text_row_weight = 2131166112;
        public static int gnt_text_size_large = 2131166113;
        public static int gnt_text_size_small = 2131166114;

        private dimen() {
        }
    }

    public static final class id {
        public static int adText = 2131361874;
        public static int ad_advertiser = 2131361876;
        public static int ad_app_icon = 2131361877;
        public static int ad_body = 2131361878;
        public static int ad_call_to_action = 2131361879;
        public static int ad_headline = 2131361880;
        public static int ad_media = 2131361881;
        public static int ad_stars = 2131361882;
        public static int background = 2131361912;
        public static int body = 2131361932;
        public static int buttonLay = 2131361960;
        public static int content = 2131362018;
        public static int cta = 2131362027;
        public static int header_lay = 2131362140;
        public static int headline = 2131362143;
        public static int icon = 2131362151;
        public static int ll_adview = 2131362247;
        public static int main_lay = 2131362260;
        public static int media_view = 2131362292;
        public static int native_ad_view = 2131362333;
        public static int primary = 2131362429;
        public static int progressBar1 = 2131362434;
        public static int rel_custom_dialog = 2131362454;
        public static int rel_main_ad = 2131362455;
        public static int rel_progress = 2131362456;
        public static int rl_text_loading = 2131362473;
        public static int textView1 = 2131362588;
        public static int txt_ad_loading_lbl = 2131362637;

        private id() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class style {
        public static int Theme_Admob_Module = 2132017685;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] TemplateView = {2130969126};
        public static int TemplateView_gnt_template_type;

        private styleable() {
        }
    }

    private R() {
    }

    public static final class color {
        public static int ad_green_btn_color = 2131099675;
        public static int ad_layout_bg = 2131099676;
        public static int ads_backfground_color = 2131099679;
        public static int black = 2131099691;
        public static int diy_ad_background = 2131099774;
        public static int diy_ad_border_line = 2131099776;
        public static int diy_text_color = 2131099780;
        public static int game_card_color = 2131099785;
        public static int green_dark = 2131099787;
        public static int purple_200 = 2131100461;
        public static int purple_500 = 2131100462;
        public static int purple_700 = 2131100463;
        public static int teal_200 = 2131100480;
        public static int teal_700 = 2131100481;
        public static int white = 2131100486;
        public static int yellow = 2131100488;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_btn1 = 2131230840;
        public static int ad_btn2 = 2131230841;
        public static int ad_small_symbol = 2131230842;
        public static int ad_symbol = 2131230843;
        public static int diy_ad_btn_shape_back = 2131230940;
        public static int download_ic = 2131230941;
        public static int font_diy_ad_btn_shape_back = 2131230952;
        public static int game_ad_back = 2131230958;
        public static int ic_close_dark = 2131231010;
        public static int ic_launcher_background = 2131231015;
        public static int ic_launcher_foreground = 2131231016;
        public static int ic_video_ad_sticker = 2131231035;
        public static int playstore = 2131231142;
        public static int progress_bg = 2131231162;
        public static int progress_circle = 2131231163;
        public static int star_on = 2131231206;

        private drawable() {
        }
    }

    public static final class string {
        public static int HomeScreen_admob_banner_control = 2131951624;
        public static int Laoding_ADS = 2131951625;
        public static int ad = 2131951663;
        public static int admob_app_open_play = 2131951666;
        public static int admob_banner_control = 2131951667;
        public static int admob_banner_play = 2131951668;
        public static int admob_interestial_play = 2131951669;
        public static int admob_interestial_rewarded_play = 2131951670;
        public static int admob_interstitial_control = 2131951671;
        public static int admob_native_play = 2131951672;
        public static int admob_rewarded_play = 2131951673;
        public static int app_name = 2131951675;
        public static int back_admob_app_open = 2131951683;
        public static int back_admob_banner = 2131951684;
        public static int back_admob_interestial = 2131951685;
        public static int back_admob_interestial_rewarded = 2131951686;
        public static int back_admob_native = 2131951687;
        public static int back_admob_rewarded = 2131951688;
        public static int back_id_required = 2131951689;
        public static int load_ad = 2131951768;
        public static int primaryprimaryprimaryprimaryprimary = 2131951905;

        private string() {
        }
    }

    public static final class layout {
        public static int admob_big_native_new = 2131558441;
        public static int admob_default_theme_native_view = 2131558442;
        public static int admob_nativ_small_layout_view = 2131558444;
        public static int admob_native_small_dialog = 2131558445;
        public static int admob_setting_banner_view = 2131558446;
        public static int admob_small_native = 2131558447;
        public static int game_nativeview = 2131558476;
        public static int leave_dialog_nativeview = 2131558485;
        public static int recyclerview_nativeads = 2131558549;
        public static int slider_native_view = 2131558558;
        public static int sticker_load_ad_dialog = 2131558562;

        private layout() {
        }
    }
}
