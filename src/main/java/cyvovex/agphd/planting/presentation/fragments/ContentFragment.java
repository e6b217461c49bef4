/*
 * Shows one info page chosen by the "type" argument. For "Privacy Policy", in any letter case, it
 * hides the help view and loads the policy page in a WebView. For other types it fetches content
 * through the injected PlantingApi on an IO thread, then renders the returned HTML on the main
 * thread with links made clickable. setView picks which row of link buttons is visible, and each
 * button opens a fixed web address through an ACTION_VIEW intent. The content subscription is kept
 * so onDestroyView can cancel it, and without a network an alert is shown instead of loading.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.domain.PlantingApi;
import cyvovex.agphd.planting.presentation.activities.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentFragment extends Fragment {

    @BindView(R.id.content)
    TextView mContent;

    @BindView(R.id.agphd_buttons)
    LinearLayout mAggPhDButtons;

    @BindView(R.id.case_ih_buttons)
    LinearLayout mCaseIhButtons;

    @BindView(R.id.pbShow)
    ProgressBar pbShow;

    @BindView(R.id.rlPrivacyPolicy)
    RelativeLayout rlPrivacyPolicy;

    @BindView(R.id.llHelpView)
    ScrollView llHelpView;

    @BindView(R.id.wvPrivacyPolicy)
    WebView wvPrivacyPolicy;

    /**
     * Filled by the inject call in onCreateView and used only after that call.
     */
    @Inject
    PlantingApi apiClient;

    /**
     * Stays null on the privacy-policy and offline paths, hence the null check in onDestroyView.
     */
    private Subscription contentSubscription;

    private final String CASE_IH_URL = "https://www.caseih.com/emea/en-za";
    private final String AGPHD_URL = "http://www.agphd.com/";
    private final String AGPHD_FACEBOOK = "https://www.facebook.com/agphdmedia/";
    private final String CASE_IH_BLOG = "http://blog.caseih.com/";
    private final String CASE_FIND_DEALER = "https://www.caseih.com/northamerica/en-us/dealer-locator";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content_layout, container, false);


        ButterKnife.bind(this, view);
        // The type must be present: setView's switch and the equalsIgnoreCase call below throw on
        // null.
        String type = getArguments().getString("type");
        ((BaseActivity) getActivity()).getAppComponent().inject(this);
        setView(type);
        if(type.equalsIgnoreCase("Privacy Policy")){
            privacyPolicy();
        }else {
            if (isNetworkAvailable(getActivity())) {
                contentSubscription = apiClient.getContent(type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(contentInfo -> {
                            // A response that is not a success leaves the text as inflated and
                            // shows no message.
                            if (contentInfo.isSuccess())
                            {
                                mContent.setText(Html.fromHtml(contentInfo.getData().getContent()));
                                // Linkify runs after setText because it scans the current text,
                                // turning web, email, phone and map addresses into links.
                                Linkify.addLinks(mContent, Linkify.ALL);
                            }
                        }, throwable -> {
                            // A failed request shows the throwable's own message as an alert.
                            Crouton.makeText(getActivity(), throwable.getMessage(), Style.ALERT).show();
                        });

            } else
                Crouton.makeText(getActivity(), "Please check internet connections.", Style.ALERT).show();


        }


        return view;
    }

    public void setView(String type) {

        // "Save" hides both rows; any other type, such as "Privacy Policy", leaves the visibility
        // the layout set.
        switch (type) {

            case "Ag PhD":
                mAggPhDButtons.setVisibility(View.VISIBLE);
                mCaseIhButtons.setVisibility(View.GONE);

                break;

            case "Case IH":
                mAggPhDButtons.setVisibility(View.GONE);
                mCaseIhButtons.setVisibility(View.VISIBLE);
                break;
            case "Save":
                mAggPhDButtons.setVisibility(View.GONE);
                mCaseIhButtons.setVisibility(View.GONE);

                break;
        }
    }

    @OnClick(R.id.agphd_web)
    void agphdWeb() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AGPHD_URL)));
    }

    @OnClick(R.id.agphd_facebook)
    void agphdFacebook() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AGPHD_FACEBOOK)));

    }

    @OnClick(R.id.case_ih_web)
    void caseIhWeb() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CASE_IH_URL)));
    }

    @OnClick(R.id.case_ih_blog)
    void caseIhBlog() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CASE_IH_BLOG)));
    }
    @OnClick(R.id.case_ih_find_dealer)
    void caseFindDealer() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CASE_FIND_DEALER)));
    }
    @Override
    public void onDestroyView() {
        // A page left before its answer drops it: the answer would reach views that are gone.
        if (contentSubscription != null) {
            contentSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    void privacyPolicy()
    {
        llHelpView.setVisibility(View.GONE);
        rlPrivacyPolicy.setVisibility(View.VISIBLE);

        // A wide viewport with overview mode lays the page out at its own width and then zooms out
        // to fit the screen.
        wvPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        wvPrivacyPolicy.getSettings().setUseWideViewPort(true);
        wvPrivacyPolicy.getSettings().setLoadWithOverviewMode(true);
        wvPrivacyPolicy.setWebViewClient(new WebViewController());

        // Offline, the WebView stays blank and no alert is shown, unlike the content path.
        if (isNetworkAvailable(getActivity())) {
            wvPrivacyPolicy.loadUrl("http://www.agphd.com/privacy-policy/");
        }

    }

    /**
     * Keeps link navigation inside this WebView and shows the progress bar from a tapped link
     * until that page finishes.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true after loading the url here means the WebView does not also handle it.
            // The progress bar appears only for navigations from links, not for the first loadUrl.
            view.loadUrl(url);
            pbShow.setVisibility(View.VISIBLE);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pbShow.setVisibility(View.GONE);
        }
    }
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; a null active
        // network means none is available.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
