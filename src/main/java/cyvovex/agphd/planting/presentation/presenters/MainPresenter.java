/*
 * Turns navigation events into screen changes on a MainView: each handler clears the bottom-bar
 * selection, builds a fragment with a Bundle carrying a "type" string, swaps it in and sets the
 * toolbar title. init must run before any handler, because every handler calls the stored view.
 * The presenter registers itself as listener on the fragments it creates, so saved-item clicks and
 * calculator back events return here.
 */
package cyvovex.agphd.planting.presentation.presenters;

import android.os.Bundle;
import android.widget.ImageView;

import cyvovex.agphd.planting.RxBus;
import cyvovex.agphd.planting.UserManager;
import cyvovex.agphd.planting.data.SavedField;
import cyvovex.agphd.planting.domain.PlantingApi;
import cyvovex.agphd.planting.presentation.fragments.CalculatorFragment;
import cyvovex.agphd.planting.presentation.fragments.ContentFragment;
import cyvovex.agphd.planting.presentation.fragments.SavedFragment;
import cyvovex.agphd.planting.presentation.view.MainView;

import rx.subscriptions.CompositeSubscription;

public class MainPresenter implements BasePresenter<MainView>, SavedFragment.ItemClickedEvent, CalculatorFragment.OnBackEventListener {

    private MainView view;
    private RxBus rxBus;
    private UserManager userManager;
    private PlantingApi apiClient;
    private CompositeSubscription subscription;

    @Override
    public void init(MainView view) {
        this.view = view;
    }

    public MainPresenter(RxBus rxBus, UserManager userManager, PlantingApi apiClient) {
        this.rxBus = rxBus;
        this.userManager = userManager;
        this.apiClient = apiClient;
    }

    /**
     * contentType must be non-null because equals is called on it. A null item just leaves every
     * bottom entry unselected.
     */
    public void bottomItemClicked(ImageView item, String contentType) {
        view.deselectBottom();

        // set selected background on bottom item which is clicked
        if (item != null) {
            view.selectBottom(item);
        }

        // set main title back to nothing
        view.setMainTitle("");

        // Any type other than "Home" or "Save" opens a ContentFragment titled with that type.
        // "Home" swaps no fragment and leaves the title empty.
        if (!contentType.equals("Home") && !contentType.equals("Save")) {

            ContentFragment contentFragment = new ContentFragment();
            Bundle contentBundle = new Bundle();
            contentBundle.putString("type", contentType);
            contentFragment.setArguments(contentBundle);
            view.changeFragment(contentFragment); // Bottom onClick
            view.setMainTitle(contentType);

        } else if (contentType.equals("Save")) {

            SavedFragment savedFragment = new SavedFragment();
            // Without this listener, clicks in the saved list would never reach onItemClicked.
            savedFragment.setListener(this);
            view.changeFragment(savedFragment);
            view.setMainTitle("Saved Searches");
        }
    }

    public void mainItemClicked(String item) {
        view.deselectBottom();
        // Put string into toolbar
        view.setMainTitle(item);

        CalculatorFragment calFragment = new CalculatorFragment();
        // Set so that a back event from the calculator reaches OnBackEvent.
        calFragment.setListener(this);
        Bundle calBundle = new Bundle();
        calBundle.putString("type", item);
        calFragment.setArguments(calBundle);

        view.changeFragment(calFragment);

    }

    @Override
    public void onItemClicked(SavedField item) {
        view.deselectBottom();

        CalculatorFragment calFragment = new CalculatorFragment();
        calFragment.setListener(this);
        Bundle calBundle = new Bundle();
        // Passing the saved type and both inputs lets the calculator reopen pre-filled, reading
        // them under "value_1" and "value_2".
        calBundle.putString("type", item.getType());
        calBundle.putFloat("value_1", item.getInput1());
        calBundle.putFloat("value_2", item.getInput2());

        calFragment.setArguments(calBundle);

        view.changeFragment(calFragment);

        view.setMainTitle(item.getType());

    }

    @Override
    public void OnBackEvent() {
        // Any calculator opened here reports back by returning the view to its home screen.
        view.goToHome();
    }

}
