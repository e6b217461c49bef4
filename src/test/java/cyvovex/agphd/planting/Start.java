package cyvovex.agphd.planting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cyvovex.agphd.planting.presentation.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start in its host, not a test: Robolectric launches App and MainActivity from the
 * manifest against the content stand-in, and this prints what the home screen shows.
 * Run: mvn -q test -Dtest=Start
 */
public class Start extends ScreenTest {

    @Test
    public void homeScreen() {
        MainActivity activity = start();
        System.out.println("Constants.BASE_URL = " + Constants.BASE_URL);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view.getId() > 0 && view.getResources().getResourcePackageName(view.getId()).equals("cyvovex.agphd.planting")) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                    + (view.isSelected() ? " (selected)" : ""));
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

}
