/*
 * Base activity that hands each subclass the application-wide AppComponent taken from the App
 * singleton.
 */
package cyvovex.agphd.planting.presentation.activities;

import androidx.appcompat.app.AppCompatActivity;

import cyvovex.agphd.planting.App;
import cyvovex.agphd.planting.presentation.AppComponent;

public class BaseActivity extends AppCompatActivity {

    public AppComponent getAppComponent() {
        return App.get().getAppComponent();
    }

}
