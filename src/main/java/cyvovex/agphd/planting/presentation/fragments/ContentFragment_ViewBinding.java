/*
 * ButterKnife binding for ContentFragment: the constructor looks up seven views by id and stores
 * them in the fragment's fields, then finds five buttons, keeps them in its own fields and gives
 * each a click listener that calls one fragment method. unbind() may run only once; it nulls the
 * fragment's fields and removes the listeners so the buttons stop calling into the fragment.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cyvovex.agphd.planting.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Finds the content layout's bound views and wires the five web buttons. unbind() reverses both
 * steps.
 */
public class ContentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind() clears it and treats null as the sign that it already ran.
     */
    private ContentFragment target;

    /**
     * Held only so unbind() can remove each button's listener.
     */
    private View agphdWebView;
    private View agphdFacebookView;
    private View caseIhWebView;
    private View caseIhBlogView;
    private View caseFindDealerView;

    public ContentFragment_ViewBinding(final ContentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted description names the field in that error.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mAggPhDButtons = Utils.findRequiredViewAsType(source, R.id.agphd_buttons, "field 'mAggPhDButtons'", LinearLayout.class);
        target.mCaseIhButtons = Utils.findRequiredViewAsType(source, R.id.case_ih_buttons, "field 'mCaseIhButtons'", LinearLayout.class);
        target.pbShow = Utils.findRequiredViewAsType(source, R.id.pbShow, "field 'pbShow'", ProgressBar.class);
        target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rlPrivacyPolicy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
        target.llHelpView = Utils.findRequiredViewAsType(source, R.id.llHelpView, "field 'llHelpView'", ScrollView.class);
        target.wvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.wvPrivacyPolicy, "field 'wvPrivacyPolicy'", WebView.class);
        view = Utils.findRequiredView(source, R.id.agphd_web, "method 'agphdWeb'");
        agphdWebView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run,
        // so a fast double tap reaches agphdWeb once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.agphdWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.agphd_facebook, "method 'agphdFacebook'");
        agphdFacebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.agphdFacebook();
            }
        });
        view = Utils.findRequiredView(source, R.id.case_ih_web, "method 'caseIhWeb'");
        caseIhWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.caseIhWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.case_ih_blog, "method 'caseIhBlog'");
        caseIhBlogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.caseIhBlog();
            }
        });
        view = Utils.findRequiredView(source, R.id.case_ih_find_dealer, "method 'caseFindDealer'");
        caseFindDealerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.caseFindDealer();
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because the first call set target to null.
     */
    public void unbind() {
        ContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call even if a step
        // below throws.
        this.target = null;

        target.mContent = null;
        target.mAggPhDButtons = null;
        target.mCaseIhButtons = null;
        target.pbShow = null;
        target.rlPrivacyPolicy = null;
        target.llHelpView = null;
        target.wvPrivacyPolicy = null;

        // With its listener removed, a later click on a retained view no longer calls into the
        // fragment.
        agphdWebView.setOnClickListener(null);
        agphdWebView = null;
        agphdFacebookView.setOnClickListener(null);
        agphdFacebookView = null;
        caseIhWebView.setOnClickListener(null);
        caseIhWebView = null;
        caseIhBlogView.setOnClickListener(null);
        caseIhBlogView = null;
        caseFindDealerView.setOnClickListener(null);
        caseFindDealerView = null;
    }
}
