// Stand-in for the AdMob SDK's adapter creator (c.d.b.b.f.a.db).
package c.d.b.b.f.a;

public class db {
}
