// Stand-in for the AndroidX fragment pager adapter (androidx.fragment.app.FragmentPagerAdapter): pages made as fragments.
package androidx.fragment.app;

/** The ViewPager attaches each page's fragment through mFragmentManager. */
public abstract class FragmentPagerAdapter {
    public final FragmentManager mFragmentManager;

    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /** The page count. */
    public abstract int getCount();

    /** The fragment for the page at that position; called once per page. */
    public abstract Fragment getItem(int position);
}
