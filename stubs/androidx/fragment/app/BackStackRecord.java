// Stand-in for the AndroidX back stack record (androidx.fragment.app.BackStackRecord): a transaction committed on one manager.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManagerImpl mManager;

    public BackStackRecord(FragmentManagerImpl manager) {
        mManager = manager;
    }

    @Override
    public void commit() {
        for (Op record : ops) {
            mManager.run(record.containerViewId, record.fragment, record.op);
        }
        ops.clear();
    }
}
