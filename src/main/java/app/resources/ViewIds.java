/*
 * Maps view names to fixed int identifiers that other code reads through these static fields; the
 * class has no methods. Most fields get their number inline, but six are blank finals that the
 * static initializer fills in once, when the class is initialized. Reading one of those six from
 * another class triggers that initialization. Reading an inline value does not, because the value
 * is copied into the reading class at compile time.
 */
package app.resources;

/**
 * Each value is distinct. Values rise in the order the fields are listed, which is the names'
 * string order. For example, accessibility_custom_action_2 (2131296288) follows
 * accessibility_custom_action_19 (2131296287).
 */
public final class ViewIds {
  /**
   * Mini and Normal differ from normal only in case; each is a separate field with its own value.
   */
  public static final int Mini = 2131296267;
  /**
   * Mini (2131296267) is the smallest value in the class, and Normal is one above it. Both sort
   * before every lowercase name because uppercase letters come first in string order.
   */
  public static final int Normal = 2131296268;
  /**
   * Numbers skipped between neighbours, such as 2131296269 to 2131296274, belong to no field in
   * this class.
   */
  public static final int accessibility_action_clickable_span = 2131296275;
  /**
   * The thirty-two fields with suffixes 0 through 31 take the unbroken run 2131296276 to
   * 2131296307, ordered by the text of the suffix rather than its number. After custom_action_1
   * (2131296277) comes custom_action_10 (2131296278), and custom_action_3 (2131296299) only
   * follows custom_action_29 (2131296298). Adding n to the value for 0 gives the field for action
   * n only when n is 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131296276;
  public static final int accessibility_custom_action_1 = 2131296277;
  public static final int accessibility_custom_action_10 = 2131296278;
  public static final int accessibility_custom_action_11 = 2131296279;
  public static final int accessibility_custom_action_12 = 2131296280;
  public static final int accessibility_custom_action_13 = 2131296281;
  public static final int accessibility_custom_action_14 = 2131296282;
  public static final int accessibility_custom_action_15 = 2131296283;
  public static final int accessibility_custom_action_16 = 2131296284;
  public static final int accessibility_custom_action_17 = 2131296285;
  public static final int accessibility_custom_action_18 = 2131296286;
  public static final int accessibility_custom_action_19 = 2131296287;
  public static final int accessibility_custom_action_2 = 2131296288;
  public static final int accessibility_custom_action_20 = 2131296289;
  public static final int accessibility_custom_action_21 = 2131296290;
  public static final int accessibility_custom_action_22 = 2131296291;
  public static final int accessibility_custom_action_23 = 2131296292;
  public static final int accessibility_custom_action_24 = 2131296293;
  public static final int accessibility_custom_action_25 = 2131296294;
  public static final int accessibility_custom_action_26 = 2131296295;
  public static final int accessibility_custom_action_27 = 2131296296;
  public static final int accessibility_custom_action_28 = 2131296297;
  public static final int accessibility_custom_action_29 = 2131296298;
  public static final int accessibility_custom_action_3 = 2131296299;
  public static final int accessibility_custom_action_30 = 2131296300;
  public static final int accessibility_custom_action_31 = 2131296301;
  public static final int accessibility_custom_action_4 = 2131296302;
  public static final int accessibility_custom_action_5 = 2131296303;
  public static final int accessibility_custom_action_6 = 2131296304;
  public static final int accessibility_custom_action_7 = 2131296305;
  public static final int accessibility_custom_action_8 = 2131296306;
  public static final int accessibility_custom_action_9 = 2131296307;
  /**
   * From action_bar to activity_chooser_view_content the 19 values run with no gap, 2131296308 to
   * 2131296326, one per field in name order.
   */
  public static final int action_bar = 2131296308;
  public static final int action_bar_activity_content = 2131296309;
  public static final int action_bar_container = 2131296310;
  public static final int action_bar_root = 2131296311;
  public static final int action_bar_spinner = 2131296312;
  public static final int action_bar_subtitle = 2131296313;
  public static final int action_bar_title = 2131296314;
  public static final int action_container = 2131296315;
  public static final int action_context_bar = 2131296316;
  public static final int action_divider = 2131296317;
  public static final int action_image = 2131296318;
  public static final int action_menu_divider = 2131296319;
  public static final int action_menu_presenter = 2131296320;
  public static final int action_mode_bar = 2131296321;
  public static final int action_mode_bar_stub = 2131296322;
  public static final int action_mode_close_button = 2131296323;
  public static final int action_text = 2131296324;
  public static final int actions = 2131296325;
  public static final int activity_chooser_view_content = 2131296326;
  /**
   * Adding one to a field's value does not reliably give the next field:
   * activity_chooser_view_content is 2131296326 but add is 2131296331.
   */
  public static final int add = 2131296331;
  public static final int alertTitle = 2131296334;
  public static final int async = 2131296337;
  public static final int blocking = 2131296341;
  public static final int buttonPanel = 2131296358;
  public static final int checkbox = 2131296369;
  public static final int checked = 2131296370;
  public static final int chronometer = 2131296376;
  public static final int content = 2131296389;
  public static final int contentPanel = 2131296391;
  public static final int custom = 2131296406;
  public static final int customPanel = 2131296408;
  public static final int decor_content_parent = 2131296412;
  public static final int default_activity_button = 2131296413;
  public static final int dialog_button = 2131296420;
  public static final int edit_query = 2131296426;
  public static final int expand_activities_button = 2131296431;
  public static final int expanded_menu = 2131296432;
  public static final int forever = 2131296443;
  public static final int group_divider = 2131296467;
  public static final int home = 2131296471;
  public static final int icon = 2131296474;
  public static final int icon_group = 2131296477;
  public static final int image = 2131296480;
  /**
   * This is assigned in the static block rather than inline, so it is not a compile-time constant.
   * It cannot be a switch case label, and other classes read it at run time.
   */
  public static final int imageViewItem;
  /**
   * The ordering rule spans both kinds of field: imageViewItem's static value 2131296481 is below
   * info's inline 2131296483, so sorting by value and sorting by name agree.
   */
  public static final int info = 2131296483;
  public static final int italic = 2131296484;
  /**
   * Set in the static block, like imageViewItem.
   */
  public static final int item_content;
  /**
   * item_touch_helper_previous_elevation is exactly one above item_content (2131296485), the
   * static-block field listed just before it.
   */
  public static final int item_touch_helper_previous_elevation = 2131296486;
  public static final int line1 = 2131296501;
  public static final int line3 = 2131296502;
  public static final int listMode = 2131296503;
  public static final int list_item = 2131296504;
  public static final int message = 2131296509;
  public static final int multiply = 2131296539;
  public static final int none = 2131296553;
  /**
   * normal (2131296554) and Normal (2131296268) are different identifiers, so a case-insensitive
   * lookup by name would find two values for one name.
   */
  public static final int normal = 2131296554;
  /**
   * Set in the static block, like imageViewItem.
   */
  public static final int notification;
  /**
   * notification_background starts a three-field run up to 2131296558, directly after
   * notification, whose value 2131296555 is filled in by the static block.
   */
  public static final int notification_background = 2131296556;
  public static final int notification_main_column = 2131296557;
  public static final int notification_main_column_container = 2131296558;
  public static final int off = 2131296559;
  public static final int on = 2131296560;
  public static final int parentPanel = 2131296565;
  public static final int progress_circular = 2131296575;
  public static final int progress_horizontal = 2131296576;
  public static final int radio = 2131296578;
  /**
   * Set in the static block, like imageViewItem.
   */
  public static final int recyclerViewItems;
  /**
   * right_icon (2131296585) follows recyclerViewItems (2131296582), which is assigned in the
   * static block.
   */
  public static final int right_icon = 2131296585;
  public static final int right_side = 2131296586;
  public static final int screen = 2131296595;
  public static final int scrollIndicatorDown = 2131296597;
  public static final int scrollIndicatorUp = 2131296598;
  public static final int scrollView = 2131296599;
  public static final int search_badge = 2131296605;
  public static final int search_bar = 2131296606;
  public static final int search_button = 2131296607;
  public static final int search_close_btn = 2131296608;
  public static final int search_edit_frame = 2131296609;
  public static final int search_go_btn = 2131296610;
  public static final int search_mag_icon = 2131296611;
  public static final int search_plate = 2131296612;
  public static final int search_src_text = 2131296613;
  public static final int search_voice_btn = 2131296614;
  public static final int select_dialog_listview = 2131296615;
  public static final int shortcut = 2131296622;
  public static final int spacer = 2131296634;
  public static final int split_action_bar = 2131296637;
  public static final int src_atop = 2131296639;
  public static final int src_in = 2131296640;
  public static final int src_over = 2131296641;
  public static final int submenuarrow = 2131296649;
  public static final int submit_area = 2131296650;
  public static final int tabMode = 2131296652;
  /**
   * The eight tag_ fields take the unbroken run 2131296653 to 2131296660 in name order; tabMode,
   * just before them, is 2131296652.
   */
  public static final int tag_accessibility_actions = 2131296653;
  public static final int tag_accessibility_clickable_spans = 2131296654;
  public static final int tag_accessibility_heading = 2131296655;
  public static final int tag_accessibility_pane_title = 2131296656;
  public static final int tag_screen_reader_focusable = 2131296657;
  public static final int tag_transition_group = 2131296658;
  public static final int tag_unhandled_key_event_manager = 2131296659;
  public static final int tag_unhandled_key_listeners = 2131296660;
  public static final int text = 2131296667;
  public static final int text2 = 2131296668;
  public static final int textSpacerNoButtons = 2131296671;
  public static final int textSpacerNoTitle = 2131296672;
  /**
   * Set in the static block, like imageViewItem.
   */
  public static final int textViewItem;
  /**
   * time (2131296684) is ten above textViewItem's static value 2131296674, the field listed before
   * it.
   */
  public static final int time = 2131296684;
  public static final int title = 2131296685;
  public static final int titleDividerNoCustom = 2131296686;
  public static final int title_template = 2131296687;
  public static final int topPanel = 2131296689;
  public static final int unchecked = 2131296706;
  public static final int uniform = 2131296707;
  public static final int up = 2131296709;
  /**
   * Set in the static block, like imageViewItem.
   */
  public static final int viewItemSelected;
  /**
   * Fields with an inline value are compile-time constants. Other classes copy the number when
   * compiled and keep the old one until they are recompiled.
   */
  public static final int wrap_content = 2131296720;

  static {
    // Each blank final above must be assigned exactly once here, or the class does not compile.
    // These values still keep the field-order sequence, so imageViewItem (2131296481) sits between
    // image and info.
    imageViewItem = 2131296481;
    // item_content (2131296485) falls between italic (2131296484) and
    // item_touch_helper_previous_elevation (2131296486).
    item_content = 2131296485;
    // notification (2131296555) falls between normal (2131296554) and notification_background
    // (2131296556).
    notification = 2131296555;
    // recyclerViewItems (2131296582) falls between radio (2131296578) and right_icon (2131296585).
    recyclerViewItems = 2131296582;
    // textViewItem (2131296674) falls between textSpacerNoTitle (2131296672) and time
    // (2131296684).
    textViewItem = 2131296674;
    // viewItemSelected (2131296712) falls between up (2131296709) and wrap_content (2131296720),
    // so the last listed field still holds the largest value.
    viewItemSelected = 2131296712;
  }
}
