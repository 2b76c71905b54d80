/*
 * Abstract RecyclerView adapter base that holds a Context, a nullable item list and a
 * LayoutInflater made from that context. Apart from field setup, every declared member is
 * external, so its body is native and is bound by the companion's static initializer; subclasses
 * still supply onCreateViewHolder and onBindViewHolder.
 */
package app.library.core.base.common.adapter

import android.content.Context
import android.support.util.I6573
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<VH : RecyclerView.ViewHolder, T>(
    private var context: Context,
    private var items: List<T>?
) : RecyclerView.Adapter<VH>() {

    /**
     * Created eagerly when the adapter is constructed, so the context must already be usable at
     * that point.
     */
    private var inflater: LayoutInflater = LayoutInflater.from(context)

    open external fun O000(items: MutableList<Any?>?)

    external fun getContext(): Context

    external fun getItem(position: Int): Any?

    override external fun getItemCount(): Int

    external fun o000Oooo(inflater: LayoutInflater)

    external fun o0o0OO0(): Boolean

    open external fun oO0OO(position: Int, items: MutableList<Any?>?)

    open external fun oO0Ooo(position: Int, item: Any?)

    open external fun oOOOo0Oo(position: Int): Any?

    open external fun oOOoo0OO(items: MutableList<Any?>?)

    open external fun oOooOOOO()

    open external fun oo0ooOoo(item: Any?)

    open external fun ooOO0Oo(item: Any?): Any?

    external fun ooOo0000(): LayoutInflater

    external fun ooOo0oo0(position: Int, items: MutableList<Any?>?)

    external fun ooooo000(): MutableList<Any?>?

    companion object {
        init {
            // Registers the native methods of this class
            I6573.classes2Init0(244)
        }
    }
}
