package app.match;

import androidx.viewpager2.widget.ViewPager2;

import app.quiz.Question;
import tabs.TabsDataSource;

/**
 * Joins the tabs and the pages of a {@link CategoryListFragment}: a tab for each entry, a tap on a
 * tab turns to its page, and the page shown selects its tab.
 */
public final class TabsCallback extends ViewPager2.OnPageChangeCallback implements TabsDataSource {
    public final CategoryListFragment fragment;

    public TabsCallback(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        final Question q = fragment.mode.currentQuestion;
        return q == null ? 0 : q.getEntryCount();
    }

    @Override
    public void onTabSelected(int position) {
        fragment.pager.setCurrentItem(position);
    }

    @Override
    public void onPageSelected(int position) {
        fragment.tabsView.setSelectedPosition(position);
    }
}
