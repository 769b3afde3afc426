/*
 * Holds one int constant per drawable name, so other code can pass a number around in place of the
 * name. The class has no state and no behavior: every member is a static final int set from a
 * literal, so each is a compile-time constant that javac copies into any class that reads it.
 * Names run in ascending character order, and the values climb by one with each line from
 * 0x7f070006 to 0x7f07009f, so no two names share a value and a later name always has the larger
 * number.
 */
package com.brameza.metronome;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers read its fields statically, as in R$drawable.splash. Because those reads
 * are inlined as literals at compile time, changing a value here has no effect on callers that
 * were already compiled until they are rebuilt as well.
 */
public final class R$drawable {
    /**
     * First and lowest value in the table. Each following line adds one, so a field's value is
     * 0x7f070006 plus its distance from this line: abc_btn_default_mtrl_shape, eight lines below,
     * gets 0x7f070006 + 8 = 0x7f07000e.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Suffixes such as _000 and _015 are only parts of distinct names and play no part in the
     * numbering; this pair simply takes the adjacent values 0x7f07000b and 0x7f07000c.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    /**
     * Long names get no special treatment; this one sits at 0x7f070036 purely from its place in
     * the sorted order, forty-nine lines after the first field.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
    public static final int abc_ratingbar_material = 0x7f07003f;
    public static final int abc_ratingbar_small_material = 0x7f070040;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    public static final int abc_seekbar_thumb_material = 0x7f070046;
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
    public static final int abc_seekbar_track_material = 0x7f070048;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
    public static final int abc_switch_thumb_material = 0x7f07004b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
    public static final int abc_tab_indicator_material = 0x7f07004d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    public static final int abc_text_cursor_material = 0x7f07004f;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_material = 0x7f07005a;
    /**
     * Closes the run of names beginning abc_, which spans 0x7f070006 to 0x7f07005b, that is 0x5b -
     * 0x06 + 1 = 86 entries, matching the 86 lines from the first field to this one.
     */
    public static final int abc_vector_test = 0x7f07005b;
    /**
     * Names without the abc_ prefix continue the same sequence with no gap, so 0x7f07005b above is
     * followed directly by 0x7f07005c here.
     */
    public static final int avd_hide_password = 0x7f07005c;
    public static final int avd_show_password = 0x7f07005d;
    public static final int btn_checkbox_checked_mtrl = 0x7f07005e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070060;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070061;
    public static final int btn_radio_off_mtrl = 0x7f070062;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070063;
    public static final int btn_radio_on_mtrl = 0x7f070064;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070065;
    /**
     * Order is by character code, so these design_ names fall between the btn_ and ic_ groups and
     * take the six values 0x7f070066 through 0x7f07006b.
     */
    public static final int design_bottom_navigation_item_background = 0x7f070066;
    public static final int design_fab_background = 0x7f070067;
    public static final int design_ic_visibility = 0x7f070068;
    public static final int design_ic_visibility_off = 0x7f070069;
    public static final int design_password_eye = 0x7f07006a;
    public static final int design_snackbar_background = 0x7f07006b;
    public static final int ic_clock_black_24dp = 0x7f07006c;
    public static final int ic_keyboard_black_24dp = 0x7f07006d;
    public static final int ic_mtrl_checked_circle = 0x7f07006e;
    public static final int ic_mtrl_chip_checked_black = 0x7f07006f;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070070;
    public static final int ic_mtrl_chip_close_circle = 0x7f070071;
    /**
     * Sorting compares character by character, so material_ names come before mtrl_ ones because
     * 'a' precedes 't'; the ten material_ entries fill 0x7f070072 through 0x7f07007b.
     */
    public static final int material_cursor_drawable = 0x7f070072;
    public static final int material_ic_calendar_black_24dp = 0x7f070073;
    public static final int material_ic_clear_black_24dp = 0x7f070074;
    public static final int material_ic_edit_black_24dp = 0x7f070075;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070076;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070077;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070078;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070079;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07007a;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07007b;
    public static final int mtrl_dialog_background = 0x7f07007c;
    public static final int mtrl_dropdown_arrow = 0x7f07007d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07007e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07007f;
    public static final int mtrl_ic_cancel = 0x7f070080;
    public static final int mtrl_ic_error = 0x7f070081;
    public static final int mtrl_popupmenu_background = 0x7f070082;
    public static final int mtrl_popupmenu_background_dark = 0x7f070083;
    public static final int mtrl_tabs_default_indicator = 0x7f070084;
    public static final int navigation_empty_icon = 0x7f070085;
    /**
     * Within a shared prefix, the next differing character decides the order:
     * notification_action_background precedes notification_bg because 'a' precedes 'b', and
     * notify_panel_notification_icon_bg comes after every notification_ name because 'i' precedes
     * 'y'.
     */
    public static final int notification_action_background = 0x7f070086;
    public static final int notification_bg = 0x7f070087;
    public static final int notification_bg_low = 0x7f070088;
    public static final int notification_bg_low_normal = 0x7f070089;
    public static final int notification_bg_low_pressed = 0x7f07008a;
    public static final int notification_bg_normal = 0x7f07008b;
    public static final int notification_bg_normal_pressed = 0x7f07008c;
    public static final int notification_icon_background = 0x7f07008d;
    public static final int notification_template_icon_bg = 0x7f07008e;
    public static final int notification_template_icon_low_bg = 0x7f07008f;
    public static final int notification_tile_bg = 0x7f070090;
    public static final int notify_panel_notification_icon_bg = 0x7f070091;
    public static final int progress_web = 0x7f070092;
    /**
     * These two names differ only in their final digit and receive the consecutive values
     * 0x7f070093 and 0x7f070094.
     */
    public static final int rhythm_btn1 = 0x7f070093;
    public static final int rhythm_btn2 = 0x7f070094;
    public static final int selector_pickerview_btn = 0x7f070095;
    public static final int shape_bg_g_10 = 0x7f070096;
    public static final int shape_bg_p_10 = 0x7f070097;
    public static final int shape_btn_bg_30 = 0x7f070098;
    public static final int shape_line_w_30 = 0x7f070099;
    /**
     * Its value follows from its position: 148 lines after the first field, so 0x7f070006 + 0x94 =
     * 0x7f07009a.
     */
    public static final int splash = 0x7f07009a;
    public static final int test_custom_background = 0x7f07009b;
    public static final int tooltip_frame_dark = 0x7f07009c;
    public static final int tooltip_frame_light = 0x7f07009d;
    public static final int transparent = 0x7f07009e;
    /**
     * Last and highest value. 0x9f - 0x06 = 153 steps above the first field, which accounts for
     * all 154 fields declared; keeping both the sorted names and the unbroken numbering means a
     * name inserted in order would shift every value after it.
     */
    public static final int yellow = 0x7f07009f;

    /**
     * The only constructor is private and empty, so no instance is ever created from outside.
     * Reading a field needs no instance, and because each field is a constant variable, reading
     * one does not even initialize this class.
     */
    private R$drawable() {
    }
}
