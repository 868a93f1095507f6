// Stand-in for the obfuscated AndroidX back stack record (b.k.a.a_2 = BackStackRecord): a transaction committed on one manager.
package b.k.a;

public class a_2 extends s {
    public final k mManager;

    public a_2(k manager) {
        mManager = manager;
    }

    @Override
    public void c() {
        for (Op record : ops) {
            mManager.run(record.containerViewId, record.fragment, record.op);
        }
        ops.clear();
    }
}
