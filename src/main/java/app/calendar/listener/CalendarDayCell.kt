/*
 * Draws one day cell of a month calendar on a Canvas by overriding the DayCellBase drawing hooks.
 * drawDayBackground paints a rounded square the width of the cell: filled for the current day, and
 * outlined over a faint fill for other days. drawDayContent then adds a highlight for the current
 * day, a corner marker with scheme text when isToday is set, and the day number above its lunar
 * text. The paints are fields reused for every cell, so colours set for one cell stay in place for
 * the next call unless they are reassigned. dpToPx turns dp values into whole pixels for sizes,
 * radii and offsets.
 */
package app.calendar.listener

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.calendarview.widget.CalendarDay
import app.calendarview.widget.DayCellBase
import app.config.holder.FragmentHelper
import app.config.holder.LogHelper
import app.core.util.text.codec.StringCodec
import com.lemondate.android.R

class CalendarDayCell(context: Context) : DayCellBase(context) {

    val textPaint = Paint()
    val headerPaint = Paint()
    val selectedBackgroundPaint = Paint()
    val markerPaint = Paint()
    val accentColorRes = R.color.dib
    /**
     * Marker geometry in pixels, computed once in init from the density at construction.
     */
    var markerRadius = 0f
    var markerOffset = 0
    var textBaseline = 0f

    init {
        // 文本画笔初始化
        textPaint.textSize = dpToPx(context, 8f).toFloat()
        textPaint.color = Color.WHITE
        textPaint.isAntiAlias = true
        textPaint.isFakeBoldText = true

        headerPaint.color = -12018177
        headerPaint.isAntiAlias = true
        headerPaint.textAlign = Paint.Align.CENTER

        // 标记点画笔初始化
        markerPaint.isAntiAlias = true
        markerPaint.style = Paint.Style.FILL
        markerPaint.textAlign = Paint.Align.CENTER
        markerPaint.isFakeBoldText = true
        markerPaint.color = Color.WHITE

        // 选中背景画笔初始化
        selectedBackgroundPaint.isAntiAlias = true
        selectedBackgroundPaint.style = Paint.Style.FILL
        selectedBackgroundPaint.color = -1381654 // 默认选中背景色

        markerRadius = dpToPx(getContext(), 7f).toFloat() // 标记半径
        markerOffset = dpToPx(getContext(), 2f) // 标记偏移
        dpToPx(context, 2f)

        // 计算标记文字基线
        val fontMetrics = markerPaint.fontMetrics
        val topOffset = markerRadius - fontMetrics.descent
        // Baseline of the marker text, measured from the marker's top edge. With radius 14,
        // descent 3 and bottom-top 14 at density 2, this is 11 + 7 + 2 = 20.
        textBaseline = topOffset + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(getContext(), 1f) // 下移1dp
    }

