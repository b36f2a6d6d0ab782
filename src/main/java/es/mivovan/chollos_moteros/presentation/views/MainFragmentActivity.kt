/*
 * Runs the app's main screen: a side drawer menu, a toolbar built from plain views, and one
 * fragment container that shows the deal list, search or categories. onCreate wires the toolbar
 * buttons and drawer entries to companion functions, which call back into the activity's private
 * methods, and then shows the list screen. Every screen change goes through showScreen, and every
 * back stack change re-reads the fragment in the container; both end in updateToolbar, which asks
 * the shown BaseFragment for its title and icons. The toolbar's Back and search buttons act on the
 * type of the fragment currently in the container, not on currentScreen.
 */
package es.mivovan.chollos_moteros.presentation.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import es.mivovan.chollos_moteros.R
import app.ids.ViewIds
import es.mivovan.chollos_moteros.presentation.App
import app.ui.category.IdTitle
import app.ui.category.MenuAdapter
import app.navigation.dialogs.ContactAboutDialog
import app.ui.base.BaseFragment
import app.ui.categories.CategoriesFragment
import app.deals.ui.list.ChollosListFragment
import app.deals.ui.list.ListEntry
import app.search.ui.SearchFragment
import app.search.ui.SelectionCallback
import app.navigation.Section
import external.library.startup.activity.hooks.ActivityStartHook
import java.util.ArrayList

/**
 * Hosts the deal list, the search and the categories screens in one container, switched by the
 * side menu and the toolbar buttons; currentScreen tracks which one the menu last showed.
 */
class MainFragmentActivity : FragmentActivity(), MenuAdapter.MenuItemListener, CategoriesFragment.CategorySelectionListener {

    /**
     * Changed only by the search and list branches of onItemSelected, not by Back, the toolbar
     * search button or the categories entry, so it can differ from the fragment actually on
     * screen.
     */
    private var currentScreen: Section = Section.CHOLLOS

    /**
     * Created once with the activity and reused by every showScreen(CHOLLOS), so the list keeps
     * one instance across switches; typed as ListEntry and cast to Fragment or BaseFragment where
     * those types are needed.
     */
    private val chollosFragment: ListEntry = ChollosListFragment.newInstance()
    /**
     * Also a single instance, reused by each showScreen(BUSCADOR).
     */
    private val searchFragment: SearchFragment = SearchFragment.newInstance()

    /**
     * Holds the last id passed to onItemSelected and is only read back inside that same call.
     */
    private var selectedMenuId: Int? = null

    /**
     * Bound in onCreate before the first showScreen, since updateToolbar reads them; the left-1
     * and right-2 buttons must have an ImageView as first child.
     */
    private lateinit var lnBtnLeft1: LinearLayout
    private lateinit var lnBtnLeft2: LinearLayout
    private lateinit var lnBtnRigth1: LinearLayout
    private lateinit var lnBtnRigth2: LinearLayout

    /**
     * Only flags the list to load on its next chance; the cast assumes newInstance always yields a
     * ChollosListFragment.
     */
    override fun onCategorySelected() {
        (chollosFragment as ChollosListFragment).loadPending = true
    }

    /**
     * The list screen is committed without a back stack entry, while search and categories are
     * pushed, so Back from them pops back to the list. Any other Section leaves the transaction
     * uncommitted and the toolbar untouched.
     */
    private fun showScreen(screen: Section) {
        val transaction = supportFragmentManager.beginTransaction()

        val screenHandler: BaseFragment = when (screen) {
            Section.CHOLLOS -> {
                // Shown here, but updateToolbar then calls setSubtitle(null), which hides it
                // again.
                findViewById<TextView>(ViewIds.subTitle_action_bar)!!.visibility = View.VISIBLE
                // Added with a null tag, unlike the other two screens, so the list fragment can
                // only be found by container id.
                transaction.replace(findViewById<LinearLayout>(ViewIds.rootContainerFragment)!!.id, chollosFragment as Fragment, null)
                transaction.commit()
                chollosFragment as BaseFragment
            }

            Section.BUSCADOR -> {
                findViewById<TextView>(ViewIds.subTitle_action_bar)!!.visibility = View.GONE
                // Enter and exit animations, plus the pop pair that plays when Back returns to the
                // list.
                transaction.setCustomAnimations(R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.enter_left_to_right, R.anim.exit_left_to_right)
                transaction.replace(findViewById<LinearLayout>(ViewIds.rootContainerFragment)!!.id, searchFragment, CategoriesFragment.TAG)
                transaction.addToBackStack(CategoriesFragment.TAG)
                transaction.commit()
                searchFragment
            }

            Section.CATEGORIAS -> {
                // A new instance on each call, so choosing categories twice stacks two back
                // entries.
                val categoriesFragment = CategoriesFragment()
                transaction.replace(findViewById<LinearLayout>(ViewIds.rootContainerFragment)!!.id, categoriesFragment, CategoriesFragment.TAG)
                transaction.addToBackStack(CategoriesFragment.TAG)
                transaction.commit()
                categoriesFragment
            }

            else -> return
        }

        // Runs right after commit(), which is asynchronous, so the toolbar is set from the
        // fragment chosen here rather than from findFragmentById.
        updateToolbar(screenHandler)
    }

