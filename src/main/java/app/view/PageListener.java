package app.view;

/** Told which page a paging view now shows. */
public interface PageListener {
    void onPageChanged(int position);
}
