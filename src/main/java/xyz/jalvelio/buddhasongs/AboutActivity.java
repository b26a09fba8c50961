/*
 * Inflates the about layout and does nothing else; it keeps no state and reads no intent extras.
 */
package xyz.jalvelio.buddhasongs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's name and a line about it. MediaActivity's About menu item opens it.
 */
public final class AboutActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
    }
}