    override fun drawDayContent(
        canvas: Canvas,
        calendarDay: CalendarDay,
        cx: Int,
        cy: Int,
        isToday: Boolean,
        isClickCalendarPaddingArea: Boolean
    ) {
        // The highlight square is itemWidth tall and centred vertically. With itemWidth 100,
        // itemHeight 120 and cy 0, centerY is 60, so the square runs from y 10 to y 110.
        val size = itemWidth / 2
        val centerX = cx + size
        val centerY = cy + itemHeight / 2 // 中心Y坐标

        val headerTopY = cy  // 顶部位置
        val headerTopOffset = itemHeight / 6 // 头部偏移量
        // Lifts the day number a sixth of the cell height above cy. With itemHeight 120 the offset
        // is cy - 20, and dayBaseline is added to it when drawing.
        val headerTextY = headerTopY - headerTopOffset

        if (calendarDay.isCurrentDay) {
            val top = (centerY - size).toFloat()
            val rect = RectF(
                cx.toFloat(),                 // 左
                top,                          // 上
                (cx + itemWidth).toFloat(),   // 右
                itemWidth + top               // 下
            )

            // 在指定cell内绘制矩形
            val highlightPaint = Paint()
            highlightPaint.style = Paint.Style.FILL
            if (isClickCalendarPaddingArea) {
                highlightPaint.setColor(ContextCompat.getColor(context, accentColorRes))
            } else {
                highlightPaint.setColor(ContextCompat.getColor(context, accentColorRes))
            }
            // Alpha is applied after setColor, because setColor replaces the whole ARGB value,
            // alpha included.
            setPaintAlpha(highlightPaint, 0.5f)
            val radius = dpToPx(context, 8f).toFloat()
            canvas.drawRoundRect(rect, radius, radius, highlightPaint)
        }

        // The marker colour depends on the month. Days in the current month use their own
        // schemeColor. Other days compare scheme against two encoded strings and fall back to a
        // third colour.
        if (isToday) {
            LogHelper.log(
                StringCodec.decode(byteArrayOf(), 57) + calendarDay.scheme +
                        StringCodec.decode(byteArrayOf(), 52) + calendarDay.month + "" +
                        calendarDay.day + StringCodec.decode(byteArrayOf(), 218) + calendarDay.isCurrentMonth
            )
            textPaint.color = resources.getColor(R.color.t2)
            if (calendarDay.isCurrentMonth) {
                markerPaint.color = calendarDay.schemeColor
            } else {
                val scheme = calendarDay.scheme
                if (scheme == StringCodec.decode(byteArrayOf(), 83)) {
                    markerPaint.color = resources.getColor(R.color.zma)
                } else if (scheme == StringCodec.decode(byteArrayOf(), 51)) {
                    markerPaint.color = resources.getColor(R.color.ame)
                } else {
                    markerPaint.color = resources.getColor(R.color.srp)
                }
            }
            // 右上角标记圆点及文字
            canvas.drawCircle(
                cx + itemWidth - markerOffset - markerRadius / 2,
                markerOffset + cy + markerRadius,
                markerRadius,
                markerPaint
            )
            // textPaint keeps the default left alignment, so the text starts a full radius left of
            // the right inset. With cx 0, itemWidth 100, offset 4 and radius 14, the circle centre
            // is (89, 18) and the text starts at x 82.
            canvas.drawText(
                calendarDay.scheme,
                cx + itemWidth - markerOffset - markerRadius,
                markerOffset + cy + textBaseline,
                textPaint
            )
        }

        // These four paints are reset on every call, so a highlight chosen for an earlier cell
        // does not leak into this one.
        curMonthTextPaint.color = resources.getColor(R.color.mbh)
        otherMonthTextPaint.color = resources.getColor(R.color.y0s)
        curMonthLunarPaint.color = resources.getColor(R.color.rz8)
        otherMonthLunarPaint.color = resources.getColor(R.color.wt9)
        // Highlighted days switch the day number to the accent colour, at full alpha in the
        // current month and half alpha outside it.
        if (calendarDay.isHighlighted) {
            curMonthTextPaint.color = resources.getColor(accentColorRes)
            setPaintAlpha(curMonthTextPaint, 1f)
            otherMonthTextPaint.color = resources.getColor(accentColorRes)
            setPaintAlpha(otherMonthTextPaint, 0.5f)
            curMonthLunarPaint.color = resources.getColor(R.color.koi)
            otherMonthLunarPaint.color = resources.getColor(R.color.t57)
        }
        // A non-empty festival, note or tag text colours the lunar line with the accent colour.
        // The alpha calls here act on the day-number paints.
        if (!TextUtils.isEmpty(calendarDay.festivalText) || !TextUtils.isEmpty(calendarDay.noteText) || !TextUtils.isEmpty(calendarDay.tagText)) {
            curMonthLunarPaint.color = resources.getColor(accentColorRes)
            setPaintAlpha(curMonthTextPaint, 1f)
            otherMonthLunarPaint.color = resources.getColor(accentColorRes)
            setPaintAlpha(otherMonthTextPaint, 0.5f)
        }

        // In this branch every day that is not the current day uses the current-month paints, so
        // days outside the month are not dimmed. The else branch picks among three paints. The
        // lunar baseline sits itemHeight / 10 below cy, which is 12 for a height of 120.
        if (isClickCalendarPaddingArea) {
            val x = centerX.toFloat()
            canvas.drawText(
                calendarDay.day.toString(),
                x,
                dayBaseline + headerTextY,
                if (calendarDay.isCurrentDay) todayTextPaint else curMonthTextPaint
            )
            canvas.drawText(
                calendarDay.lunar,
                x,
                dayBaseline + cy + itemHeight / 10,
                if (calendarDay.isCurrentDay) todayLunarPaint else curMonthLunarPaint
            )
        } else {
            val x = centerX.toFloat()
            canvas.drawText(
                calendarDay.day.toString(),
                x,
                dayBaseline + headerTextY,
                if (calendarDay.isCurrentDay) todayTextPaint
                else if (calendarDay.isCurrentMonth) curMonthTextPaint
                else otherMonthTextPaint
            )
            canvas.drawText(
                calendarDay.lunar,
                x,
                dayBaseline + cy + itemHeight / 10,
                if (calendarDay.isCurrentDay) todayLunarPaint
                else if (calendarDay.isCurrentMonth) curMonthLunarPaint
                else otherMonthLunarPaint
            )
        }
    }

