// Stand-in for a small library string helper (c.a.a.a.a_2): d joins two strings.
package c.a.a.a;

public class a_2 {
    public static String d(String first, String second) {
        return first + second;
    }
}
