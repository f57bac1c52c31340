/*
 * Starts the app by setting up shared state, sound, purchases and consent, then shows the main
 * screen with MainFragment.
 */
package app.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.asmolgam.europe.R;

import app.core.AppInitializer;
import app.menu.MainFragment;
import audio.Sounds;
import billing.PurchaseManager;
import consent.ConsentManager;

/**
 * The launcher: the main screen, and the group menus opened from it.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitializer.initialize();
        Sounds.init(this);
        PurchaseManager.init(this);
        ConsentManager.getInstance().update(this);
        setContentView(R.layout.activity_main);
        // MainFragment is added only on a fresh start. After a recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new MainFragment()).commit();
        }
    }
}