    /**
     * Truncates rather than rounds. An alpha of 0.5 gives 127 and 0.1 gives 25.
     */
    fun setPaintAlpha(paint: Paint, alpha: Float) {
        // 将0.0-1.0的透明度转换为0-255
        val paintAlpha = (255 * alpha).toInt()
        paint.alpha = paintAlpha
    }

    override fun updateTextSize() {
        // 6sp converted to whole pixels. With a scaledDensity of 2, 12.5 truncates to 12.
        headerPaint.textSize = (6f * FragmentHelper.getAppContext().getResources().displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
        val cellUnit = itemWidth.coerceAtMost(itemHeight) / 11
    }

    /**
     * Both rectangles have the same bounds as the square in drawDayContent. They are built from
     * itemWidth for both width and height, so the shape stays square whatever itemHeight is.
     */
    override fun drawDayBackground(
        canvas: Canvas,
        calendarDay: CalendarDay,
        cx: Int,
        cy: Int,
        isToday: Boolean
    ): Boolean {
        val size = itemWidth / 2
        val centerY = cy + itemHeight / 2

        val rect = RectF(
            cx.toFloat(),
            (centerY - size).toFloat(),
            (cx + itemWidth).toFloat(),
            (itemWidth + centerY - size).toFloat()
        )

        val strokeRect = RectF(
            cx.toFloat(),
            (centerY - size).toFloat(),
            (cx + itemWidth).toFloat(),
            (itemWidth + centerY - size).toFloat()
        )

        val cellPaint = Paint()
        val fillPaint = Paint()

        if (calendarDay.isCurrentDay) {   //是今天
            cellPaint.setStyle(Paint.Style.FILL)
            setPaintAlpha(cellPaint, 0.5f)
            cellPaint.setColor(resources.getColor(accentColorRes))
        } else {
            cellPaint.setStyle(Paint.Style.STROKE)
            setPaintAlpha(cellPaint, 1f)
            cellPaint.setColor(resources.getColor(accentColorRes))
        }
        // The 2dp stroke width uses the application context's density, rounded to the nearest
        // whole pixel.
        cellPaint.setStrokeWidth((FragmentHelper.getAppContext().getResources().getDisplayMetrics().density * 2.0f + 0.5f).toInt().toFloat())

        // Days other than the current day get a faint fill at alpha 0.1 under their outline. The
        // fill is drawn first so the outline stays on top.
        if (!calendarDay.isCurrentDay) {
            fillPaint.setStyle(Paint.Style.FILL)
            fillPaint.setColor(resources.getColor(accentColorRes))
            fillPaint.setStrokeWidth((FragmentHelper.getAppContext().getResources().getDisplayMetrics().density * 2.0f + 0.5f).toInt().toFloat())
            setPaintAlpha(fillPaint, 0.1f)
            canvas.drawRoundRect(rect, dpToPx(context, 8f).toFloat(), dpToPx(context, 8f).toFloat(), fillPaint)
        }
        canvas.drawRoundRect(strokeRect, dpToPx(context, 8f).toFloat(), dpToPx(context, 8f).toFloat(), cellPaint)
        return true
    }

    /**
     * Draws nothing. All of this cell's drawing happens in drawDayBackground and drawDayContent.
     */
    override fun drawDayOverlay(
        canvas: Canvas,
        calendarDay: CalendarDay,
        cx: Int,
        cy: Int
    ) {
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel. For
        // example, 7dp at density 2.625 is 18.375, which becomes 18.
        return (dp * density + 0.5f).toInt()
    }
}
