/*
 * Draws a square, spinning disc: a circular cover image, an optional circular background and an
 * optional centre dot, each painted through a BitmapShader. onMeasure fixes the square size and
 * centre, scales the background and builds the cover shader. Cover setters can build the shader
 * only once a width is known. While rotating, a Handler task adds rotationSpeed to the angle every
 * 30 ms and redraws. The speed lives in the companion, so it is shared by every instance.
 */
package com.milara.hires.hires.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.milara.hires.hires.R
import app.image.glide.BitmapCallback
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig

class MusicRotatingView : View {
    private var viewWidth = 0
    private var viewHeight = 0
    private var centerX = 0f
    private var centerY = 0f

    /**
     * Angle in degrees, kept in the range 0 to 360 by the modulo in rotateTask.
     */
    private var rotationAngle = 0f

    private var coverBitmap: Bitmap? = null
    private var coverShader: BitmapShader? = null
    private var imagePaint: Paint? = null
    /**
     * Share of the radius taken by the cover, read from the coverThan attribute. The default of 1
     * fills the disc.
     */
    private var coverRatio = 1f

    private var bgBitmap : Bitmap? = null
    private var bgShader: BitmapShader? = null
    private var bgPaint: Paint? = null

    private var buttonPaint : Paint? = null
    /**
     * Replaced by viewWidth / 12 in onMeasure when the button is shown.
     */
    private var buttonRadius : Float = 12f
    private @ColorInt var buttonColor : Int = Color.WHITE

