// Stand-in for the TastyToast wrapper: plain android Toasts.
package tastytoastwrapper;

import android.content.Context;
import android.widget.Toast;
import anywheresoftware.b4a.BA;

public class tastytoastWrapper {
Context context;

public void Initialize(BA ba) {
context = ba.context;
}
/**
 * Both kinds show the same plain toast in this stub, unlike TastyToast, which styles and animates
 * each type differently.
 */
public void showSuccessToast(String s) {
Toast.makeText(context, s, Toast.LENGTH_LONG).show();
}
public void showErrorToast(String s) {
Toast.makeText(context, s, Toast.LENGTH_LONG).show();
}
}
