// Stand-in for the B4A Label (LabelWrapper): a TextView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	protected View newView(Context c) {
		TextView t = new TextView(c);
		t.setGravity(Gravity.CENTER_VERTICAL);
		return t;
	}
	public void setText(CharSequence s) {
		getObject().setText(s);
	}
}
