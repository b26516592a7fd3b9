/*
 * Maps color resource names to int resource IDs, the kind of value passed to lookups such as
 * Resources.getColor, Context.getColor or Resources.getColorStateList, which return the actual
 * ARGB color or state list. The class has no state and no methods. Every member is a public static
 * final int, so any code can read any constant at any time, with no setup and no call order. All
 * 1029 values share the top 16 bits 0x7f06 and differ only in the low 16 bits. Those bits run from
 * 0x0000 to 0x0404 with no gaps, in the order of the names sorted by character code. The numbers
 * say nothing about the colors themselves; a color is whatever the resource lookup returns for the
 * ID.
 */
package com.android.solove.yuncang;

/**
 * Declared final, with only static members, so an instance would carry no data. Each field is a
 * constant expression under Java rules. It can therefore serve as a switch case label or an
 * annotation argument, and code that reads it takes the value at compile time rather than reading
 * this field at run time. Code built against one copy of these numbers keeps those numbers even if
 * this class later changes, so callers and this class must be rebuilt together.
 */
public final class R$color {
    /**
     * Holds entry index 0, the lowest value in the class. Names are ordered by comparing them
     * character by character on code values. Uppercase letters (0x41 to 0x5A) come before the
     * underscore (0x5F) and before every lowercase letter (0x61 to 0x7A). A name that begins with
     * an uppercase letter therefore precedes every name that begins in lowercase. The same rule
     * places every other name in the list, and the low 16 bits of each value equal its position in
     * that order.
     */
    public static final int D8D8D8 = 0x7f060000;
    /**
     * Names that share a prefix, such as abc_ here, sit next to each other only because sorting
     * puts them there, so their indices form an unbroken run, here 0x0001 through 0x0019. The run
     * carries no other meaning. The entry right after it, accent_material_dark at 0x001a, is next
     * only because of sorting.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_decor_view_status_guard = 0x7f060006;
    public static final int abc_decor_view_status_guard_light = 0x7f060007;
    /**
     * Names ending in _dark and _light come in adjacent pairs with the _dark one first, since 'd'
     * (0x64) sorts before 'l' (0x6C). For example, abc_hint_foreground_material_dark is 0x7f060008
     * and its _light partner is 0x7f060009. Each half is its own ID, and choosing between them is
     * left to the code that passes the ID.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060008;
    public static final int abc_hint_foreground_material_light = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    /**
     * A name that is a whole prefix of another sorts first. So abc_search_url_text (0x000e)
     * precedes abc_search_url_text_normal (0x000f), _pressed (0x0010) and _selected (0x0011). If
     * the resource behind an ID is a color state list, Resources.getColorStateList returns every
     * state. Resources.getColor on the same ID returns only the list's default color.
     */
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * A worked split of one value: 0x7f06001a >>> 24 gives 0x7f, (0x7f06001a >>> 16) & 0xff gives
     * 0x06, and 0x7f06001a & 0xffff gives 0x1a. That last part is 26, the position of
     * accent_material_dark when counting from 0. Every constant here gives the same first two
     * results, so only the low 16 bits tell one entry from another.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int androidx_core_ripple_material_light = 0x7f06001c;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;
    /**
     * Sits at index 0x1e, which is 30, directly after the two androidx_core_ entries at 28 and 29.
     * The value an ID resolves to can differ between device configurations, such as night mode,
     * because the resource variant is picked at lookup time while the ID stays the same. Code that
     * caches a resolved color must therefore refresh it when the configuration changes.
     */
    public static final int app_color_f6 = 0x7f06001e;
    public static final int background_floating_material_dark = 0x7f06001f;
    public static final int background_floating_material_light = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    public static final int badge_bg = 0x7f060023;
    public static final int bar_color = 0x7f060024;
    /**
     * The order here shows where the underscore and uppercase letters fall. bar_color precedes
     * bgDivider because 'a' precedes 'g'. bgDivider precedes bgDivider2 because it is a prefix of
     * it. bgMain and bgWhite precede bg_color because 'M' and 'W' sort below '_'. Names that look
     * alike by eye can therefore land several entries apart.
     */
    public static final int bgDivider = 0x7f060025;
    public static final int bgDivider2 = 0x7f060026;
    public static final int bgMain = 0x7f060027;
    public static final int bgWhite = 0x7f060028;
    public static final int bg_color = 0x7f060029;
    public static final int bg_mill_card = 0x7f06002a;
    public static final int bg_red2 = 0x7f06002b;
    public static final int bg_red_hint = 0x7f06002c;
    public static final int bg_welfare_statusbar = 0x7f06002d;
    public static final int biometric_error_color = 0x7f06002e;
    /**
     * black (0x2f) and black_color (0x30) are distinct IDs, as are color_black, ps_color_black and
     * ucrop_color_black elsewhere in the list. Distinct IDs may still resolve to the same ARGB
     * value. Comparing two IDs with == only tells whether they name the same entry. To test
     * whether two colors match, resolve both with Resources.getColor and compare the returned
     * ints.
     */
    public static final int black = 0x7f06002f;
    public static final int black_color = 0x7f060030;
    public static final int blue2_translucence = 0x7f060031;
    public static final int blue3_translucence = 0x7f060032;
    public static final int bottom_container_bg = 0x7f060033;
    public static final int bright_foreground_disabled_material_dark = 0x7f060034;
    public static final int bright_foreground_disabled_material_light = 0x7f060035;
    public static final int bright_foreground_inverse_material_dark = 0x7f060036;
    public static final int bright_foreground_inverse_material_light = 0x7f060037;
    public static final int bright_foreground_material_dark = 0x7f060038;
    public static final int bright_foreground_material_light = 0x7f060039;
    public static final int button_material_dark = 0x7f06003a;
    public static final int button_material_light = 0x7f06003b;
    /**
     * Each value is a resource ID, not a color. Passing one straight to a method that expects an
     * ARGB int, such as View.setBackgroundColor or TextView.setTextColor(int), does not fail; it
     * treats the ID bits as a color. For example, 0x7f06003c would become alpha 0x7f (127 of 255,
     * about half transparent), red 0x06, green 0x00 and blue 0x3c. Resolve the ID first with
     * Context.getColor or Resources.getColor.
     */
    public static final int call_notification_answer_color = 0x7f06003c;
    public static final int call_notification_decline_color = 0x7f06003d;
    public static final int cardview_dark_background = 0x7f06003e;
    public static final int cardview_light_background = 0x7f06003f;
    public static final int cardview_shadow_end_color = 0x7f060040;
    public static final int cardview_shadow_start_color = 0x7f060041;
    /**
     * Digits and uppercase letters sort ahead of the underscore. color13847A comes first because
     * '1' (0x31) is below 'A' (0x41). Then come colorAccent through colorWrite, and only then the
     * color_ names, since 'W' (0x57) is below '_' (0x5F). colorWrite is 0x48 and color_037BFF is
     * 0x49.
     */
    public static final int color13847A = 0x7f060042;
    public static final int colorAccent = 0x7f060043;
    public static final int colorDisable = 0x7f060044;
    public static final int colorPrimary = 0x7f060045;
    public static final int colorPrimaryDark = 0x7f060046;
    public static final int colorTextContent = 0x7f060047;
    public static final int colorWrite = 0x7f060048;
    /**
     * The characters after color_ set nothing by themselves; the color an ID yields comes only
     * from the resource lookup, and the name is just a key. Names with uppercase letters, such as
     * color_FF504E (0x56), come before lowercase ones such as color_a6000000 (0x57), because 'F'
     * is below 'a'. So this run does not follow the numeric order of the characters in the names.
     */
    public static final int color_037BFF = 0x7f060049;
    public static final int color_0BC9BE = 0x7f06004a;
    public static final int color_108EE9 = 0x7f06004b;
    public static final int color_24A89C = 0x7f06004c;
    public static final int color_333333 = 0x7f06004d;
    public static final int color_666666 = 0x7f06004e;
    public static final int color_6DB7B1 = 0x7f06004f;
    public static final int color_8081D8D0 = 0x7f060050;
    public static final int color_999999 = 0x7f060051;
    public static final int color_D8D8D8 = 0x7f060052;
    public static final int color_F84C90 = 0x7f060053;
    public static final int color_FC7847 = 0x7f060054;
    public static final int color_FEEED5 = 0x7f060055;
    public static final int color_FF504E = 0x7f060056;
    public static final int color_a6000000 = 0x7f060057;
    public static final int color_black = 0x7f060058;
    public static final int color_cccccc = 0x7f060059;
    public static final int color_d7d7d7 = 0x7f06005a;
    public static final int color_e5e5e5 = 0x7f06005b;
    public static final int color_f2f2f2 = 0x7f06005c;
    public static final int color_f5f5f5 = 0x7f06005d;
    public static final int contents_text = 0x7f06005e;
    /**
     * cyan1 through cyan10 follow string order, not numeric order: cyan1 is 0x5f, cyan10 is 0x60,
     * cyan2 is 0x61 and cyan9 is 0x68. Code that reaches cyanN by adding N - 1 to cyan1 lands on
     * the wrong entry, since cyan1 + 1 is cyan10. Name each constant directly, or keep an explicit
     * array of the wanted constants.
     */
    public static final int cyan1 = 0x7f06005f;
    public static final int cyan10 = 0x7f060060;
    public static final int cyan2 = 0x7f060061;
    public static final int cyan3 = 0x7f060062;
    public static final int cyan4 = 0x7f060063;
    public static final int cyan5 = 0x7f060064;
    public static final int cyan6 = 0x7f060065;
    public static final int cyan7 = 0x7f060066;
    public static final int cyan8 = 0x7f060067;
    public static final int cyan9 = 0x7f060068;
    /**
     * An ordinary entry; nothing in this class makes it a fallback when another lookup fails. If
     * an ID is not found in the resources being searched, Resources.getColor throws
     * Resources.NotFoundException rather than substituting any color. A caller that wants a
     * default must catch that exception.
     */
    public static final int defaultColor = 0x7f060069;
    public static final int design_bottom_navigation_shadow_color = 0x7f06006a;
    public static final int design_box_stroke_color = 0x7f06006b;
    /**
     * A longer shared prefix splits the same way. The design_dark_default_color_ entries (0x6c to
     * 0x78) come before the design_default_color_ entries (0x79 to 0x85), because the 'a' in dark
     * is below the 'e' in default. design_error, the design_fab_ entries, design_icon_tint and
     * design_snackbar_background_color then follow in letter order.
     */
    public static final int design_dark_default_color_background = 0x7f06006c;
    public static final int design_dark_default_color_error = 0x7f06006d;
    public static final int design_dark_default_color_on_background = 0x7f06006e;
    public static final int design_dark_default_color_on_error = 0x7f06006f;
    public static final int design_dark_default_color_on_primary = 0x7f060070;
    public static final int design_dark_default_color_on_secondary = 0x7f060071;
    public static final int design_dark_default_color_on_surface = 0x7f060072;
    public static final int design_dark_default_color_primary = 0x7f060073;
    public static final int design_dark_default_color_primary_dark = 0x7f060074;
    public static final int design_dark_default_color_primary_variant = 0x7f060075;
    public static final int design_dark_default_color_secondary = 0x7f060076;
    public static final int design_dark_default_color_secondary_variant = 0x7f060077;
    public static final int design_dark_default_color_surface = 0x7f060078;
    public static final int design_default_color_background = 0x7f060079;
    public static final int design_default_color_error = 0x7f06007a;
    public static final int design_default_color_on_background = 0x7f06007b;
    public static final int design_default_color_on_error = 0x7f06007c;
    public static final int design_default_color_on_primary = 0x7f06007d;
    public static final int design_default_color_on_secondary = 0x7f06007e;
    public static final int design_default_color_on_surface = 0x7f06007f;
    public static final int design_default_color_primary = 0x7f060080;
    public static final int design_default_color_primary_dark = 0x7f060081;
    public static final int design_default_color_primary_variant = 0x7f060082;
    public static final int design_default_color_secondary = 0x7f060083;
    public static final int design_default_color_secondary_variant = 0x7f060084;
    public static final int design_default_color_surface = 0x7f060085;
    public static final int design_error = 0x7f060086;
    /**
     * The end, mid and start entries sort in that alphabetical order (0x87, 0x88, 0x89), not start
     * to end. Code that needs them in start-to-end sequence must list them itself rather than rely
     * on rising IDs.
     */
    public static final int design_fab_shadow_end_color = 0x7f060087;
    public static final int design_fab_shadow_mid_color = 0x7f060088;
    public static final int design_fab_shadow_start_color = 0x7f060089;
    public static final int design_fab_stroke_end_inner_color = 0x7f06008a;
    public static final int design_fab_stroke_end_outer_color = 0x7f06008b;
    public static final int design_fab_stroke_top_inner_color = 0x7f06008c;
    public static final int design_fab_stroke_top_outer_color = 0x7f06008d;
    public static final int design_icon_tint = 0x7f06008e;
    public static final int design_snackbar_background_color = 0x7f06008f;
    /**
     * dim_foreground_disabled_material_ precedes dim_foreground_material_ because the 'd' of
     * disabled is below 'm'. The four entries run from 0x90 to 0x93, each keeping the
     * dark-before-light pairing.
     */
    public static final int dim_foreground_disabled_material_dark = 0x7f060090;
    public static final int dim_foreground_disabled_material_light = 0x7f060091;
    public static final int dim_foreground_material_dark = 0x7f060092;
    public static final int dim_foreground_material_light = 0x7f060093;
    public static final int eee = 0x7f060094;
    /**
     * emui_color_gray_1, _10 and _7 (0x95, 0x96, 0x97) follow string order, so _10 precedes _7
     * because '1' is below '7'. Adding 2 to emui_color_gray_1 gives emui_color_gray_7, not any
     * entry numbered 3.
     */
    public static final int emui_color_gray_1 = 0x7f060095;
    public static final int emui_color_gray_10 = 0x7f060096;
    public static final int emui_color_gray_7 = 0x7f060097;
    public static final int encode_view = 0x7f060098;
    public static final int error_color_material_dark = 0x7f060099;
    public static final int error_color_material_light = 0x7f06009a;
    /**
     * exo_black_opacity_60 and _70 sort ahead of exo_bottom_bar_background because 'l' is below
     * 'o'. The exo_ run holds eight entries, from 0x9b to 0xa2, and its end at
     * exo_white_opacity_70 is followed by foreground_material_dark only because 'f' comes next.
     */
    public static final int exo_black_opacity_60 = 0x7f06009b;
    public static final int exo_black_opacity_70 = 0x7f06009c;
    public static final int exo_bottom_bar_background = 0x7f06009d;
    public static final int exo_edit_mode_background_color = 0x7f06009e;
    public static final int exo_error_message_background_color = 0x7f06009f;
    public static final int exo_styled_error_message_background = 0x7f0600a0;
    public static final int exo_white = 0x7f0600a1;
    public static final int exo_white_opacity_70 = 0x7f0600a2;
    public static final int foreground_material_dark = 0x7f0600a3;
    public static final int foreground_material_light = 0x7f0600a4;
    /**
     * gray alone (0xa5) precedes gray1 (0xa6). Then come gray10 to gray13 (0xa7 to 0xaa), then
     * gray2 to gray9 (0xab to 0xb2). gray_background (0xb3) follows gray9 because '_' (0x5F) is
     * above '9' (0x39). So gray2 sits five entries after gray1, not one.
     */
    public static final int gray = 0x7f0600a5;
    public static final int gray1 = 0x7f0600a6;
    public static final int gray10 = 0x7f0600a7;
    public static final int gray11 = 0x7f0600a8;
    public static final int gray12 = 0x7f0600a9;
    public static final int gray13 = 0x7f0600aa;
    public static final int gray2 = 0x7f0600ab;
    public static final int gray3 = 0x7f0600ac;
    public static final int gray4 = 0x7f0600ad;
    public static final int gray5 = 0x7f0600ae;
    public static final int gray6 = 0x7f0600af;
    public static final int gray7 = 0x7f0600b0;
    public static final int gray8 = 0x7f0600b1;
    public static final int gray9 = 0x7f0600b2;
    public static final int gray_background = 0x7f0600b3;
    /**
     * The green entries repeat the gray pattern, with green10 wedged at 0xb6 between green1 (0xb5)
     * and green2 (0xb7). There are eleven of them, from green at 0xb4 to green9 at 0xbe.
     */
    public static final int green = 0x7f0600b4;
    public static final int green1 = 0x7f0600b5;
    public static final int green10 = 0x7f0600b6;
    public static final int green2 = 0x7f0600b7;
    public static final int green3 = 0x7f0600b8;
    public static final int green4 = 0x7f0600b9;
    public static final int green5 = 0x7f0600ba;
    public static final int green6 = 0x7f0600bb;
    public static final int green7 = 0x7f0600bc;
    public static final int green8 = 0x7f0600bd;
    public static final int green9 = 0x7f0600be;
    public static final int highlighted_text_material_dark = 0x7f0600bf;
    public static final int highlighted_text_material_light = 0x7f0600c0;
    public static final int kprogresshud_default_color = 0x7f0600c1;
    public static final int login_username_txt = 0x7f0600c2;
    /**
     * The m3_ run is the largest, with 435 entries from 0x00c3 to 0x0275 (195 to 629). Names
     * inside it are still sorted as whole strings. m3_appbar_overlay_color comes before the
     * m3_assist_chip_ entries because 'p' is below 's', and the m3_button_ entries come before the
     * m3_calendar_ ones.
     */
    public static final int m3_appbar_overlay_color = 0x7f0600c3;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0600c4;
    public static final int m3_assist_chip_stroke_color = 0x7f0600c5;
    public static final int m3_bottom_sheet_drag_handle_color = 0x7f0600c6;
    /**
     * An ID carries no theme. Resources.getColor(int, Resources.Theme) resolves theme-attribute
     * references against the theme passed in. The one-argument form, deprecated since API 23, has
     * no theme to use. So an entry whose value refers to theme attributes may not resolve as
     * intended through it. Prefer a call that takes the current theme, such as Context.getColor.
     */
    public static final int m3_button_background_color_selector = 0x7f0600c7;
    public static final int m3_button_foreground_color_selector = 0x7f0600c8;
    public static final int m3_button_outline_color_selector = 0x7f0600c9;
    public static final int m3_button_ripple_color = 0x7f0600ca;
    public static final int m3_button_ripple_color_selector = 0x7f0600cb;
    /**
     * An m3_ name and an mtrl_ name with the same ending are unrelated in the numbering.
     * m3_calendar_item_stroke_color is 0xcd and mtrl_calendar_item_stroke_color is 0x327, 602
     * entries later.
     */
    public static final int m3_calendar_item_disabled_text = 0x7f0600cc;
    public static final int m3_calendar_item_stroke_color = 0x7f0600cd;
    public static final int m3_card_foreground_color = 0x7f0600ce;
    public static final int m3_card_ripple_color = 0x7f0600cf;
    public static final int m3_card_stroke_color = 0x7f0600d0;
    public static final int m3_checkbox_button_icon_tint = 0x7f0600d1;
    public static final int m3_checkbox_button_tint = 0x7f0600d2;
    public static final int m3_chip_assist_text_color = 0x7f0600d3;
    public static final int m3_chip_background_color = 0x7f0600d4;
    public static final int m3_chip_ripple_color = 0x7f0600d5;
    public static final int m3_chip_stroke_color = 0x7f0600d6;
    public static final int m3_chip_text_color = 0x7f0600d7;
    /**
     * The m3_dark_ entries (0xd8 to 0xdc) precede m3_default_ (0xdd, 0xde) and m3_dynamic_ (0xdf
     * to 0xe8) because of 'a', 'e' and 'y' after the d. m3_highlighted_text and m3_hint_foreground
     * at 0xef and 0xf0 are separate entries from the dark and dynamic names with the same endings.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f0600d8;
    public static final int m3_dark_default_color_secondary_text = 0x7f0600d9;
    public static final int m3_dark_highlighted_text = 0x7f0600da;
    public static final int m3_dark_hint_foreground = 0x7f0600db;
    public static final int m3_dark_primary_text_disable_only = 0x7f0600dc;
    public static final int m3_default_color_primary_text = 0x7f0600dd;
    public static final int m3_default_color_secondary_text = 0x7f0600de;
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600df;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0600e0;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0600e1;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0600e2;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0600e3;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0600e4;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0600e5;
    public static final int m3_dynamic_highlighted_text = 0x7f0600e6;
    public static final int m3_dynamic_hint_foreground = 0x7f0600e7;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0600e8;
    public static final int m3_efab_ripple_color_selector = 0x7f0600e9;
    public static final int m3_elevated_chip_background_color = 0x7f0600ea;
    public static final int m3_fab_efab_background_color_selector = 0x7f0600eb;
    public static final int m3_fab_efab_foreground_color_selector = 0x7f0600ec;
    public static final int m3_fab_ripple_color_selector = 0x7f0600ed;
    public static final int m3_filled_icon_button_container_color_selector = 0x7f0600ee;
    public static final int m3_highlighted_text = 0x7f0600ef;
    public static final int m3_hint_foreground = 0x7f0600f0;
    public static final int m3_icon_button_icon_color_selector = 0x7f0600f1;
    /**
     * The bar, item and rail groups (0xf2 to 0xfb) sort by the word after navigation_. Bar and
     * rail entries with matching endings therefore sit seven apart:
     * m3_navigation_bar_item_with_indicator_icon_tint is 0xf2 and its rail counterpart is 0xf9.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600f2;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600f3;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0600f4;
    public static final int m3_navigation_item_background_color = 0x7f0600f5;
    public static final int m3_navigation_item_icon_tint = 0x7f0600f6;
    public static final int m3_navigation_item_ripple_color = 0x7f0600f7;
    public static final int m3_navigation_item_text_color = 0x7f0600f8;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0600f9;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0600fa;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f0600fb;
    public static final int m3_popupmenu_overlay_color = 0x7f0600fc;
    public static final int m3_primary_text_disable_only = 0x7f0600fd;
    public static final int m3_radiobutton_button_tint = 0x7f0600fe;
    public static final int m3_radiobutton_ripple_tint = 0x7f0600ff;
    /**
     * Opens the palette entries, which close with m3_ref_palette_white at 0x1b1. Between them come
     * the dynamic_, error, neutral, neutral_variant, primary, secondary and tertiary groups, in
     * that alphabetical order. At this entry the low byte of the index rolls from 0xff to 0x00.
     * The index is a 16-bit field, so the carry into the next byte is ordinary and nothing depends
     * on staying below 256.
     */
    public static final int m3_ref_palette_black = 0x7f060100;
    /**
     * Numeric tails sort as text: neutral0, 10, 100, 12, 17, 20, 22, 24 and 30, then neutral4 at
     * 0x10a, then 40. Pick a tone by its name rather than by arithmetic on IDs. For instance, the
     * midpoint of neutral0 (0x101) and neutral100 (0x103) is neutral10 (0x102), which has no
     * numeric relation to the two ends.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060101;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060102;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060103;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f060104;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f060105;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060106;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f060107;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f060108;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f060109;
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f06010a;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06010b;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06010c;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f06010d;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f06010e;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f06010f;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060110;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f060111;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060112;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f060113;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f060114;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060115;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f060116;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f060117;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060118;
    /**
     * Follows m3_ref_palette_dynamic_neutral99 (0x118) because '_' (0x5F) is above every digit. So
     * all numbered neutral entries come before the neutral_variant ones. Both dynamic groups have
     * 24 entries with matching tails, so each neutral_variant ID here is exactly 24 above the
     * neutral ID with the same tail.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060119;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06011a;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06011b;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f06011c;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f06011d;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06011e;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06011f;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f060120;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060121;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f060122;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060123;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060124;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060125;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060126;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060127;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060128;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060129;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f06012a;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f06012b;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f06012c;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f06012d;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f06012e;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06012f;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060130;
    /**
     * The dynamic primary, secondary and tertiary groups, like the error group further on, each
     * have 13 entries. Their tails are 0, 10, 100, 20 through 90 by tens, 95 and 99, fewer than
     * the 24 of the neutral groups. A name such as m3_ref_palette_dynamic_primary12 is undefined
     * here, so copying the neutral tails to build a set of tones would not compile.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f060131;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f060132;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f060133;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f060134;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f060135;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f060136;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f060137;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f060138;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f060139;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f06013a;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f06013b;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f06013c;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f06013d;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f06013e;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f06013f;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060140;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060141;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060142;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060143;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060144;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060145;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060146;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060147;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060148;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060149;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f06014a;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06014b;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06014c;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06014d;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06014e;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06014f;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060150;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060151;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060152;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060153;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060154;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060155;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060156;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060157;
    public static final int m3_ref_palette_error0 = 0x7f060158;
    public static final int m3_ref_palette_error10 = 0x7f060159;
    public static final int m3_ref_palette_error100 = 0x7f06015a;
    public static final int m3_ref_palette_error20 = 0x7f06015b;
    public static final int m3_ref_palette_error30 = 0x7f06015c;
    public static final int m3_ref_palette_error40 = 0x7f06015d;
    public static final int m3_ref_palette_error50 = 0x7f06015e;
    public static final int m3_ref_palette_error60 = 0x7f06015f;
    public static final int m3_ref_palette_error70 = 0x7f060160;
    public static final int m3_ref_palette_error80 = 0x7f060161;
    public static final int m3_ref_palette_error90 = 0x7f060162;
    public static final int m3_ref_palette_error95 = 0x7f060163;
    public static final int m3_ref_palette_error99 = 0x7f060164;
    public static final int m3_ref_palette_neutral0 = 0x7f060165;
    public static final int m3_ref_palette_neutral10 = 0x7f060166;
    public static final int m3_ref_palette_neutral100 = 0x7f060167;
    public static final int m3_ref_palette_neutral12 = 0x7f060168;
    public static final int m3_ref_palette_neutral17 = 0x7f060169;
    public static final int m3_ref_palette_neutral20 = 0x7f06016a;
    public static final int m3_ref_palette_neutral22 = 0x7f06016b;
    public static final int m3_ref_palette_neutral24 = 0x7f06016c;
    public static final int m3_ref_palette_neutral30 = 0x7f06016d;
    public static final int m3_ref_palette_neutral4 = 0x7f06016e;
    public static final int m3_ref_palette_neutral40 = 0x7f06016f;
    public static final int m3_ref_palette_neutral50 = 0x7f060170;
    public static final int m3_ref_palette_neutral6 = 0x7f060171;
    public static final int m3_ref_palette_neutral60 = 0x7f060172;
    public static final int m3_ref_palette_neutral70 = 0x7f060173;
    public static final int m3_ref_palette_neutral80 = 0x7f060174;
    public static final int m3_ref_palette_neutral87 = 0x7f060175;
    public static final int m3_ref_palette_neutral90 = 0x7f060176;
    public static final int m3_ref_palette_neutral92 = 0x7f060177;
    public static final int m3_ref_palette_neutral94 = 0x7f060178;
    public static final int m3_ref_palette_neutral95 = 0x7f060179;
    public static final int m3_ref_palette_neutral96 = 0x7f06017a;
    public static final int m3_ref_palette_neutral98 = 0x7f06017b;
    public static final int m3_ref_palette_neutral99 = 0x7f06017c;
    /**
     * The non-dynamic neutral_variant group has 13 entries (0x17d to 0x189), while the non-dynamic
     * neutral group above it has 24 (0x165 to 0x17c). For example, m3_ref_palette_neutral12 exists
     * but m3_ref_palette_neutral_variant12 does not, although the dynamic pair has both. A name in
     * one group may have no counterpart in a sibling group.
     */
    public static final int m3_ref_palette_neutral_variant0 = 0x7f06017d;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f06017e;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f06017f;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060180;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060181;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060182;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060183;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060184;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060185;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f060186;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f060187;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f060188;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f060189;
    public static final int m3_ref_palette_primary0 = 0x7f06018a;
    public static final int m3_ref_palette_primary10 = 0x7f06018b;
    public static final int m3_ref_palette_primary100 = 0x7f06018c;
    public static final int m3_ref_palette_primary20 = 0x7f06018d;
    public static final int m3_ref_palette_primary30 = 0x7f06018e;
    public static final int m3_ref_palette_primary40 = 0x7f06018f;
    public static final int m3_ref_palette_primary50 = 0x7f060190;
    public static final int m3_ref_palette_primary60 = 0x7f060191;
    public static final int m3_ref_palette_primary70 = 0x7f060192;
    public static final int m3_ref_palette_primary80 = 0x7f060193;
    public static final int m3_ref_palette_primary90 = 0x7f060194;
    public static final int m3_ref_palette_primary95 = 0x7f060195;
    public static final int m3_ref_palette_primary99 = 0x7f060196;
    public static final int m3_ref_palette_secondary0 = 0x7f060197;
    public static final int m3_ref_palette_secondary10 = 0x7f060198;
    public static final int m3_ref_palette_secondary100 = 0x7f060199;
    public static final int m3_ref_palette_secondary20 = 0x7f06019a;
    public static final int m3_ref_palette_secondary30 = 0x7f06019b;
    public static final int m3_ref_palette_secondary40 = 0x7f06019c;
    public static final int m3_ref_palette_secondary50 = 0x7f06019d;
    public static final int m3_ref_palette_secondary60 = 0x7f06019e;
    public static final int m3_ref_palette_secondary70 = 0x7f06019f;
    public static final int m3_ref_palette_secondary80 = 0x7f0601a0;
    public static final int m3_ref_palette_secondary90 = 0x7f0601a1;
    public static final int m3_ref_palette_secondary95 = 0x7f0601a2;
    public static final int m3_ref_palette_secondary99 = 0x7f0601a3;
    public static final int m3_ref_palette_tertiary0 = 0x7f0601a4;
    public static final int m3_ref_palette_tertiary10 = 0x7f0601a5;
    public static final int m3_ref_palette_tertiary100 = 0x7f0601a6;
    public static final int m3_ref_palette_tertiary20 = 0x7f0601a7;
    public static final int m3_ref_palette_tertiary30 = 0x7f0601a8;
    public static final int m3_ref_palette_tertiary40 = 0x7f0601a9;
    public static final int m3_ref_palette_tertiary50 = 0x7f0601aa;
    public static final int m3_ref_palette_tertiary60 = 0x7f0601ab;
    public static final int m3_ref_palette_tertiary70 = 0x7f0601ac;
    public static final int m3_ref_palette_tertiary80 = 0x7f0601ad;
    public static final int m3_ref_palette_tertiary90 = 0x7f0601ae;
    public static final int m3_ref_palette_tertiary95 = 0x7f0601af;
    public static final int m3_ref_palette_tertiary99 = 0x7f0601b0;
    public static final int m3_ref_palette_white = 0x7f0601b1;
    public static final int m3_selection_control_ripple_color_selector = 0x7f0601b2;
    public static final int m3_simple_item_ripple_color = 0x7f0601b3;
    /**
     * Each _legacy name directly follows its shorter counterpart by the prefix rule: this entry is
     * 0x1b4 and m3_slider_active_track_color_legacy is 0x1b5. m3_slider_halo_color_legacy (0x1b6)
     * has no plain-named partner in this run, so not every slider entry comes in a pair.
     */
    public static final int m3_slider_active_track_color = 0x7f0601b4;
    public static final int m3_slider_active_track_color_legacy = 0x7f0601b5;
    public static final int m3_slider_halo_color_legacy = 0x7f0601b6;
    public static final int m3_slider_inactive_track_color = 0x7f0601b7;
    public static final int m3_slider_inactive_track_color_legacy = 0x7f0601b8;
    public static final int m3_slider_thumb_color = 0x7f0601b9;
    public static final int m3_slider_thumb_color_legacy = 0x7f0601ba;
    public static final int m3_switch_thumb_tint = 0x7f0601bb;
    public static final int m3_switch_track_tint = 0x7f0601bc;
    /**
     * The m3_sys_color_ entries fall into blocks in this order: dark, dynamic_dark, dynamic_light,
     * dynamic fixed, light, then fixed. dark sorts before dynamic on 'a' versus 'y'. dynamic_on_
     * and dynamic_primary_ come after dynamic_light_ because 'o' and 'p' are above 'l'. The dark
     * block starting here runs from 0x1bd to 0x1de, 34 entries.
     */
    public static final int m3_sys_color_dark_background = 0x7f0601bd;
    public static final int m3_sys_color_dark_error = 0x7f0601be;
    public static final int m3_sys_color_dark_error_container = 0x7f0601bf;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601c0;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f0601c1;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f0601c2;
    public static final int m3_sys_color_dark_on_background = 0x7f0601c3;
    public static final int m3_sys_color_dark_on_error = 0x7f0601c4;
    public static final int m3_sys_color_dark_on_error_container = 0x7f0601c5;
    public static final int m3_sys_color_dark_on_primary = 0x7f0601c6;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f0601c7;
    public static final int m3_sys_color_dark_on_secondary = 0x7f0601c8;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601c9;
    public static final int m3_sys_color_dark_on_surface = 0x7f0601ca;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601cb;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f0601cc;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601cd;
    public static final int m3_sys_color_dark_outline = 0x7f0601ce;
    public static final int m3_sys_color_dark_outline_variant = 0x7f0601cf;
    public static final int m3_sys_color_dark_primary = 0x7f0601d0;
    public static final int m3_sys_color_dark_primary_container = 0x7f0601d1;
    public static final int m3_sys_color_dark_secondary = 0x7f0601d2;
    public static final int m3_sys_color_dark_secondary_container = 0x7f0601d3;
    public static final int m3_sys_color_dark_surface = 0x7f0601d4;
    public static final int m3_sys_color_dark_surface_bright = 0x7f0601d5;
    public static final int m3_sys_color_dark_surface_container = 0x7f0601d6;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f0601d7;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f0601d8;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f0601d9;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f0601da;
    public static final int m3_sys_color_dark_surface_dim = 0x7f0601db;
    public static final int m3_sys_color_dark_surface_variant = 0x7f0601dc;
    public static final int m3_sys_color_dark_tertiary = 0x7f0601dd;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f0601de;
    /**
     * The dynamic dark block (0x1df to 0x200) has the same 34 suffixes in the same order as the
     * dark block. Each entry therefore sits exactly 0x22 (34) above its m3_sys_color_dark_
     * counterpart: 0x1bd plus 0x22 gives 0x1df for the background pair. That spacing holds only
     * while both blocks keep identical suffix sets.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f0601df;
    public static final int m3_sys_color_dynamic_dark_error = 0x7f0601e0;
    public static final int m3_sys_color_dynamic_dark_error_container = 0x7f0601e1;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601e2;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601e3;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601e4;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601e5;
    public static final int m3_sys_color_dynamic_dark_on_error = 0x7f0601e6;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f0601e7;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601e8;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601e9;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601ea;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601eb;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601ec;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601ed;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601ee;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601ef;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601f0;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601f1;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601f2;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601f3;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601f4;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601f5;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601f6;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f0601f7;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f0601f8;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0601f9;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0601fa;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0601fb;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0601fc;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f0601fd;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601fe;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0601ff;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060200;
    /**
     * The dynamic light block (0x201 to 0x222) repeats the same 34 suffixes, and this background
     * entry is again 0x22 above its dynamic dark twin. Choosing between dark and light IDs is left
     * to the caller; the IDs carry no day or night flag.
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f060201;
    public static final int m3_sys_color_dynamic_light_error = 0x7f060202;
    public static final int m3_sys_color_dynamic_light_error_container = 0x7f060203;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060204;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060205;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060206;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f060207;
    public static final int m3_sys_color_dynamic_light_on_error = 0x7f060208;
    public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f060209;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f06020a;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f06020b;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06020c;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06020d;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06020e;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06020f;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060210;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060211;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f060212;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060213;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f060214;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060215;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f060216;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060217;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f060218;
    public static final int m3_sys_color_dynamic_light_surface_bright = 0x7f060219;
    public static final int m3_sys_color_dynamic_light_surface_container = 0x7f06021a;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 0x7f06021b;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 0x7f06021c;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 0x7f06021d;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f06021e;
    public static final int m3_sys_color_dynamic_light_surface_dim = 0x7f06021f;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060220;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060221;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060222;
    /**
     * The twelve dynamic fixed entries (0x223 to 0x22e) sort on_ before primary_, secondary_ and
     * tertiary_. Each name ending in _fixed comes right before its _fixed_dim or _fixed_variant
     * extension. Their names contain neither dark nor light, unlike the blocks on either side.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 0x7f060223;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f060224;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060225;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060226;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060227;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060228;
    public static final int m3_sys_color_dynamic_primary_fixed = 0x7f060229;
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 0x7f06022a;
    public static final int m3_sys_color_dynamic_secondary_fixed = 0x7f06022b;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f06022c;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f06022d;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f06022e;
    /**
     * The non-dynamic light block starts at 0x22f, after all the dynamic entries, because light
     * sorts above dynamic. This entry is 0x72 (114) above m3_sys_color_dark_background at 0x1bd.
     * That gap is the dark block, both dynamic blocks and the fixed entries: 34 + 34 + 34 + 12 =
     * 114.
     */
    public static final int m3_sys_color_light_background = 0x7f06022f;
    public static final int m3_sys_color_light_error = 0x7f060230;
    public static final int m3_sys_color_light_error_container = 0x7f060231;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f060232;
    public static final int m3_sys_color_light_inverse_primary = 0x7f060233;
    public static final int m3_sys_color_light_inverse_surface = 0x7f060234;
    public static final int m3_sys_color_light_on_background = 0x7f060235;
    public static final int m3_sys_color_light_on_error = 0x7f060236;
    public static final int m3_sys_color_light_on_error_container = 0x7f060237;
    public static final int m3_sys_color_light_on_primary = 0x7f060238;
    public static final int m3_sys_color_light_on_primary_container = 0x7f060239;
    public static final int m3_sys_color_light_on_secondary = 0x7f06023a;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f06023b;
    public static final int m3_sys_color_light_on_surface = 0x7f06023c;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f06023d;
    public static final int m3_sys_color_light_on_tertiary = 0x7f06023e;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f06023f;
    public static final int m3_sys_color_light_outline = 0x7f060240;
    public static final int m3_sys_color_light_outline_variant = 0x7f060241;
    public static final int m3_sys_color_light_primary = 0x7f060242;
    public static final int m3_sys_color_light_primary_container = 0x7f060243;
    public static final int m3_sys_color_light_secondary = 0x7f060244;
    public static final int m3_sys_color_light_secondary_container = 0x7f060245;
    public static final int m3_sys_color_light_surface = 0x7f060246;
    public static final int m3_sys_color_light_surface_bright = 0x7f060247;
    public static final int m3_sys_color_light_surface_container = 0x7f060248;
    public static final int m3_sys_color_light_surface_container_high = 0x7f060249;
    public static final int m3_sys_color_light_surface_container_highest = 0x7f06024a;
    public static final int m3_sys_color_light_surface_container_low = 0x7f06024b;
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f06024c;
    public static final int m3_sys_color_light_surface_dim = 0x7f06024d;
    public static final int m3_sys_color_light_surface_variant = 0x7f06024e;
    public static final int m3_sys_color_light_tertiary = 0x7f06024f;
    public static final int m3_sys_color_light_tertiary_container = 0x7f060250;
    /**
     * The last twelve m3_sys_color_ entries (0x251 to 0x25c) repeat the dynamic fixed suffixes
     * without dynamic_. Each is 0x2e (46) above its dynamic twin:
     * m3_sys_color_dynamic_on_primary_fixed is 0x223 and this entry is 0x251.
     */
    public static final int m3_sys_color_on_primary_fixed = 0x7f060251;
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f060252;
    public static final int m3_sys_color_on_secondary_fixed = 0x7f060253;
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f060254;
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f060255;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f060256;
    public static final int m3_sys_color_primary_fixed = 0x7f060257;
    public static final int m3_sys_color_primary_fixed_dim = 0x7f060258;
    public static final int m3_sys_color_secondary_fixed = 0x7f060259;
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f06025a;
    public static final int m3_sys_color_tertiary_fixed = 0x7f06025b;
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f06025c;
    /**
     * Each m3_tabs_ pair puts the plain name first and the _secondary name right after it, 0x25d
     * and 0x25e for the icon color, through the text color pair ending at 0x262.
     */
    public static final int m3_tabs_icon_color = 0x7f06025d;
    public static final int m3_tabs_icon_color_secondary = 0x7f06025e;
    public static final int m3_tabs_ripple_color = 0x7f06025f;
    public static final int m3_tabs_ripple_color_secondary = 0x7f060260;
    public static final int m3_tabs_text_color = 0x7f060261;
    public static final int m3_tabs_text_color_secondary = 0x7f060262;
    public static final int m3_text_button_background_color_selector = 0x7f060263;
    public static final int m3_text_button_foreground_color_selector = 0x7f060264;
    public static final int m3_text_button_ripple_color_selector = 0x7f060265;
    /**
     * The m3_textfield_ entries (0x266 to 0x26a) sort as filled, indicator, input, label and
     * stroke. The mtrl_textinput_ entries further down use other names and a different count, so
     * one group cannot be derived from the other.
     */
    public static final int m3_textfield_filled_background_color = 0x7f060266;
    public static final int m3_textfield_indicator_text_color = 0x7f060267;
    public static final int m3_textfield_input_text_color = 0x7f060268;
    public static final int m3_textfield_label_color = 0x7f060269;
    public static final int m3_textfield_stroke_color = 0x7f06026a;
    /**
     * The m3_timepicker_ entries (0x26b to 0x274) order button, clock, display, secondary and time
     * by their first differing word. m3_tonal_button_ripple_color_selector at 0x275 closes the m3_
     * run, so 0x276 is the first material_ entry.
     */
    public static final int m3_timepicker_button_background_color = 0x7f06026b;
    public static final int m3_timepicker_button_ripple_color = 0x7f06026c;
    public static final int m3_timepicker_button_text_color = 0x7f06026d;
    public static final int m3_timepicker_clock_text_color = 0x7f06026e;
    public static final int m3_timepicker_display_background_color = 0x7f06026f;
    public static final int m3_timepicker_display_ripple_color = 0x7f060270;
    public static final int m3_timepicker_display_text_color = 0x7f060271;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060272;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060273;
    public static final int m3_timepicker_time_input_stroke_color = 0x7f060274;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f060275;
    /**
     * The material_ run starts here, at 0x276, with blue_grey_800, 900 and 950. These tails sort
     * in numeric order only because all three have the same length. Where the lengths differ, as
     * with material_grey_ further on, string order departs from numeric order.
     */
    public static final int material_blue_grey_800 = 0x7f060276;
    public static final int material_blue_grey_900 = 0x7f060277;
    public static final int material_blue_grey_950 = 0x7f060278;
    public static final int material_cursor_color = 0x7f060279;
    public static final int material_deep_teal_200 = 0x7f06027a;
    public static final int material_deep_teal_500 = 0x7f06027b;
    public static final int material_divider_color = 0x7f06027c;
    /**
     * The dark entries here (0x27d to 0x280) precede the light ones (0x281 to 0x284). Both sets
     * come before the tonal groups starting at material_dynamic_neutral0, because the 'c' of color
     * is below 'n', 'p', 's' and 't'.
     */
    public static final int material_dynamic_color_dark_error = 0x7f06027d;
    public static final int material_dynamic_color_dark_error_container = 0x7f06027e;
    public static final int material_dynamic_color_dark_on_error = 0x7f06027f;
    public static final int material_dynamic_color_dark_on_error_container = 0x7f060280;
    public static final int material_dynamic_color_light_error = 0x7f060281;
    public static final int material_dynamic_color_light_error_container = 0x7f060282;
    public static final int material_dynamic_color_light_on_error = 0x7f060283;
    public static final int material_dynamic_color_light_on_error_container = 0x7f060284;
    /**
     * Unlike the m3_ref_palette_dynamic_neutral group, which has 24 tails, this group has 13
     * (0x285 to 0x291): 0, 10, 100, then 20 through 90 by tens, then 95 and 99. A tail valid in
     * one of these groups may be undefined in the other.
     */
    public static final int material_dynamic_neutral0 = 0x7f060285;
    public static final int material_dynamic_neutral10 = 0x7f060286;
    public static final int material_dynamic_neutral100 = 0x7f060287;
    public static final int material_dynamic_neutral20 = 0x7f060288;
    public static final int material_dynamic_neutral30 = 0x7f060289;
    public static final int material_dynamic_neutral40 = 0x7f06028a;
    public static final int material_dynamic_neutral50 = 0x7f06028b;
    public static final int material_dynamic_neutral60 = 0x7f06028c;
    public static final int material_dynamic_neutral70 = 0x7f06028d;
    public static final int material_dynamic_neutral80 = 0x7f06028e;
    public static final int material_dynamic_neutral90 = 0x7f06028f;
    public static final int material_dynamic_neutral95 = 0x7f060290;
    public static final int material_dynamic_neutral99 = 0x7f060291;
    public static final int material_dynamic_neutral_variant0 = 0x7f060292;
    public static final int material_dynamic_neutral_variant10 = 0x7f060293;
    public static final int material_dynamic_neutral_variant100 = 0x7f060294;
    public static final int material_dynamic_neutral_variant20 = 0x7f060295;
    public static final int material_dynamic_neutral_variant30 = 0x7f060296;
    public static final int material_dynamic_neutral_variant40 = 0x7f060297;
    public static final int material_dynamic_neutral_variant50 = 0x7f060298;
    public static final int material_dynamic_neutral_variant60 = 0x7f060299;
    public static final int material_dynamic_neutral_variant70 = 0x7f06029a;
    public static final int material_dynamic_neutral_variant80 = 0x7f06029b;
    public static final int material_dynamic_neutral_variant90 = 0x7f06029c;
    public static final int material_dynamic_neutral_variant95 = 0x7f06029d;
    public static final int material_dynamic_neutral_variant99 = 0x7f06029e;
    public static final int material_dynamic_primary0 = 0x7f06029f;
    public static final int material_dynamic_primary10 = 0x7f0602a0;
    public static final int material_dynamic_primary100 = 0x7f0602a1;
    public static final int material_dynamic_primary20 = 0x7f0602a2;
    public static final int material_dynamic_primary30 = 0x7f0602a3;
    public static final int material_dynamic_primary40 = 0x7f0602a4;
    public static final int material_dynamic_primary50 = 0x7f0602a5;
    public static final int material_dynamic_primary60 = 0x7f0602a6;
    public static final int material_dynamic_primary70 = 0x7f0602a7;
    public static final int material_dynamic_primary80 = 0x7f0602a8;
    public static final int material_dynamic_primary90 = 0x7f0602a9;
    public static final int material_dynamic_primary95 = 0x7f0602aa;
    public static final int material_dynamic_primary99 = 0x7f0602ab;
    public static final int material_dynamic_secondary0 = 0x7f0602ac;
    public static final int material_dynamic_secondary10 = 0x7f0602ad;
    public static final int material_dynamic_secondary100 = 0x7f0602ae;
    public static final int material_dynamic_secondary20 = 0x7f0602af;
    public static final int material_dynamic_secondary30 = 0x7f0602b0;
    public static final int material_dynamic_secondary40 = 0x7f0602b1;
    public static final int material_dynamic_secondary50 = 0x7f0602b2;
    public static final int material_dynamic_secondary60 = 0x7f0602b3;
    public static final int material_dynamic_secondary70 = 0x7f0602b4;
    public static final int material_dynamic_secondary80 = 0x7f0602b5;
    public static final int material_dynamic_secondary90 = 0x7f0602b6;
    public static final int material_dynamic_secondary95 = 0x7f0602b7;
    public static final int material_dynamic_secondary99 = 0x7f0602b8;
    public static final int material_dynamic_tertiary0 = 0x7f0602b9;
    public static final int material_dynamic_tertiary10 = 0x7f0602ba;
    public static final int material_dynamic_tertiary100 = 0x7f0602bb;
    public static final int material_dynamic_tertiary20 = 0x7f0602bc;
    public static final int material_dynamic_tertiary30 = 0x7f0602bd;
    public static final int material_dynamic_tertiary40 = 0x7f0602be;
    public static final int material_dynamic_tertiary50 = 0x7f0602bf;
    public static final int material_dynamic_tertiary60 = 0x7f0602c0;
    public static final int material_dynamic_tertiary70 = 0x7f0602c1;
    public static final int material_dynamic_tertiary80 = 0x7f0602c2;
    public static final int material_dynamic_tertiary90 = 0x7f0602c3;
    public static final int material_dynamic_tertiary95 = 0x7f0602c4;
    public static final int material_dynamic_tertiary99 = 0x7f0602c5;
    /**
     * The grey tails sort as 100, 300, 50, 600, 800, 850 and 900 (0x2c6 to 0x2cc), so
     * material_grey_50 sits between 300 and 600. Walking the IDs upward from 0x2c6 does not visit
     * the tails in numeric order.
     */
    public static final int material_grey_100 = 0x7f0602c6;
    public static final int material_grey_300 = 0x7f0602c7;
    public static final int material_grey_50 = 0x7f0602c8;
    public static final int material_grey_600 = 0x7f0602c9;
    public static final int material_grey_800 = 0x7f0602ca;
    public static final int material_grey_850 = 0x7f0602cb;
    public static final int material_grey_900 = 0x7f0602cc;
    public static final int material_harmonized_color_error = 0x7f0602cd;
    public static final int material_harmonized_color_error_container = 0x7f0602ce;
    public static final int material_harmonized_color_on_error = 0x7f0602cf;
    public static final int material_harmonized_color_on_error_container = 0x7f0602d0;
    /**
     * The background, primary and surface groups each list _disabled, then _emphasis_high_type,
     * then _emphasis_medium, nine entries from 0x2d1 to 0x2d9. material_on_surface_stroke (0x2da)
     * comes after them because 's' is above 'e'.
     */
    public static final int material_on_background_disabled = 0x7f0602d1;
    public static final int material_on_background_emphasis_high_type = 0x7f0602d2;
    public static final int material_on_background_emphasis_medium = 0x7f0602d3;
    public static final int material_on_primary_disabled = 0x7f0602d4;
    public static final int material_on_primary_emphasis_high_type = 0x7f0602d5;
    public static final int material_on_primary_emphasis_medium = 0x7f0602d6;
    public static final int material_on_surface_disabled = 0x7f0602d7;
    public static final int material_on_surface_emphasis_high_type = 0x7f0602d8;
    public static final int material_on_surface_emphasis_medium = 0x7f0602d9;
    public static final int material_on_surface_stroke = 0x7f0602da;
    /**
     * This name has two underscores and must be used exactly as spelled; a single-underscore
     * spelling names no field here. Because '_' (0x5F) is below 'c' (0x63), this entry and its
     * _inverse variant (0x2db, 0x2dc) sort ahead of material_personalized_color_background at
     * 0x2dd.
     */
    public static final int material_personalized__highlighted_text = 0x7f0602db;
    public static final int material_personalized__highlighted_text_inverse = 0x7f0602dc;
    public static final int material_personalized_color_background = 0x7f0602dd;
    public static final int material_personalized_color_control_activated = 0x7f0602de;
    public static final int material_personalized_color_control_highlight = 0x7f0602df;
    public static final int material_personalized_color_control_normal = 0x7f0602e0;
    public static final int material_personalized_color_error = 0x7f0602e1;
    public static final int material_personalized_color_error_container = 0x7f0602e2;
    public static final int material_personalized_color_on_background = 0x7f0602e3;
    public static final int material_personalized_color_on_error = 0x7f0602e4;
    public static final int material_personalized_color_on_error_container = 0x7f0602e5;
    public static final int material_personalized_color_on_primary = 0x7f0602e6;
    public static final int material_personalized_color_on_primary_container = 0x7f0602e7;
    public static final int material_personalized_color_on_secondary = 0x7f0602e8;
    public static final int material_personalized_color_on_secondary_container = 0x7f0602e9;
    public static final int material_personalized_color_on_surface = 0x7f0602ea;
    public static final int material_personalized_color_on_surface_inverse = 0x7f0602eb;
    public static final int material_personalized_color_on_surface_variant = 0x7f0602ec;
    public static final int material_personalized_color_on_tertiary = 0x7f0602ed;
    public static final int material_personalized_color_on_tertiary_container = 0x7f0602ee;
    public static final int material_personalized_color_outline = 0x7f0602ef;
    public static final int material_personalized_color_outline_variant = 0x7f0602f0;
    public static final int material_personalized_color_primary = 0x7f0602f1;
    public static final int material_personalized_color_primary_container = 0x7f0602f2;
    public static final int material_personalized_color_primary_inverse = 0x7f0602f3;
    public static final int material_personalized_color_primary_text = 0x7f0602f4;
    public static final int material_personalized_color_primary_text_inverse = 0x7f0602f5;
    public static final int material_personalized_color_secondary = 0x7f0602f6;
    public static final int material_personalized_color_secondary_container = 0x7f0602f7;
    public static final int material_personalized_color_secondary_text = 0x7f0602f8;
    public static final int material_personalized_color_secondary_text_inverse = 0x7f0602f9;
    public static final int material_personalized_color_surface = 0x7f0602fa;
    public static final int material_personalized_color_surface_bright = 0x7f0602fb;
    public static final int material_personalized_color_surface_container = 0x7f0602fc;
    public static final int material_personalized_color_surface_container_high = 0x7f0602fd;
    public static final int material_personalized_color_surface_container_highest = 0x7f0602fe;
    public static final int material_personalized_color_surface_container_low = 0x7f0602ff;
    public static final int material_personalized_color_surface_container_lowest = 0x7f060300;
    public static final int material_personalized_color_surface_dim = 0x7f060301;
    public static final int material_personalized_color_surface_inverse = 0x7f060302;
    public static final int material_personalized_color_surface_variant = 0x7f060303;
    public static final int material_personalized_color_tertiary = 0x7f060304;
    public static final int material_personalized_color_tertiary_container = 0x7f060305;
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f060306;
    public static final int material_personalized_color_text_primary_inverse = 0x7f060307;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f060308;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060309;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f06030a;
    /**
     * This entry and the primary_..._disable_only entries (0x30b to 0x30e) come after the whole
     * material_personalized_color_ group, since 'h' and 'p' are above 'c'.
     */
    public static final int material_personalized_hint_foreground = 0x7f06030b;
    public static final int material_personalized_hint_foreground_inverse = 0x7f06030c;
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f06030d;
    public static final int material_personalized_primary_text_disable_only = 0x7f06030e;
    /**
     * The material_slider_ entries (0x30f to 0x314) keep separate IDs for active and inactive tick
     * marks and tracks. Active sorts before inactive purely because 'a' is below 'i'.
     */
    public static final int material_slider_active_tick_marks_color = 0x7f06030f;
    public static final int material_slider_active_track_color = 0x7f060310;
    public static final int material_slider_halo_color = 0x7f060311;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060312;
    public static final int material_slider_inactive_track_color = 0x7f060313;
    public static final int material_slider_thumb_color = 0x7f060314;
    public static final int material_timepicker_button_background = 0x7f060315;
    public static final int material_timepicker_button_stroke = 0x7f060316;
    public static final int material_timepicker_clock_text_color = 0x7f060317;
    public static final int material_timepicker_clockface = 0x7f060318;
    public static final int material_timepicker_modebutton_tint = 0x7f060319;
    /**
     * mill_card_yellow (0x31a), the two mn_ib_ entries (0x31b, 0x31c) and the two money_button_
     * entries (0x31d, 0x31e) are ordered by their second letter: 'i', then 'n', then 'o'.
     */
    public static final int mill_card_yellow = 0x7f06031a;
    public static final int mn_ib_black = 0x7f06031b;
    public static final int mn_ib_trans = 0x7f06031c;
    public static final int money_button_color = 0x7f06031d;
    public static final int money_button_txt_color = 0x7f06031e;
    /**
     * The mtrl_ run covers 0x31f to 0x355, 55 entries, and the mtrl_btn_ entries come first.
     * Inside them, mtrl_btn_text_btn_ names precede mtrl_btn_text_color_ names because 'b' is
     * below 'c'.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06031f;
    public static final int mtrl_btn_ripple_color = 0x7f060320;
    public static final int mtrl_btn_stroke_color_selector = 0x7f060321;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060322;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060323;
    public static final int mtrl_btn_text_color_disabled = 0x7f060324;
    public static final int mtrl_btn_text_color_selector = 0x7f060325;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060326;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060327;
    public static final int mtrl_calendar_selected_range = 0x7f060328;
    public static final int mtrl_card_view_foreground = 0x7f060329;
    public static final int mtrl_card_view_ripple = 0x7f06032a;
    public static final int mtrl_chip_background_color = 0x7f06032b;
    public static final int mtrl_chip_close_icon_tint = 0x7f06032c;
    public static final int mtrl_chip_surface_color = 0x7f06032d;
    public static final int mtrl_chip_text_color = 0x7f06032e;
    public static final int mtrl_choice_chip_background_color = 0x7f06032f;
    public static final int mtrl_choice_chip_ripple_color = 0x7f060330;
    public static final int mtrl_choice_chip_text_color = 0x7f060331;
    public static final int mtrl_error = 0x7f060332;
    public static final int mtrl_fab_bg_color_selector = 0x7f060333;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060334;
    public static final int mtrl_fab_ripple_color = 0x7f060335;
    public static final int mtrl_filled_background_color = 0x7f060336;
    public static final int mtrl_filled_icon_tint = 0x7f060337;
    public static final int mtrl_filled_stroke_color = 0x7f060338;
    public static final int mtrl_indicator_text_color = 0x7f060339;
    /**
     * The two colored entries (0x33a, 0x33b) precede the plain mtrl_navigation_bar_item_tint and
     * _ripple_color (0x33c, 0x33d), because 'c' is below 'i' and 'r'. A colored entry and its
     * plain counterpart are therefore two apart, a spacing that belongs to this group alone.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06033a;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06033b;
    public static final int mtrl_navigation_bar_item_tint = 0x7f06033c;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06033d;
    public static final int mtrl_navigation_item_background_color = 0x7f06033e;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06033f;
    public static final int mtrl_navigation_item_text_color = 0x7f060340;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060341;
    public static final int mtrl_on_surface_ripple_color = 0x7f060342;
    public static final int mtrl_outlined_icon_tint = 0x7f060343;
    public static final int mtrl_outlined_stroke_color = 0x7f060344;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060345;
    public static final int mtrl_scrim_color = 0x7f060346;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f060347;
    public static final int mtrl_switch_thumb_tint = 0x7f060348;
    public static final int mtrl_switch_track_decoration_tint = 0x7f060349;
    public static final int mtrl_switch_track_tint = 0x7f06034a;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06034b;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06034c;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06034d;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06034e;
    public static final int mtrl_tabs_ripple_color = 0x7f06034f;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060350;
    /**
     * The mtrl_textinput_ entries order default, disabled, filled, focused and hovered (0x351 to
     * 0x355). The hovered entry ends the mtrl_ run, and new_color_style follows at 0x356.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060351;
    public static final int mtrl_textinput_disabled_color = 0x7f060352;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060353;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060354;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060355;
    /**
     * The bare name comes first, then the new_mother_ entries sorted bg, disable, enable (0x357 to
     * 0x359). Whether a view shows any of these depends on calling code passing the ID to a
     * resolving call; nothing in this class applies it.
     */
    public static final int new_color_style = 0x7f060356;
    public static final int new_mother_bg = 0x7f060357;
    public static final int new_mother_disable = 0x7f060358;
    public static final int new_mother_enable = 0x7f060359;
    /**
     * These three (0x35a to 0x35c) are ordinary color IDs. A call that takes a color, such as
     * Notification.Builder.setColor, needs the resolved ARGB int, so resolve the ID with
     * Context.getColor first.
     */
    public static final int notification_action_color_filter = 0x7f06035a;
    public static final int notification_icon_bg_color = 0x7f06035b;
    public static final int notification_material_background_media_default_color = 0x7f06035c;
    /**
     * Precedes orange1 (0x35e) because '0' is below '1'. orange01 and orange1 are two separate
     * entries, even though their tails read as the same number. orange10 (0x35f) and then orange2
     * through orange9 (0x360 to 0x367) follow, again in string order.
     */
    public static final int orange01 = 0x7f06035d;
    public static final int orange1 = 0x7f06035e;
    public static final int orange10 = 0x7f06035f;
    public static final int orange2 = 0x7f060360;
    public static final int orange3 = 0x7f060361;
    public static final int orange4 = 0x7f060362;
    public static final int orange5 = 0x7f060363;
    public static final int orange6 = 0x7f060364;
    public static final int orange7 = 0x7f060365;
    public static final int orange8 = 0x7f060366;
    public static final int orange9 = 0x7f060367;
    public static final int pass_view_rect_input = 0x7f060368;
    /**
     * The capital 'C' in bgColor sorts below the '_' in bg_topbar, so pickerview_bgColor_overlay
     * (0x36a) precedes pickerview_bg_topbar (0x36b). The pickerview_ run as a whole spans 0x369 to
     * 0x371.
     */
    public static final int pickerview_bgColor_default = 0x7f060369;
    public static final int pickerview_bgColor_overlay = 0x7f06036a;
    public static final int pickerview_bg_topbar = 0x7f06036b;
    public static final int pickerview_timebtn_nor = 0x7f06036c;
    public static final int pickerview_timebtn_pre = 0x7f06036d;
    public static final int pickerview_topbar_title = 0x7f06036e;
    public static final int pickerview_wheelview_textcolor_center = 0x7f06036f;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060370;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060371;
    /**
     * This entry and result_points (0x3b5) are 0x43 (67) entries apart, despite sharing most of
     * their name, because sorting decides on the first differing character, here the very first
     * one.
     */
    public static final int possible_result_points = 0x7f060372;
    public static final int primary_dark_material_dark = 0x7f060373;
    public static final int primary_dark_material_light = 0x7f060374;
    public static final int primary_material_dark = 0x7f060375;
    public static final int primary_material_light = 0x7f060376;
    public static final int primary_text_default_material_dark = 0x7f060377;
    public static final int primary_text_default_material_light = 0x7f060378;
    public static final int primary_text_disabled_material_dark = 0x7f060379;
    public static final int primary_text_disabled_material_light = 0x7f06037a;
    /**
     * The ps_color_ run (0x37b to 0x3a5, 43 entries) mixes tail lengths and letter cases, so its
     * order can surprise. ps_color_20 precedes ps_color_20c064 as a prefix. ps_color_80 precedes
     * ps_color_8D57FC because '0' is below 'D'. ps_color_99_black precedes ps_color_9b because '9'
     * is below 'b'. ps_color_E4E4E4 comes before every lowercase tail, such as ps_color_a83.
     */
    public static final int ps_color_0077F6 = 0x7f06037b;
    public static final int ps_color_20 = 0x7f06037c;
    public static final int ps_color_20c064 = 0x7f06037d;
    public static final int ps_color_33 = 0x7f06037e;
    public static final int ps_color_394a3e = 0x7f06037f;
    public static final int ps_color_4d = 0x7f060380;
    public static final int ps_color_4e4d4e = 0x7f060381;
    public static final int ps_color_529BeA = 0x7f060382;
    public static final int ps_color_53575e = 0x7f060383;
    public static final int ps_color_66 = 0x7f060384;
    public static final int ps_color_70 = 0x7f060385;
    public static final int ps_color_80 = 0x7f060386;
    public static final int ps_color_8D57FC = 0x7f060387;
    public static final int ps_color_99_black = 0x7f060388;
    public static final int ps_color_9b = 0x7f060389;
    public static final int ps_color_E4E4E4 = 0x7f06038a;
    public static final int ps_color_a83 = 0x7f06038b;
    public static final int ps_color_aab2bd = 0x7f06038c;
    public static final int ps_color_ba3 = 0x7f06038d;
    public static final int ps_color_bd = 0x7f06038e;
    public static final int ps_color_bfe85d = 0x7f06038f;
    public static final int ps_color_black = 0x7f060390;
    public static final int ps_color_blue = 0x7f060391;
    /**
     * Sorts before ps_color_e0ff6100, ps_color_eb and ps_color_ec because a name that ends sooner
     * sorts first, and '0' is below 'b'. The one-letter tail is a complete, separate name.
     */
    public static final int ps_color_e = 0x7f060392;
    public static final int ps_color_e0ff6100 = 0x7f060393;
    public static final int ps_color_eb = 0x7f060394;
    public static final int ps_color_ec = 0x7f060395;
    public static final int ps_color_f0 = 0x7f060396;
    public static final int ps_color_f2 = 0x7f060397;
    public static final int ps_color_fa = 0x7f060398;
    public static final int ps_color_fa632d = 0x7f060399;
    public static final int ps_color_ff572e = 0x7f06039a;
    public static final int ps_color_ffd042 = 0x7f06039b;
    public static final int ps_color_ffe85d = 0x7f06039c;
    /**
     * Word tails follow the tails that start with a digit or short letter code: grey, grey_3e,
     * half_grey, half_white, light_grey, the three transparent names and white (0x39d to 0x3a5).
     * react at 0x3a6 starts the next name after the run.
     */
    public static final int ps_color_grey = 0x7f06039d;
    public static final int ps_color_grey_3e = 0x7f06039e;
    public static final int ps_color_half_grey = 0x7f06039f;
    public static final int ps_color_half_white = 0x7f0603a0;
    public static final int ps_color_light_grey = 0x7f0603a1;
    public static final int ps_color_transparent = 0x7f0603a2;
    public static final int ps_color_transparent_e0db = 0x7f0603a3;
    public static final int ps_color_transparent_white = 0x7f0603a4;
    public static final int ps_color_white = 0x7f0603a5;
    public static final int react = 0x7f0603a6;
    /**
     * red (0x3a7), red1, red10, red2 through red9 (0x3a8 to 0x3b1), then red_money (0x3b2) follow
     * the same string ordering as the gray, green and orange groups. red1 + 1 is red10, not red2.
     */
    public static final int red = 0x7f0603a7;
    public static final int red1 = 0x7f0603a8;
    public static final int red10 = 0x7f0603a9;
    public static final int red2 = 0x7f0603aa;
    public static final int red3 = 0x7f0603ab;
    public static final int red4 = 0x7f0603ac;
    public static final int red5 = 0x7f0603ad;
    public static final int red6 = 0x7f0603ae;
    public static final int red7 = 0x7f0603af;
    public static final int red8 = 0x7f0603b0;
    public static final int red9 = 0x7f0603b1;
    public static final int red_money = 0x7f0603b2;
    /**
     * Sorts after red_money because 'g' is above 'd'. The result_ entries (0x3b4 to 0x3b7) then
     * follow in the order m, p, t, v of their next word.
     */
    public static final int regi_line_color = 0x7f0603b3;
    public static final int result_minor_text = 0x7f0603b4;
    public static final int result_points = 0x7f0603b5;
    public static final int result_text = 0x7f0603b6;
    public static final int result_view = 0x7f0603b7;
    public static final int ripple_material_dark = 0x7f0603b8;
    public static final int ripple_material_light = 0x7f0603b9;
    /**
     * Has capitals inside the name, yet sorts before the secondary_text_ entries because 'a' is
     * below 'e'. The capital L plays no part, since the first difference comes earlier.
     */
    public static final int scanLineColor = 0x7f0603ba;
    public static final int secondary_text_default_material_dark = 0x7f0603bb;
    public static final int secondary_text_default_material_light = 0x7f0603bc;
    public static final int secondary_text_disabled_material_dark = 0x7f0603bd;
    public static final int secondary_text_disabled_material_light = 0x7f0603be;
    public static final int share_color = 0x7f0603bf;
    public static final int skeleton_mask = 0x7f0603c0;
    public static final int skeleton_shimmer = 0x7f0603c1;
    public static final int sku_item_text_selector = 0x7f0603c2;
    public static final int status_text = 0x7f0603c3;
    public static final int style_color = 0x7f0603c4;
    /**
     * The disabled, plain and normal groups each keep the dark-before-light pairing. Together they
     * form six entries, from 0x3c5 to 0x3ca.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0603c5;
    public static final int switch_thumb_disabled_material_light = 0x7f0603c6;
    public static final int switch_thumb_material_dark = 0x7f0603c7;
    public static final int switch_thumb_material_light = 0x7f0603c8;
    public static final int switch_thumb_normal_material_dark = 0x7f0603c9;
    public static final int switch_thumb_normal_material_light = 0x7f0603ca;
    /**
     * The five entries (0x3cb to 0x3cf) sort by their last word. text_gray_to_black and
     * text_white_to_gray, at 0x3df and 0x3e1, are separate entries further down.
     */
    public static final int text_black_to_gray = 0x7f0603cb;
    public static final int text_black_to_green = 0x7f0603cc;
    public static final int text_black_to_orange = 0x7f0603cd;
    public static final int text_black_to_purple = 0x7f0603ce;
    public static final int text_black_to_white = 0x7f0603cf;
    /**
     * Followed by text_color2 and text_color3 (0x3d1, 0x3d2) before text_color_btn (0x3d3), since
     * digits sort below '_'. The suffixed names from _btn to _red then run alphabetically through
     * 0x3de.
     */
    public static final int text_color = 0x7f0603d0;
    public static final int text_color2 = 0x7f0603d1;
    public static final int text_color3 = 0x7f0603d2;
    public static final int text_color_btn = 0x7f0603d3;
    public static final int text_color_daynight = 0x7f0603d4;
    public static final int text_color_error = 0x7f0603d5;
    public static final int text_color_exception = 0x7f0603d6;
    public static final int text_color_green = 0x7f0603d7;
    public static final int text_color_hint = 0x7f0603d8;
    public static final int text_color_mill_card = 0x7f0603d9;
    public static final int text_color_mill_card_dark = 0x7f0603da;
    public static final int text_color_money = 0x7f0603db;
    public static final int text_color_purple = 0x7f0603dc;
    public static final int text_color_purple_dark = 0x7f0603dd;
    public static final int text_color_red = 0x7f0603de;
    public static final int text_gray_to_black = 0x7f0603df;
    public static final int text_white = 0x7f0603e0;
    public static final int text_white_to_gray = 0x7f0603e1;
    public static final int tooltip_background_dark = 0x7f0603e2;
    public static final int tooltip_background_light = 0x7f0603e3;
    /**
     * At 0x3e4 (996), separate from ps_color_transparent (0x3a2). Every ID here has 0x7f as its
     * top byte. An ID passed by mistake where a color int is expected would read as alpha 127,
     * never 0, so the mistake shows up as a visible tint.
     */
    public static final int transparent = 0x7f0603e4;
    /**
     * The ucrop_ run spans 0x3e5 to 0x400, 28 entries. ucrop_color_20 and ucrop_color_80 come
     * first, then word tails from active_aspect_ratio to widget_text.
     * ucrop_scale_text_view_selector is last because 's' is above 'c', and its index 0x400 is
     * 1024.
     */
    public static final int ucrop_color_20 = 0x7f0603e5;
    public static final int ucrop_color_80 = 0x7f0603e6;
    public static final int ucrop_color_active_aspect_ratio = 0x7f0603e7;
    public static final int ucrop_color_active_controls_color = 0x7f0603e8;
    public static final int ucrop_color_black = 0x7f0603e9;
    public static final int ucrop_color_blaze_orange = 0x7f0603ea;
    public static final int ucrop_color_crop_background = 0x7f0603eb;
    public static final int ucrop_color_default_crop_frame = 0x7f0603ec;
    public static final int ucrop_color_default_crop_grid = 0x7f0603ed;
    public static final int ucrop_color_default_dimmed = 0x7f0603ee;
    public static final int ucrop_color_default_logo = 0x7f0603ef;
    public static final int ucrop_color_divider_line = 0x7f0603f0;
    public static final int ucrop_color_ebony_clay = 0x7f0603f1;
    public static final int ucrop_color_heather = 0x7f0603f2;
    public static final int ucrop_color_inactive_aspect_ratio = 0x7f0603f3;
    public static final int ucrop_color_inactive_controls_color = 0x7f0603f4;
    public static final int ucrop_color_progress_wheel_line = 0x7f0603f5;
    public static final int ucrop_color_statusbar = 0x7f0603f6;
    public static final int ucrop_color_toolbar = 0x7f0603f7;
    public static final int ucrop_color_toolbar_widget = 0x7f0603f8;
    public static final int ucrop_color_white = 0x7f0603f9;
    public static final int ucrop_color_widget = 0x7f0603fa;
    public static final int ucrop_color_widget_active = 0x7f0603fb;
    public static final int ucrop_color_widget_background = 0x7f0603fc;
    public static final int ucrop_color_widget_rotate_angle = 0x7f0603fd;
    public static final int ucrop_color_widget_rotate_mid_line = 0x7f0603fe;
    public static final int ucrop_color_widget_text = 0x7f0603ff;
    public static final int ucrop_scale_text_view_selector = 0x7f060400;
    /**
     * Follows the ucrop_ run because 'p' is above 'c' at the second letter. content comes before
     * title on 'c' versus 't', so the two entries are 0x401 and 0x402.
     */
    public static final int upush_notification_content_color = 0x7f060401;
    public static final int upush_notification_title_color = 0x7f060402;
    public static final int viewfinder_mask = 0x7f060403;
    /**
     * The last entry, 0x7f060404, with index 0x404 (1028), so the class holds 1029 IDs from index
     * 0 through 1028. Each value equals its name's place in the sorted list, so a number saved
     * outside the app is tied to this exact list. Saving the name and resolving it with
     * Resources.getIdentifier(name, "color", packageName) keeps working if the list changes.
     */
    public static final int white = 0x7f060404;
}
