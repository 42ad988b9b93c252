// Stand-in for the B4A runtime's IntentWrapper: wraps android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void PutExtra(String name, Object value) {
		// A value that is not a CharSequence throws ClassCastException here, while B4A's PutExtra
		// also takes other types.
		getObject().putExtra(name, (CharSequence) value);
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void AddCategory(String category) {
		getObject().addCategory(category);
	}

	public String GetData() {
		return getObject().getDataString();
	}
}
