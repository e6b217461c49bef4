/*
 * Runs the home screen, which shows either a main menu or a fragment container, and sends every
 * click to an injected presenter. The presenter calls back through the MainView methods to swap
 * fragments, clear and highlight bottom tabs, and set the title. onCreate must bind views, inject
 * and call presenter.init before home() runs, because home() uses both the bound views and the
 * presenter. Back navigation first returns from a fragment to the menu and only then leaves the
 * activity. On Android 13 and above it also asks for notification permission and only logs the
 * outcome.
 */
package cyvovex.agphd.planting.presentation.activities;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.presentation.presenters.MainPresenter;
import cyvovex.agphd.planting.presentation.view.MainView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Stays null until the inject call in onCreate, so no click handler may run before then.
     */
    @Inject
    MainPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.home_bottom)
    ImageView mHomeBottom;
    @BindView(R.id.save_bottom)
    ImageView mSaveBottom;
    @BindView(R.id.agphd_bottom)
    ImageView mAgphdBottom;
    @BindView(R.id.case_ih_bottom)
    ImageView mCaseIhBottom;
    @BindView(R.id.main_title)
    ImageView mMainTitle;
    @BindView(R.id.main_title_text)
    TextView mMainTitleText;
    @BindView(R.id.main_content)
    RelativeLayout mMainContent;
    @BindView(R.id.contentLayout)
    FrameLayout mContenLayout;
    @BindView(R.id.arrow_back)
    ImageView mArrowback;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;

    /**
     * Matched in onRequestPermissionsResult to pick out the notification request's answer.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Injection comes after binding and before presenter.init, so the presenter exists when
        // this view is handed to it.
        getAppComponent().inject(this);
        presenter.init(this);
        // Starts on the menu and reports the Home tab to the presenter; this needs init to have
        // run first.
        home();

        // Notification permission is only requested at runtime on Android 13 (API 33) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestNotificationPermission();
        }

    }

    @OnClick(R.id.home_bottom)
    void home() {
        // The menu is made visible before the presenter is told, so any title or tab change it
        // makes applies to the menu state.
        setViewFlipperChild(0);
        presenter.bottomItemClicked(mHomeBottom, "Home");

    }

    @OnClick(R.id.arrow_back)
    void arrowBack() {
        home();
    }

    @OnClick(R.id.save_bottom)
    void save() {
        presenter.bottomItemClicked(mSaveBottom, "Save");
    }

    @OnClick(R.id.agphd_bottom)
    void agphd() {
        presenter.bottomItemClicked(mAgphdBottom, "Ag PhD");
    }

    @OnClick(R.id.case_ih_bottom)
    void caseIh() {
        presenter.bottomItemClicked(mCaseIhBottom, "Case IH");
    }

    @OnClick(R.id.soybean)
    void soybean() {
        presenter.mainItemClicked("Soybean");
    }

    @OnClick(R.id.corn)
    void corn() {
        presenter.mainItemClicked("Corn");
    }

    @OnClick(R.id.stand_population)
    void standPopulation() {
        presenter.mainItemClicked("Stand Population");
    }

    @OnClick(R.id.help)
    void help() {
        // Passes null instead of a tab view, because Help is not one of the four bottom tabs.
        presenter.bottomItemClicked(null, "Help");
    }

    @OnClick(R.id.tvPrivacyPolicy)
    void privacyPolicy() {
        presenter.bottomItemClicked(null, "Privacy Policy");
    }

    @Override
    public void changeFragment(Fragment fragment) {
        // Replaces whatever the container holds under the tag "fragment" with the platform
        // Fragment API, then shows the container and back arrow.
        getFragmentManager().beginTransaction().replace(R.id.contentLayout, fragment, "fragment").commit();
        setViewFlipperChild(1);
    }

    @Override
    public void deselectBottom() {
        // Clears all four tabs so that only the view passed next to selectBottom stays
        // highlighted.
        mAgphdBottom.setSelected(false);
        mCaseIhBottom.setSelected(false);
        mHomeBottom.setSelected(false);
        mSaveBottom.setSelected(false);
    }

    @Override
    public void selectBottom(ImageView imageView) {
        imageView.setSelected(true);
    }

    @Override
    public void setMainTitle(String title) {
        // A null or empty title shows the image title instead of text; for example "" shows the
        // image and "Corn" shows the text "Corn".
        if (TextUtils.isEmpty(title)) {
            mMainTitle.setVisibility(View.VISIBLE);
            mMainTitleText.setVisibility(View.GONE);
        } else {
            mMainTitle.setVisibility(View.GONE);
            mMainTitleText.setVisibility(View.VISIBLE);
            mMainTitleText.setText(title);
        }
    }

    @Override
    public void setViewFlipperChild(int i) {
        // Only 0 shows the menu; any other value, such as the 1 used by changeFragment, shows the
        // fragment container and the back arrow.
        if (i == 0) {
            mMainContent.setVisibility(View.VISIBLE);
            mContenLayout.setVisibility(View.GONE);
            mArrowback.setVisibility(View.GONE);
        } else {
            mMainContent.setVisibility(View.GONE);
            mContenLayout.setVisibility(View.VISIBLE);
            mArrowback.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goToHome() {
        home();
    }

    @Override
    public void onBackPressed() {
        // While a fragment is showing, back returns to the menu instead of finishing the activity.
        if (mContenLayout.getVisibility() == View.VISIBLE) {
            home();
        } else {
            super.onBackPressed();
        }

    }

    private void checkAndRequestNotificationPermission() {
        // If permission is missing the system dialog is shown and its answer comes back through
        // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    PERMISSION_REQUEST_CODE);
        } else {
            Log.d("Permission", "Notification permission already granted");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                Log.d("Permission", "Notification permission granted");
            } else {
                // Permission denied
                Log.d("Permission", "Notification permission denied");
            }
        }
    }

}
