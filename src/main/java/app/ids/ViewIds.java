/*
 * Re-exports each id from the generated R.id class of package es.mivovan.chollos_moteros as a
 * public static final int of the same name, so other code can reach view ids through app.ids
 * without importing that R class. The class holds only these constants: no methods, no instances
 * in use, no mutable state, and no call order to respect. Each value is read from R.id, either
 * inlined by javac when the R.id field is a constant variable or read once when ViewIds is
 * initialized. The entries follow plain character order, so uppercase names come first and digits
 * sort before underscores.
 */
package app.ids;

import es.mivovan.chollos_moteros.R;

/**
 * Clase con los Ids.
 */
public final class ViewIds {
    /**
     * The uppercase names are kept exactly as the resource compiler emitted them. Java names are
     * case-sensitive, so ALT and a lowercase alt would be two different R.id fields. Uppercase
     * letters sort before lowercase in character order, which is why this block opens the list.
     */
    public static final int ALT = R.id.ALT;
    public static final int CTRL = R.id.CTRL;
    public static final int FUNCTION = R.id.FUNCTION;
    public static final int META = R.id.META;
    public static final int SHIFT = R.id.SHIFT;
    public static final int SYM = R.id.SYM;
    /**
     * action0 sorts ahead of action_bar because the digit 0 comes before the underscore in
     * character order. A new id should go at its position in that same order to keep the list easy
     * to scan and merge.
     */
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    /**
     * Each constant holds the int value of the R.id field with the same name. The resource
     * compiler gives every distinct id name in a package its own value, so two names in this list
     * do not share a value. These values are produced per build and may change between builds, so
     * they suit only lookups within a single running build, such as findViewById.
     */
    public static final int add = R.id.add;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int alertTitle = R.id.alertTitle;
    public static final int all = R.id.all;
    /**
     * always, never (170) and ifRoom (123) are resource ids, not the MenuItem show-as-action flags
     * of the same names. Their values come from R.id and bear no relation to the SHOW_AS_ACTION
     * constants, so they cannot be passed where those flags are expected.
     */
    public static final int always = R.id.always;
    public static final int async = R.id.async;
    public static final int auto = R.id.auto;
    public static final int barrier = R.id.barrier;
    public static final int beginning = R.id.beginning;
    public static final int blocking = R.id.blocking;
    public static final int bottom = R.id.bottom;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    /**
     * The names from here on mix ids declared in this app's own layouts with ids that library
     * resources merge into the same R.id class. All of them get the same treatment, and nothing in
     * this file tells the two groups apart.
     */
    public static final int btnBuscar = R.id.btnBuscar;
    public static final int btnCompartirApp = R.id.btnCompartirApp;
    public static final int btnLeft1 = R.id.btnLeft1;
    public static final int btnLeft2 = R.id.btnLeft2;
    public static final int btnReintentLogin = R.id.btnReintentLogin;
    /**
     * btnRigth1 and btnRigth2 must match the R.id spelling character for character. Renaming only
     * the left-hand side changes the Java name and keeps the same id value. Renaming only the
     * right-hand side fails to compile unless the resource name changes too.
     */
    public static final int btnRigth1 = R.id.btnRigth1;
    public static final int btnRigth2 = R.id.btnRigth2;
    public static final int buttonAccept = R.id.buttonAccept;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonSend = R.id.buttonSend;
    public static final int buttonShared = R.id.buttonShared;
    public static final int cancel_action = R.id.cancel_action;
    public static final int center = R.id.center;
    public static final int center_horizontal = R.id.center_horizontal;
    public static final int center_vertical = R.id.center_vertical;
    public static final int chains = R.id.chains;
    public static final int checkbox = R.id.checkbox;
    public static final int chkbEnvioGratis = R.id.chkbEnvioGratis;
    public static final int chkbPrime = R.id.chkbPrime;
    public static final int chronometer = R.id.chronometer;
    public static final int clip_horizontal = R.id.clip_horizontal;
    public static final int clip_vertical = R.id.clip_vertical;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int container = R.id.container;
    public static final int containerDialog = R.id.containerDialog;
    /**
     * content is this package's R.id.content, not android.R.id.content, the framework id of an
     * activity's content root. The two are separate ints, so a lookup written with this constant
     * finds only a view whose XML declares this package's content id.
     */
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int coordinator = R.id.coordinator;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int dark = R.id.dark;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dimensions = R.id.dimensions;
    public static final int direct = R.id.direct;
    public static final int disableHome = R.id.disableHome;
    public static final int drawerLayout = R.id.drawerLayout;
    public static final int edit_query = R.id.edit_query;
    public static final int end = R.id.end;
    public static final int end_padder = R.id.end_padder;
    public static final int enlaceIrWeb = R.id.enlaceIrWeb;
    public static final int enterAlways = R.id.enterAlways;
    public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;
    public static final int etPrecioDesde = R.id.etPrecioDesde;
    public static final int etPrecioHasta = R.id.etPrecioHasta;
    public static final int etProducto = R.id.etProducto;
    public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int favoriteButton = R.id.favoriteButton;
    public static final int fill = R.id.fill;
    public static final int fill_horizontal = R.id.fill_horizontal;
    public static final int fill_vertical = R.id.fill_vertical;
    public static final int filled = R.id.filled;
    public static final int fixed = R.id.fixed;
    public static final int forever = R.id.forever;
    public static final int ghost_view = R.id.ghost_view;
    /**
     * gone, invisible (126) and visible (293) are ids, not View visibility values. Passing one of
     * them to setVisibility would pass an unrelated resource number instead of View.GONE,
     * View.INVISIBLE or View.VISIBLE.
     */
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int groups = R.id.groups;
    /**
     * home is this package's R.id.home and is distinct from android.R.id.home, the id the
     * framework gives the action bar's home or up item in onOptionsItemSelected. Comparing a menu
     * item id against this constant does not detect that framework item.
     */
    public static final int home = R.id.home;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int icon = R.id.icon;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int ifRoom = R.id.ifRoom;
    public static final int image = R.id.image;
    public static final int info = R.id.info;
    public static final int invisible = R.id.invisible;
    public static final int italic = R.id.italic;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int ivImagen = R.id.ivImagen;
    public static final int ivShareButton = R.id.ivShareButton;
    public static final int ivWarningButton = R.id.ivWarningButton;
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    /**
     * left, right (192), top (269), bottom (47), start (243), end (96) and the center and fill
     * names are id constants only. They are not Gravity flags, and their values cannot be combined
     * with bitwise OR as gravity values can.
     */
    public static final int left = R.id.left;
    public static final int light = R.id.light;
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int llCupon = R.id.llCupon;
    public static final int llPrecioActual = R.id.llPrecioActual;
    public static final int llPrecioAnterior = R.id.llPrecioAnterior;
    public static final int llVerUrl = R.id.llVerUrl;
    public static final int lnAlerta = R.id.lnAlerta;
    public static final int lnErrorLogin = R.id.lnErrorLogin;
    public static final int lnTitle = R.id.lnTitle;
    /**
     * Ids that belong to library views sit beside the app's own ids. Because resource merging puts
     * them all in one R.id class, each one resolves through R the same way as app-defined ids.
     */
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    public static final int lvItemsMenu = R.id.lvItemsMenu;
    public static final int masked = R.id.masked;
    public static final int media_actions = R.id.media_actions;
    public static final int menu_lateral_acerca_de = R.id.menu_lateral_acerca_de;
    public static final int menu_lateral_buscador = R.id.menu_lateral_buscador;
    public static final int menu_lateral_chollos = R.id.menu_lateral_chollos;
    public static final int menu_lateral_contacto = R.id.menu_lateral_contacto;
    public static final int menu_lateral_telegram = R.id.menu_lateral_telegram;
    public static final int menu_lateral_telegram_funkos = R.id.menu_lateral_telegram_funkos;
    public static final int menu_lateral_telegram_informatica = R.id.menu_lateral_telegram_informatica;
    public static final int menu_lateral_telegram_mascotas = R.id.menu_lateral_telegram_mascotas;
    public static final int menu_lateral_telegram_moda_hombre = R.id.menu_lateral_telegram_moda_hombre;
    public static final int menu_lateral_telegram_moda_mujer = R.id.menu_lateral_telegram_moda_mujer;
    public static final int menu_lateral_valorar_app = R.id.menu_lateral_valorar_app;
    public static final int message = R.id.message;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    /**
     * multiply, screen (201), src_atop (239), src_in (240) and src_over (241) are resource ids,
     * not PorterDuff.Mode values. A blend mode has to be taken from PorterDuff.Mode, not from
     * these ints.
     */
    public static final int multiply = R.id.multiply;
    public static final int navigationView = R.id.navigationView;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int never = R.id.never;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int outline = R.id.outline;
    public static final int packed = R.id.packed;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int percent = R.id.percent;
    public static final int pin = R.id.pin;
    public static final int priceContent = R.id.priceContent;
    public static final int progressLogin = R.id.progressLogin;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int progressbar = R.id.progressbar;
    public static final int radio = R.id.radio;
    public static final int restart = R.id.restart;
    public static final int reverse = R.id.reverse;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    /**
     * rootContainerFragment, like every entry, is just an int view id. A fragment transaction that
     * takes a container id accepts it only if a view carrying this id is present in the inflated
     * layout at that moment.
     */
    public static final int rootContainerFragment = R.id.rootContainerFragment;
    public static final int rvCategorias = R.id.rvCategorias;
    public static final int rvProducts = R.id.rvProducts;
    public static final int save_image_matrix = R.id.save_image_matrix;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_scale_type = R.id.save_scale_type;
    public static final int screen = R.id.screen;
    public static final int scroll = R.id.scroll;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static final int scrollView = R.id.scrollView;
    public static final int scrollable = R.id.scrollable;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int shortcut = R.id.shortcut;
    public static final int showCustom = R.id.showCustom;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int snap = R.id.snap;
    public static final int snapMargins = R.id.snapMargins;
    /**
     * The sp prefixed ids are plain ints, like every other entry. They give no clue to the type of
     * view that carries them; findViewById returns whatever view the layout gives this id.
     */
    public static final int spCategorias = R.id.spCategorias;
    public static final int spDescuentoDesde = R.id.spDescuentoDesde;
    public static final int spDescuentoHasta = R.id.spDescuentoHasta;
    public static final int spOrdenarPor = R.id.spOrdenarPor;
    public static final int spPaises = R.id.spPaises;
    public static final int spSubCategorias = R.id.spSubCategorias;
    public static final int spValoracion = R.id.spValoracion;
    public static final int spacer = R.id.spacer;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int stretch = R.id.stretch;
    public static final int subTitle_action_bar = R.id.subTitle_action_bar;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    /**
     * These constants can serve as case labels in a switch over view ids only when the R.id fields
     * they copy are constant variables. Otherwise javac rejects them as case labels, and if-else
     * comparisons are needed instead.
     */
    public static final int swiperefresh = R.id.swiperefresh;
    public static final int tabMode = R.id.tabMode;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int text = R.id.text;
    /**
     * text2 is this package's R.id.text2, separate from android.R.id.text2 that framework list
     * item layouts use. A lookup in a framework two-line row needs the android one, and this
     * constant would return null there.
     */
    public static final int text2 = R.id.text2;
    public static final int textItemSpinner = R.id.textItemSpinner;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int textStart = R.id.textStart;
    public static final int text_input_password_toggle = R.id.text_input_password_toggle;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_action_bar = R.id.title_action_bar;
    public static final int title_template = R.id.title_template;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int tvAppName = R.id.tvAppName;
    public static final int tvCupon = R.id.tvCupon;
    public static final int tvDescripcion = R.id.tvDescripcion;
    public static final int tvItem = R.id.tvItem;
    public static final int tvNombreCategoria = R.id.tvNombreCategoria;
    public static final int tvPrecioActual = R.id.tvPrecioActual;
    public static final int tvPrecioAnterior = R.id.tvPrecioAnterior;
    public static final int tvSalir = R.id.tvSalir;
    public static final int tvTitulo = R.id.tvTitulo;
    public static final int tvVerUrl = R.id.tvVerUrl;
    public static final int tvVersion = R.id.tvVersion;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int useLogo = R.id.useLogo;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int visible = R.id.visible;
    public static final int wide = R.id.wide;
    public static final int withText = R.id.withText;
    /**
     * wrap and wrap_content are ids and hold no layout size. They must not be confused with
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is a fixed negative constant, while this value is
     * a resource id assigned by the build.
     */
    public static final int wrap = R.id.wrap;
    /**
     * Last entry in character order. Adding an id means declaring it in a resource first, so that
     * R.id has the field, and then placing the matching line at its sorted position rather than
     * always at the end.
     */
    public static final int wrap_content = R.id.wrap_content;
}
