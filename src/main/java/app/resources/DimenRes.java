/*
 * Declares int ids for dimension resources, one public static final field per resource, each
 * tagged "dimen". Most fields take their value from an initializer, so they are constant variables
 * that javac copies into every class that reads them. The rest are blank finals that the static
 * block sets when DimenRes is initialized. In declaration order, with each blank final counted
 * where it is declared, the values rise strictly from 2131165844 to 2131166214, so no two fields
 * share an id. The class has no methods and no other state, and the annotation only silences
 * warnings about fields nothing references.
 */
package app.resources;

/** R.dimen class */
@SuppressWarnings("unused")
public final class DimenRes {

	/**
	 * This is the lowest id in the class, 2131165844. Each field in this run is one above the
	 * field before it, so abc_action_bar_content_inset_with_nav is 2131165845. The (int) cast does
	 * not change the literal, because the literal already fits in int.
	 */
	public static final int abc_action_bar_content_inset_material =
			(int) 2131165844; // dimen
	public static final int abc_action_bar_content_inset_with_nav =
			(int) 2131165845; // dimen
	public static final int abc_action_bar_default_height_material =
			(int) 2131165846; // dimen
	public static final int abc_action_bar_default_padding_end_material =
			(int) 2131165847; // dimen
	public static final int abc_action_bar_default_padding_start_material =
			(int) 2131165848; // dimen
	public static final int abc_action_bar_elevation_material =
			(int) 2131165849; // dimen
	public static final int abc_action_bar_icon_vertical_padding_material =
			(int) 2131165850; // dimen
	public static final int abc_action_bar_overflow_padding_end_material =
			(int) 2131165851; // dimen
	public static final int abc_action_bar_overflow_padding_start_material =
			(int) 2131165852; // dimen
	/**
	 * This field has no initializer, so the static block gives it 2131165853. That value falls
	 * between abc_action_bar_overflow_padding_start_material (2131165852) and
	 * abc_action_bar_subtitle_bottom_margin_material (2131165855), which keeps the sequence
	 * unbroken. Code in another class that reads this field makes DimenRes initialize, because
	 * there is no inlined copy to use.
	 */
	public static final int abc_action_bar_stacked_max_height; // dimen
	public static final int abc_action_bar_stacked_tab_max_width; // dimen
	public static final int abc_action_bar_subtitle_bottom_margin_material =
			(int) 2131165855; // dimen
	public static final int abc_action_bar_subtitle_top_margin_material =
			(int) 2131165856; // dimen
	public static final int abc_action_button_min_height_material =
			(int) 2131165857; // dimen
	public static final int abc_action_button_min_width_material =
			(int) 2131165858; // dimen
	public static final int abc_action_button_min_width_overflow_material =
			(int) 2131165859; // dimen
	public static final int abc_alert_dialog_button_bar_height =
			(int) 2131165860; // dimen
	public static final int abc_alert_dialog_button_dimen =
			(int) 2131165861; // dimen
	public static final int abc_button_inset_horizontal_material =
			(int) 2131165862; // dimen
	public static final int abc_button_inset_vertical_material =
			(int) 2131165863; // dimen
	public static final int abc_button_padding_horizontal_material =
			(int) 2131165864; // dimen
	public static final int abc_button_padding_vertical_material =
			(int) 2131165865; // dimen
	/**
	 * This field and abc_config_prefDialogWidth are set to 2131165866 and 2131165867, filling the
	 * ids between 2131165865 and 2131165868. Neither one is a constant expression, so neither can
	 * be used as a case label in a switch.
	 */
	public static final int abc_cascading_menus_min_smallest_width; // dimen
	public static final int abc_config_prefDialogWidth; // dimen
	public static final int abc_control_corner_material =
			(int) 2131165868; // dimen
	public static final int abc_control_inset_material =
			(int) 2131165869; // dimen
	public static final int abc_control_padding_material =
			(int) 2131165870; // dimen
	public static final int abc_dialog_corner_radius_material =
			(int) 2131165871; // dimen
	public static final int abc_dialog_fixed_height_major =
			(int) 2131165872; // dimen
	public static final int abc_dialog_fixed_height_minor =
			(int) 2131165873; // dimen
	public static final int abc_dialog_fixed_width_major =
			(int) 2131165874; // dimen
	public static final int abc_dialog_fixed_width_minor =
			(int) 2131165875; // dimen
	public static final int abc_dialog_list_padding_bottom_no_buttons =
			(int) 2131165876; // dimen
	public static final int abc_dialog_list_padding_top_no_title =
			(int) 2131165877; // dimen
	public static final int abc_dialog_min_width_major =
			(int) 2131165878; // dimen
	public static final int abc_dialog_min_width_minor =
			(int) 2131165879; // dimen
	public static final int abc_dialog_padding_material =
			(int) 2131165880; // dimen
	public static final int abc_dialog_padding_top_material =
			(int) 2131165881; // dimen
	public static final int abc_dialog_title_divider_material =
			(int) 2131165882; // dimen
	public static final int abc_disabled_alpha_material_dark =
			(int) 2131165883; // dimen
	public static final int abc_disabled_alpha_material_light =
			(int) 2131165884; // dimen
	/**
	 * This blank-final pair gets 2131165885 and 2131165886 from the static block. The next field,
	 * which has an initializer, continues at 2131165887.
	 */
	public static final int abc_dropdownitem_icon_width; // dimen
	public static final int abc_dropdownitem_text_padding_left; // dimen
	public static final int abc_dropdownitem_text_padding_right =
			(int) 2131165887; // dimen
	public static final int abc_edit_text_inset_bottom_material =
			(int) 2131165888; // dimen
	public static final int abc_edit_text_inset_horizontal_material =
			(int) 2131165889; // dimen
	public static final int abc_edit_text_inset_top_material =
			(int) 2131165890; // dimen
	public static final int abc_floating_window_z =
			(int) 2131165891; // dimen
	public static final int abc_list_item_height_large_material =
			(int) 2131165892; // dimen
	public static final int abc_list_item_height_material =
			(int) 2131165893; // dimen
	public static final int abc_list_item_height_small_material =
			(int) 2131165894; // dimen
	public static final int abc_list_item_padding_horizontal_material =
			(int) 2131165895; // dimen
	public static final int abc_panel_menu_list_width =
			(int) 2131165896; // dimen
	public static final int abc_progress_bar_height_material =
			(int) 2131165897; // dimen
	/**
	 * The static block sets the preferred height to 2131165898 and the width to 2131165899. They
	 * sit between abc_progress_bar_height_material (2131165897) and 2131165900.
	 */
	public static final int abc_search_view_preferred_height; // dimen
	public static final int abc_search_view_preferred_width; // dimen
	public static final int abc_seekbar_track_background_height_material =
			(int) 2131165900; // dimen
	public static final int abc_seekbar_track_progress_height_material =
			(int) 2131165901; // dimen
	public static final int abc_select_dialog_padding_start_material =
			(int) 2131165902; // dimen
	public static final int abc_switch_padding =
			(int) 2131165903; // dimen
	/**
	 * This text-size run climbs one id at a time, from 2131165904 here to 2131165921 at
	 * abc_text_size_title_material_toolbar.
	 */
	public static final int abc_text_size_body_1_material =
			(int) 2131165904; // dimen
	public static final int abc_text_size_body_2_material =
			(int) 2131165905; // dimen
	public static final int abc_text_size_button_material =
			(int) 2131165906; // dimen
	public static final int abc_text_size_caption_material =
			(int) 2131165907; // dimen
	public static final int abc_text_size_display_1_material =
			(int) 2131165908; // dimen
	public static final int abc_text_size_display_2_material =
			(int) 2131165909; // dimen
	public static final int abc_text_size_display_3_material =
			(int) 2131165910; // dimen
	public static final int abc_text_size_display_4_material =
			(int) 2131165911; // dimen
	public static final int abc_text_size_headline_material =
			(int) 2131165912; // dimen
	public static final int abc_text_size_large_material =
			(int) 2131165913; // dimen
	public static final int abc_text_size_medium_material =
			(int) 2131165914; // dimen
	public static final int abc_text_size_menu_header_material =
			(int) 2131165915; // dimen
	public static final int abc_text_size_menu_material =
			(int) 2131165916; // dimen
	public static final int abc_text_size_small_material =
			(int) 2131165917; // dimen
	public static final int abc_text_size_subhead_material =
			(int) 2131165918; // dimen
	public static final int abc_text_size_subtitle_material_toolbar =
			(int) 2131165919; // dimen
	public static final int abc_text_size_title_material =
			(int) 2131165920; // dimen
	public static final int abc_text_size_title_material_toolbar =
			(int) 2131165921; // dimen
	/**
	 * The sequence jumps from 2131165921 to 2131165932, so no field in this class holds 2131165922
	 * through 2131165931. Code that needs every id in a range should not assume the values are
	 * contiguous.
	 */
	public static final int compat_button_inset_horizontal_material =
			(int) 2131165932; // dimen
	public static final int compat_button_inset_vertical_material =
			(int) 2131165933; // dimen
	public static final int compat_button_padding_horizontal_material =
			(int) 2131165934; // dimen
	public static final int compat_button_padding_vertical_material =
			(int) 2131165935; // dimen
	public static final int compat_control_corner_material =
			(int) 2131165936; // dimen
	public static final int compat_notification_large_icon_max_height =
			(int) 2131165937; // dimen
	public static final int compat_notification_large_icon_max_width =
			(int) 2131165938; // dimen
	/**
	 * This is another jump, from 2131165938 to 2131165996. The alpha fields that follow keep their
	 * pairs adjacent, for example 2131165996 and 2131165997 here.
	 */
	public static final int disabled_alpha_material_dark =
			(int) 2131165996; // dimen
	public static final int disabled_alpha_material_light =
			(int) 2131165997; // dimen
	public static final int highlight_alpha_material_colored =
			(int) 2131166004; // dimen
	public static final int highlight_alpha_material_dark =
			(int) 2131166005; // dimen
	public static final int highlight_alpha_material_light =
			(int) 2131166006; // dimen
	public static final int hint_alpha_material_dark =
			(int) 2131166007; // dimen
	public static final int hint_alpha_material_light =
			(int) 2131166008; // dimen
	public static final int hint_pressed_alpha_material_dark =
			(int) 2131166009; // dimen
	public static final int hint_pressed_alpha_material_light =
			(int) 2131166010; // dimen
	/**
	 * These notification ids run one apart, from 2131166184 to 2131166198, with no blank finals
	 * among them.
	 */
	public static final int notification_action_icon_size =
			(int) 2131166184; // dimen
	public static final int notification_action_text_size =
			(int) 2131166185; // dimen
	public static final int notification_big_circle_margin =
			(int) 2131166186; // dimen
	public static final int notification_content_margin_start =
			(int) 2131166187; // dimen
	public static final int notification_large_icon_height =
			(int) 2131166188; // dimen
	public static final int notification_large_icon_width =
			(int) 2131166189; // dimen
	public static final int notification_main_column_padding_top =
			(int) 2131166190; // dimen
	public static final int notification_media_narrow_margin =
			(int) 2131166191; // dimen
	public static final int notification_right_icon_size =
			(int) 2131166192; // dimen
	public static final int notification_right_side_padding_top =
			(int) 2131166193; // dimen
	public static final int notification_small_icon_background_padding =
			(int) 2131166194; // dimen
	public static final int notification_small_icon_size_as_large =
			(int) 2131166195; // dimen
	public static final int notification_subtext_size =
			(int) 2131166196; // dimen
	public static final int notification_top_pad =
			(int) 2131166197; // dimen
	public static final int notification_top_pad_large_text =
			(int) 2131166198; // dimen
	/**
	 * The tooltip run starts at 2131166207 after a gap above 2131166198. From here to the end of
	 * the class, initialized fields and blank finals alternate.
	 */
	public static final int tooltip_corner_radius =
			(int) 2131166207; // dimen
	public static final int tooltip_horizontal_padding =
			(int) 2131166208; // dimen
	public static final int tooltip_margin =
			(int) 2131166209; // dimen
	/**
	 * The static block sets this pair to 2131166210 and 2131166211. That puts them between
	 * tooltip_margin (2131166209) and tooltip_vertical_padding (2131166212).
	 */
	public static final int tooltip_precise_anchor_extra_offset; // dimen
	public static final int tooltip_precise_anchor_threshold; // dimen
	public static final int tooltip_vertical_padding =
			(int) 2131166212; // dimen
	/**
	 * This final pair gets the two highest ids in the class, 2131166213 and 2131166214.
	 */
	public static final int tooltip_y_offset_non_touch; // dimen
	public static final int tooltip_y_offset_touch; // dimen

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// Each blank final above must be assigned exactly once on every path through this block.
		// If a line is left out or written twice, the class stops compiling. The assignments run
		// once, in the order shown, when the class is initialized.
		abc_action_bar_stacked_max_height = (int) 2131165853;
		abc_action_bar_stacked_tab_max_width = (int) 2131165854;
		abc_cascading_menus_min_smallest_width = (int) 2131165866;
		abc_config_prefDialogWidth = (int) 2131165867;
		abc_dropdownitem_icon_width = (int) 2131165885;
		abc_dropdownitem_text_padding_left = (int) 2131165886;
		abc_search_view_preferred_height = (int) 2131165898;
		abc_search_view_preferred_width = (int) 2131165899;
		// These values slot into the tooltip run by size. If an id here is changed, it should stay
		// clear of the values the initialized fields already hold.
		tooltip_precise_anchor_extra_offset = (int) 2131166210;
		tooltip_precise_anchor_threshold = (int) 2131166211;
		tooltip_y_offset_non_touch = (int) 2131166213;
		tooltip_y_offset_touch = (int) 2131166214;
	}
}
