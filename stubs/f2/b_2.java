// Stand-in for the mobile ads SDK's interstitial load callback.
package f2;

public abstract class b_2 {
    public abstract void o(Object ad);

    public abstract void m(v1.i_2 error);
}
