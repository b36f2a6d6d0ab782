/*
 * Holds a fixed table of named int identifiers, read as plain static fields with no methods or
 * state. The values run from 2131230727 (action_bar) to 2131231007 (wrap_content). That range lies
 * above every value in DrawableRes and below every value in LayoutRes, so a value alone shows
 * which of the three classes it comes from. These are compile-time constants, so callers get them
 * inlined and must be rebuilt when a value changes.
 */
package app.resources;

/**
 * Final, with only static constants, so neither subclassing nor an instance adds anything.
 */
public final class IdRes {
    /**
     * Declared first but holds one of the highest values, 2131231000, only 7 below the last field.
     * Order in this class says nothing about value order.
     */
    public static final int up = 2131231000;
    public static final int alertTitle = 2131230749;
    public static final int blocking = 2131230756;
    public static final int custom = 2131230791;
    public static final int customPanel = 2131230792;
    public static final int decor_content_parent = 2131230794;
    public static final int none = 2131230881;
    public static final int home = 2131230828;
    public static final int message = 2131230872;
    public static final int progress_circular = 2131230896;
    public static final int progress_horizontal = 2131230897;
    public static final int info = 2131230835;
    public static final int list_item = 2131230849;
    public static final int buttonPanel = 2131230771;
    public static final int forever = 2131230823;
    public static final int scrollIndicatorUp = 2131230914;
    public static final int scrollIndicatorDown = 2131230913;
    public static final int scrollView = 2131230915;
    public static final int spacer = 2131230945;
    public static final int split_action_bar = 2131230946;
    public static final int submit_area = 2131230958;
    public static final int edit_query = 2131230805;
    public static final int title_template = 2131230978;
    public static final int top = 2131230979;
    public static final int topPanel = 2131230980;
    /**
     * Smallest value in this class, 2131230727. The other action_bar fields that follow take 728
     * through 733, with the title at 733 declared before the subtitle at 732.
     */
    public static final int action_bar = 2131230727;
    public static final int action_bar_activity_content = 2131230728;
    public static final int action_bar_container = 2131230729;
    public static final int action_bar_spinner = 2131230731;
    public static final int action_bar_title = 2131230733;
    public static final int action_bar_subtitle = 2131230732;
    public static final int action_context_bar = 2131230735;
    public static final int action_menu_presenter = 2131230739;
    public static final int action_mode_bar_stub = 2131230741;
    public static final int action_mode_close_button = 2131230742;
    public static final int checkbox = 2131230779;
    public static final int radio = 2131230899;
    public static final int shortcut = 2131230929;
    public static final int search_badge = 2131230917;
    public static final int search_bar = 2131230918;
    public static final int search_button = 2131230919;
    public static final int search_edit_frame = 2131230921;
    public static final int search_mag_icon = 2131230923;
    public static final int search_plate = 2131230924;
    public static final int search_src_text = 2131230925;
    public static final int search_close_btn = 2131230920;
    public static final int submenuarrow = 2131230957;
    public static final int search_go_btn = 2131230922;
    public static final int search_voice_btn = 2131230926;
    public static final int action_mode_bar = 2131230740;
    public static final int action_bar_root = 2131230730;
    public static final int activity_chooser_view_content = 2131230745;
    public static final int default_activity_button = 2131230795;
    public static final int expand_activities_button = 2131230815;
    public static final int listMode = 2131230848;
    public static final int tabMode = 2131230960;
    public static final int action_divider = 2131230736;
    public static final int expanded_menu = 2131230816;
    public static final int group_divider = 2131230826;
    public static final int icon = 2131230830;
    public static final int right_icon = 2131230903;
    public static final int title = 2131230975;
    public static final int titleDividerNoCustom = 2131230976;
    public static final int textSpacerNoTitle = 2131230968;
    public static final int contentPanel = 2131230789;
    public static final int text = 2131230964;
    public static final int textSpacerNoButtons = 2131230967;
    public static final int parentPanel = 2131230890;
    public static final int content = 2131230788;
    public static final int add = 2131230746;
    /**
     * The digits in a name do not follow the values. line1 is 2131230846 and line3 is 2131230847,
     * with no field between them.
     */
    public static final int line1 = 2131230846;
    public static final int line3 = 2131230847;
    public static final int notification_main_column = 2131230884;
    public static final int notification_main_column_container = 2131230885;
    public static final int right_side = 2131230904;
    public static final int chronometer = 2131230782;
    public static final int action_container = 2131230734;
    public static final int action_image = 2131230737;
    public static final int action_text = 2131230743;
    public static final int time = 2131230974;
    public static final int notification_background = 2131230883;
    public static final int actions = 2131230744;
    public static final int tag_transition_group = 2131230961;
    /**
     * Sits one above text (2131230964), so the two are adjacent even though they are declared far
     * apart.
     */
    public static final int text2 = 2131230965;
    /**
     * Declared before tag_unhandled_key_event_manager but holds the larger value, 2131230963
     * against 2131230962.
     */
    public static final int tag_unhandled_key_listeners = 2131230963;
    public static final int tag_unhandled_key_event_manager = 2131230962;
    public static final int select_dialog_listview = 2131230927;
    /**
     * start, end, bottom, left and right are separate plain ints. Nothing in this class groups
     * them or stops one being passed where another is expected.
     */
    public static final int start = 2131230953;
    public static final int end = 2131230806;
    public static final int bottom = 2131230757;
    public static final int left = 2131230844;
    public static final int right = 2131230902;
    public static final int action_menu_divider = 2131230738;
    public static final int icon_group = 2131230831;
    /**
     * Fields in this class are typed only as int, not as an enum. The compiler will therefore
     * accept any int, including a value from DrawableRes or LayoutRes, wherever one of these is
     * expected.
     */
    public static final int src_atop = 2131230949;
    public static final int src_in = 2131230950;
    public static final int src_over = 2131230951;
    public static final int multiply = 2131230877;
    public static final int screen = 2131230911;
    public static final int normal = 2131230882;
    public static final int italic = 2131230837;
    public static final int async = 2131230752;
    public static final int image = 2131230834;
    public static final int uniform = 2131230998;
    /**
     * Largest value in this class, 2131231007.
     */
    public static final int wrap_content = 2131231007;
}
