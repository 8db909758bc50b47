/*
 * Base ListView adapter that recycles rows. A fresh row is inflated from layoutId and keeps a
 * holder from createViewHolder in its tag, a recycled row reuses that tag, and bindView then fills
 * the holder.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListAdapter(
    @JvmField val layoutId: Int,
    @JvmField val context: Context,
    @JvmField var items: List<Any?>
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    /**
     * Item ids equal positions, so they change whenever items shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: BaseViewHolder

        if (convertView == null) {
            view = View.inflate(context, layoutId, null)
            holder = createViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Every recycled view must come from this adapter, since its tag must be a
            // BaseViewHolder.
            holder = convertView.tag as BaseViewHolder
        }

        // bindView receives the original convertView, which is null for a freshly inflated row, so
        // the holder is the dependable handle.
        bindView(holder, position, convertView, parent)
        return view
    }

    abstract fun createViewHolder(view: View): BaseViewHolder

    abstract fun bindView(
        holder: BaseViewHolder,
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    )
}
