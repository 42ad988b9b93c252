// Stand-in for the B4A Button (ButtonWrapper): an android.widget.Button with the Label text members.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends LabelWrapper {
	@Override
	protected View newView(Context c) {
		Button b = new Button(c);
		b.setAllCaps(false);
		return b;
	}
}
