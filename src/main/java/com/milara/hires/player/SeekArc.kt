package com.milara.hires.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.milara.hires.widget.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A round progress bar: a track arc, a secondary (buffered) arc, a progress arc and a thumb the
 * user can drag along the arc when the view is enabled.
 */
class SeekArc @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSeekArcChangeListener {
        fun onProgressChanged(seekArc: SeekArc?, progress: Int, fromUser: Boolean)
        fun onSecondProgressChanged(seekArc: SeekArc?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekArc: SeekArc?)
        fun onStopTrackingTouch(seekArc: SeekArc?)
    }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val secondPaint = Paint(arcPaint)
    private val progressPaint = Paint(arcPaint)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()
    private val startAngle: Float
    private val sweepAngle: Float
    private val thumbRadius: Float
    private var listener: OnSeekArcChangeListener? = null

    var max: Int = 100
        set(value) {
            field = value.coerceAtLeast(1)
            invalidate()
        }

    private var progressValue = 0

    var progress: Int
        get() = progressValue
        set(value) = updateProgress(value, false)

    var progressSecond: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
            listener?.onSecondProgressChanged(this, field, false)
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc)
        max = a.getInt(R.styleable.SeekArc_seekArc_max, 100)
        startAngle = a.getFloat(R.styleable.SeekArc_seekArc_startAngle, 0f)
        sweepAngle = a.getFloat(R.styleable.SeekArc_seekArc_sweepAngle, 360f)
        val width = a.getDimension(R.styleable.SeekArc_seekArc_arcWidth, 2 * density)
        arcPaint.strokeWidth = width
        secondPaint.strokeWidth = width
        progressPaint.strokeWidth = a.getDimension(R.styleable.SeekArc_seekArc_progressWidth, width)
        arcPaint.color = a.getColor(R.styleable.SeekArc_seekArc_arcColor, 0xFFE5E5E5.toInt())
        secondPaint.color = a.getColor(R.styleable.SeekArc_seekArc_secondProgressColor, 0xFFB3C4F2.toInt())
        progressPaint.color = a.getColor(R.styleable.SeekArc_seekArc_progressColor, 0xFF003BD2.toInt())
        thumbPaint.color = progressPaint.color
        thumbRadius = a.getDimension(R.styleable.SeekArc_seekArc_thumbRadius, 0f)
        progress = a.getInt(R.styleable.SeekArc_seekArc_progress, 0)
        a.recycle()
    }

    fun setOnSeekArcChangeListener(l: OnSeekArcChangeListener?) {
        listener = l
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val inset = maxOf(arcPaint.strokeWidth, progressPaint.strokeWidth) / 2 + thumbRadius
        val size = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) - 2 * inset
        val left = paddingLeft + (w - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (h - paddingTop - paddingBottom - size) / 2
        arcRect.set(left, top, left + size, top + size)
    }

    override fun onDraw(canvas: Canvas) {
        val start = startAngle - 90f
        canvas.drawArc(arcRect, start, sweepAngle, false, arcPaint)
        canvas.drawArc(arcRect, start, sweepAngle * progressSecond / max, false, secondPaint)
        val sweep = sweepAngle * progress / max
        canvas.drawArc(arcRect, start, sweep, false, progressPaint)
        if (thumbRadius > 0 && isEnabled) {
            val angle = Math.toRadians((start + sweep).toDouble())
            val r = arcRect.width() / 2
            canvas.drawCircle(arcRect.centerX() + r * cos(angle).toFloat(), arcRect.centerY() + r * sin(angle).toFloat(), thumbRadius, thumbPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                updateFromTouch(event)
            }
            MotionEvent.ACTION_MOVE -> updateFromTouch(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun updateFromTouch(event: MotionEvent) {
        val dx = event.x - arcRect.centerX()
        val dy = event.y - arcRect.centerY()
        // Degrees clockwise from the top, then from the arc's start.
        var angle = Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble())).toFloat() - startAngle
        while (angle < 0) angle += 360f
        if (angle > sweepAngle) return
        updateProgress((angle / sweepAngle * max).roundToInt(), true)
    }

    private fun updateProgress(value: Int, fromUser: Boolean) {
        progressValue = value.coerceIn(0, max)
        invalidate()
        listener?.onProgressChanged(this, progressValue, fromUser)
    }
}
