/*
 * Callback told the index of a page that has been selected.
 */
package app.pager;

public interface OnPageSelectedListener {
    void onPageSelected(int index);
}
