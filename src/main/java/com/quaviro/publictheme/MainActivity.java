/*
 * An Activity subclass that adds nothing to the default Activity behaviour.
 */
package com.quaviro.publictheme;

import android.app.Activity;

public class MainActivity extends Activity {
}
