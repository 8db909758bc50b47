package app.adapter;

/**
 * Base of the row holders that BaseListAdapter creates once per row view and keeps in its tag.
 */
public abstract class BaseViewHolder {
}
