// Stand-in for the native ad loader being set up: unit id a, listeners b and d, options c.
package c.d.b.a.e.a;

import android.os.RemoteException;

public class bm2 {
    public final String a;
    public g5 b;
    public l2 c;
    public lk2 d;

    public bm2(String a) {
        this.a = a;
    }

    public void q1(g5 b) throws RemoteException {
        this.b = b;
    }

    public void N2(l2 c) throws RemoteException {
        this.c = c;
    }

    public void V1(lk2 d) throws RemoteException {
        this.d = d;
    }

    public bm2 A3() throws RemoteException {
        return this;
    }
}
