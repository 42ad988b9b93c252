// Stand-in for the B4A runtime's IntentWrapper: wraps android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;
import java.net.URISyntaxException;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void Initialize2(String uri, int flags) throws URISyntaxException {
		setObject(Intent.parseUri(uri, flags));
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof Parcelable)
			getObject().putExtra(name, (Parcelable) value);
		else if (value instanceof CharSequence)
			getObject().putExtra(name, (CharSequence) value);
		else
			getObject().putExtra(name, (Serializable) value);
	}

	public void SetType(String type) {
		Uri data = getObject().getData();
		if (data != null)
			getObject().setDataAndType(data, type);
		else
			getObject().setType(type);
	}

	public void AddCategory(String category) {
		getObject().addCategory(category);
	}

	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}

	public String getAction() {
		return getObject().getAction();
	}

	public String GetData() {
		return getObject().getDataString();
	}
}
