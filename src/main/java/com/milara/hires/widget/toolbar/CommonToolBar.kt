/*
 * A toolbar that inflates a fixed layout with a left button, centre title, right child button,
 * right text, right image and a status-bar spacer, then adds it to itself. Optional XML attributes
 * set the starting text, icons and title, and whether the spacer is shown at the status bar's
 * height, which is read by reflection. Clicks on the four clickable parts all go to one onClick.
 * It forwards a click to the matching lambda only if that lambda was set and the part shows
 * non-empty text or a visible icon. The setters switch visibility as well as content.
 */
package com.milara.hires.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toolbar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.milara.hires.widget.R

class CommonToolBar @JvmOverloads constructor(
		mContext: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : Toolbar(mContext, attrs, defStyleAttr), View.OnClickListener {
	
	var view: View? = null

	var statusBar: LinearLayout? = null

	private var topSpace = true

	private lateinit var inflater: LayoutInflater

	/**
	 * Keeps the constructor context, which getDimensionOffset and setTopSpace use to resolve
	 * resources.
	 */
	private val context: Context = mContext

	lateinit var centerTitle: TextView

	/**
	 * The lambda stays uninitialised until its setter runs; onClick checks isInitialized, so unset
	 * parts ignore clicks, but calling the getter first throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var leftListener: (View) -> Unit
	fun getLeftListener() = leftListener

	fun setLeftListener(listener: (View) -> Unit) {
		this.leftListener = listener
	}

	private lateinit var rightChildListener: (View) -> Unit
	fun getRightChildListener() = rightChildListener

	fun setRightChildListener(listener: (View) -> Unit) {
		this.rightChildListener = listener
	}

	private lateinit var rightImageListener: (View) -> Unit
	fun getRightImageListener() = rightImageListener

	fun setRightImageListener(listener: (View) -> Unit) {
		this.rightImageListener = listener
	}

	private lateinit var rightTextListener: (View) -> Unit
	fun getRightTextListener() = rightTextListener

	fun setRightTextListener(listener: (View) -> Unit) {
		this.rightTextListener = listener
	}

	private lateinit var rootLayout: LinearLayout
	lateinit var leftPart: LinearLayout
	lateinit var leftText: TextView
	lateinit var leftImage: ImageView
	lateinit var rightText: TextView
	lateinit var rightPartChild: LinearLayout
	lateinit var rightChildText: TextView
	lateinit var rightChildImage: ImageView
	lateinit var rightImage: ImageView

	init {
		// view starts as null from its initializer, so this block runs once during construction.
		if (view == null) {
			inflater = LayoutInflater.from(mContext)
			// Inflating with a null parent drops the root's XML layout params, so explicit
			// MATCH_PARENT/WRAP_CONTENT params are supplied at addView.
			val root = inflater.inflate(R.layout.widget_toolbar, null)
			view = root
			rootLayout = root.findViewById(R.id.rootView)
			leftPart = root.findViewById(R.id.left_part)
			leftText = root.findViewById(R.id.left_text)
			leftImage = root.findViewById(R.id.left_image)
			val centerPart = root.findViewById<LinearLayout>(R.id.center_part)
			centerTitle = root.findViewById(R.id.center_title)
			rightPartChild = root.findViewById(R.id.right_part_child)
			rightChildText = root.findViewById(R.id.right_child_text)
			rightChildImage = root.findViewById(R.id.right_child_image)
			rightText = root.findViewById(R.id.right_text)
			rightImage = root.findViewById(R.id.right_image)
			// Only these four views get the click listener; the centre title is not wired to
			// onClick.
			leftPart.setOnClickListener(this)
			rightPartChild.setOnClickListener(this)
			rightText.setOnClickListener(this)
			rightImage.setOnClickListener(this)
			statusBar = root.findViewById<LinearLayout>(R.id.status_bar_height)
			val layoutParams = Toolbar.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					Gravity.CENTER_HORIZONTAL
			)
			addView(root, layoutParams)

		}
		// When built from code with no attrs, everything here is skipped: texts keep their layout
		// defaults, and topSpace stays true without being applied to the spacer.
		attrs?.let {
			val array = mContext.obtainStyledAttributes(attrs, R.styleable.CommonToolBar, defStyleAttr, 0)
			// Without the attribute, the spacer is hidden, which differs from the field's initial
			// true.
			topSpace = array.getBoolean(R.styleable.CommonToolBar_topSpace, false)
			setTopSpace(topSpace)
			if (topSpace) {
				statusBar?.visibility = View.VISIBLE
				var statusBarHeight1 = 0
				try {
					// Reads the platform's internal status_bar_height resource id by reflection;
					// any failure is printed and leaves the height at 0, so the spacer is visible
					// but zero tall.
					val e = Class.forName("com.android.internal.R\$dimen")
					val `object` = e.newInstance()
					val field = e.getField("status_bar_height") // 获取到状态栏高度字段对象
					val temp = field.get(`object`)!!.toString() // 获取状态栏高度所对应的id
					val id = Integer.parseInt(temp)
					statusBarHeight1 = mContext.resources.getDimensionPixelSize(id)
				} catch (e: Exception) {
					e.printStackTrace()
				}

				// The cast only succeeds if the spacer's params are LinearLayout.LayoutParams,
				// that is, if its parent in the layout is a LinearLayout.
				val lpStatusBar = statusBar?.layoutParams as LinearLayout.LayoutParams
				lpStatusBar.height = statusBarHeight1
				statusBar?.layoutParams = lpStatusBar
			}
			val leftTxt = array.getText(R.styleable.CommonToolBar_leftButtonTxt)
			setLeftTxt(leftTxt)
			val leftIcon = array.getDrawable(R.styleable.CommonToolBar_leftButtonIcon)
			if (leftIcon != null) {
				leftImage.visibility = VISIBLE
				leftImage.setImageDrawable(leftIcon)
			}

			val rightTxt = array.getText(R.styleable.CommonToolBar_rightButtonTxt)
			setRightTxt(rightTxt)
			val rightIcon = array.getDrawable(R.styleable.CommonToolBar_rightButtonIcon)
			if (rightIcon != null) {
				rightImage.visibility = VISIBLE
				rightImage.setImageDrawable(rightIcon)
			}
			val title = array.getText(R.styleable.CommonToolBar_centerTitle)
			// The title was already read into a local, so recycling before setCenterTitle is fine.
			array.recycle()
			setCenterTitle(title)
		}
	}

	/**
	 * Resolves a dimension resource to whole pixels, truncating any fraction.
	 */
	fun getDimensionOffset(resource: Int): Int {
		return context.resources.getDimensionPixelOffset(resource)
	}


	/**
	 * color is a resource id resolved through ContextCompat; when it is null the current colour is
	 * kept. Null text hides the view with GONE rather than clearing it.
	 */
	fun updateRightText(_right_txt: CharSequence?, @ColorRes color: Int? = null) {
		if (_right_txt != null) {
			rightText.visibility = VISIBLE
			rightText.text = _right_txt
			color?.let { rightText.setTextColor(ContextCompat.getColor(getContext(), it)) }
		} else {
			rightText.visibility = GONE
		}
	}

	/**
	 * For the left and right-child parts, a click fires when the text is visible and non-empty or
	 * when the icon is visible. For example, left text "" with a visible left image still fires,
	 * but with the image GONE the click is dropped.
	 */
	override fun onClick(view: View) {
		when (view.id) {
			R.id.left_part -> if (this::leftListener.isInitialized) {
				if (leftText.visibility == VISIBLE && leftText.text.toString().isNotEmpty()) {
					getLeftListener()(view)
				} else if (leftImage.visibility == VISIBLE) {
					getLeftListener()(view)
				}
			}
			// This branch checks the child text and icon.
			R.id.right_part_child -> if (this::rightChildListener.isInitialized) {
				if (rightChildText.visibility == VISIBLE && rightChildText.text.toString().isNotEmpty()) {
					getRightChildListener()(view)
				} else if (rightChildImage.visibility == VISIBLE) {
					getRightChildListener()(view)
				}
			}
			// This branch falls back to rightImage, a separate view: a tap on empty right text
			// still fires if the right image is showing.
			R.id.right_text -> {
				if (this::rightTextListener.isInitialized) {
					if (rightText.visibility == VISIBLE && rightText.text.toString().isNotEmpty()) {
						getRightTextListener()(view)
					} else if (rightImage.visibility == VISIBLE) {
						getRightTextListener()(view)
					}
				}
			}
			// A tap on the right image also fires when only the right text is visible and
			// non-empty.
			R.id.right_image -> if (this::rightImageListener.isInitialized) {
				if (rightText.visibility == VISIBLE && rightText.text.toString().isNotEmpty()) {
					getRightImageListener()(view)
				} else if (rightImage.visibility == VISIBLE) {
					getRightImageListener()(view)
				}
			}

		}
	}

	fun getTopSpace(): Boolean {
		return topSpace
	}

	/**
	 * 动态设置左边 edtLeftTxt 左边
	 *
	 * @param leftTxt
	 */
	fun setLeftTxt(leftTxt: CharSequence?) {
		// Null hides the view; an empty string shows it blank, and onClick then treats it as
		// having no text.
		leftTxt?.let {
			leftText.visibility = VISIBLE
			leftText.text = leftTxt
		} ?: run {
			leftText.visibility = GONE
		}
	}

	/**
	 * 动态设置右边显示内容
	 *
	 * @param rightTxt 按钮文本
	 */
	fun setRightTxt(rightTxt: CharSequence?) {
		// Passes no colour, so the right text keeps its current colour.
		updateRightText(rightTxt)
	}

	/**
	 * 动态设置左边 设置标题右边 txt
	 *
	 * @param rightTxt
	 */
	fun setRightChildTxt(rightTxt: CharSequence?) {
		rightTxt?.let {
			rightChildText.visibility = VISIBLE
			rightChildText.text = rightTxt
		} ?: run {
			rightChildText.visibility = GONE
		}
	}

	/**
	 * 动态设置左边 设置标题右边 shape
	 *
	 * @param res
	 */
	fun setRightChildIcon(res: Int) {
		// Each icon setter always makes its image visible; to hide it, the container's visibility
		// has to be changed instead.
		rightChildImage.visibility = VISIBLE
		rightChildImage.setImageResource(res)
	}

	/**
	 * Expects View.VISIBLE, INVISIBLE or GONE, and applies to the whole right child container.
	 */
	fun setRightPartVisibility(visibility:Int){
		rightPartChild.visibility = visibility
	}
	fun setRightTextVisibility(visibility:Int){
		rightText.visibility = visibility
	}

	/**
	 * 动态设置左边
	 *
	 * @param res
	 */
	fun setLeftIcon(res: Int) {
		leftImage.visibility = VISIBLE
		leftImage.setImageResource(res)
	}

	/**
	 * 动态设置右边
	 *
	 * @param res
	 */
	fun setRightIcon(res: Int) {
		rightImage.visibility = VISIBLE
		rightImage.setImageResource(res)
	}

	/**
	 * 动态设置中间 标题 txt
	 *
	 * @param centerTxt
	 */
	fun setCenterTitle(centerTxt: CharSequence?) {
		// Unlike the other setters, null only clears the text and leaves the title's visibility
		// unchanged.
		centerTxt?.let {
			centerTitle.visibility = VISIBLE
			centerTitle.text = centerTxt
		} ?: run {
			centerTitle.text = ""
		}
	}

	/**
	 * 设置顶部补漏是否显示，默认状态是开启的
	 *
	 * @param topSpace
	 */
	fun setTopSpace(topSpace: Boolean) {
		// The flag is stored even when the spacer is missing, but visibility and height are
		// applied only when the spacer exists; false hides it with GONE.
		this.topSpace = topSpace
		if (statusBar != null) {
			if (topSpace) {
				statusBar?.visibility = View.VISIBLE
				var statusBarHeight1 = 0
				try {
					val e = Class.forName("com.android.internal.R\$dimen")
					val `object` = e.newInstance()
					val field = e.getField("status_bar_height") // 获取到状态栏高度字段对象
					val temp = field.get(`object`)!!.toString() // 获取状态栏高度所对应的id
					val id = Integer.parseInt(temp)
					statusBarHeight1 = context.resources.getDimensionPixelSize(id)
				} catch (e: Exception) {
					e.printStackTrace()
				}

				val lpStatusBar = statusBar?.layoutParams as LinearLayout.LayoutParams
				lpStatusBar.height = statusBarHeight1
				statusBar?.layoutParams = lpStatusBar
			} else {
				statusBar?.visibility = View.GONE
			}
		}
	}
}
