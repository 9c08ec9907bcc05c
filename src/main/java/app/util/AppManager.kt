/*
 * Application-wide singleton that holds the Application, a stack of open activities, and language
 * and locale helpers. getLanguage reads a stored language from MmkvStore; when none is stored, it
 * derives "cn" or "en" from getCountry. setLocale maps such a code to a Locale and writes it into
 * the given context's resources. application must be set before isPad, or any helper relying on
 * its default argument, runs, because those dereference it with !!.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import app.storage.kv.MmkvStore
import java.util.Locale
import java.util.Stack

object AppManager {

    var application: Application? = null

    /**
     * ActivityLifecycleTracker pushes to this stack on creation and removes from it on
     * destruction, so the last element is the newest live activity.
     */
    var activityStack: Stack<Activity> = Stack()

    /** A large screen (tablet); callers check the density on their own. */
    val isPad: Boolean
        get() = (application!!.resources.configuration.screenLayout and android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) >=
            android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE

    @SuppressLint("CheckResult")
    fun getLanguage(context: Context = application!!): String {
        // An empty or missing stored value falls back to the country: "TW" gives "cn" and "US"
        // gives "en". This fallback never yields "tw", so that code can only come from the stored
        // value.
        var language: String? = MmkvStore.get("Language", "")
        if (language.isNullOrEmpty()) {
            language = when (getCountry(context)) {
                "HK", "TW", "MO", "CN" -> "cn"
                else -> "en"
            }
        }
        return language
    }

    /**
     * 設定使用者的語系
     *
     * @param context
     * @param language
     */
    fun setLocale(context: Context, language: String?) {
        var loc: Locale? = null
        // 設定語系
        loc = when (language) {
            "cn" -> Locale.CHINESE
            "tw" -> Locale.TRADITIONAL_CHINESE
            "en" -> Locale.ENGLISH
            else -> Locale.ENGLISH
        }
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(loc)
        // On API 24 and above, the locale list is set as well; on every level, updateConfiguration
        // below writes the config into these resources.
        if (Build.VERSION.SDK_INT >= 24) {
            config.setLocales(LocaleList(loc))
            context.applicationContext.createConfigurationContext(config)
        }
        val dm = resources.displayMetrics
        resources.updateConfiguration(config, dm)
    }


    /**
     * get current Activity object
     */
    @SuppressLint("CheckResult")
    fun getTopActivity(): Activity? {
        var activity: Activity? = null
        try {
            // lastElement throws on an empty stack; the exception is swallowed, so null is
            // returned instead.
            activity = activityStack.lastElement()
        } catch (ignored: Exception) {
        }
        return activity
    }

    //获取国家编码
    fun getCountry(context: Context): String {
        val currentLocale: Locale
        if (Build.VERSION.SDK_INT >= 24) {
            // 获取当前系统的locale列表
            val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            // The system locale list is read rather than the app's, so a locale applied through
            // setLocale does not change the country reported here.
            currentLocale = if (!locales.isEmpty) locales[0]!! else Locale.getDefault()
        } else {
            currentLocale = Locale.getDefault()
        }
        var country: String = currentLocale.country
        // A locale with no region counts as "CN", which makes getLanguage choose "cn".
        if (country.isEmpty()) country = "CN"
        return country.uppercase(Locale.ENGLISH)
    }

}