    /**
     * Created with the no-argument Handler constructor, so it posts to the Looper of the thread
     * that built the view.
     */
    private var handler: Handler? = null
    private var rotating = false
    /**
     * At the default speed of 0.3 degrees every 30 ms, the disc turns about 10 degrees per second,
     * one full turn in 36 s. The task stops posting itself once rotating is false.
     */
    private val rotateTask: Runnable = object : Runnable {
        override fun run() {
            if (rotating) {
                rotationAngle = (rotationAngle + rotationSpeed) % 360
                postInvalidate()
                handler!!.postDelayed(this, 30)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances, so setVelocity on one view changes the speed of every view.
         */
        var rotationSpeed = 0.3f
    }

    constructor(context: Context): super(context) {
        this.initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        this.initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.initAttributes(context, attrs)
    }

    private fun updateShader() {
        // Before the first measure there is no size, so the shader is built later, when onMeasure
        // calls this.
        if (viewWidth == 0) return

        if (coverBitmap == null) {
            coverBitmap = Bitmap.createBitmap((viewWidth * coverRatio).toInt(), (viewHeight * coverRatio).toInt(), Bitmap.Config.ARGB_8888)
            coverBitmap!!.eraseColor(Color.TRANSPARENT)
        }

        coverShader = BitmapShader(coverBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val shaderMatrix = Matrix()
        // For example, with viewWidth 400, ratio 0.8 and bitmap width 200, the scale is 400 × 0.9
        // / 200 = 1.8. The ratio-0 branch divides integers, so 400 / 300 gives 1.0.
        val scale = if (coverRatio == 0f) (viewWidth / coverBitmap!!.width).toFloat() else (viewWidth * (1 - (1 - coverRatio) / 2)) / coverBitmap!!.width
        shaderMatrix.setScale(scale, scale)
        coverShader!!.setLocalMatrix(shaderMatrix)

        imagePaint = Paint()
        imagePaint!!.isAntiAlias = true
        imagePaint!!.shader = this.coverShader
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Drawables without an intrinsic size report values of 0 or below, so they are drawn
            // into at least a 1×1 bitmap.
            val width = if (drawable.intrinsicWidth <= 0) { 1 } else { drawable.intrinsicWidth }
            val height = if (drawable.intrinsicHeight <= 0) { 1 } else { drawable.intrinsicHeight }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // Makes sure the framework calls onDraw for this view.
        this.setWillNotDraw(false)

        var buttonShow = false
        val ta = context.obtainStyledAttributes(attrs, R.styleable.playerview)
        val bgDrawable = ta.getDrawable(R.styleable.playerview_coverBg)
        if (bgDrawable != null) {
            bgBitmap = toBitmap(bgDrawable)
        }
        coverRatio = ta.getFloat(R.styleable.playerview_coverThan, coverRatio)

        val drawable = ta.getDrawable(R.styleable.playerview_cover)
        if (drawable != null) {
            coverBitmap = toBitmap(drawable)
        }

        buttonColor = ta.getColor(R.styleable.playerview_buttonColor, buttonColor)
        buttonShow = ta.getBoolean(R.styleable.playerview_buttonShow, buttonShow)
        // The TypedArray must be recycled after the last attribute read.
        ta.recycle()

        rotationAngle = 0f
        handler = Handler()

        if (buttonShow) {
            buttonPaint = Paint()
            buttonPaint!!.isAntiAlias = true
            buttonPaint!!.style = Paint.Style.FILL
            buttonPaint!!.color = buttonColor
        }
    }

    /**
     * An empty URL falls back to the default cover. On success the shader is rebuilt and the view
     * is redrawn, and a failure leaves the current cover.
     */
    fun loadCover(mContext: Context, imageUrl: String) {
        GlideImageLoader().loadBitmap(mContext,
            imageUrl.ifEmpty { com.milara.hires.hires.R.drawable.ic_audiolist_default },
            ImageConfig(ImageConfig.Builder().apply {
                asBitmap = true
                errorResource(com.milara.hires.hires.R.drawable.ic_audiolist_default)
            }), null, object : BitmapCallback {
                override fun onSuccess(bitmap: Bitmap) {
                    coverBitmap = bitmap
                    updateShader()
                    postInvalidate()
                }

                override fun onError() {
                }
            })
    }

    fun startRotation() {
        if (!rotating) {
            rotating = true
            //先移除之前的任务
            handler!!.removeCallbacksAndMessages(null)
            handler!!.postDelayed(rotateTask, 30)
            postInvalidate()
        }
    }

    val isRotating: Boolean get() = rotating

    fun stopRotation() {
        // Only clears the flag. The queued tick sees it and stops, and the angle is kept so the
        // next start resumes from it.
        if (rotating) {
            rotating = false
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until updateShader has built a cover shader.
        if (coverShader == null) return

        if (bgPaint != null) {
            var radius = if (centerX <= centerY) centerX else centerY
            // Canvas rotations add up, so when a background is present the cover below is turned
            // by twice rotationAngle.
            canvas.rotate(rotationAngle, centerX, centerY)
            canvas.drawCircle(centerX, centerY, radius, bgPaint!!)
        }

        var radius = if (centerX <= centerY) centerX else centerY
        canvas.rotate(rotationAngle, centerX, centerY)
        canvas.drawCircle(centerX, centerY, radius * coverRatio, imagePaint!!)

        if (buttonPaint != null) {
            // The dot is drawn last, on top of the cover.
            canvas.drawCircle(centerX, centerY, buttonRadius, buttonPaint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The mode is ignored and the smaller side wins. For example, 600×400 becomes 400×400,
        // with centre (200, 200) and button radius about 33.3.
        viewWidth = viewWidth.coerceAtMost(viewHeight)
        viewHeight = viewWidth
        setMeasuredDimension(viewWidth, viewHeight)

        centerX = viewWidth / 2.0f
        centerY = viewHeight / 2.0f
        if (buttonPaint != null) { buttonRadius = viewWidth / 12f }

        if (viewWidth != 0 && bgBitmap != null) {
            // The scaled copy replaces bgBitmap, so later passes scale the copy instead of the
            // original.
            bgBitmap = Bitmap.createScaledBitmap(bgBitmap!!, viewWidth, viewHeight, true)
            bgShader = BitmapShader(bgBitmap!!, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
            bgPaint = Paint()
            bgPaint!!.isAntiAlias = true
            bgPaint!!.shader = this.bgShader
        }

        updateShader()

        // Passing EXACTLY specs keeps the size the base class records equal to the square computed
        // here.
        super.onMeasure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY))
    }

    fun setButtonColor(@ColorInt color: Int) {
        buttonColor = color
        // Needs buttonShow to be true in the layout, because buttonPaint is created only then.
        buttonPaint!!.color = buttonColor
        postInvalidate()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setCoverDrawable(@DrawableRes coverDrawable: Int) {
        val drawable = context.resources.getDrawable(coverDrawable)
        coverBitmap = toBitmap(drawable!!)
        updateShader()
        postInvalidate()
    }

    fun setCoverDrawable(drawable: Drawable) {
        coverBitmap = toBitmap(drawable)
        updateShader()
        postInvalidate()
    }

    fun setVelocity(velocity: Float) {
        // Values of zero or below are ignored.
        if (velocity > 0) { rotationSpeed = velocity }
    }
}