    /**
     * Sends the store link as plain text through a chooser, then logs an analytics event as soon
     * as the chooser is started, whatever the user picks in it.
     */
    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.compartir_app))
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.url_app_google_play))
        startActivity(Intent.createChooser(shareIntent, getString(R.string.compartir)))
        (application as App).analytics.logEvent("Busqueda", Bundle().apply { putString("Compartir", "pulsado_compartir_menu_lateral") })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate and setContentView so the layout inflates with AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        ActivityStartHook.attach(this)
        val transaction = supportFragmentManager.beginTransaction()

        // Both fragments go into the same container; findFragmentById returns the one added last
        // until showScreen below replaces them with the list.
        transaction.add(findViewById<LinearLayout>(ViewIds.rootContainerFragment)!!.id, searchFragment, null)
        transaction.add(findViewById<LinearLayout>(ViewIds.rootContainerFragment)!!.id, chollosFragment as Fragment, null)
        transaction.setCustomAnimations(
                R.anim.enter_right_to_left, R.anim.exit_right_to_left, R.anim.enter_left_to_right, R.anim.exit_left_to_right
        )
        transaction.commit()
        // After every push or pop, sets the toolbar from whichever BaseFragment is now in the
        // container; a fragment that is not a BaseFragment leaves the toolbar unchanged.
        supportFragmentManager
                .addOnBackStackChangedListener(
                        object : FragmentManager.OnBackStackChangedListener {
                            override fun onBackStackChanged() {
                                (getCurrentFragment() as? BaseFragment)?.let { updateToolbar(it) }
                            }
                        })
        // Each click handler goes through a companion function that takes this activity as its
        // argument.
        lnBtnRigth1 = findViewById(R.id.btnRigth1)
        lnBtnRigth1.setOnClickListener { onRightButton1Clicked(this@MainFragmentActivity) }
        lnBtnRigth2 = findViewById(R.id.btnRigth2)
        lnBtnRigth2.setOnClickListener { openSearchClicked(this@MainFragmentActivity) }

        lnBtnLeft1 = findViewById(R.id.btnLeft1)
        lnBtnLeft1.setOnClickListener { onBackClicked(this@MainFragmentActivity) }

        lnBtnLeft2 = findViewById(R.id.btnLeft2)
        lnBtnLeft2.setOnClickListener { onLeftButton2Clicked(this@MainFragmentActivity) }


        findViewById<TextView>(R.id.tvVersion).text = "Versión: 1 25.08.20"

        // These four entries are the whole list the adapter gets; menu ids not listed here reach
        // onItemSelected only if the adapter supplies them.
        val list = ArrayList<IdTitle>().apply {
            add(IdTitle(R.id.menu_lateral_categorias, "Categorías"))
            add(IdTitle(R.id.menu_lateral_contacto, "Contacto"))
            add(IdTitle(R.id.menu_lateral_acerca_de, "Acerca de"))
            add(IdTitle(R.id.menu_lateral_valorar_app, getString(R.string.valorar_5_estrellas)))
        }

        // The activity is both context and listener, so menu clicks arrive in onItemSelected.
        val menuAdapter = MenuAdapter(this, list, this)
        findViewById<ListView>(ViewIds.lvItemsMenu).adapter = menuAdapter

        findViewById<LinearLayout>(ViewIds.btnCompartirApp).setOnClickListener { onShareClicked(this@MainFragmentActivity) }
        findViewById<TextView>(ViewIds.enlaceIrWeb).setOnClickListener { onWebsiteClicked(this@MainFragmentActivity) }

        // Replaces the two fragments added above with the list and sets the toolbar for it.
        showScreen(Section.CHOLLOS)
    }

    /**
     * Looks up by container id, which yields the fragment most recently added to that container.
     */
    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.rootContainerFragment)
    }

    /**
     * The title comes from getTitle, the left-1 icon from getIconRes and the right-2 icon from
     * getSubtitleRes. A null icon makes its button INVISIBLE rather than GONE, so the toolbar
     * keeps its layout. Left-2 and right-1 are hidden on every call, and the subtitle is cleared
     * each time.
     */
    private fun updateToolbar(screenHandler: BaseFragment) {
        val leftButtonIcon = screenHandler.getIconRes()
        val rightButtonIcon = screenHandler.getSubtitleRes()
        findViewById<TextView>(ViewIds.title_action_bar)!!.text = screenHandler.getTitle()
        setSubtitle(null)

        if (leftButtonIcon != null) {
            lnBtnLeft1.visibility = View.VISIBLE
            (lnBtnLeft1.getChildAt(0) as ImageView).setImageResource(leftButtonIcon)
        } else lnBtnLeft1.visibility = View.INVISIBLE

        lnBtnLeft2.visibility = View.INVISIBLE


        lnBtnRigth1.visibility = View.INVISIBLE

        if (rightButtonIcon != null) {
            lnBtnRigth2.visibility = View.VISIBLE
            (lnBtnRigth2.getChildAt(0) as ImageView).setImageResource(rightButtonIcon)
        } else {
            lnBtnRigth2.visibility = View.INVISIBLE
        }
    }

    private fun setSubtitle(subtitle: String?) {
        // Null and an empty string both hide the view; INVISIBLE, not GONE, keeps its space in the
        // toolbar.
        val shouldHideSubtitle = subtitle == null || subtitle.length == 0

        if (shouldHideSubtitle)
            findViewById<TextView>(ViewIds.subTitle_action_bar)!!.visibility = View.INVISIBLE
        else {
            findViewById<TextView>(ViewIds.subTitle_action_bar)!!.text = subtitle
            findViewById<TextView>(ViewIds.subTitle_action_bar)!!.visibility = View.VISIBLE
        }

    }

    /**
     * Search and list entries close the drawer and skip showScreen when currentScreen already
     * matches; categories always pushes a new screen. Channel links and the rating entry open an
     * ACTION_VIEW intent without closing the drawer. Contact and about show the same dialog, with
     * true and false respectively. Unmatched ids do nothing.
     */
    override fun onItemSelected(itemId: Int) {
        selectedMenuId = itemId
        when (selectedMenuId) {
            R.id.menu_lateral_buscador -> {
                closeDrawer()
                if (currentScreen == Section.BUSCADOR) return //prevent showing twice the same screen
                showScreen(Section.BUSCADOR)
                currentScreen = Section.BUSCADOR
            }
            R.id.menu_lateral_chollos -> {
                closeDrawer()
                if (currentScreen == Section.CHOLLOS) return //prevent showing twice the same screen
                showScreen(Section.CHOLLOS)
                currentScreen = Section.CHOLLOS
            }
            R.id.menu_lateral_categorias -> {
                closeDrawer()
                showScreen(Section.CATEGORIAS)
            }
            R.id.menu_lateral_telegram -> openUrl("https://t.me/example_channel_1")
            R.id.menu_lateral_telegram_moda_hombre -> openUrl("https://t.me/example_channel_2")
            R.id.menu_lateral_telegram_moda_mujer -> openUrl("https://t.me/example_channel_3")
            R.id.menu_lateral_telegram_funkos -> openUrl("https://t.me/example_channel_4")
            R.id.menu_lateral_telegram_informatica -> openUrl("https://t.me/example_channel_5")
            R.id.menu_lateral_telegram_mascotas -> openUrl("https://t.me/example_channel_6")
            R.id.menu_lateral_contacto -> ContactAboutDialog.Companion.newInstance(true).show(supportFragmentManager, ContactAboutDialog.Companion.getTag())
            R.id.menu_lateral_acerca_de -> ContactAboutDialog.Companion.newInstance(false).show(supportFragmentManager, ContactAboutDialog.Companion.getTag())
            R.id.menu_lateral_valorar_app -> startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.url_app_google_play))))

        }

    }

    private fun closeDrawer() {
        findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.closeDrawer(Gravity.LEFT)
    }

    /**
     * Opens the link with whichever app handles ACTION_VIEW for it; if none does, startActivity
     * throws ActivityNotFoundException.
     */
    private fun openUrl(url: String?) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)

    }

    private fun handleLeftButton2() {

    }

    /**
     * Same ACTION_VIEW pattern as openUrl, with the address taken from a string resource.
     */
    private fun openWebsite() {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.url_web))))
    }

    private fun handleRightButton1() {}

    private fun openDrawer() {
        findViewById<DrawerLayout>(ViewIds.drawerLayout)!!.openDrawer(Gravity.LEFT)
    }

    /**
     * Entry points for the click listeners set up in onCreate; each takes the activity and
     * forwards to its private members.
     */
    companion object {

        fun fetchCurrentFragment(activity: MainFragmentActivity): Fragment? {
            return activity.getCurrentFragment()
        }

        /**
         * Branches are checked in order and the first match wins, so a fragment that is both a
         * ListEntry and one of the earlier types pops instead of opening the drawer. popBackStack
         * with an empty stack does nothing, and a null fragment or one of no listed type is
         * ignored.
         */
        fun onBackClicked(activity: MainFragmentActivity) {
            when (fetchCurrentFragment(activity)) {
                is CategoriesFragment,
                is SelectionCallback,
                is SearchFragment,
                    -> activity.supportFragmentManager.popBackStack()
                is ListEntry -> activity.openDrawer()
            }
        }

        /**
         * Search opens only from the list; on search or categories the button does nothing, so it
         * cannot push search twice.
         */
        fun openSearchClicked(activity: MainFragmentActivity) {
            when (fetchCurrentFragment(activity)) {
                is ListEntry -> activity.showScreen(Section.BUSCADOR)
            }
        }

        fun onRightButton1Clicked(activity: MainFragmentActivity) {
            activity.handleRightButton1()
        }

        fun onLeftButton2Clicked(activity: MainFragmentActivity) {
            activity.handleLeftButton2()
        }

        fun onShareClicked(activity: MainFragmentActivity) {
            activity.shareApp()
        }

        fun onWebsiteClicked(activity: MainFragmentActivity) {
            activity.openWebsite()
        }
    }
}
