/*
 * Configures a custom View for a value chart. Construction builds an antialiased fill paint and a
 * stroke paint, puts two path effects behind lazy holders and allocates three paths. When an
 * AttributeSet is given, it reads seventeen styled attributes into the value range, colors and
 * style flags. Colors start from their field defaults, and only that attribute pass overwrites
 * them. Drawing, measuring, the setters and the path-effect getters are declared external, and
 * every field is a @JvmField that other code reads and writes directly.
 */
package com.quavovik.curve

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.support.util.I6573
import android.util.AttributeSet
import android.view.View
import com.OOoO.ooO.oo.oO as StringDecoder
import com.lemondate.android.R
import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo as StringDecryptor

class CurveChartView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * From here through maxIndex the numeric settings start at zero, and init never reads them
     * from attributes, so they stay zero until something assigns them.
     */
    @JvmField var pointRadius = 0

    @JvmField var pointTextSize = 0
    @JvmField var xStep = 0f
    @JvmField var lineWidth = 0
    @JvmField var dashGap = 0
    @JvmField var dashLength = 0
    @JvmField var gridColor = 0
    @JvmField var axisColor = 0
    @JvmField var textColor = 0
    @JvmField var maxIndex = 0
    @JvmField var pointTypeface: Typeface
    @JvmField var pointText: String

    /**
     * Unlike the other style flags, curve and the two side-line flags default to true. Of the
     * three, only drawRightLine is read back from attributes, at index 2.
     */
    @JvmField var curve = true

    @JvmField var drawLeftLine = true
    @JvmField var drawRightLine = true
    /**
     * This default applies only when no AttributeSet is passed; with attributes present, the index
     * 12 lookup replaces it.
     */
    @JvmField var fillColor = Color.parseColor(StringDecryptor.oO0Ooo(byteArrayOf(), 186))
    @JvmField var currentLineColor = Color.parseColor(StringDecoder.oO0Ooo(byteArrayOf(), 151))
    @JvmField var gradientColor = Color.parseColor(StringDecryptor.oO0Ooo(byteArrayOf(), 200))

    @JvmField var linePaint: Paint

    @JvmField var fillPaint: Paint

    @JvmField val cornerPathEffect: Lazy<CornerPathEffect?>
    @JvmField val dottedPathEffect: Lazy<DashPathEffect?>
    @JvmField var pointColor = Color.parseColor(StringDecryptor.oO0Ooo(byteArrayOf(), 239))
    @JvmField var lineColor = Color.parseColor(StringDecoder.oO0Ooo(byteArrayOf(), 21))


    @JvmField var curvePath: Path


    @JvmField var fillPath: Path
    @JvmField var shadowPath: Path


    @JvmField var gradient = false
    @JvmField var maxValue = 0
    @JvmField var minValue = 0
    @JvmField var shadow = false

    @JvmField var temFlow = false
    @JvmField var dottedLine = false

    @JvmField var pointTextVisible = false

    @JvmField var filled = false
    @JvmField var dashed = false
    @JvmField var animated = false
    @JvmField var drawGrid = false
    /**
     * Kept as a String, unlike the Int colors, which matches setCurrentColor's String parameter;
     * init never passes it through Color.parseColor.
     */
    @JvmField var currentColor: String = StringDecryptor.oO0Ooo(byteArrayOf(), 36)

    init {
        pointText = ""
        pointTypeface = Typeface.DEFAULT

        this.fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        // Set up paint for the line
        this.linePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Paint has no setLayerType, so inside apply this call resolves to the enclosing View.
            // The whole view is switched to a software layer while the paint is being built.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        // Path effects are created on first use
        this.cornerPathEffect = lazy(CornerPathEffectInitializer)

        // Default lazy is synchronized, so DottedEffectInitializer.invoke runs at most once even
        // when first reads are concurrent.
        this.dottedPathEffect = lazy(DottedEffectInitializer)



        curvePath = Path()
        fillPath = Path()
        shadowPath = Path() // Initialize shadow path




        // Without an AttributeSet the style pass is skipped and every field keeps its declared
        // default, for example a range of 0 to 0 rather than -20 to 50.
        if (attrs != null) {

            // context!! throws a NullPointerException if attributes arrive with a null context.
            // Each get call below takes an index into this array, not an attribute id. For
            // example, index 4 is R.attr.q9, read as gradient, and index 16 is R.attr.xst, read as
            // pointColor.
            val ta: TypedArray = context!!.obtainStyledAttributes(
                attrs, intArrayOf(
                    R.attr.dv3,
                    R.attr.ezp,
                    R.attr.tk_,
                    R.attr.j9i,
                    R.attr.q9,
                    R.attr.oza,
                    R.attr.nib,
                    R.attr.ce7,
                    R.attr.gej,
                    R.attr.wp0,
                    R.attr.mr0,
                    R.attr.ao5,
                    R.attr.ifv,
                    R.attr.ujc,
                    R.attr.nsw,
                    R.attr.j4u,
                    R.attr.xst
                )
            )
            gradient = ta.getBoolean(4, false)

            // With attributes present but these two unset, the range becomes -20 to 50.
            maxValue = ta.getInteger(13, 50)
            minValue = ta.getInteger(14, -20)
            // Each fallback color is evaluated eagerly, so Color.parseColor runs, and throws
            // IllegalArgumentException on an invalid string, even when the attribute is set.
            pointColor =  ta.getColor(16, Color.parseColor(StringDecoder.oO0Ooo(byteArrayOf(), 111)))
            lineColor = ta.getColor(0, Color.parseColor(StringDecryptor.oO0Ooo(byteArrayOf(), 46)))
            fillColor = ta.getColor(12, Color.parseColor(StringDecoder.oO0Ooo(byteArrayOf(), 222)))
            shadow = ta.getBoolean(10, false)
            temFlow = ta.getBoolean(6, false)
            gradientColor =  ta.getColor(11, Color.parseColor(StringDecoder.oO0Ooo(byteArrayOf(), 204)))
            dottedLine = ta.getBoolean(3, false)
            drawRightLine = ta.getBoolean(2, true)
            pointTextVisible = ta.getBoolean(7, false)
            currentLineColor = ta.getColor(15, Color.parseColor(StringDecryptor.oO0Ooo(byteArrayOf(), 173)))
            drawGrid = ta.getBoolean(8, false)
            dashed = ta.getBoolean(5, false)
            filled = ta.getBoolean(1, false)
            animated = ta.getBoolean(9, false)
        }


    }

    private external fun getDottedEffect(): DashPathEffect?

    private external fun getCornerPathEffect(): CornerPathEffect?

    private external fun getLineCenterPoint(): PointF?

    external override fun draw(canvas: Canvas)

    external fun setMaxValue(maxValue: Int)

    external fun setMinValue(minValue: Int)

    external fun setPointTextStyle(pointTypeface: Typeface?)

    external fun setPointTextColor(pointTextColor: String?)

    external fun setPointTextSize(pointTextSize: Int)

    external fun setPointText(text: String?)

    external fun setShadow(shadow: Boolean)

    external fun setDottedLine(dottedLine: Boolean)

    external fun setGradient(gradient: Boolean)

    external fun setTemFlow(flow: Boolean)

    external fun oO0Ooo(screenX: Float): Int



    external fun setDrawLeftLine(draw: Boolean)

    external fun setDrawRightLine(draw: Boolean)



    external fun ooOo0oo0()



    external fun setCurve(curve: Boolean)



    external fun setCurrentValue(number: Int)

    external fun setlastValue(number: Int)



    external fun setNextValue(number: Int)

    external fun setCurrentColor(color: String?)



    /**
     * The class's static initializer runs once at class load, before the first constructor call,
     * so this call with 123 comes before any instance exists.
     */
    companion object {
        init {
            I6573.classes2Init0(123)
        }
    }

    // Supplies the corner path effect for the lazy holder
    object CornerPathEffectInitializer : () -> CornerPathEffect? {
        /**
         * Passing this object to lazy in the view's init touches its instance. This block
         * therefore runs during the first CurveChartView construction, not on the first read of
         * the lazy value.
         */
        init {
            I6573.classes2Init0(146)
        }

        /**
         * Lazy calls this at most once, on the first read of cornerPathEffect.value. A null result
         * is stored and returned on later reads too.
         */
        external override fun invoke(): CornerPathEffect?
    }

    // Supplies the dotted line effect for the lazy holder
    object DottedEffectInitializer : () -> DashPathEffect? {
        /**
         * It loads at the same point as the other initializer object, triggered by the lazy call
         * in the constructor.
         */
        init {
            I6573.classes2Init0(47)
        }

        external override fun invoke(): DashPathEffect?
    }

    /**
     * Overriding onMeasure carries the View contract: the override must call setMeasuredDimension,
     * otherwise measure throws IllegalStateException.
     */
    public external override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
}
