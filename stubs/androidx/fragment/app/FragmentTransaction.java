// Stand-in for the AndroidX fragment transaction (androidx.fragment.app.FragmentTransaction): records operations until commit.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {

    /** One recorded operation. */
    public static class Op {
        public int containerViewId;
        public Fragment fragment;
        public int op;
    }

    public final ArrayList<Op> ops = new ArrayList<>();

    /** Records an operation: op 1 = add, 2 = replace. The tag is not kept. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        Op record = new Op();
        record.containerViewId = containerViewId;
        record.fragment = fragment;
        record.op = op;
        ops.add(record);
    }

    /** Commit: runs the recorded operations at once. */
    public abstract void commit();
}
