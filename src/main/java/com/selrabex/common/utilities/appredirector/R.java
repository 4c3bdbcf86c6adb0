package com.selrabex.common.utilities.appredirector;

public final class R {
    private R() {
    }

    public static final class color {
        public static int alert_color = 0x7f060020;
        public static int app_redirect_lib_app_background = 0x7f060023;
        public static int app_redirect_lib_black = 0x7f060024;
        public static int app_redirect_lib_only_white = 0x7f060025;
        public static int app_redirect_lib_white = 0x7f060026;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_re_ic_alert = 0x7f080080;
        public static int app_re_round_button = 0x7f080081;
        public static int app_re_round_transparent_btn = 0x7f080082;
        public static int app_redirect_icon_immediate = 0x7f080083;
        public static int app_redirector_shape_top_w = 0x7f080084;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_black = 0x7f090004;
        public static int roboto_bold = 0x7f090005;
        public static int roboto_medium = 0x7f090006;
        public static int roboto_regular = 0x7f090007;
        public static int ver = 0x7f090008;

        private font() {
        }
    }

    public static final class id {
        public static int IvImage = 0x7f0a0008;
        public static int btn_cancel_dialog = 0x7f0a00a1;
        public static int btn_flexible = 0x7f0a00a2;
        public static int btn_immediate = 0x7f0a00a3;
        public static int cl_main_dialog = 0x7f0a00d0;
        public static int ivThemeBg = 0x7f0a0196;
        public static int iv_app_icon = 0x7f0a0199;
        public static int lay_apply = 0x7f0a01a5;
        public static int lay_not_now = 0x7f0a01ac;
        public static int lin_main = 0x7f0a01b9;
        public static int llBkg = 0x7f0a01c4;
        public static int llBtnGroup = 0x7f0a01c5;
        public static int ll_dialog_btn_flexible = 0x7f0a01c8;
        public static int ll_dialog_btn_immediate = 0x7f0a01c9;
        public static int ripple_apply = 0x7f0a02a3;
        public static int ripple_not_now = 0x7f0a02a4;
        public static int tvApply = 0x7f0a0340;
        public static int tv_alert_desc = 0x7f0a0345;
        public static int tv_alert_title = 0x7f0a0346;
        public static int tvnotNow = 0x7f0a0348;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_live_app = 0x7f0d0021;
        public static int dialog_app_redirector = 0x7f0d0049;
        public static int layout_flexible_dialog = 0x7f0d0051;
        public static int layout_immediate_dialog = 0x7f0d0052;

        private layout() {
        }
    }

    public static final class string {
        public static int app_re_btn_flexible = 0x7f13003d;
        public static int app_re_btn_immediate = 0x7f13003e;
        public static int app_re_dialog_alert_desc = 0x7f13003f;
        public static int app_re_dialog_alert_title = 0x7f130040;
        public static int app_re_dialog_cancel = 0x7f130041;

        private string() {
        }
    }

    public static final class style {
        public static int App_Re_Dialog = 0x7f14000e;
        public static int Base_Theme_AppRedirectorLocal = 0x7f14005d;
        public static int Theme_AppRedirectorLocal = 0x7f14022d;
        public static int color_dialog_3 = 0x7f140477;

        private style() {
        }
    }
}
