package com.si.hairstyletutorials;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int button_selector=0x7f020001;
        public static final int close=0x7f020002;
        public static final int empty=0x7f020003;
        public static final int exit=0x7f020004;
        public static final int exit_button_selected=0x7f020005;
        public static final int exit_selected=0x7f020006;
        public static final int facebook_icon=0x7f020007;
        public static final int favorite_active=0x7f020008;
        public static final int favorite_inactive=0x7f020009;
        public static final int gray_background=0x7f02000a;
        public static final int header_background=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int icon_1=0x7f02000e;
        public static final int menu_icon=0x7f02000f;
        public static final int menu_item_shape=0x7f020010;
        public static final int new_video=0x7f020011;
        public static final int notification_icon=0x7f020012;
        public static final int selection_shape=0x7f020013;
        public static final int separator=0x7f020014;
        public static final int splash_screen=0x7f020015;
        public static final int transparent_background=0x7f020016;
    }
    public static final class id {
        public static final int FacebookShareButton=0x7f07000f;
        public static final int FacebookShareNotButton=0x7f070010;
        public static final int adHolder=0x7f070009;
        public static final int app_icon=0x7f070019;
        public static final int app_name=0x7f07001a;
        public static final int app_name_holder=0x7f070004;
        public static final int menu_icon=0x7f070005;
        public static final int progressBar1=0x7f070006;
        public static final int progressBarHolder=0x7f070003;
        public static final int progressBarLoadin=0x7f070007;
        public static final int video_list=0x7f070008;
        public static final int headerHolder=0x7f070000;
        public static final int header_background=0x7f070001;
        public static final int notificationIcon=0x7f070002;
        public static final int duration=0x7f070015;
        public static final int favorite=0x7f070012;
        public static final int exit_button=0x7f070017;
        public static final int title=0x7f070016;
        public static final int imageHolder=0x7f070011;
        public static final int no_favorites_tv=0x7f07000a;
        public static final int apps_list=0x7f070018;
        public static final int transparentBackground=0x7f070014;
        public static final int newVideo=0x7f070013;
        public static final int menu_item=0x7f07000c;
        public static final int menu_item_holder=0x7f07000b;
        public static final int menu_item_share=0x7f07000e;
        public static final int menu_item_more_apps=0x7f07000d;
        public static final int menu_settings=0x7f07001b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ad_layout=0x7f030001;
        public static final int facebook_dialog=0x7f030002;
        public static final int list_item=0x7f030003;
        public static final int more_apps_layout=0x7f030004;
        public static final int more_apps_list_item=0x7f030005;
        public static final int splash=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int all=0x7f040005;
        public static final int app_name=0x7f040000;
        public static final int content_description=0x7f040003;
        public static final int favorites=0x7f040004;
        public static final int more_apps=0x7f04000a;
        public static final int menu_settings=0x7f040002;
        public static final int error_player=0x7f040007;
        public static final int loading=0x7f040009;
        public static final int no_favorites=0x7f040006;
        public static final int progress_dialog_text=0x7f04000c;
        public static final int get_videos_error=0x7f040008;
        public static final int share=0x7f04000b;
        public static final int hello_world=0x7f040001;
        public static final int parse_server_url=0x7f04000d;
        public static final int parse_app_id=0x7f04000e;
        public static final int parse_client_key=0x7f04000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
