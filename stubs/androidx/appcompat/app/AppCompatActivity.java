// Stand-in for the support library's base activity (AppCompat's), which no reachable registry
// serves as a jar: the framework Activity does what the screens use.
package androidx.appcompat.app;

/**
 * An empty Activity subclass here, unlike AppCompat's, which adds the support action bar.
 */
public class AppCompatActivity extends android.app.Activity {
}
