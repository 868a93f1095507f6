// Stand-in for the obfuscated AndroidX fragment pager adapter (b.k.a.q = FragmentPagerAdapter): pages made as fragments.
package b.k.a;

import androidx.fragment.app.Fragment;

/** The ViewPager attaches each page's fragment through mFragmentManager. */
public abstract class q {
    public final j mFragmentManager;

    public q(j fm) {
        mFragmentManager = fm;
    }

    /** The page count. */
    public abstract int c();

    /** The fragment for the page at that position; called once per page. */
    public abstract Fragment getItem(int position);
}
