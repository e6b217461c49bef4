/*
 * View side of the main screen that MainPresenter drives: fragment swapping, the toolbar title,
 * bottom-bar selection and returning home.
 */
package cyvovex.agphd.planting.presentation.view;

import android.app.Fragment;
import android.widget.ImageView;

public interface MainView {

    void setViewFlipperChild(int viewNo);

    void changeFragment(Fragment nextFragment);

    void goToHome();

    void setMainTitle(String item);

    void selectBottom(ImageView item);

    void deselectBottom();

}
