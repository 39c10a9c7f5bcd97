// Stand-in for the banner: a plain TextView showing its unit id; a() destroys it.
package c.d.b.a.a;

import android.content.Context;
import android.widget.TextView;

public class Banner extends TextView {
    public final String unitId;
    public boolean destroyed;

    public Banner(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
        setText(unitId);
    }

    public void load(AdListener listener) {
        AdListener.post(unitId, listener, listener::onAdLoaded);
    }

    public void a() {
        destroyed = true;
    }
}
