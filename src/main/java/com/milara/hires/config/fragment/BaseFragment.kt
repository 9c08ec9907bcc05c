/*
 * Base for data-bound fragments. onCreateView inflates the layout into binding, then
 * onActivityCreated stores the activity as mContext and runs initViews before loadData(true).
 * Visibility changes from onHiddenChanged, onResume and setUserVisibleHint all pass through one
 * 300 ms throttle on lastEventTime, so a burst of these calls fires onVisible once. The loading
 * helpers forward to the host BaseActivity.
 */
package com.milara.hires.config.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.AppManager
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.network.base.Presenter

/**
 * 功能：Fragment
 *
 */

abstract class BaseFragment<VB: ViewDataBinding> : Fragment(), Presenter {

    protected lateinit var mContext: Context

    /**
     * mContext is set before initViews and loadData so both can read it, and initViews runs first
     * so loaded data has views to fill.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = activity!!
        retainInstance = true
        initViews()
        loadData(true)
    }

    /**
     * Example: a hide at t=1000 ms after an event at t=800 ms is dropped because 200 is not above
     * 300, so neither userVisible nor onVisible changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val now = System.currentTimeMillis()
        val visible = !isHidden
        if (now - lastEventTime > 300) {
            lastEventTime = now
            userVisible = visible
            onVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        val now = System.currentTimeMillis()
        if (now - lastEventTime > 300) {
            lastEventTime = now
            onVisible()
        }
    }

    /**
     * While skipFirstVisibility is false the new hint is stored in userVisible; once it is true
     * the hint is not stored, though onVisible still fires.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        val now = System.currentTimeMillis()
        val visible = userVisibleHint
        if (now - lastEventTime > 300) {
            lastEventTime = now
            if (!skipFirstVisibility) {
                userVisible = visible
            } else {
                skipFirstVisibility = true
            }
            onVisible()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the activity's inflater and no parent; the fragment system attaches the
        // returned root. Throws if the fragment has no activity.
        binding = DataBindingUtil.inflate(activity!!.layoutInflater, getLayoutId(), null, false)
        return binding.root
    }

    override fun onClick(v: View?) {}

    open fun getBaseActivity(): com.milara.hires.config.activity.BaseActivity<*>? {
        // The cast is unchecked, so a host activity that is not a BaseActivity throws
        // ClassCastException.
        return if (activity==null) null else activity as com.milara.hires.config.activity.BaseActivity<*>
    }

    fun getAppContext(): Context{
        return mContext
    }

    protected abstract fun getLayoutId(): Int  //LayoutId

    /**
     * 初始化View
     */
    protected abstract fun initViews()

    /**
     * 加载数据
     */
    override abstract fun loadData(isRefresh: Boolean)

    open fun onVisible() {}

    /**
     * exitActivity hides the host's loading indicator and notifyActivity shows it; both do nothing
     * while the fragment is detached.
     */
    open fun exitActivity() {
        getBaseActivity()?.dismissLoading()
    }

    open fun notifyActivity() {
        getBaseActivity()?.showLoading()
    }

    var skipFirstVisibility = false //Fragment可见状态改变事件是否已执行标志

    private var lastEventTime: Long = 0 //Fragment可见状态改变事件最新执行时间

    private var userVisible = true //Fragment当前是否可见

    /**
     * Read once, on first access; later language changes are not seen by this fragment.
     */
    val defaultName by lazy {
        AppManager.getLanguage()
    }

    /**
     * UI变量
     */
    lateinit var binding: VB

}
