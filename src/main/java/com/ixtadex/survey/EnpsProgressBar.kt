/*
 * Draws an open ring gauge for an eNPS score: a background arc covering the full ring minus a gap
 * at the bottom, and over it a gradient arc whose sweep grows with the score. The setters change
 * the paints or fields and invalidate, and onDraw draws both arcs from the shared rect and
 * startAngle. onSizeChanged must run before the ring can show, because it sets the diameter,
 * builds the sweep gradient and sizes the rect.
 */
package com.ixtadex.survey

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.ixtadex.common_ui.R
import com.ixtadex.common_ui.util.dpToPx
import com.ixtadex.common_ui.util.getResColor
import com.ixtadex.common_ui.util.useAttrs
import kotlin.math.min

/**
 * Progress bar for the eNPS survey question.
 */
internal class EnpsProgressBar : View {

    private val gradientColors = intArrayOf(
        getResColor(R.color.system_red),
        getResColor(R.color.system_blue),
        getResColor(R.color.system_green),
    )

    /**
     * Fraction of the ring to fill, set by setEnpsScore; scores outside -100..100 give values
     * outside 0..1.
     */
    private var enpsPercent = 0f

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private var diameter = 0f

    /** Where the bottom of the whole circle is, in degrees */
    private val bottomAngle = 90f

    /**
     * Angular size of the opening at the bottom; it moves startAngle and shrinks maxAngle.
     */
    private var gapOffsetAngle = 30f

    /** The true 0% start. Bottom of the circle plus half of the [gapOffsetAngle]. */
    private val startAngle
        get() = bottomAngle + gapOffsetAngle / 2f

    /** 360 degrees minus the [gapOffsetAngle] */
    private val maxAngle
        get() = 360f - gapOffsetAngle

    /** The current filled angle. [maxAngle] times [enpsPercent]. */
    private val angle
        get() = enpsPercent * maxAngle

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            applyAttrs(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        attrs?.let {
            applyAttrs(it)
        }
    }

    /**
     * Runs only from the constructors that take attributes. The defaults are a 10dp stroke, a 30°
     * gap, score 0, rounded ends and the Robot background colour.
     */
    private fun applyAttrs(attrs: AttributeSet) {
        useAttrs(attrs, R.styleable.EnpsProgressBar) {
            setProgressWidth(it.getDimension(R.styleable.EnpsProgressBar_enpsBarWidth, 10.dpToPx(context).toFloat()))
            setGapAngle(it.getFloat(R.styleable.EnpsProgressBar_enpsBarGapAngle, 30f))
            setEnpsScore(it.getInt(R.styleable.EnpsProgressBar_enpsBarScore, 0))
            setRounded(it.getBoolean(R.styleable.EnpsProgressBar_enpsBarRoundedEnds, true))
            setProgressBackgroundColor(it.getColor(R.styleable.EnpsProgressBar_enpsBackgroundColor, getResColor(R.color.Robot)))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The background is drawn first so the progress arc paints over it.
        drawCircle(maxAngle, canvas, backgroundPaint)
        drawCircle(angle, canvas, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The ring is sized to the smaller side of the view.
        diameter = min(w, h).toFloat()

        // Gradient stops are fractions of a full turn. With a 30° gap, half the gap is 15/360 ≈
        // 0.042, so red sits at 0.042, blue at 0.5 and green at 0.958.
        val gradientPoints = gapOffsetAngle / 2 / 360f
        val positions = floatArrayOf(
            gradientPoints,
            0.5f,
            1 - gradientPoints,
        )
        val sweep = SweepGradient(w / 2f, h / 2f, gradientColors, positions)
        val gradientMatrix = Matrix()
        // SweepGradient starts at 0°, the 3 o'clock position. Rotating it 90° about the centre
        // moves its seam to the bottom, inside the gap, so the colours run from red to green
        // clockwise along the arc.
        gradientMatrix.setRotate(90f, w / 2f, h / 2f)
        sweep.setLocalMatrix(gradientMatrix)
        progressPaint.shader = sweep

        updateRect()
    }

    private fun updateRect() {
        val paint = backgroundPaint
        // Insets the bounds by the stroke width on each side so the stroke, which is centred on
        // the path, stays inside the view. It uses the background paint's width, which
        // setProgressWidth keeps equal to the progress width.
        rect.set(paint.strokeWidth, paint.strokeWidth, diameter - paint.strokeWidth, diameter - paint.strokeWidth)
    }

    private fun drawCircle(
        angle: Float,
        canvas: Canvas,
        paint: Paint,
    ) {
        canvas.drawArc(
            rect,
            startAngle,
            angle,
            false,
            paint,
        )
    }

    /** An integer value of the eNPS score, between -100 and +100 */
    fun setEnpsScore(enpsScore: Int) {
        // Maps -100..100 onto 0..1. For example, score 40 gives 140/200 = 0.7, and with the
        // default 30° gap the filled sweep is 0.7 × 330 = 231°, starting at 105°.
        enpsPercent = (enpsScore + 100) / 200f
        invalidate()
    }

    fun setGapAngle(angle: Float) {
        gapOffsetAngle = angle
        invalidate()
    }

    fun setProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressWidth(progressBarWidth: Float) {
        progressPaint.strokeWidth = progressBarWidth
        backgroundPaint.strokeWidth = progressBarWidth
        // The rect depends on the stroke width, so it is rebuilt here. Before the first size
        // change the diameter is 0 and the rect stays degenerate until onSizeChanged runs.
        updateRect()
        invalidate()
    }

    fun setRounded(roundedEnds: Boolean) {
        progressPaint.strokeCap = if (roundedEnds) Paint.Cap.ROUND else Paint.Cap.BUTT
        backgroundPaint.strokeCap = if (roundedEnds) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }
}
