/*
 * Holds the integer resource identifiers the rest of the program uses to refer to attributes,
 * colors, dimensions, drawables, view ids, integers, layouts, strings and styles, each kind in its
 * own nested class of static int fields. The styleable class pairs int arrays of attribute
 * identifiers with index constants that give each attribute's position in its array. Code reading
 * a styled attribute set passes the array with the request and uses an index constant for each
 * read. Nothing here is computed: every value is a literal, and the classes only group them.
 */
package com.fenrilia.materialtextfield;

/**
 * The fields are static but not final, so they are not compile-time constants: they cannot serve
 * as case labels in a switch, and callers read the field's value at run time instead of having it
 * inlined.
 */
public final class Resources2 {
    private Resources2() {
    }

    /**
     * Identifiers of custom attributes; the same values reappear as entries of the styleable
     * arrays, for example activeHintColor is the first element of styleable.MaterialTextField and
     * alpha is the fourth element of styleable.ColorStateListItem.
     */
    public static final class attr {
        public static int activeHintColor = 2130903079;
        public static int activeUnderlineColor = 2130903080;
        public static int alpha = 2130903089;
        public static int cursorDrawableColor = 2130903351;
        public static int defaultHintColor = 2130903377;
        public static int defaultUnderlineColor = 2130903381;
        public static int errorColor = 2130903440;
        public static int font = 2130903497;
        public static int fontProviderAuthority = 2130903499;
        public static int fontProviderCerts = 2130903500;
        public static int fontProviderFetchStrategy = 2130903502;
        public static int fontProviderFetchTimeout = 2130903503;
        public static int fontProviderPackage = 2130903504;
        public static int fontProviderQuery = 2130903505;
        public static int fontStyle = 2130903507;
        public static int fontVariationSettings = 2130903508;
        public static int fontWeight = 2130903509;
        public static int isClearEnabled = 2130903575;
        public static int isLight = 2130903576;
        public static int rightButtonColor = 2130903932;
        public static int rightIcon = 2130903933;
        public static int ttcIndex = 2130904211;
        public static int underlineHeight = 2130904225;

        private attr() {
        }
    }

    /**
     * A color id names a color resource and must be resolved through the platform's resources to
     * get the color itself. Each nested class's identifiers lie in their own numeric range, from
     * attr lowest up to style highest, so no value is shared between two kinds.
     */
    public static final class color {
        public static int androidx_core_ripple_material_light = 2131034139;
        public static int androidx_core_secondary_text_default_material_light = 2131034140;
        public static int notification_action_color_filter = 2131034492;
        public static int notification_icon_bg_color = 2131034493;

        private color() {
        }
    }

