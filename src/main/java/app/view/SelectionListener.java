package app.view;

/**
 * Told which page a pager now shows.
 */
public interface SelectionListener {

    void onPageChanged(int position);
}
