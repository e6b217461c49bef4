/*
 * Connects MainActivity's views and clicks. The constructor finds each required view in a source
 * hierarchy, casts it into the activity's fields and attaches debounced listeners that call the
 * matching activity method. Views that only have a click handler (soybean, corn, stand population,
 * help) are still kept in private fields so unbind can detach their listeners. unbind clears the
 * activity's view fields and every listener, and it works only once.
 */
package cyvovex.agphd.planting.presentation.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import cyvovex.agphd.planting.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener, including views that
   * have no field on the activity.
   */
  private View homeBottomView;
  private View saveBottomView;
  private View agphdBottomView;
  private View caseIhBottomView;
  private View arrowBackView;
  private View privacyPolicyView;
  private View soybeanView;
  private View cornView;
  private View standPopulationView;
  private View helpView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with the quoted description in its message, when the id is absent or the view is not
    // of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    // A view that has both a field and a click method is looked up once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.home_bottom, "field 'mHomeBottom' and method 'home'");
    target.mHomeBottom = Utils.castView(view, R.id.home_bottom, "field 'mHomeBottom'", ImageView.class);
    homeBottomView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has settled, so a
    // rapid double tap calls home once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_bottom, "field 'mSaveBottom' and method 'save'");
    target.mSaveBottom = Utils.castView(view, R.id.save_bottom, "field 'mSaveBottom'", ImageView.class);
    saveBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.agphd_bottom, "field 'mAgphdBottom' and method 'agphd'");
    target.mAgphdBottom = Utils.castView(view, R.id.agphd_bottom, "field 'mAgphdBottom'", ImageView.class);
    agphdBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agphd();
      }
    });
    view = Utils.findRequiredView(source, R.id.case_ih_bottom, "field 'mCaseIhBottom' and method 'caseIh'");
    target.mCaseIhBottom = Utils.castView(view, R.id.case_ih_bottom, "field 'mCaseIhBottom'", ImageView.class);
    caseIhBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caseIh();
      }
    });
    target.mMainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mMainTitle'", ImageView.class);
    target.mMainTitleText = Utils.findRequiredViewAsType(source, R.id.main_title_text, "field 'mMainTitleText'", TextView.class);
    target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", RelativeLayout.class);
    target.mContenLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContenLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.arrow_back, "field 'mArrowback' and method 'arrowBack'");
    target.mArrowback = Utils.castView(view, R.id.arrow_back, "field 'mArrowback'", ImageView.class);
    arrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.arrowBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'privacyPolicy'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
    // These views get only a listener, because the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.soybean, "method 'soybean'");
    soybeanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soybean();
      }
    });
    view = Utils.findRequiredView(source, R.id.corn, "method 'corn'");
    cornView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.corn();
      }
    });
    view = Utils.findRequiredView(source, R.id.stand_population, "method 'standPopulation'");
    standPopulationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.standPopulation();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'help'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.help();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the work, so any later call trips the guard above.
    this.target = null;

    // Nulling the fields means the activity no longer refers to the view hierarchy after
    // unbinding.
    target.mToolbar = null;
    target.mTop = null;
    target.mHomeBottom = null;
    target.mSaveBottom = null;
    target.mAgphdBottom = null;
    target.mCaseIhBottom = null;
    target.mMainTitle = null;
    target.mMainTitleText = null;
    target.mMainContent = null;
    target.mContenLayout = null;
    target.mArrowback = null;
    target.tvPrivacyPolicy = null;

    // Removing each listener drops the anonymous listeners' references to the activity that were
    // held by the views.
    homeBottomView.setOnClickListener(null);
    homeBottomView = null;
    saveBottomView.setOnClickListener(null);
    saveBottomView = null;
    agphdBottomView.setOnClickListener(null);
    agphdBottomView = null;
    caseIhBottomView.setOnClickListener(null);
    caseIhBottomView = null;
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    soybeanView.setOnClickListener(null);
    soybeanView = null;
    cornView.setOnClickListener(null);
    cornView = null;
    standPopulationView.setOnClickListener(null);
    standPopulationView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