    /**
     * Like the colors, these name dimension resources, so a size in pixels has to be resolved from
     * them and never taken from the int itself.
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099755;
        public static int compat_button_inset_vertical_material = 2131099756;
        public static int compat_button_padding_horizontal_material = 2131099757;
        public static int compat_button_padding_vertical_material = 2131099758;
        public static int compat_control_corner_material = 2131099759;
        public static int compat_notification_large_icon_max_height = 2131099760;
        public static int compat_notification_large_icon_max_width = 2131099761;
        public static int notification_action_icon_size = 2131100114;
        public static int notification_action_text_size = 2131100115;
        public static int notification_big_circle_margin = 2131100116;
        public static int notification_content_margin_start = 2131100117;
        public static int notification_large_icon_height = 2131100118;
        public static int notification_large_icon_width = 2131100119;
        public static int notification_main_column_padding_top = 2131100120;
        public static int notification_media_narrow_margin = 2131100121;
        public static int notification_right_icon_size = 2131100122;
        public static int notification_right_side_padding_top = 2131100123;
        public static int notification_small_icon_background_padding = 2131100124;
        public static int notification_small_icon_size_as_large = 2131100125;
        public static int notification_subtext_size = 2131100126;
        public static int notification_top_pad = 2131100127;
        public static int notification_top_pad_large_text = 2131100128;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_clear = 2131165395;
        public static int ic_warning = 2131165407;
        public static int notification_action_background = 2131165491;
        public static int notification_bg = 2131165492;
        public static int notification_bg_low = 2131165493;
        public static int notification_bg_low_normal = 2131165494;
        public static int notification_bg_low_pressed = 2131165495;
        public static int notification_bg_normal = 2131165496;
        public static int notification_bg_normal_pressed = 2131165497;
        public static int notification_icon_background = 2131165498;
        public static int notification_template_icon_bg = 2131165500;
        public static int notification_template_icon_low_bg = 2131165501;
        public static int notification_tile_bg = 2131165502;
        public static int notify_panel_notification_icon_bg = 2131165503;

        private drawable() {
        }
    }

    /**
     * The accessibility_custom_action entries run from 0 to 31, 32 fields, listed and numbered in
     * string order, so _10 through _19 sit between _1 and _2 with values 2131296279 to 2131296288.
     * Action n therefore cannot be found by adding n to the value of _0: _2 is 2131296289, not
     * 2131296279, and each must be picked by name.
     */
    public static final class id {
        public static int accessibility_action_clickable_span = 2131296276;
        public static int accessibility_custom_action_0 = 2131296277;
        public static int accessibility_custom_action_1 = 2131296278;
        public static int accessibility_custom_action_10 = 2131296279;
        public static int accessibility_custom_action_11 = 2131296280;
        public static int accessibility_custom_action_12 = 2131296281;
        public static int accessibility_custom_action_13 = 2131296282;
        public static int accessibility_custom_action_14 = 2131296283;
        public static int accessibility_custom_action_15 = 2131296284;
        public static int accessibility_custom_action_16 = 2131296285;
        public static int accessibility_custom_action_17 = 2131296286;
        public static int accessibility_custom_action_18 = 2131296287;
        public static int accessibility_custom_action_19 = 2131296288;
        public static int accessibility_custom_action_2 = 2131296289;
        public static int accessibility_custom_action_20 = 2131296290;
        public static int accessibility_custom_action_21 = 2131296291;
        public static int accessibility_custom_action_22 = 2131296292;
        public static int accessibility_custom_action_23 = 2131296293;
        public static int accessibility_custom_action_24 = 2131296294;
        public static int accessibility_custom_action_25 = 2131296295;
        public static int accessibility_custom_action_26 = 2131296296;
        public static int accessibility_custom_action_27 = 2131296297;
        public static int accessibility_custom_action_28 = 2131296298;
        public static int accessibility_custom_action_29 = 2131296299;
        public static int accessibility_custom_action_3 = 2131296300;
        public static int accessibility_custom_action_30 = 2131296301;
        public static int accessibility_custom_action_31 = 2131296302;
        public static int accessibility_custom_action_4 = 2131296303;
        public static int accessibility_custom_action_5 = 2131296304;
        public static int accessibility_custom_action_6 = 2131296305;
        public static int accessibility_custom_action_7 = 2131296306;
        public static int accessibility_custom_action_8 = 2131296307;
        public static int accessibility_custom_action_9 = 2131296308;
        public static int action_container = 2131296321;
        public static int action_divider = 2131296324;
        public static int action_image = 2131296325;
        public static int action_text = 2131296337;
        public static int actions = 2131296338;
        public static int async = 2131296365;
        public static int blocking = 2131296389;
        public static int chronometer = 2131296600;
        public static int dialog_button = 2131296677;
        public static int forever = 2131296739;
        public static int icon = 2131296784;
        public static int icon_group = 2131296785;
        public static int info = 2131296809;
        public static int italic = 2131296813;
        public static int line1 = 2131296868;
        public static int line3 = 2131296869;
        public static int normal = 2131297004;
        public static int notification_background = 2131297007;
        public static int notification_main_column = 2131297008;
        public static int notification_main_column_container = 2131297009;
        public static int right_icon = 2131297139;
        public static int right_side = 2131297140;
        public static int tag_accessibility_actions = 2131297265;
        public static int tag_accessibility_clickable_spans = 2131297266;
        public static int tag_accessibility_heading = 2131297267;
        public static int tag_accessibility_pane_title = 2131297268;
        public static int tag_screen_reader_focusable = 2131297273;
        public static int tag_transition_group = 2131297276;
        public static int tag_unhandled_key_event_manager = 2131297277;
        public static int tag_unhandled_key_listeners = 2131297278;
        public static int text = 2131297293;
        public static int text2 = 2131297294;
        public static int time = 2131297315;
        public static int title = 2131297318;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361824;

