package cx.makaveli.androidsecretcodes;

public final class R {
    public static final class string {
        public static final int android_header_icon=0x7f050000;
        public static final int app_developer=0x7f050001;
        public static final int app_name=0x7f050002;
        public static final int app_version=0x7f050003;
        public static final int five_stars_icon=0x7f050004;
        public static final int makaveli_logo_icon=0x7f050005;
        public static final int powered_by_arcnerva=0x7f050006;
        public static final int rateme_text=0x7f050007;
        public static final int share_delicious_icon=0x7f050008;
        public static final int share_digg_icon=0x7f050009;
        public static final int share_facebook_icon=0x7f05000a;
        public static final int share_stumble_icon=0x7f05000b;
        public static final int share_twitter_icon=0x7f05000c;
        public static final int tap_to_execute=0x7f05000d;
    }
    public static final class menu {
        public static final int menu=0x7f040000;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int activity_secret_codes=0x7f030002;
        public static final int secret_codes_row=0x7f030003;
        public static final int select_category_row=0x7f030004;
    }
    public static final class id {
        public static final int img_header=0x7f020000;
        public static final int img_logo=0x7f020001;
        public static final int img_share_delicious=0x7f020002;
        public static final int img_share_digg=0x7f020003;
        public static final int img_share_favebook=0x7f020004;
        public static final int img_share_stumble=0x7f020005;
        public static final int img_share_twitter=0x7f020006;
        public static final int lv_secret_codes=0x7f020007;
        public static final int lv_select_category=0x7f020008;
        public static final int menuAbout=0x7f020009;
        public static final int menuQuit=0x7f02000a;
        public static final int tv_app_developer=0x7f02000b;
        public static final int tv_app_name=0x7f02000c;
        public static final int tv_app_version=0x7f02000d;
        public static final int tv_category_description=0x7f02000e;
        public static final int tv_category_name=0x7f02000f;
        public static final int tv_code=0x7f020010;
        public static final int tv_description=0x7f020011;
        public static final int tv_powered_by=0x7f020012;
        public static final int tv_tap_to_execute=0x7f020013;
    }
    public static final class drawable {
        public static final int android_header=0x7f010000;
        public static final int dialog_smile_icon=0x7f010001;
        public static final int ic_launcher=0x7f010002;
        public static final int icon_delicious_share=0x7f010003;
        public static final int icon_digg_share=0x7f010004;
        public static final int icon_facebook_share=0x7f010005;
        public static final int icon_stumble_share=0x7f010006;
        public static final int icon_twitter_share=0x7f010007;
        public static final int logo=0x7f010008;
        public static final int menu_about=0x7f010009;
        public static final int menu_quit=0x7f01000a;
        public static final int push_icon=0x7f01000b;
        public static final int robot_dialog_icon=0x7f01000c;
    }
}
