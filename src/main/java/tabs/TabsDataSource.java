package tabs;

/**
 * The data of a {@link com.asmolgam.quiz.views.TabsView}: how many tabs it has, and what a tap on
 * one does.
 */
public interface TabsDataSource {
    int getCount();

    void onTabSelected(int position);
}