        private integer() {
        }
    }

    /**
     * custom_dialog is the only layout here outside the notification templates.
     */
    public static final class layout {
        public static int custom_dialog = 2131492909;
        public static int notification_action = 2131493078;
        public static int notification_action_tombstone = 2131493079;
        public static int notification_template_custom_big = 2131493086;
        public static int notification_template_icon_group = 2131493087;
        public static int notification_template_part_chronometer = 2131493091;
        public static int notification_template_part_time = 2131493092;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886169;
        public static int status_bar_notification_info_overflow = 2131887149;

        private string() {
        }
    }

    /**
     * Underscores in these names stand in for the dots of the style names, so
     * TextAppearance_Compat_Notification_Info names the style
     * TextAppearance.Compat.Notification.Info.
     */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952033;
        public static int TextAppearance_Compat_Notification_Info = 2131952034;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952036;
        public static int TextAppearance_Compat_Notification_Time = 2131952039;
        public static int TextAppearance_Compat_Notification_Title = 2131952041;
        public static int Widget_Compat_NotificationActionContainer = 2131952277;
        public static int Widget_Compat_NotificationActionText = 2131952278;

        private style() {
        }
    }

    /**
     * Each array lists its attribute identifiers in ascending numeric order, and each Name_attr
     * constant is the position of that attribute in the array called Name. The constants therefore
     * follow numeric order, not the alphabetical order of their names. An array of this form is
     * what Context.obtainStyledAttributes takes, and the returned TypedArray is read by these
     * positions.
     */
    public static final class styleable {
        /**
         * ColorStateListItem_android_color is 0 while alpha is 3 because the three platform
         * attributes have smaller values and come first; the entry at position 3 is 2130903089,
         * the same value as attr.alpha.
         */
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        /**
         * Platform font attributes take positions 0 to 4 and custom ones 5 to 9;
         * FontFamilyFont_font at 5 reads 2130903497, equal to attr.font, and
         * FontFamilyFont_ttcIndex at 9 reads 2130904211, equal to attr.ttcIndex.
         */
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        /**
         * Positions 0 to 7 cover all eight FontFamily entries; the fallback query at 2 and the
         * system font family at 7 have no matching attr field, so the array is the only place
         * their identifiers appear here.
         */
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * GradientColorItem has two entries and GradientColor twelve, so valid positions are 0 to
         * 1 and 0 to 11; the GradientColor constants use each of 0 to 11 exactly once.
         */
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        /**
         * The eleven MaterialTextField positions 0 to 10 follow the order of the attr fields:
         * position 5 reads 2130903440, which is attr.errorColor, and position 10 reads 2130904225,
         * attr.underlineHeight. Adding an attribute means inserting its identifier at its numeric
         * place in the array and renumbering every constant after it, or later reads land on the
         * wrong attribute.
         */
        public static int MaterialTextField_activeHintColor = 0;
        public static int MaterialTextField_activeUnderlineColor = 1;
        public static int MaterialTextField_cursorDrawableColor = 2;
        public static int MaterialTextField_defaultHintColor = 3;
        public static int MaterialTextField_defaultUnderlineColor = 4;
        public static int MaterialTextField_errorColor = 5;
        public static int MaterialTextField_isClearEnabled = 6;
        public static int MaterialTextField_isLight = 7;
        public static int MaterialTextField_rightButtonColor = 8;
        public static int MaterialTextField_rightIcon = 9;
        public static int MaterialTextField_underlineHeight = 10;
        /**
         * In every array here the platform attribute values are smaller than the custom ones,
         * which is why they come first whenever an array mixes both.
         */
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130903089, 2130903606};
        public static int[] FontFamily = new int[]{2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903497, 2130903507, 2130903508, 2130903509, 2130904211};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        /**
         * Its length, eleven, matches the count of MaterialTextField_ index constants, so the
         * highest index, 10, stays inside the TypedArray built from it.
         */
        public static int[] MaterialTextField = new int[]{2130903079, 2130903080, 2130903351, 2130903377, 2130903381, 2130903440, 2130903575, 2130903576, 2130903932, 2130903933, 2130904225};

        private styleable() {
        }
    }
}
