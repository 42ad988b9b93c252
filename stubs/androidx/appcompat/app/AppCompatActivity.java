// Stand-in for androidx AppCompatActivity (served only as an AAR): main_2 uses nothing beyond android.app.Activity.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
