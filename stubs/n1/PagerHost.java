// Stand-in for a ViewPager2-internal class that holds its pager.
package n1;

import androidx.viewpager2.widget.ViewPager2;

public class PagerHost {
    public ViewPager2 pager;
}
