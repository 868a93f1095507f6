/*
 * Declares int ids for drawable resources, one public static final field per resource, each tagged
 * "drawable". Fields with initializers are constant variables that other classes inline when
 * compiled. Blank finals get their values only when the static block runs during class
 * initialization. In declaration order the values rise strictly from 2131230726 to 2131231016, so
 * each id is unique here. Every one of them is above 2131166214, the largest value in DimenRes, so
 * no drawable id equals a dimen id.
 */
package app.resources;

/** R.drawable class */
@SuppressWarnings("unused")
public final class DrawableRes {

	/**
	 * This field holds the lowest id in the class, 2131230726, and it comes from the static block,
	 * not an initializer. The next field, abc_action_bar_item_background_material, has its
	 * initializer set to 2131230727.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha; // drawable
	public static final int abc_action_bar_item_background_material =
			(int) 2131230727; // drawable
	/**
	 * These three blank finals take 2131230728 through 2131230730. After them come two initialized
	 * fields at 2131230731 and 2131230732, so the ids stay adjacent even though the two kinds of
	 * field alternate.
	 */
	public static final int abc_btn_borderless_material; // drawable
	public static final int abc_btn_check_material; // drawable
	public static final int abc_btn_check_material_anim; // drawable
	public static final int abc_btn_check_to_on_mtrl_000 =
			(int) 2131230731; // drawable
	public static final int abc_btn_check_to_on_mtrl_015 =
			(int) 2131230732; // drawable
	/**
	 * The four fields from here through abc_btn_radio_material_anim get 2131230733 to 2131230736
	 * in the static block.
	 */
	public static final int abc_btn_colored_material; // drawable
	public static final int abc_btn_default_mtrl_shape; // drawable
	public static final int abc_btn_radio_material; // drawable
	public static final int abc_btn_radio_material_anim; // drawable
	public static final int abc_btn_radio_to_on_mtrl_000 =
			(int) 2131230737; // drawable
	public static final int abc_btn_radio_to_on_mtrl_015 =
			(int) 2131230738; // drawable
	/**
	 * These switch frames hold 2131230739 and 2131230740. They are followed by three blank finals
	 * at 2131230741 to 2131230743.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 =
			(int) 2131230739; // drawable
	public static final int abc_btn_switch_to_on_mtrl_00012 =
			(int) 2131230740; // drawable
	public static final int abc_cab_background_internal_bg; // drawable
	public static final int abc_cab_background_top_material; // drawable
	public static final int abc_cab_background_top_mtrl_alpha; // drawable
	public static final int abc_control_background_material =
			(int) 2131230744; // drawable
	public static final int abc_dialog_material_background; // drawable
	public static final int abc_edit_text_material; // drawable
	/**
	 * The action bar and menu icons run one id apart, from 2131230747 to 2131230749. Then
	 * abc_ic_commit_search_api_mtrl_alpha fills 2131230750 from the static block.
	 */
	public static final int abc_ic_ab_back_material =
			(int) 2131230747; // drawable
	public static final int abc_ic_arrow_drop_right_black_24dp =
			(int) 2131230748; // drawable
	public static final int abc_ic_clear_material =
			(int) 2131230749; // drawable
	public static final int abc_ic_commit_search_api_mtrl_alpha; // drawable
	public static final int abc_ic_go_search_api_material =
			(int) 2131230751; // drawable
	/**
	 * The copy and cut icons take 2131230752 and 2131230753 in the static block, on either side of
	 * nothing. abc_ic_menu_overflow_material continues at 2131230754.
	 */
	public static final int abc_ic_menu_copy_mtrl_am_alpha; // drawable
	public static final int abc_ic_menu_cut_mtrl_alpha; // drawable
	public static final int abc_ic_menu_overflow_material =
			(int) 2131230754; // drawable
	public static final int abc_ic_menu_paste_mtrl_am_alpha; // drawable
	public static final int abc_ic_menu_selectall_mtrl_alpha; // drawable
	public static final int abc_ic_menu_share_mtrl_alpha; // drawable
	/**
	 * The star and list fields from here to abc_list_divider_material run without a gap, from
	 * 2131230758 to 2131230768. Each of them has an initializer.
	 */
	public static final int abc_ic_search_api_material =
			(int) 2131230758; // drawable
	public static final int abc_ic_star_black_16dp =
			(int) 2131230759; // drawable
	public static final int abc_ic_star_black_36dp =
			(int) 2131230760; // drawable
	public static final int abc_ic_star_black_48dp =
			(int) 2131230761; // drawable
	public static final int abc_ic_star_half_black_16dp =
			(int) 2131230762; // drawable
	public static final int abc_ic_star_half_black_36dp =
			(int) 2131230763; // drawable
	public static final int abc_ic_star_half_black_48dp =
			(int) 2131230764; // drawable
	public static final int abc_ic_voice_search_api_material =
			(int) 2131230765; // drawable
	public static final int abc_item_background_holo_dark =
			(int) 2131230766; // drawable
	public static final int abc_item_background_holo_light =
			(int) 2131230767; // drawable
	public static final int abc_list_divider_material =
			(int) 2131230768; // drawable
	public static final int abc_list_divider_mtrl_alpha; // drawable
	public static final int abc_list_focused_holo =
			(int) 2131230770; // drawable
	public static final int abc_list_longpressed_holo =
			(int) 2131230771; // drawable
	public static final int abc_list_pressed_holo_dark =
			(int) 2131230772; // drawable
	public static final int abc_list_pressed_holo_light =
			(int) 2131230773; // drawable
	public static final int abc_list_selector_background_transition_holo_dark =
			(int) 2131230774; // drawable
	public static final int abc_list_selector_background_transition_holo_light =
			(int) 2131230775; // drawable
	public static final int abc_list_selector_disabled_holo_dark =
			(int) 2131230776; // drawable
	public static final int abc_list_selector_disabled_holo_light =
			(int) 2131230777; // drawable
	public static final int abc_list_selector_holo_dark =
			(int) 2131230778; // drawable
	public static final int abc_list_selector_holo_light =
			(int) 2131230779; // drawable
	/**
	 * These five blank finals, ending at abc_ratingbar_small_material, hold 2131230780 through
	 * 2131230784.
	 */
	public static final int abc_menu_hardkey_panel_mtrl_mult; // drawable
	public static final int abc_popup_background_mtrl_mult; // drawable
	public static final int abc_ratingbar_indicator_material; // drawable
	public static final int abc_ratingbar_material; // drawable
	public static final int abc_ratingbar_small_material; // drawable
	/**
	 * This scrubber run goes from 2131230785 to 2131230789. Because these fields are constants, a
	 * change to any of them reaches other classes only when those classes are recompiled.
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha =
			(int) 2131230785; // drawable
	public static final int abc_scrubber_control_to_pressed_mtrl_000 =
			(int) 2131230786; // drawable
	public static final int abc_scrubber_control_to_pressed_mtrl_005 =
			(int) 2131230787; // drawable
	public static final int abc_scrubber_primary_mtrl_alpha =
			(int) 2131230788; // drawable
	public static final int abc_scrubber_track_mtrl_alpha =
			(int) 2131230789; // drawable
	/**
	 * From here through abc_tab_indicator_material, eight blank finals take 2131230790 to
	 * 2131230797.
	 */
	public static final int abc_seekbar_thumb_material; // drawable
	public static final int abc_seekbar_tick_mark_material; // drawable
	public static final int abc_seekbar_track_material; // drawable
	public static final int abc_spinner_mtrl_am_alpha; // drawable
	public static final int abc_spinner_textfield_background_material; // drawable
	public static final int abc_switch_thumb_material; // drawable
	public static final int abc_switch_track_mtrl_alpha; // drawable
	public static final int abc_tab_indicator_material; // drawable
	public static final int abc_tab_indicator_mtrl_alpha =
			(int) 2131230798; // drawable
	/**
	 * This is the longest run of blank finals, twelve fields from 2131230799 to 2131230810. It
	 * ends just before abc_vector_test at 2131230811.
	 */
	public static final int abc_text_cursor_material; // drawable
	public static final int abc_text_select_handle_left_mtrl_dark; // drawable
	public static final int abc_text_select_handle_left_mtrl_light; // drawable
	public static final int abc_text_select_handle_middle_mtrl_dark; // drawable
	public static final int abc_text_select_handle_middle_mtrl_light; // drawable
	public static final int abc_text_select_handle_right_mtrl_dark; // drawable
	public static final int abc_text_select_handle_right_mtrl_light; // drawable
	public static final int abc_textfield_activated_mtrl_alpha; // drawable
	public static final int abc_textfield_default_mtrl_alpha; // drawable
	public static final int abc_textfield_search_activated_mtrl_alpha; // drawable
	public static final int abc_textfield_search_default_mtrl_alpha; // drawable
	public static final int abc_textfield_search_material; // drawable
	public static final int abc_vector_test =
			(int) 2131230811; // drawable
	/**
	 * The ids jump from 2131230811 to 2131230824, so no field here holds 2131230812 through
	 * 2131230823. The checkbox fields take 2131230824 to 2131230827, and the radio fields start
	 * again at 2131230839.
	 */
	public static final int btn_checkbox_checked_mtrl =
			(int) 2131230824; // drawable
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
			(int) 2131230825; // drawable
	public static final int btn_checkbox_unchecked_mtrl =
			(int) 2131230826; // drawable
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
			(int) 2131230827; // drawable
	public static final int btn_radio_off_mtrl =
			(int) 2131230839; // drawable
	public static final int btn_radio_off_to_on_mtrl_animation =
			(int) 2131230840; // drawable
	public static final int btn_radio_on_mtrl =
			(int) 2131230841; // drawable
	public static final int btn_radio_on_to_off_mtrl_animation =
			(int) 2131230842; // drawable
	/**
	 * The notification drawables run one apart, from 2131230959 to 2131230970.
	 */
	public static final int notification_action_background =
			(int) 2131230959; // drawable
	public static final int notification_bg =
			(int) 2131230960; // drawable
	public static final int notification_bg_low =
			(int) 2131230961; // drawable
	public static final int notification_bg_low_normal =
			(int) 2131230962; // drawable
	public static final int notification_bg_low_pressed =
			(int) 2131230963; // drawable
	public static final int notification_bg_normal =
			(int) 2131230964; // drawable
	public static final int notification_bg_normal_pressed =
			(int) 2131230965; // drawable
	public static final int notification_icon_background =
			(int) 2131230966; // drawable
	public static final int notification_template_icon_bg =
			(int) 2131230967; // drawable
	public static final int notification_template_icon_low_bg =
			(int) 2131230968; // drawable
	public static final int notification_tile_bg =
			(int) 2131230969; // drawable
	public static final int notify_panel_notification_icon_bg =
			(int) 2131230970; // drawable
	/**
	 * The two tooltip frames hold the highest ids in the class, 2131231015 and 2131231016.
	 */
	public static final int tooltip_frame_dark =
			(int) 2131231015; // drawable
	public static final int tooltip_frame_light =
			(int) 2131231016; // drawable

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// Each blank final declared above is given its one and only value here, and the compiler
		// rejects a missing or repeated assignment. Code in another class that reads any of these
		// fields makes DrawableRes initialize first.
		abc_ab_share_pack_mtrl_alpha = (int) 2131230726;
		abc_btn_borderless_material = (int) 2131230728;
		abc_btn_check_material = (int) 2131230729;
		abc_btn_check_material_anim = (int) 2131230730;
		abc_btn_colored_material = (int) 2131230733;
		abc_btn_default_mtrl_shape = (int) 2131230734;
		abc_btn_radio_material = (int) 2131230735;
		abc_btn_radio_material_anim = (int) 2131230736;
		abc_cab_background_internal_bg = (int) 2131230741;
		abc_cab_background_top_material = (int) 2131230742;
		abc_cab_background_top_mtrl_alpha = (int) 2131230743;
		abc_dialog_material_background = (int) 2131230745;
		abc_edit_text_material = (int) 2131230746;
		abc_ic_commit_search_api_mtrl_alpha = (int) 2131230750;
		abc_ic_menu_copy_mtrl_am_alpha = (int) 2131230752;
		abc_ic_menu_cut_mtrl_alpha = (int) 2131230753;
		abc_ic_menu_paste_mtrl_am_alpha = (int) 2131230755;
		abc_ic_menu_selectall_mtrl_alpha = (int) 2131230756;
		abc_ic_menu_share_mtrl_alpha = (int) 2131230757;
		// 2131230769 fills the single slot between abc_list_divider_material (2131230768) and
		// abc_list_focused_holo (2131230770).
		abc_list_divider_mtrl_alpha = (int) 2131230769;
		abc_menu_hardkey_panel_mtrl_mult = (int) 2131230780;
		abc_popup_background_mtrl_mult = (int) 2131230781;
		abc_ratingbar_indicator_material = (int) 2131230782;
		abc_ratingbar_material = (int) 2131230783;
		abc_ratingbar_small_material = (int) 2131230784;
		abc_seekbar_thumb_material = (int) 2131230790;
		abc_seekbar_tick_mark_material = (int) 2131230791;
		abc_seekbar_track_material = (int) 2131230792;
		abc_spinner_mtrl_am_alpha = (int) 2131230793;
		abc_spinner_textfield_background_material = (int) 2131230794;
		abc_switch_thumb_material = (int) 2131230795;
		abc_switch_track_mtrl_alpha = (int) 2131230796;
		abc_tab_indicator_material = (int) 2131230797;
		abc_text_cursor_material = (int) 2131230799;
		abc_text_select_handle_left_mtrl_dark = (int) 2131230800;
		abc_text_select_handle_left_mtrl_light = (int) 2131230801;
		abc_text_select_handle_middle_mtrl_dark = (int) 2131230802;
		abc_text_select_handle_middle_mtrl_light = (int) 2131230803;
		abc_text_select_handle_right_mtrl_dark = (int) 2131230804;
		abc_text_select_handle_right_mtrl_light = (int) 2131230805;
		abc_textfield_activated_mtrl_alpha = (int) 2131230806;
		abc_textfield_default_mtrl_alpha = (int) 2131230807;
		abc_textfield_search_activated_mtrl_alpha = (int) 2131230808;
		abc_textfield_search_default_mtrl_alpha = (int) 2131230809;
		// This is the last assignment in the block, 2131230810. It sits one below abc_vector_test,
		// so the whole sequence from 2131230726 to 2131230811 has no holes.
		abc_textfield_search_material = (int) 2131230810;
	}
}
