// Stand-in for the mobile ads SDK's full-screen content callback.
package androidx.activity.result;

public abstract class c_2 {
    public abstract void n(ads.AdFailure error);

    public abstract void k();

    public abstract void p();
}
