package com.facebook.imagepipeline;

public final class R {
	private R() {}

	public static final class attr
	{
		private attr() {}

		public static int alpha=2130837553;
		public static int font=2130837734;
		public static int fontProviderAuthority=2130837736;
		public static int fontProviderCerts=2130837737;
		public static int fontProviderFetchStrategy=2130837738;
		public static int fontProviderFetchTimeout=2130837739;
		public static int fontProviderPackage=2130837740;
		public static int fontProviderQuery=2130837741;
		public static int fontStyle=2130837742;
		public static int fontVariationSettings=2130837743;
		public static int fontWeight=2130837744;
		public static int ttcIndex=2130838123;
	}

	public static final class color
	{
		private color() {}

		public static int notification_action_color_filter=2130968722;
		public static int notification_icon_bg_color=2130968723;
		public static int ripple_material_light=2130968769;
		public static int secondary_text_default_material_light=2130968771;
	}

	public static final class dimen
	{
		private dimen() {}

		public static int compat_button_inset_horizontal_material=2131034195;
		public static int compat_button_inset_vertical_material=2131034196;
		public static int compat_button_padding_horizontal_material=2131034197;
		public static int compat_button_padding_vertical_material=2131034198;
		public static int compat_control_corner_material=2131034199;
		public static int compat_notification_large_icon_max_height=2131034200;
		public static int compat_notification_large_icon_max_width=2131034201;
		public static int notification_action_icon_size=2131034261;
		public static int notification_action_text_size=2131034262;
		public static int notification_big_circle_margin=2131034263;
		public static int notification_content_margin_start=2131034264;
		public static int notification_large_icon_height=2131034265;
		public static int notification_large_icon_width=2131034266;
		public static int notification_main_column_padding_top=2131034267;
		public static int notification_media_narrow_margin=2131034268;
		public static int notification_right_icon_size=2131034269;
		public static int notification_right_side_padding_top=2131034270;
		public static int notification_small_icon_background_padding=2131034271;
		public static int notification_small_icon_size_as_large=2131034272;
		public static int notification_subtext_size=2131034273;
		public static int notification_top_pad=2131034274;
		public static int notification_top_pad_large_text=2131034275;
	}

	public static final class drawable
	{
		private drawable() {}

		public static int notification_action_background=2131099888;
		public static int notification_bg=2131099889;
		public static int notification_bg_low=2131099890;
		public static int notification_bg_low_normal=2131099891;
		public static int notification_bg_low_pressed=2131099892;
		public static int notification_bg_normal=2131099893;
		public static int notification_bg_normal_pressed=2131099894;
		public static int notification_icon_background=2131099895;
		public static int notification_template_icon_bg=2131099896;
		public static int notification_template_icon_low_bg=2131099897;
		public static int notification_tile_bg=2131099898;
		public static int notify_panel_notification_icon_bg=2131099899;
	}

	public static final class id
	{
		private id() {}

		public static int action_container=2131165238;
		public static int action_divider=2131165240;
		public static int action_image=2131165241;
		public static int action_text=2131165247;
		public static int actions=2131165248;
		public static int async=2131165270;
		public static int blocking=2131165284;
		public static int chronometer=2131165321;
		public static int forever=2131165430;
		public static int icon=2131165456;
		public static int icon_group=2131165457;
		public static int info=2131165470;
		public static int italic=2131165472;
		public static int line1=2131165495;
		public static int line3=2131165496;
		public static int normal=2131165526;
		public static int notification_background=2131165528;
		public static int notification_main_column=2131165529;
		public static int notification_main_column_container=2131165530;
		public static int right_icon=2131165574;
		public static int right_side=2131165575;
		public static int tag_transition_group=2131165657;
		public static int tag_unhandled_key_event_manager=2131165658;
		public static int tag_unhandled_key_listeners=2131165659;
		public static int text=2131165660;
		public static int text2=2131165661;
		public static int time=2131165668;
		public static int title=2131165670;
	}

	public static final class integer
	{
		private integer() {}

		public static int status_bar_notification_info_maxnum=2131230724;
	}

	public static final class layout
	{
		private layout() {}

		public static int notification_action=2131361885;
		public static int notification_action_tombstone=2131361886;
		public static int notification_template_custom_big=2131361887;
		public static int notification_template_icon_group=2131361888;
		public static int notification_template_part_chronometer=2131361889;
		public static int notification_template_part_time=2131361890;
	}

	public static final class string
	{
		private string() {}

		public static int status_bar_notification_info_overflow=2131559126;
	}

	public static final class style
	{
		private style() {}

		public static int TextAppearance_Compat_Notification=2131624209;
		public static int TextAppearance_Compat_Notification_Info=2131624210;
		public static int TextAppearance_Compat_Notification_Line2=2131624211;
		public static int TextAppearance_Compat_Notification_Time=2131624212;
		public static int TextAppearance_Compat_Notification_Title=2131624213;
		public static int Widget_Compat_NotificationActionContainer=2131624328;
		public static int Widget_Compat_NotificationActionText=2131624329;
	}

	public static final class styleable
	{
		private styleable() {}

		public static int[] ColorStateListItem=new int[]{16843173, 16843551, 2130837553};
		public static int ColorStateListItem_alpha=2;
		public static int ColorStateListItem_android_alpha=1;
		public static int ColorStateListItem_android_color=0;
		public static int[] FontFamily=new int[]{2130837736, 2130837737, 2130837738, 2130837739, 2130837740, 2130837741};
		public static int[] FontFamilyFont=new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130837734, 2130837742, 2130837743, 2130837744, 2130838123};
		public static int FontFamilyFont_android_font=0;
		public static int FontFamilyFont_android_fontStyle=2;
		public static int FontFamilyFont_android_fontVariationSettings=4;
		public static int FontFamilyFont_android_fontWeight=1;
		public static int FontFamilyFont_android_ttcIndex=3;
		public static int FontFamilyFont_font=5;
		public static int FontFamilyFont_fontStyle=6;
		public static int FontFamilyFont_fontVariationSettings=7;
		public static int FontFamilyFont_fontWeight=8;
		public static int FontFamilyFont_ttcIndex=9;
		public static int FontFamily_fontProviderAuthority=0;
		public static int FontFamily_fontProviderCerts=1;
		public static int FontFamily_fontProviderFetchStrategy=2;
		public static int FontFamily_fontProviderFetchTimeout=3;
		public static int FontFamily_fontProviderPackage=4;
		public static int FontFamily_fontProviderQuery=5;
		public static int[] GradientColor=new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
		public static int[] GradientColorItem=new int[]{16843173, 16844052};
		public static int GradientColorItem_android_color=0;
		public static int GradientColorItem_android_offset=1;
		public static int GradientColor_android_centerColor=7;
		public static int GradientColor_android_centerX=3;
		public static int GradientColor_android_centerY=4;
		public static int GradientColor_android_endColor=1;
		public static int GradientColor_android_endX=10;
		public static int GradientColor_android_endY=11;
		public static int GradientColor_android_gradientRadius=5;
		public static int GradientColor_android_startColor=0;
		public static int GradientColor_android_startX=8;
		public static int GradientColor_android_startY=9;
		public static int GradientColor_android_tileMode=6;
		public static int GradientColor_android_type=2;
	}
}
