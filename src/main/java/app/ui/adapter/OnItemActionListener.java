package app.ui.adapter;

/** Told when a row of a list is clicked and when it gains focus, with the row's position. */
public interface OnItemActionListener {
    void onItemClick(int position);

    void onItemFocus(int position);
}
