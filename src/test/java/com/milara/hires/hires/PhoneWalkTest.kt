package com.milara.hires.hires

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.milara.hires.awaitValue
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.view.AdvertActivity
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.hires.view.SplashActivity
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.search.view.SearchActivity
import com.milara.hires.usercenter.view.AboutActivity
import com.milara.hires.usercenter.view.CollectionActivity
import com.milara.hires.usercenter.view.LoginActivity
import com.milara.hires.usercenter.view.SelfBuiltActivity
import com.milara.hires.usercenter.view.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import stubserver.LocalServer

/** On a 360 x 740 dp phone, the way in from the launcher by touch: each control that a step taps shows with a size,
 *  lies on the screen and takes the touch (nothing covers it), and the tap does what it says. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneWalkTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        server.stop()
        DeployBean.firstStart = true // DeployBean outlives the test: the next one starts as a first start again
    }

    @Test
    fun fromTheLauncherEveryTappedControlIsOnTheScreenAndTakesTheTouch() {
        restartRouter(app)
        DeployBean.sign = ""
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val consent = dialog(splash.get(), "userAgreement")
        touch(consent.requireView().findViewById(R.id.tv_agree))
        val advert = next(splash, AdvertActivity::class.java)
        touch(advert.get().findViewById(R.id.tvSkip))
        val homeController = next(advert, HomeActivity::class.java)
        val home = homeController.get()
        awaitValue { home.bindingView.slidingTab.tabTitle(2) }
        // each tab by its title
        for (tab in 2 downTo 0) {
            touch(home.bindingView.slidingTab.tabTitle(tab)!!)
            assertEquals(tab, home.bindingView.vpTabContent.currentItem)
        }
        touch(home.bindingView.ivPlayList)
        dialog(home, "playList").requireDialog().onBackPressed()
        touch(home.bindingView.tlSearchCatalog)
        visit(homeController, SearchActivity::class.java)
        // the Featured card opens its album: the more menu and its cancel row, play
        touch(home.bindingView.vpTabContent.findViewById(R.id.itemImage))
        visit(homeController, AudioPlayActivity::class.java) { _, detail ->
            idleUntil { detail.viewModel.playBean.value != null }
            touch(detail.bindingView.ivMore)
            touch(text(dialog(detail, "checkTitleMore"), R.string.cancel))
            touch(detail.bindingView.ivPlay)
        }
        // a swipe past the first page opens the drawer; its entries open their screens
        swipeRight(home.bindingView.vpTabContent)
        touch(home.bindingView.tvCustomCatalog)
        visit(homeController, SelfBuiltActivity::class.java)
        touch(home.bindingView.tvCollectionCatalog)
        visit(homeController, CollectionActivity::class.java) { _, collection ->
            touch(collection.findViewById<ViewGroup>(R.id.tabLayout).tabTitle(1)!!)
        }
        touch(home.bindingView.tvAboutCatalog)
        visit(homeController, AboutActivity::class.java)
        touch(home.bindingView.tvSettingCatalog)
        visit(homeController, SettingActivity::class.java) { settingsController, settings ->
            touch(settings.findViewById(R.id.rlUser))
            visit(settingsController, LoginActivity::class.java) { _, login ->
                // the sign-in tabs switch the code field for the password field; the agreement box and the button take taps
                touch(login.findViewById(R.id.ly_pass_sign))
                assertTrue(login.findViewById<View>(R.id.ll_pwh).isShown && !login.findViewById<View>(R.id.ll_code).isShown)
                touch(login.findViewById(R.id.ly_code_sign))
                assertTrue(login.findViewById<View>(R.id.ll_code).isShown && !login.findViewById<View>(R.id.ll_pwh).isShown)
                touch(login.findViewById(R.id.check_select_agreement))
                assertTrue(login.findViewById<android.widget.CheckBox>(R.id.check_select_agreement).isChecked)
                touch(login.findViewById(R.id.btn_sign_in))
            }
        }
    }

    /** Opens the screen that [from] started, runs [steps] on it, then goes back to [from]. */
    private fun <T : Activity> visit(from: ActivityController<*>, type: Class<T>, steps: (ActivityController<T>, T) -> Unit = { _, _ -> }) {
        val screen = next(from, type)
        steps(screen, screen.get())
        screen.pause()
        from.restart().resume()
        screen.stop().destroy()
        idle()
    }

    /** A swipe to the right across [view], below its page's cards. */
    private fun swipeRight(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height * 0.8f
        val time = SystemClock.uptimeMillis()
        val root = view.rootView
        assertTrue("the pager is in the top window", inTopWindow(view))
        listOf(MotionEvent.ACTION_DOWN to 0.1f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.9f).forEach { (action, x) ->
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width * x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().visible().also { idle() }

    /** The activity that [from] started, started as the system does: [from] is paused under it. */
    private fun <T : Activity> next(from: ActivityController<*>, type: Class<T>): ActivityController<T> {
        val intent = awaitValue { shadowOf(from.get()).nextStartedActivity }!!
        assertEquals(type.name, intent.component!!.className)
        from.pause()
        return start(type, intent).also { if (from.get().isFinishing) from.stop().destroy() else from.stop() }
    }

    private fun dialog(activity: FragmentActivity, tag: String): DialogFragment =
        awaitValue { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.takeIf { it.view?.isShown == true } }!!

    /** The view in [dialog] that shows the string [text]. */
    private fun text(dialog: DialogFragment, text: Int): View =
        ArrayList<View>().also { dialog.requireView().findViewsWithText(it, dialog.getString(text), View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun android.view.ViewGroup.tabTitle(index: Int): TextView? = ((getChildAt(0) as ViewGroup?)?.getChildAt(index) as TextView?)

    /** Taps the middle of [view] through its window, as a finger would, once it is shown, has a size and lies on the screen. */
    private fun touch(view: View) {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrElse { (view as? TextView)?.text ?: view.toString() }
        // a finger comes after the screen's click throttle and after a frame has ended running scrolls and slides
        Thread.sleep(850)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        view.rootView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        assertTrue("$name is shown", view.isShown)
        assertTrue("$name has a size", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val bounds = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        val screen = view.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        assertTrue("$name lies on the screen: $bounds", screen.contains(bounds))
        val root = view.rootView
        val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
        val x = inWindow[0] + view.width / 2f
        val y = inWindow[1] + view.height / 2f
        assertTrue("$name is in the top window", inTopWindow(view))
        assertTrue("$name takes the touch", takesTouch(root, x.toInt(), y.toInt(), view))
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }

    /** Whether the topmost clickable view under (x, y) in [root] is [target] or holds it. */
    private fun takesTouch(root: View, x: Int, y: Int, target: View): Boolean {
        fun top(v: View): View? {
            val r = Rect()
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) top(v.getChildAt(i))?.let { return it }
            return v.takeIf { it.isClickable }
        }
        return top(root).let { it === target || (it is ViewGroup && isAncestor(it, target)) }
    }

    /** Whether no other window of the screen (a dialog, a loading) lies over [view]'s: the screen's own window lies
     *  under its dialogs, which lie in the order they were added. */
    private fun inTopWindow(view: View): Boolean {
        fun params(window: View) = window.layoutParams as WindowManager.LayoutParams
        val screen = params(view.rootView).token
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && params(it).token === screen }
            .sortedBy { if (params(it).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else 1 }.last() === view.rootView
    }

    private fun isAncestor(group: ViewGroup, view: View): Boolean {
        var parent = view.parent
        while (parent is View) {
            if (parent === group) return true
            parent = parent.parent
        }
        return false
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }
}
