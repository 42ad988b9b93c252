// Stand-in for the B4A SeekBar (SeekBarWrapper): raises <event>_valuechanged(int value, boolean userChanged).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {
	@Override
	protected View newView(Context c) {
		return new SeekBar(c);
	}
	@Override
	protected void events(BA ba, String ev) {
		if (ba.subExists(ev + "_valuechanged")) getObject().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar s, int v, boolean user) {
				ba.raiseEvent(s, ev + "_valuechanged", v, user);
			}
			public void onStartTrackingTouch(SeekBar s) {}
			public void onStopTrackingTouch(SeekBar s) {}
		});
	}
	public int getValue() {
		return getObject().getProgress();
	}
}
