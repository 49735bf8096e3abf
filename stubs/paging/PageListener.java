// Stand-in for ViewPager.OnPageChangeListener, under the names the callers use.
package paging;

public interface PageListener {
    void onScrolled(int position, float positionOffset);

    void onSelected(int position);

    void onStateChanged(int state);
}
