/*
 * Holds a table of named int constants, each binding one name to one fixed id value, with no
 * methods and no instance state. Every field is public static final with a literal initializer, so
 * each is a constant expression: the compiler copies the value into any class that reads it, and a
 * changed value here reaches other classes only after they are recompiled too. Because they are
 * constants, the ids can be compared with == and used directly as case labels in a switch. Names
 * are sorted as text, so in several numbered groups the value order differs from the numeric order
 * of the suffix, and an id must be reached by its name, not by adding an offset to a neighbour's
 * value.
 */
package com.milara.hires.hires;

/**
 * Declared final so no subclass can add or hide ids. Together with the private constructor at the
 * end, this leaves the class as a holder for static values only.
 */
public final class R$id {
    /**
     * Down this table, values rise as the names go down, with uppercase names sorted before
     * lowercase ones. BLOCK is 2131361793 and the next name, BOTH, is 2131361794.
     */
    public static final int BLOCK = 2131361793;
    public static final int BOTH = 2131361794;
    /**
     * BOTTOM (2131361795) and the lowercase bottom further down (2131361919) are separate fields
     * with different values. Java identifiers are case-sensitive, so both compile, and a slip in
     * case silently selects the other id.
     */
    public static final int BOTTOM = 2131361795;
    public static final int BOTTOM_END = 2131361796;
    public static final int BOTTOM_START = 2131361797;
    /**
     * The values are not dense. BOTTOM_START is 2131361797 and LinearSnapHelper is 2131361800, so
     * no name in this class holds 2131361798 or 2131361799. A reverse lookup of either value
     * through these fields finds nothing.
     */
    public static final int LinearSnapHelper = 2131361800;
    /**
     * NONE holds 2131361802, while the lowercase none holds 2131362414. Code that compares against
     * one of them does not match the other.
     */
    public static final int NONE = 2131361802;
    /**
     * NORMAL (2131361803) and the lowercase normal (2131362415) are distinct values, in the same
     * way as the NONE pair.
     */
    public static final int NORMAL = 2131361803;
    public static final int NO_DEBUG = 2131361804;
    public static final int PagerSnapHelper = 2131361805;
    public static final int SELECT = 2131361806;
    public static final int SHOW_ALL = 2131361808;
    public static final int SHOW_PATH = 2131361809;
    public static final int SHOW_PROGRESS = 2131361810;
    /**
     * TOP holds 2131361812 and the lowercase top holds 2131362713. Picking one by its case decides
     * which id a comparison or lookup sees.
     */
    public static final int TOP = 2131361812;
    public static final int TOP_END = 2131361813;
    public static final int TOP_START = 2131361814;
    /**
     * TRIANGLE (2131361815) and the lowercase triangle (2131362727) are a further uppercase and
     * lowercase pair with different values.
     */
    public static final int TRIANGLE = 2131361815;
    public static final int accelerate = 2131361816;
    public static final int accessibility_action_clickable_span = 2131361817;
    /**
     * The accessibility_custom_action_ group starts here at 2131361818 and runs over 32
     * consecutive values, up to 2131361849, for suffixes 0 through 31. The suffixes are ordered as
     * text, so the suffix is not an offset. For example, 2131361818 + 2 = 2131361820, which is
     * accessibility_custom_action_10, not accessibility_custom_action_2.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    /**
     * Suffix 10 sits directly after suffix 1 because "10" sorts before "2" as text. Its value is
     * the base 2131361818 plus 2.
     */
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    /**
     * Suffix 2 only comes after the whole 10 to 19 run. Its value, 2131361830, is the base
     * 2131361818 plus 12.
     */
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    /**
     * Suffix 30 is 2131361842, the base plus 24. The single-digit suffixes 4 through 9 follow
     * below it.
     */
    public static final int accessibility_custom_action_30 = 2131361842;
    /**
     * Suffix 31 is the highest in the group, yet at 2131361843 (the base plus 25) it is not the
     * largest value. That place goes to suffix 9 at 2131361849, the base plus 31.
     */
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    /**
     * Suffix 9 closes the group at 2131361849. The very next value, 2131361850, already belongs to
     * action0, so adding 1 past the group's end leaves it.
     */
    public static final int accessibility_custom_action_9 = 2131361849;
    public static final int action0 = 2131361850;
    public static final int action_bar = 2131361851;
    public static final int action_bar_activity_content = 2131361852;
    public static final int action_bar_container = 2131361853;
    public static final int action_bar_root = 2131361854;
    public static final int action_bar_spinner = 2131361855;
    public static final int action_bar_subtitle = 2131361856;
    public static final int action_bar_title = 2131361857;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361861;
    public static final int action_menu_divider = 2131361862;
    public static final int action_menu_presenter = 2131361863;
    public static final int action_mode_bar = 2131361864;
    public static final int action_mode_bar_stub = 2131361865;
    public static final int action_mode_close_button = 2131361866;
    public static final int action_text = 2131361867;
    public static final int actions = 2131361868;
    public static final int activity_chooser_view_content = 2131361869;
    /**
     * After add (2131361870) the next field, alertTitle, is 2131361893. No field in this class
     * holds any of the 22 values in between.
     */
    public static final int add = 2131361870;
    public static final int alertTitle = 2131361893;
    public static final int aligned = 2131361894;
    public static final int animateToEnd = 2131361897;
    public static final int animateToStart = 2131361898;
    public static final int appBarLayout = 2131361899;
    public static final int arc = 2131361900;
    public static final int asConfigured = 2131361901;
    public static final int async = 2131361902;
    public static final int auto = 2131361903;
    public static final int autoComplete = 2131361904;
    public static final int autoCompleteToEnd = 2131361905;
    public static final int autoCompleteToStart = 2131361906;
    public static final int barrier = 2131361910;
    public static final int baseline = 2131361911;
    public static final int bgBottomSheet = 2131361914;
    public static final int blocking = 2131361916;
    /**
     * The lowercase bottom is 2131361919, a different id from BOTTOM (2131361795) above.
     */
    public static final int bottom = 2131361919;
    public static final int bottomContent = 2131361920;
    public static final int bottom_sheet = 2131361924;
    public static final int bounce = 2131361926;
    public static final int btnSelect = 2131361935;
    public static final int btn_cancel = 2131361938;
    public static final int btn_confirm = 2131361939;
    public static final int btn_layout = 2131361941;
    public static final int btn_update_now = 2131361943;
    public static final int buttonPanel = 2131361946;
    public static final int cancel_action = 2131361954;
    public static final int cancel_button = 2131361955;
    public static final int center = 2131361960;
    public static final int center_part = 2131361962;
    public static final int center_title = 2131361963;
    public static final int chain = 2131361965;
    public static final int checkbox = 2131361973;
    public static final int checked = 2131361974;
    public static final int chip = 2131361979;
    /**
     * chip1, chip2 and chip3 take 2131361980 to 2131361982, right after chip at 2131361979. In
     * this table, chip + 1 equals chip1, but that adjacency comes from text order alone. The next
     * step, chip3 + 1 = 2131361983, is chip_group.
     */
    public static final int chip1 = 2131361980;
    public static final int chip2 = 2131361981;
    public static final int chip3 = 2131361982;
    public static final int chip_group = 2131361983;
    public static final int chronometer = 2131361984;
    public static final int circle_center = 2131361985;
    public static final int cl = 2131361986;
    public static final int clMenu = 2131361988;
    public static final int clTop = 2131361990;
    public static final int clView = 2131361991;
    public static final int clear_text = 2131361992;
    public static final int click_time = 2131361993;
    public static final int clockwise = 2131361996;
    /**
     * close_btn (2131361997) and closebtn (2131361998) differ only by an underscore but are two
     * separate ids. Code must use the exact name for the view or tag it targets.
     */
    public static final int close_btn = 2131361997;
    public static final int closebtn = 2131361998;
    public static final int confirm_button = 2131362012;
    public static final int container = 2131362015;
    public static final int content = 2131362016;
    public static final int contentPanel = 2131362017;
    public static final int contiguous = 2131362018;
    /**
     * Between contiguous (2131362018) and coordinator (2131362038), no field holds any of the 19
     * values in between.
     */
    public static final int coordinator = 2131362038;
    public static final int cos = 2131362039;
    public static final int counterclockwise = 2131362040;
    public static final int custom = 2131362043;
    public static final int customPanel = 2131362044;
    public static final int cut = 2131362046;
    public static final int dataBinding = 2131362052;
    public static final int date_picker_actions = 2131362053;
    public static final int decelerate = 2131362054;
    public static final int decelerateAndComplete = 2131362055;
    public static final int decor_content_parent = 2131362056;
    public static final int default_activity_button = 2131362057;
    public static final int deltaRelative = 2131362058;
    public static final int design_bottom_sheet = 2131362060;
    public static final int design_menu_item_action_area = 2131362061;
    public static final int design_menu_item_action_area_stub = 2131362062;
    public static final int design_menu_item_text = 2131362063;
    public static final int design_navigation_view = 2131362064;
    public static final int dialog_button = 2131362065;
    public static final int disjoint = 2131362077;
    public static final int dragDown = 2131362080;
    public static final int dragEnd = 2131362081;
    public static final int dragLeft = 2131362082;
    public static final int dragRight = 2131362083;
    public static final int dragStart = 2131362084;
    public static final int dragUp = 2131362085;
    public static final int drawerLayout = 2131362086;
    public static final int dropdown_menu = 2131362087;
    public static final int easeIn = 2131362089;
    public static final int easeInOut = 2131362090;
    public static final int easeOut = 2131362091;
    public static final int editText = 2131362099;
    public static final int edit_query = 2131362102;
    public static final int elastic = 2131362103;
    public static final int emptyErrLayout = 2131362104;
    public static final int emptyErrLayoutDrawer = 2131362105;
    public static final int empty_bg = 2131362106;
    public static final int empty_content = 2131362107;
    public static final int empty_img = 2131362108;
    public static final int empty_text = 2131362109;
    public static final int end = 2131362110;
    public static final int endToStart = 2131362111;
    public static final int end_padder = 2131362113;
    public static final int err_load = 2131362116;
    public static final int expand_activities_button = 2131362124;
    public static final int expanded_menu = 2131362126;
    public static final int fade = 2131362127;
    public static final int fill = 2131362129;
    public static final int filled = 2131362132;
    public static final int fixed = 2131362134;
    public static final int flip = 2131362136;
    public static final int floatLinearLayout = 2131362137;
    public static final int floating = 2131362138;
    public static final int flowLayout = 2131362139;
    public static final int forever = 2131362141;
    public static final int ghost_view = 2131362145;
    public static final int ghost_view_holder = 2131362146;
    public static final int glide_custom_view_target_tag = 2131362147;
    public static final int gone = 2131362149;
    public static final int group_divider = 2131362154;
    public static final int guideline = 2131362157;
    public static final int header_title = 2131362159;
    public static final int home = 2131362163;
    public static final int honorRequest = 2131362166;
    public static final int icon = 2131362169;
    public static final int icon_group = 2131362170;
    public static final int iconbtn = 2131362172;
    public static final int ignore = 2131362174;
    public static final int ignoreRequest = 2131362175;
    public static final int image = 2131362176;
    public static final int image_update_icon = 2131362179;
    public static final int imgView = 2131362181;
    /**
     * imgView1 to imgView4 run from 2131362182 to 2131362185, directly after imgView at
     * 2131362181. Here, imgView4 + 1 = 2131362186 is img_refresh_normal_footer_progress, not a
     * fifth image field.
     */
    public static final int imgView1 = 2131362182;
    public static final int imgView2 = 2131362183;
    public static final int imgView3 = 2131362184;
    public static final int imgView4 = 2131362185;
    public static final int img_refresh_normal_footer_progress = 2131362186;
    public static final int img_refresh_normal_header_arrow = 2131362187;
    public static final int img_refresh_normal_header_progress = 2131362188;
    public static final int info = 2131362189;
    public static final int invisible = 2131362196;
    public static final int inward = 2131362197;
    public static final int italic = 2131362199;
    /**
     * item1 to item4 take 2131362200 to 2131362203. The next field,
     * item_touch_helper_previous_elevation, is 2131362209, so the numbered run does not continue
     * by value.
     */
    public static final int item1 = 2131362200;
    public static final int item2 = 2131362201;
    public static final int item3 = 2131362202;
    public static final int item4 = 2131362203;
    public static final int item_touch_helper_previous_elevation = 2131362209;
    public static final int iv = 2131362210;
    public static final int ivBack = 2131362214;
    public static final int ivBefore = 2131362215;
    public static final int ivBg = 2131362216;
    public static final int ivCollect = 2131362219;
    public static final int ivContent = 2131362220;
    public static final int ivControllerBack = 2131362221;
    public static final int ivControllerMenu = 2131362222;
    public static final int ivControllerMore = 2131362223;
    public static final int ivControllerPlay = 2131362224;
    public static final int ivCover = 2131362225;
    public static final int ivCoverBg = 2131362226;
    public static final int ivDel = 2131362227;
    public static final int ivDrawer = 2131362235;
    /**
     * ivImg1 to ivImg3 take 2131362239 to 2131362241. ivLabel follows at 2131362242.
     */
    public static final int ivImg1 = 2131362239;
    public static final int ivImg2 = 2131362240;
    public static final int ivImg3 = 2131362241;
    public static final int ivLabel = 2131362242;
    public static final int ivLine = 2131362244;
    public static final int ivMaskLeft = 2131362246;
    public static final int ivMaskRight = 2131362247;
    public static final int ivMenu = 2131362248;
    public static final int ivMenuBottom = 2131362249;
    public static final int ivMore = 2131362250;
    public static final int ivNext = 2131362251;
    /**
     * ivNum1 to ivNum3 take 2131362252 to 2131362254, and the next field, ivPlay, is 2131362258.
     * Indexing past ivNum3 by arithmetic lands on a value no field here holds.
     */
    public static final int ivNum1 = 2131362252;
    public static final int ivNum2 = 2131362253;
    public static final int ivNum3 = 2131362254;
    public static final int ivPlay = 2131362258;
    public static final int ivPlayModel = 2131362259;
    public static final int ivPremium = 2131362260;
    public static final int ivSearch = 2131362265;
    public static final int ivSearchDrawer = 2131362266;
    public static final int ivSelect = 2131362267;
    public static final int ivTop = 2131362275;
    public static final int iv_update_close = 2131362286;
    public static final int jumpToEnd = 2131362288;
    public static final int jumpToStart = 2131362289;
    public static final int labeled = 2131362291;
    public static final int layout = 2131362294;
    public static final int left = 2131362295;
    public static final int leftToRight = 2131362296;
    public static final int left_image = 2131362297;
    public static final int left_part = 2131362298;
    public static final int left_text = 2131362299;
    public static final int line = 2131362301;
    public static final int line1 = 2131362302;
    public static final int line3 = 2131362304;
    public static final int lineBottom = 2131362307;
    public static final int lineTop = 2131362308;
    public static final int linear = 2131362311;
    public static final int listMode = 2131362313;
    public static final int list_item = 2131362314;
    public static final int llBottom = 2131362315;
    public static final int llBtns = 2131362316;
    public static final int llJumpDrawer = 2131362321;
    public static final int ll_root = 2131362328;
    public static final int lockbtn = 2131362333;
    public static final int ly_now_update_two = 2131362337;
    public static final int masked = 2131362339;
    public static final int material_clock_display = 2131362340;
    public static final int material_clock_face = 2131362341;
    public static final int material_clock_hand = 2131362342;
    public static final int material_clock_period_am_button = 2131362343;
    public static final int material_clock_period_pm_button = 2131362344;
    public static final int material_clock_period_toggle = 2131362345;
    public static final int material_hour_text_input = 2131362346;
    public static final int material_hour_tv = 2131362347;
    public static final int material_label = 2131362348;
    public static final int material_minute_text_input = 2131362349;
    public static final int material_minute_tv = 2131362350;
    public static final int material_textinput_timepicker = 2131362351;
    public static final int material_timepicker_cancel_button = 2131362352;
    public static final int material_timepicker_container = 2131362353;
    public static final int material_timepicker_edit_text = 2131362354;
    public static final int material_timepicker_mode_button = 2131362355;
    public static final int material_timepicker_ok_button = 2131362356;
    public static final int material_timepicker_view = 2131362357;
    public static final int material_value_index = 2131362358;
    public static final int media_actions = 2131362359;
    public static final int message = 2131362361;
    public static final int middle = 2131362362;
    public static final int mini = 2131362365;
    public static final int month_grid = 2131362370;
    public static final int month_navigation_bar = 2131362371;
    public static final int month_navigation_fragment_toggle = 2131362372;
    public static final int month_navigation_next = 2131362373;
    public static final int month_navigation_previous = 2131362374;
    public static final int month_title = 2131362375;
    public static final int motion_base = 2131362376;
    public static final int mtrl_anchor_parent = 2131362377;
    public static final int mtrl_calendar_day_selector_frame = 2131362378;
    public static final int mtrl_calendar_days_of_week = 2131362379;
    public static final int mtrl_calendar_frame = 2131362380;
    public static final int mtrl_calendar_main_pane = 2131362381;
    public static final int mtrl_calendar_months = 2131362382;
    public static final int mtrl_calendar_selection_frame = 2131362383;
    public static final int mtrl_calendar_text_input_frame = 2131362384;
    public static final int mtrl_calendar_year_selector_frame = 2131362385;
    public static final int mtrl_card_checked_layer_id = 2131362386;
    public static final int mtrl_child_content_container = 2131362387;
    public static final int mtrl_internal_children_alpha_tag = 2131362388;
    public static final int mtrl_motion_snapshot_view = 2131362389;
    public static final int mtrl_picker_fullscreen = 2131362390;
    public static final int mtrl_picker_header = 2131362391;
    public static final int mtrl_picker_header_selection_text = 2131362392;
    public static final int mtrl_picker_header_title_and_selection = 2131362393;
    public static final int mtrl_picker_header_toggle = 2131362394;
    public static final int mtrl_picker_text_input_date = 2131362395;
    public static final int mtrl_picker_text_input_range_end = 2131362396;
    public static final int mtrl_picker_text_input_range_start = 2131362397;
    public static final int mtrl_picker_title_text = 2131362398;
    public static final int mtrl_view_tag_bottom_padding = 2131362399;
    public static final int multiply = 2131362401;
    public static final int nSVContent = 2131362402;
    public static final int navigation_bar_item_icon_view = 2131362403;
    public static final int navigation_bar_item_labels_group = 2131362404;
    public static final int navigation_bar_item_large_label_view = 2131362405;
    public static final int navigation_bar_item_small_label_view = 2131362406;
    public static final int navigation_header_container = 2131362407;
    public static final int next = 2131362411;
    public static final int nextbtn = 2131362412;
    /**
     * The lowercase none, 2131362414, is distinct from NONE (2131361802) near the top.
     */
    public static final int none = 2131362414;
    /**
     * The lowercase normal, 2131362415, is distinct from NORMAL (2131361803).
     */
    public static final int normal = 2131362415;
    public static final int notification_background = 2131362416;
    public static final int notification_main_column = 2131362417;
    public static final int notification_main_column_container = 2131362418;
    public static final int num = 2131362419;
    public static final int off = 2131362420;
    public static final int on = 2131362424;
    public static final int onAttachStateChangeListener = 2131362425;
    public static final int onDateChanged = 2131362426;
    public static final int onTouch = 2131362427;
    public static final int operate = 2131362429;
    public static final int outline = 2131362430;
    public static final int outward = 2131362431;
    public static final int packed = 2131362432;
    public static final int parallax = 2131362435;
    public static final int parent = 2131362436;
    public static final int parentPanel = 2131362437;
    public static final int parentRelative = 2131362438;
    public static final int parent_matrix = 2131362439;
    public static final int password_toggle = 2131362440;
    public static final int path = 2131362441;
    public static final int pathRelative = 2131362442;
    public static final int pause = 2131362443;
    public static final int pause_btn = 2131362444;
    public static final int percent = 2131362467;
    public static final int pin = 2131362470;
    public static final int play = 2131362471;
    public static final int play_btn = 2131362472;
    public static final int position = 2131362473;
    public static final int postLayout = 2131362474;
    public static final int prebtn = 2131362478;
    public static final int prew = 2131362484;
    public static final int pro_up_progressBar = 2131362491;
    public static final int progressBar = 2131362494;
    public static final int progress_circular = 2131362496;
    public static final int progress_horizontal = 2131362497;
    public static final int radio = 2131362500;
    public static final int rectangles = 2131362507;
    public static final int recyclerView = 2131362509;
    public static final int recyclerViewContent = 2131362510;
    public static final int recyclerViewDrawer = 2131362511;
    public static final int refresh = 2131362512;
    public static final int reverseSawtooth = 2131362514;
    public static final int right = 2131362515;
    public static final int rightToLeft = 2131362516;
    public static final int right_child_image = 2131362517;
    public static final int right_child_text = 2131362518;
    public static final int right_icon = 2131362519;
    public static final int right_image = 2131362520;
    public static final int right_part_child = 2131362521;
    public static final int right_side = 2131362522;
    public static final int right_text = 2131362523;
    public static final int rlCover = 2131362531;
    public static final int rlTop = 2131362540;
    /**
     * rootView (2131362543) and rootview (2131362544) differ only in the case of one letter. They
     * are adjacent but separate ids, so a case slip still compiles and silently selects the wrong
     * one.
     */
    public static final int rootView = 2131362543;
    public static final int rootview = 2131362544;
    public static final int rounded = 2131362545;
    public static final int row_index_key = 2131362546;
    public static final int rtv_msg_tip = 2131362547;
    public static final int save_non_transition_alpha = 2131362548;
    public static final int save_overlay_view = 2131362549;
    public static final int sawtooth = 2131362550;
    public static final int scale = 2131362551;
    public static final int screen = 2131362552;
    public static final int scrollIndicatorDown = 2131362554;
    public static final int scrollIndicatorUp = 2131362555;
    public static final int scrollView = 2131362556;
    public static final int scrollable = 2131362557;
    public static final int search_badge = 2131362559;
    public static final int search_bar = 2131362560;
    public static final int search_button = 2131362561;
    public static final int search_close_btn = 2131362562;
    public static final int search_edit_frame = 2131362563;
    public static final int search_go_btn = 2131362564;
    public static final int search_mag_icon = 2131362565;
    public static final int search_plate = 2131362566;
    public static final int search_src_text = 2131362567;
    public static final int search_voice_btn = 2131362568;
    public static final int seekArc = 2131362574;
    public static final int select_dialog_listview = 2131362575;
    public static final int selected = 2131362576;
    public static final int selection_type = 2131362577;
    public static final int settingbtn = 2131362581;
    public static final int shortcut = 2131362597;
    public static final int sin = 2131362603;
    public static final int singPic = 2131362604;
    public static final int slide = 2131362606;
    public static final int snackbar_action = 2131362608;
    public static final int snackbar_text = 2131362609;
    public static final int songName = 2131362613;
    public static final int spacer = 2131362614;
    public static final int spline = 2131362615;
    public static final int split_action_bar = 2131362616;
    public static final int spread = 2131362617;
    public static final int spread_inside = 2131362618;
    public static final int square = 2131362619;
    public static final int src_atop = 2131362620;
    public static final int src_in = 2131362621;
    public static final int src_over = 2131362622;
    public static final int standard = 2131362633;
    public static final int start = 2131362634;
    public static final int startHorizontal = 2131362635;
    public static final int startToEnd = 2131362636;
    public static final int startVertical = 2131362637;
    public static final int staticLayout = 2131362639;
    public static final int staticPostLayout = 2131362640;
    public static final int status_bar_height = 2131362641;
    public static final int status_bar_latest_event_content = 2131362642;
    public static final int stop = 2131362643;
    public static final int stretch = 2131362644;
    public static final int submenuarrow = 2131362645;
    public static final int submit_area = 2131362647;
    public static final int tabLayout = 2131362652;
    public static final int tabMode = 2131362653;
    /**
     * The tag_ names fill 13 consecutive values, from 2131362654 to 2131362666.
     */
    public static final int tag_accessibility_actions = 2131362654;
    public static final int tag_accessibility_clickable_spans = 2131362655;
    public static final int tag_accessibility_heading = 2131362656;
    public static final int tag_accessibility_pane_title = 2131362657;
    public static final int tag_on_apply_window_listener = 2131362658;
    public static final int tag_on_receive_content_listener = 2131362659;
    public static final int tag_on_receive_content_mime_types = 2131362660;
    public static final int tag_screen_reader_focusable = 2131362661;
    public static final int tag_state_description = 2131362662;
    public static final int tag_transition_group = 2131362663;
    public static final int tag_unhandled_key_event_manager = 2131362664;
    public static final int tag_unhandled_key_listeners = 2131362665;
    public static final int tag_window_insets_animation_callback = 2131362666;
    /**
     * The four test_ names take the consecutive values 2131362669 to 2131362672.
     */
    public static final int test_checkbox_android_button_tint = 2131362669;
    public static final int test_checkbox_app_button_tint = 2131362670;
    public static final int test_radiobutton_android_button_tint = 2131362671;
    public static final int test_radiobutton_app_button_tint = 2131362672;
    public static final int text = 2131362673;
    public static final int text2 = 2131362674;
    public static final int textSpacerNoButtons = 2131362676;
    public static final int textSpacerNoTitle = 2131362677;
    public static final int textWatcher = 2131362681;
    public static final int text_input_end_icon = 2131362682;
    public static final int text_input_error_icon = 2131362683;
    public static final int text_input_start_icon = 2131362684;
    public static final int textinput_counter = 2131362686;
    public static final int textinput_error = 2131362687;
    public static final int textinput_helper_text = 2131362688;
    public static final int textinput_placeholder = 2131362689;
    public static final int textinput_prefix_text = 2131362690;
    public static final int textinput_suffix_text = 2131362691;
    public static final int time = 2131362698;
    public static final int title = 2131362700;
    public static final int titleAudio = 2131362701;
    public static final int titleDividerNoCustom = 2131362702;
    public static final int titleName = 2131362703;
    public static final int title_template = 2131362705;
    public static final int tool_bar = 2131362709;
    public static final int tool_bar_root = 2131362710;
    /**
     * The lowercase top, 2131362713, is distinct from TOP (2131361812).
     */
    public static final int top = 2131362713;
    public static final int topPanel = 2131362714;
    public static final int touch_outside = 2131362715;
    public static final int transition_current_scene = 2131362722;
    public static final int transition_layout_save = 2131362723;
    public static final int transition_position = 2131362724;
    public static final int transition_scene_layoutid_cache = 2131362725;
    public static final int transition_transform = 2131362726;
    /**
     * The lowercase triangle, 2131362727, is distinct from TRIANGLE (2131361815).
     */
    public static final int triangle = 2131362727;
    public static final int tvAlbumNum = 2131362732;
    public static final int tvAlbumNumTitle = 2131362733;
    public static final int tvArtist = 2131362735;
    public static final int tvArtistTitle = 2131362736;
    public static final int tvCollection = 2131362743;
    public static final int tvComposer = 2131362744;
    public static final int tvComposerTitle = 2131362745;
    public static final int tvContent = 2131362746;
    public static final int tvControllerName = 2131362747;
    public static final int tvDevice = 2131362748;
    public static final int tvDoc = 2131362749;
    public static final int tvDrawer = 2131362756;
    public static final int tvLabel = 2131362764;
    public static final int tvLabelTitle = 2131362765;
    public static final int tvLanguage = 2131362766;
    public static final int tvLeftTime = 2131362767;
    public static final int tvLogin = 2131362768;
    /**
     * tvName at 2131362769 is directly followed by tvName1 to tvName4 (2131362770 to 2131362773).
     * tvName4 + 1 = 2131362774 is tvNum, so a loop that adds an index to tvName1 would reach tvNum
     * after four steps instead of a fifth name.
     */
    public static final int tvName = 2131362769;
    public static final int tvName1 = 2131362770;
    public static final int tvName2 = 2131362771;
    public static final int tvName3 = 2131362772;
    public static final int tvName4 = 2131362773;
    public static final int tvNum = 2131362774;
    /**
     * tvNum1 to tvNum4 take 2131362775 to 2131362778, right after tvNum at 2131362774. The next
     * field, tvPremium, is 2131362784.
     */
    public static final int tvNum1 = 2131362775;
    public static final int tvNum2 = 2131362776;
    public static final int tvNum3 = 2131362777;
    public static final int tvNum4 = 2131362778;
    public static final int tvPremium = 2131362784;
    public static final int tvRecent = 2131362787;
    public static final int tvRightTime = 2131362789;
    public static final int tvSelfBuilt = 2131362790;
    public static final int tvSetting = 2131362795;
    public static final int tvSize = 2131362796;
    public static final int tvSkip = 2131362797;
    public static final int tvTitle = 2131362807;
    public static final int tvType = 2131362809;
    public static final int tvTypeTitle = 2131362811;
    public static final int tvUserName = 2131362813;
    public static final int tvValidity = 2131362814;
    public static final int tv_agree = 2131362820;
    public static final int tv_content_text = 2131362822;
    public static final int tv_new_version = 2131362826;
    public static final int tv_pro_current_progress = 2131362829;
    public static final int tv_sign_out = 2131362831;
    public static final int tv_switch_background = 2131362833;
    public static final int tv_tab_title = 2131362834;
    public static final int tv_update_text = 2131362835;
    public static final int txt_refresh_normal_footer_tip = 2131362838;
    public static final int txt_refresh_normal_header_tip = 2131362839;
    public static final int unchecked = 2131362840;
    public static final int uniform = 2131362841;
    public static final int unlabeled = 2131362843;
    public static final int up = 2131362844;
    /**
     * viewPager (2131362860) and view_pager (2131362863) name separate ids despite the similar
     * spelling.
     */
    public static final int viewPager = 2131362860;
    public static final int view_offset_helper = 2131362862;
    public static final int view_pager = 2131362863;
    public static final int view_toolbar = 2131362864;
    public static final int visible = 2131362868;
    public static final int withinBounds = 2131362879;
    public static final int wrap = 2131362880;
    /**
     * wrap_content (2131362881) and wrap (2131362880) are adjacent but separate constants.
     */
    public static final int wrap_content = 2131362881;
    public static final int x5WebView = 2131362883;
    /**
     * zero_corner_chip holds 2131362884. Integer.MAX_VALUE is 2147483647, so this value sits
     * 16120763 below it, and the int type holds it without overflow.
     */
    public static final int zero_corner_chip = 2131362884;

    /**
     * The constructor is private and empty, so no other class can create an instance with new, and
     * there is no instance state to set up. All access goes through the static fields above.
     */
    private R$id() {
    }
}
