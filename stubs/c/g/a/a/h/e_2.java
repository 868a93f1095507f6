// Stand-in for the image cropper's crop request (c.g.a.a.h.e_2): carries the options b.
package c.g.a.a.h;

public class e_2 {
    public h b = new h();
}
